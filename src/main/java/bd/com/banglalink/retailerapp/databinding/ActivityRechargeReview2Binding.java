/*
 * Binds the views of the activity_recharge_review2 layout to typed final fields, so callers reach
 * each widget without repeated lookups. A caller either uses one of the two inflate overloads,
 * which inflate the layout and pass its root to bind, or calls bind directly on a view that
 * already holds that layout. bind resolves each required child id in a fixed order and wraps the
 * included app bar in its own AppBarBinding. Only after all of that does it build the instance
 * through the private constructor, so every field of a returned object is set. A missing view, or
 * a root that is not a ConstraintLayout, makes bind throw instead of returning a partial binding.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, since the constructor is private. The object holds view
 * references and keeps no other state, so it stays usable as long as the hierarchy it was built
 * from.
 */
public final class ActivityRechargeReview2Binding implements ViewBinding {
  /**
   * Top-level layout view returned by getRoot; it is private, so callers reach it only through the
   * ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cardViewEvPin;

  @NonNull
  public final MaterialCardView cardViewMultiRechargeItem;

  @NonNull
  public final MaterialCardView cardViewTotalInfo;

  /**
   * Typed as the app's own MyEditText subclass. A view of another class at this id fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final MyEditText etRetailerPin;

  /**
   * Holds a nested binding for the included app bar rather than the raw view, so its inner widgets
   * are read through that object's fields.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextInputLayout tilRetailerPin;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmount1;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvCommission1;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMSISDN;

  @NonNull
  public final AppCompatTextView tvMSISDN1;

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
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ActivityRechargeReview2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCardView cardViewBalanceInfo,
      @NonNull MaterialCardView cardViewEvPin, @NonNull MaterialCardView cardViewMultiRechargeItem,
      @NonNull MaterialCardView cardViewTotalInfo, @NonNull MyEditText etRetailerPin,
      @NonNull AppBarBinding layoutAppBar, @NonNull TextInputLayout tilRetailerPin,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmount1,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvAvailableBalanceLabel,
      @NonNull AppCompatTextView tvCommission, @NonNull AppCompatTextView tvCommission1,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvMSISDN,
      @NonNull AppCompatTextView tvMSISDN1, @NonNull TextView tvNewBalance,
      @NonNull TextView tvNewBalanceLabel, @NonNull TextView tvPayableAmount,
      @NonNull TextView tvPayableAmountLabel, @NonNull TextView tvTotalCommission,
      @NonNull TextView tvTotalCommissionLabel, @NonNull TextView tvTotalLabel,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvType1, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewEvPin = cardViewEvPin;
    this.cardViewMultiRechargeItem = cardViewMultiRechargeItem;
    this.cardViewTotalInfo = cardViewTotalInfo;
    this.etRetailerPin = etRetailerPin;
    this.layoutAppBar = layoutAppBar;
    this.tilRetailerPin = tilRetailerPin;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvCommission = tvCommission;
    this.tvCommission1 = tvCommission1;
    this.tvHeader = tvHeader;
    this.tvMSISDN = tvMSISDN;
    this.tvMSISDN1 = tvMSISDN1;
    this.tvNewBalance = tvNewBalance;
    this.tvNewBalanceLabel = tvNewBalanceLabel;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableAmountLabel = tvPayableAmountLabel;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionLabel = tvTotalCommissionLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same root that was passed to bind; when an inflate overload was used, that is the
   * freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching. The result is
   * detached and gets no LayoutParams from a parent, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityRechargeReview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the returned view is always the layout's own
   * root, which bind needs. The parent, if given, only lets the inflater generate LayoutParams for
   * that root.
   */
  @NonNull
  public static ActivityRechargeReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_review2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root. A true
    // attachToParent with a null parent throws NullPointerException here, so parent must be
    // supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout, whether inflated here or elsewhere. Either every
   * required view is found and a complete binding is returned, or an exception is thrown.
   */
  @NonNull
  public static ActivityRechargeReview2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block acts as a forward jump: a null lookup breaks out with id still set to the
    // view that failed, and only a full pass reaches the return inside it. For example, if
    // btnConfirm through cardViewEvPin resolve but cardViewMultiRechargeItem does not, id holds
    // R.id.cardViewMultiRechargeItem at the break, and the later views are never looked up.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the right
      // view. Moving a lookup without its assignment would name the wrong view in the error.
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cardViewEvPin;
      MaterialCardView cardViewEvPin = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEvPin == null) {
        break missingId;
      }

      id = R.id.cardViewMultiRechargeItem;
      MaterialCardView cardViewMultiRechargeItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMultiRechargeItem == null) {
        break missingId;
      }

      id = R.id.cardViewTotalInfo;
      MaterialCardView cardViewTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTotalInfo == null) {
        break missingId;
      }

      id = R.id.etRetailerPin;
      MyEditText etRetailerPin = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerPin == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The included app bar is wrapped only after its view is found, so AppBarBinding.bind never
      // receives null. Any exception that call throws leaves this method unchanged.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tilRetailerPin;
      TextInputLayout tilRetailerPin = ViewBindings.findChildViewById(rootView, id);
      if (tilRetailerPin == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      AppCompatTextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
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
      AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommission1;
      AppCompatTextView tvCommission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission1 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMSISDN;
      AppCompatTextView tvMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN == null) {
        break missingId;
      }

      id = R.id.tvMSISDN1;
      AppCompatTextView tvMSISDN1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN1 == null) {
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
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvType1;
      AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Last required view; once it resolves, every local is non-null and the constructor can run.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, so bind
      // also requires that root type, even after every lookup has succeeded.
      return new ActivityRechargeReview2Binding((ConstraintLayout) rootView, btnConfirm,
          cardViewBalanceInfo, cardViewEvPin, cardViewMultiRechargeItem, cardViewTotalInfo,
          etRetailerPin, binding_layoutAppBar, tilRetailerPin, tvAmount, tvAmount1,
          tvAvailableBalance, tvAvailableBalanceLabel, tvCommission, tvCommission1, tvHeader,
          tvMSISDN, tvMSISDN1, tvNewBalance, tvNewBalanceLabel, tvPayableAmount,
          tvPayableAmountLabel, tvTotalCommission, tvTotalCommissionLabel, tvTotalLabel, tvType,
          tvType1, view4, view5);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name, so the message names the view (for example, an entry ending in id/tvMSISDN1) rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, so a mismatched layout fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
