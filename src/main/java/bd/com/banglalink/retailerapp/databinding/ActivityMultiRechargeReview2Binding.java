/*
 * Ties the recharge review layout to typed references, one per view it must contain, including a
 * nested app bar binding and a PIN entry field. Callers either go through an inflate overload,
 * which builds the layout and hands its root to bind, or pass an existing root straight to bind.
 * bind looks up each view in turn, and the private constructor stores them in final fields that
 * stay fixed for the object's life. getRoot then returns the top-level ConstraintLayout so the
 * caller can display it.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, and bind refuses to build one
 * while any lookup is null, so every public field is non-null in a finished object.
 */
public final class ActivityMultiRechargeReview2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming root to ConstraintLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton while btnPayMultiReview is a plain Button, so each field's declared
   * class decides which methods callers reach without casting.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final Button btnPayMultiReview;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cardViewEvPin;

  @NonNull
  public final MaterialCardView cardViewMultiRechargeItem;

  @NonNull
  public final MaterialCardView cardViewTotalInfo;

  /**
   * Typed as the app's MyEditText, so the view carrying this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText etRetailerPin;

  @NonNull
  public final AppCompatTextView imvRemove;

  /**
   * Stores a binding for the included app bar rather than a View, so the views inside it are
   * reached through this nested object.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * Only the list view itself is bound here; its rows depend on whatever adapter the caller sets,
   * not on this class.
   */
  @NonNull
  public final RecyclerView rvMultiRechargeReview;

  @NonNull
  public final TextInputLayout tilRetailerPin;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceLabel;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvMSISDN;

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
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Called only from bind after every lookup succeeded, so it does no checking of its own and
   * simply stores each reference.
   */
  private ActivityMultiRechargeReview2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Button btnPayMultiReview,
      @NonNull MaterialCardView cardViewBalanceInfo, @NonNull MaterialCardView cardViewEvPin,
      @NonNull MaterialCardView cardViewMultiRechargeItem,
      @NonNull MaterialCardView cardViewTotalInfo, @NonNull MyEditText etRetailerPin,
      @NonNull AppCompatTextView imvRemove, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvMultiRechargeReview, @NonNull TextInputLayout tilRetailerPin,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceLabel, @NonNull AppCompatTextView tvCommission,
      @NonNull TextView tvHeader, @NonNull AppCompatTextView tvMSISDN,
      @NonNull TextView tvNewBalance, @NonNull TextView tvNewBalanceLabel,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvPayableAmountLabel,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalCommissionLabel,
      @NonNull TextView tvTotalLabel, @NonNull AppCompatTextView tvType, @NonNull View view4,
      @NonNull View view5) {
    // Assignments follow the parameter order; adding a view means adding a field, a parameter, an
    // assignment and a lookup in bind together.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPayMultiReview = btnPayMultiReview;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewEvPin = cardViewEvPin;
    this.cardViewMultiRechargeItem = cardViewMultiRechargeItem;
    this.cardViewTotalInfo = cardViewTotalInfo;
    this.etRetailerPin = etRetailerPin;
    this.imvRemove = imvRemove;
    this.layoutAppBar = layoutAppBar;
    this.rvMultiRechargeReview = rvMultiRechargeReview;
    this.tilRetailerPin = tilRetailerPin;
    this.tvAmount = tvAmount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceLabel = tvAvailableBalanceLabel;
    this.tvCommission = tvCommission;
    this.tvHeader = tvHeader;
    this.tvMSISDN = tvMSISDN;
    this.tvNewBalance = tvNewBalance;
    this.tvNewBalanceLabel = tvNewBalanceLabel;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableAmountLabel = tvPayableAmountLabel;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionLabel = tvTotalCommissionLabel;
    this.tvTotalLabel = tvTotalLabel;
    this.tvType = tvType;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so after inflate this is the freshly inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityMultiRechargeReview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against a container, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityMultiRechargeReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so the layout's own root is returned; a
    // non-null parent still supplies matching layout params for it.
    View root = inflater.inflate(R.layout.activity_multi_recharge_review2, parent, false);
    if (attachToParent) {
      // Attaching by hand here keeps root pointing at this layout's top view whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all listed ids and whose root is a ConstraintLayout; lookups
   * run in field order and stop at the first miss, so if both btnConfirm and view5 are absent,
   * only btnConfirm is named.
   */
  @NonNull
  public static ActivityMultiRechargeReview2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return, so control reaches the throw with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.imvRemove;
      AppCompatTextView imvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove == null) {
        break missingId;
      }

      // Fetched as a plain View because what gets stored is its binding, not a typed widget.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Runs only after the include itself was found, so AppBarBinding.bind never receives null
      // from here.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvMultiRechargeReview;
      RecyclerView rvMultiRechargeReview = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiRechargeReview == null) {
        break missingId;
      }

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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast here is where a root that is not a
      // ConstraintLayout fails.
      return new ActivityMultiRechargeReview2Binding((ConstraintLayout) rootView, btnConfirm,
          btnPayMultiReview, cardViewBalanceInfo, cardViewEvPin, cardViewMultiRechargeItem,
          cardViewTotalInfo, etRetailerPin, imvRemove, binding_layoutAppBar, rvMultiRechargeReview,
          tilRetailerPin, tvAmount, tvAvailableBalance, tvAvailableBalanceLabel, tvCommission,
          tvHeader, tvMSISDN, tvNewBalance, tvNewBalanceLabel, tvPayableAmount,
          tvPayableAmountLabel, tvTotalCommission, tvTotalCommissionLabel, tvTotalLabel, tvType,
          view4, view5);
    }
    // getResourceName turns the numeric id into a package:type/entry string, such as one ending in
    // id/tvMSISDN when that view is the first one missing, and throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
