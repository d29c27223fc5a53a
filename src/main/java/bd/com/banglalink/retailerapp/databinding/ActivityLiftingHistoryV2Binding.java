/*
 * Gives typed, ready-made access to every required view of the activity_lifting_history_v2 layout,
 * so callers use fields instead of repeated lookups. Control runs from inflate, which builds the
 * view tree, to bind, which finds each required child by ID, and then to the private constructor,
 * which stores the results in final fields. The included app bar is wrapped in its own
 * AppBarBinding rather than kept as a bare view. If any ID is absent, bind throws a
 * NullPointerException naming it, so every returned instance has all fields set.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class ActivityLiftingHistoryV2Binding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the given root to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnGet;

  @NonNull
  public final LinearLayout consLayDate;

  /**
   * Typed as MyEditText, so the view under this ID must be that class or a subclass; any other
   * view type fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final MyEditText etFrom;

  @NonNull
  public final MyEditText etTo;

  @NonNull
  public final HorizontalScrollView labelContainer;

  @NonNull
  public final LinearLayout labelContainer2;

  /**
   * Nested binding for the included app bar, built from the view found under R.id.layoutAppBar;
   * the app bar's inner views are reached through its fields.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvLiftingHistory;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvRSO;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Declared as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityLiftingHistoryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnGet, @NonNull LinearLayout consLayDate,
      @NonNull MyEditText etFrom, @NonNull MyEditText etTo,
      @NonNull HorizontalScrollView labelContainer, @NonNull LinearLayout labelContainer2,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvLiftingHistory,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvCategoryLabel,
      @NonNull TextView tvDateLabel, @NonNull TextView tvQuantityLabel, @NonNull TextView tvRSO,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeLabel, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.consLayDate = consLayDate;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.labelContainer = labelContainer;
    this.labelContainer2 = labelContainer2;
    this.layoutAppBar = layoutAppBar;
    this.rvLiftingHistory = rvLiftingHistory;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvRSO = tvRSO;
    this.tvTitle = tvTitle;
    this.tvTypeLabel = tvTypeLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is the view to attach or display in
   * order to show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLiftingHistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; the root is then added as the parent's last child.
   */
  @NonNull
  public static ActivityLiftingHistoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent; if a parent is given, it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_lifting_history_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftingHistoryV2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit it still holds the ID that was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below, and only the path that
    // finds every view reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if btnGet,
      // consLayDate and etFrom are found but etTo is not, id stays at R.id.etTo and the exception
      // names etTo, even if later views are also missing.
      id = R.id.btnGet;
      AppCompatImageButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.etFrom;
      MyEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      MyEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      HorizontalScrollView labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelContainer2;
      LinearLayout labelContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer2 == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Fetched as a plain View because only its AppBarBinding wrapper is stored.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvLiftingHistory;
      RecyclerView rvLiftingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLiftingHistory == null) {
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

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvRSO;
      TextView tvRSO = ViewBindings.findChildViewById(rootView, id);
      if (tvRSO == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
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

      // Reached only when every lookup succeeded; the root cast is the last check made.
      return new ActivityLiftingHistoryV2Binding((ConstraintLayout) rootView, btnGet, consLayDate,
          etFrom, etTo, labelContainer, labelContainer2, binding_layoutAppBar, rvLiftingHistory,
          tvAmountLabel, tvCategoryLabel, tvDateLabel, tvQuantityLabel, tvRSO, tvTitle, tvTypeLabel,
          view1, view2);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
