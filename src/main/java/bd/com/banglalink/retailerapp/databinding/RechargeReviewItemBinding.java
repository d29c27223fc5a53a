/*
 * Binds recharge_review_item, a ConstraintLayout row with a remove image and four text views for
 * type, MSISDN, amount and commission. inflate creates the tree and calls bind. bind looks up the
 * five children in a fixed order and throws on the first missing one. It otherwise builds an
 * instance in which the root appears both as rootView and as labelContainer.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class RechargeReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, so AppCompat image features such as tinting are available through this
   * field.
   */
  @NonNull
  public final AppCompatImageView imvRemove1;

  /**
   * The same object as the root, held under a second name.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final AppCompatTextView tvAmount1;

  @NonNull
  public final AppCompatTextView tvCommission1;

  @NonNull
  public final AppCompatTextView tvMSISDN1;

  @NonNull
  public final AppCompatTextView tvType1;

  private RechargeReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvRemove1, @NonNull ConstraintLayout labelContainer,
      @NonNull AppCompatTextView tvAmount1, @NonNull AppCompatTextView tvCommission1,
      @NonNull AppCompatTextView tvMSISDN1, @NonNull AppCompatTextView tvType1) {
    this.rootView = rootView;
    this.imvRemove1 = imvRemove1;
    this.labelContainer = labelContainer;
    this.tvAmount1 = tvAmount1;
    this.tvCommission1 = tvCommission1;
    this.tvMSISDN1 = tvMSISDN1;
    this.tvType1 = tvType1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only. It gets the view below when attachToParent is
    // true and must then be non-null.
    View root = inflater.inflate(R.layout.recharge_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imvRemove1, tvAmount1, tvCommission1, tvMSISDN1, tvType1, and the
    // first null ends the block with id set to that lookup. If tvCommission1 and tvType1 are both
    // missing, for example, the exception names only tvCommission1.
    missingId: {
      id = R.id.imvRemove1;
      AppCompatImageView imvRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove1 == null) {
        break missingId;
      }

      // The cast runs after the imvRemove1 check. A root of the wrong type therefore throws
      // ClassCastException only if imvRemove1 was found.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.tvAmount1;
      AppCompatTextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvCommission1;
      AppCompatTextView tvCommission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission1 == null) {
        break missingId;
      }

      id = R.id.tvMSISDN1;
      AppCompatTextView tvMSISDN1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN1 == null) {
        break missingId;
      }

      id = R.id.tvType1;
      AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as labelContainer, so both fields share one
      // view.
      return new RechargeReviewItemBinding((ConstraintLayout) rootView, imvRemove1, labelContainer,
          tvAmount1, tvCommission1, tvMSISDN1, tvType1);
    }
    // Reached only by a break out of the block above, which always leaves id set to a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
