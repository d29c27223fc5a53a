/*
 * Binds the views of the activity_recharge_review layout to typed final fields. These are a
 * button, three cards, a Guideline, the included app bar as its own AppBarBinding, and a set of
 * text views and plain views. Callers obtain an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or through bind on an existing view that holds
 * the layout. bind resolves the ids one after another in a fixed order and builds the object only
 * after all are found, so no field is ever null. The first absent id, or a root that is not a
 * ConstraintLayout, aborts with an exception.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Reached only via bind, since the constructor is private. The object holds view references and no
 * other state, so one instance can be reused as long as the hierarchy it was bound to lives.
 */
public final class ActivityRechargeReviewBinding implements ViewBinding {
  /**
   * Root for getRoot; it is private, so it is exposed only through the ViewBinding interface
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cardViewRechargeInfo;

  @NonNull
  public final MaterialCardView cardViewTotalInfo;

  /**
   * The Guideline is looked up and checked like any other view, so removing it from the layout
   * makes bind throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included app bar. Its inner views are read through this object, not
   * through fields of this class.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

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
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Does no checks of its own. bind passes only non-null, already typed references, which is why
   * every field can be final.
   */
  private ActivityRechargeReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull MaterialCardView cardViewBalanceInfo,
      @NonNull MaterialCardView cardViewRechargeInfo, @NonNull MaterialCardView cardViewTotalInfo,
      @NonNull Guideline guideline, @NonNull AppBarBinding layoutAppBar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceLabel, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionLabel, @NonNull TextView tvMSISDN,
      @NonNull TextView tvMSISDNLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNewBalance, @NonNull TextView tvNewBalanceLabel,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvPayableAmountLabel,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalCommissionLabel,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvType, @NonNull TextView tvTypeLabel,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewRechargeInfo = cardViewRechargeInfo;
    this.cardViewTotalInfo = cardViewTotalInfo;
    this.guideline = guideline;
    this.layoutAppBar = layoutAppBar;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvCommission = tvCommission;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvMSISDN = tvMSISDN;
    this.tvMSISDNLabel = tvMSISDNLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvNewBalance = tvNewBalance;
    this.tvNewBalanceLabel = tvNewBalanceLabel;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableAmountLabel = tvPayableAmountLabel;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionLabel = tvTotalCommissionLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Gives back the root passed to bind, which is the inflated layout when an inflate overload was
   * used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching. The caller then owns
   * placing getRoot into a hierarchy.
   */
  @NonNull
  public static ActivityRechargeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root that bind expects. A
   * non-null parent still supplies matching LayoutParams for that root.
   */
  @NonNull
  public static ActivityRechargeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_review, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly. Adding
    // after inflation keeps root as the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the whole layout up front so later code can use any field without null checks. The
   * result is either a complete binding or an exception.
   */
  @NonNull
  public static ActivityRechargeReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A null lookup breaks out of this labeled block with id still naming the failed view; only a
    // complete pass reaches the return. Lookups run in field order, so if btnPay, the three cards
    // and guideline all resolve but layoutAppBar does not, the error names layoutAppBar and no
    // text view is checked.
    missingId: {
      // Each lookup sets id first; the reporting code after the block depends on that pairing, so
      // keep the two together when reordering.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cardViewRechargeInfo;
      MaterialCardView cardViewRechargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRechargeInfo == null) {
        break missingId;
      }

      id = R.id.cardViewTotalInfo;
      MaterialCardView cardViewTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTotalInfo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Wraps the included view only after its null check. An exception from AppBarBinding.bind
      // passes straight out of this method.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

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

      // Final required view; past this check all locals are non-null.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Casting the root enforces that the bound layout is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, even after all lookups succeeded.
      return new ActivityRechargeReviewBinding((ConstraintLayout) rootView, btnPay,
          cardViewBalanceInfo, cardViewRechargeInfo, cardViewTotalInfo, guideline,
          binding_layoutAppBar, tvAmount, tvAmountLabel, tvAvailableBalance,
          tvAvailableBalanceLabel, tvCommission, tvCommissionLabel, tvMSISDN, tvMSISDNLabel, tvName,
          tvNameLabel, tvNewBalance, tvNewBalanceLabel, tvPayableAmount, tvPayableAmountLabel,
          tvTotalCommission, tvTotalCommissionLabel, tvTotalLabel, tvType, tvTypeLabel, view1, view2,
          view3, view4);
    }
    // Only reachable via a break. It converts the id to its package:type/entry resource name, so
    // the message identifies which view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps bind and both inflate overloads @NonNull, so
    // callers binding a mismatched layout fail right away.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
