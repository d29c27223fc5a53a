/*
 * Ties the simpler recharge review layout to typed references: a pay button, two info cards, the
 * app bar binding, a list and the balance and commission text views. The inflate overloads build
 * the layout and pass its root to bind, which finds each view and hands them all to the private
 * constructor. The finished object keeps them in final fields, and getRoot returns the top-level
 * ConstraintLayout for display.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Built only by bind, which throws rather than constructing with a missing view, so every public
 * field is non-null once an instance exists.
 */
public final class ActivityMultiRechargeReviewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a root of another type fails with
   * ClassCastException before this is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayMultiReview;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cardViewTotalInfo;

  /**
   * A nested binding rather than a View, giving typed access to the app bar's own views.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvMultiRechargeReview;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvNewBalanceLabel;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPayableAmountLabel;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalCommissionLabel;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, after all lookups succeeded; it just stores the references in parameter
   * order.
   */
  private ActivityMultiRechargeReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayMultiReview, @NonNull MaterialCardView cardViewBalanceInfo,
      @NonNull MaterialCardView cardViewTotalInfo, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvMultiRechargeReview, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceLabel, @NonNull TextView tvNewBalance,
      @NonNull TextView tvNewBalanceLabel, @NonNull TextView tvPayableAmount,
      @NonNull TextView tvPayableAmountLabel, @NonNull TextView tvTotalCommission,
      @NonNull TextView tvTotalCommissionLabel, @NonNull TextView tvTotalLabel, @NonNull View view4
      ) {
    this.rootView = rootView;
    this.btnPayMultiReview = btnPayMultiReview;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewTotalInfo = cardViewTotalInfo;
    this.layoutAppBar = layoutAppBar;
    this.rvMultiRechargeReview = rvMultiRechargeReview;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvNewBalance = tvNewBalance;
    this.tvNewBalanceLabel = tvNewBalanceLabel;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableAmountLabel = tvPayableAmountLabel;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionLabel = tvTotalCommissionLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that bind received, so after inflate it is the newly inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityMultiRechargeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout params unresolved, and the caller has to attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiRechargeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflated root comes back itself, while a non-null
    // parent still supplies layout params; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_multi_recharge_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMultiRechargeReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming that view; for example, if view4 is
    // the only missing view, every earlier lookup passes and the message names view4.
    missingId: {
      id = R.id.btnPayMultiReview;
      Button btnPayMultiReview = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMultiReview == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cardViewTotalInfo;
      MaterialCardView cardViewTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTotalInfo == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Reached only once the include was found, so the nested bind never gets null from here.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvMultiRechargeReview;
      RecyclerView rvMultiRechargeReview = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiRechargeReview == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceLabel;
      TextView tvAvailableBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvNewBalance;
      TextView tvNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalance == null) {
        break missingId;
      }

      id = R.id.tvNewBalanceLabel;
      TextView tvNewBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvPayableAmountLabel;
      TextView tvPayableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tvTotalCommissionLabel;
      TextView tvTotalCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast is checked at this
      // point.
      return new ActivityMultiRechargeReviewBinding((ConstraintLayout) rootView, btnPayMultiReview,
          cardViewBalanceInfo, cardViewTotalInfo, binding_layoutAppBar, rvMultiRechargeReview,
          tvAvailableBalance, tvAvailableBalanceLabel, tvNewBalance, tvNewBalanceLabel,
          tvPayableAmount, tvPayableAmountLabel, tvTotalCommission, tvTotalCommissionLabel,
          tvTotalLabel, view4);
    }
    // Converts the numeric id into a package:type/entry name so the message identifies the view in
    // readable form; an id unknown to the resources makes this throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
