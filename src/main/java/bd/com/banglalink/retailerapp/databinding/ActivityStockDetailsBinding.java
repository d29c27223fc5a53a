/*
 * Connects the activity_stock_details layout to typed references. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves all twelve required child ids, wraps
 * the app bar view in an AppBarBinding, and only then calls the private constructor. bind throws
 * before construction when an id is absent, so every public field of a returned instance is
 * non-null. A tree built elsewhere may go straight to bind if its root is a ConstraintLayout
 * holding those ids.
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

public final class ActivityStockDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItopUpSotck;

  @NonNull
  public final ConstraintLayout containerStockDetails;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * Holds the nested binding made from the included app bar view, not the view itself; reach the
   * app bar's children through this object.
   */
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

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor stores references without checks of its own.
   */
  private ActivityStockDetailsBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container; use the
   * three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since it would then return the parent instead of the layout
    // root that bind needs; parent is still passed so the root gets suitable layout parameters.
    // With attachToParent true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in written order, so with several views missing only the first is reported.
    // findChildViewById searches the descendants of rootView and casts the match to the local's
    // declared type.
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
      // The app bar is found as a plain View and handed to AppBarBinding.bind, which binds the
      // included layout's own children; it runs before the remaining lookups.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityStockDetailsBinding((ConstraintLayout) rootView, cardViewItopUpSotck,
          containerStockDetails, labelContainer, binding_layoutAppBar, rvStockDetails,
          tvAmountLabel, tvCategoryLabel, tvItopUpStock, tvQuantityLabel, tvStockDetailsHeader,
          view1, view2);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking labelContainer
    // yields a message ending in id/labelContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
