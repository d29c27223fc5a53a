/*
 * Binds the activity_sim_stock layout under a ConstraintLayout root: a MaterialCardView, two
 * nested ConstraintLayouts, a RecyclerView, five TextViews, two plain views and an included app
 * bar. inflate builds the tree and passes its root to bind. bind looks up twelve ids in a fixed
 * order and throws a NullPointerException naming the first that is absent, otherwise it passes
 * them all to the private constructor. All fields are final, so a binding keeps the same view
 * references for its lifetime.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivitySimStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id of the same name, so a rename in the layout must be matched here or bind
   * throws.
   */
  @NonNull
  public final MaterialCardView cardViewItopUpSotck;

  /**
   * Typed as ConstraintLayout, so this id must belong to a ConstraintLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout containerStockDetails;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvStockDetails;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvItopUpStock;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvStockDetailsHeader;

  /**
   * view1 and view2 are typed as plain View, so any widget class with these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and supplies each reference only after it has passed its null
   * check.
   */
  private ActivitySimStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItopUpSotck,
      @NonNull ConstraintLayout containerStockDetails, @NonNull ConstraintLayout labelContainer,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvStockDetails,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvCategoryLabel,
      @NonNull TextView tvItopUpStock, @NonNull TextView tvQuantityLabel,
      @NonNull TextView tvStockDetailsHeader, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cardViewItopUpSotck = cardViewItopUpSotck;
    this.containerStockDetails = containerStockDetails;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvStockDetails = rvStockDetails;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvItopUpStock = tvItopUpStock;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvStockDetailsHeader = tvStockDetailsHeader;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root bind was given, the same object as in the caller's view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below by hand so bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sim_stock, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Example: if tvCategoryLabel is absent, the six lookups before it succeed, id becomes
    // R.id.tvCategoryLabel, the break skips the remaining lookups and the constructor, and the
    // message names tvCategoryLabel.
    missingId: {
      id = R.id.cardViewItopUpSotck;
      MaterialCardView cardViewItopUpSotck = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItopUpSotck == null) {
        break missingId;
      }

      id = R.id.containerStockDetails;
      ConstraintLayout containerStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerStockDetails == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The field gets the app bar's binding, created as soon as its view is found.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvStockDetails;
      RecyclerView rvStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvStockDetails == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvItopUpStock;
      TextView tvItopUpStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpStock == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvStockDetailsHeader;
      TextView tvStockDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStockDetailsHeader == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySimStockBinding((ConstraintLayout) rootView, cardViewItopUpSotck,
          containerStockDetails, labelContainer, binding_layoutAppBar, rvStockDetails,
          tvAmountLabel, tvCategoryLabel, tvItopUpStock, tvQuantityLabel, tvStockDetailsHeader,
          view1, view2);
    }
    // getResourceName makes the message show the view's resource name rather than a bare integer;
    // an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
