/*
 * Binds the product review and rating screen. inflate loads the layout, and bind resolves thirteen
 * required children into final public fields: two TextInputEditTexts and their TextInputLayouts, a
 * spinner, a RecyclerView, an ImageView, a TextView, three ConstraintLayout sections, a plain
 * footer View and the included app bar. bind checks the children one at a time in the order
 * written, so when several are absent only the first is reported. The private constructor is
 * called only from bind, after every lookup has passed, so no field of a built instance is null.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProductReviewAndRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etTaka;

  /**
   * Held only as a plain View, so this binding exposes no type-specific methods for it.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imvContactReviewRating;

  @NonNull
  public final ConstraintLayout layConsSort1;

  /**
   * Wraps the included app bar view. bind builds it through AppBarBinding.bind once the view has
   * been found.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final ConstraintLayout llDynamicSection;

  @NonNull
  public final ConstraintLayout pSelectionLay;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final AppCompatSpinner spinnerProductType;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilTaka;

  @NonNull
  public final TextView tvProductType;

  private ActivityProductReviewAndRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etTaka,
      @NonNull View footer, @NonNull ImageView imvContactReviewRating,
      @NonNull ConstraintLayout layConsSort1, @NonNull AppBarBinding layoutAppBar,
      @NonNull ConstraintLayout llDynamicSection, @NonNull ConstraintLayout pSelectionLay,
      @NonNull RecyclerView recyclerProduct, @NonNull AppCompatSpinner spinnerProductType,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextInputLayout tilTaka,
      @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.etTaka = etTaka;
    this.footer = footer;
    this.imvContactReviewRating = imvContactReviewRating;
    this.layConsSort1 = layConsSort1;
    this.layoutAppBar = layoutAppBar;
    this.llDynamicSection = llDynamicSection;
    this.pSelectionLay = pSelectionLay;
    this.recyclerProduct = recyclerProduct;
    this.spinnerProductType = spinnerProductType;
    this.tilMobileNumber = tilMobileNumber;
    this.tilTaka = tilTaka;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductReviewAndRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's
    // parent-dependent layout attributes are therefore not applied until the caller places the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReviewAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind casts, not the
    // parent. Attaching, when asked for, is done separately through addView.
    View root = inflater.inflate(R.layout.activity_product_review_and_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductReviewAndRatingBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its ID for the error message.
    int id;
    // Each lookup sets id first, so a break here leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etTaka;
      TextInputEditText etTaka = ViewBindings.findChildViewById(rootView, id);
      if (etTaka == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The resource name differs from the field name. If this view is missing, the message
      // reports imvContact_reviewRating, not imvContactReviewRating.
      id = R.id.imvContact_reviewRating;
      ImageView imvContactReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (imvContactReviewRating == null) {
        break missingId;
      }

      id = R.id.layConsSort1;
      ConstraintLayout layConsSort1 = ViewBindings.findChildViewById(rootView, id);
      if (layConsSort1 == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // The app bar is fetched as a plain View and null-checked before AppBarBinding.bind runs.
      // That way a missing app bar is reported under its own ID here.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.llDynamicSection;
      ConstraintLayout llDynamicSection = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicSection == null) {
        break missingId;
      }

      id = R.id.pSelectionLay;
      ConstraintLayout pSelectionLay = ViewBindings.findChildViewById(rootView, id);
      if (pSelectionLay == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.spinnerProductType;
      AppCompatSpinner spinnerProductType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductType == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilTaka;
      TextInputLayout tilTaka = ViewBindings.findChildViewById(rootView, id);
      if (tilTaka == null) {
        break missingId;
      }

      id = R.id.tv_productType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityProductReviewAndRatingBinding((ConstraintLayout) rootView, etMobileNumber,
          etTaka, footer, imvContactReviewRating, layConsSort1, binding_layoutAppBar,
          llDynamicSection, pSelectionLay, recyclerProduct, spinnerProductType, tilMobileNumber,
          tilTaka, tvProductType);
    }
    // Example: if only spinnerProductType is absent, the last value given to id was
    // R.id.spinnerProductType. The message then ends with a name of the form
    // package:id/spinnerProductType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
