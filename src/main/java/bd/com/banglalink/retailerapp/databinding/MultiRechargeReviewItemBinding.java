/*
 * Binds the multi_recharge_review_item layout, whose MaterialCardView root shows one entry as
 * pairs of TextViews, plus a remove icon, a Guideline and three plain Views. bind looks up fifteen
 * child views by ID in constructor order. It returns a binding only when all of them exist;
 * otherwise it throws with the resource name of the first missing ID. inflate first builds the
 * tree from the layout and then delegates to bind. The root is exposed both through getRoot() and
 * as cardViewRechargeInfoMulti.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class MultiRechargeReviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView cardViewRechargeInfoMulti;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imvRemove;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvMSISDN;

  @NonNull
  public final TextView tvMSISDNLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * view1 to view3 are typed only as View, so bind accepts any view class under those IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private MultiRechargeReviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRechargeInfoMulti, @NonNull Guideline guideline,
      @NonNull ImageView imvRemove, @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionLabel,
      @NonNull TextView tvMSISDN, @NonNull TextView tvMSISDNLabel, @NonNull TextView tvName,
      @NonNull TextView tvNameLabel, @NonNull TextView tvType, @NonNull TextView tvTypeLabel,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cardViewRechargeInfoMulti = cardViewRechargeInfoMulti;
    this.guideline = guideline;
    this.imvRemove = imvRemove;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCommission = tvCommission;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvMSISDN = tvMSISDN;
    this.tvMSISDNLabel = tvMSISDNLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRechargeReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent there are no parent-derived
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRechargeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching, when requested, is a separate addView
    // call that requires parent to be non-null.
    View root = inflater.inflate(R.layout.multi_recharge_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRechargeReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any child is checked.
      MaterialCardView cardViewRechargeInfoMulti = (MaterialCardView) rootView;

      // Each step stores the ID in id before searching, so a break leaves id naming the absent
      // view. For example, if guideline and imvRemove exist but tvAmount does not, the third check
      // breaks, the twelve later IDs are skipped, and the message names tvAmount.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imvRemove;
      ImageView imvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionLabel;
      TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvMSISDN;
      TextView tvMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN == null) {
        break missingId;
      }

      id = R.id.tvMSISDNLabel;
      TextView tvMSISDNLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDNLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as cardViewRechargeInfoMulti, so both
      // fields end up referencing the root.
      return new MultiRechargeReviewItemBinding((MaterialCardView) rootView,
          cardViewRechargeInfoMulti, guideline, imvRemove, tvAmount, tvAmountLabel, tvCommission,
          tvCommissionLabel, tvMSISDN, tvMSISDNLabel, tvName, tvNameLabel, tvType, tvTypeLabel,
          view1, view2, view3);
    }
    // getResourceName turns the numeric ID into a full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
