/*
 * Holds direct references to the views of the fragment_retailer_statements_v2 layout so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. Bind looks up each view by its resource id, requires every one except
 * btnDownloadPDF, and hands the results to the private constructor. Every field is final and set
 * once, so a re-inflated layout needs a new binding object. The root must be a LinearLayout, since
 * bind casts it to one.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRetailerStatementsV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; private and exposed only through getRoot, which returns it typed
   * as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvRetMonth;

  /**
   * The only view bind does not require: it is null when the layout in use has no view with this
   * id, so callers must null-check it before use, while bind guarantees every other view field is
   * non-null.
   */
  @Nullable
  public final MaterialButton btnDownloadPDF;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cdRetailerItem;

  @NonNull
  public final ConstraintLayout dateLay;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ConstraintLayout layAction;

  @NonNull
  public final HorizontalScrollView listContainer;

  @NonNull
  public final LinearLayout rStatementsLeft;

  @NonNull
  public final LinearLayout rStatementsRight;

  @NonNull
  public final RecyclerView recyclerViewStatement;

  @NonNull
  public final AppCompatSpinner spMonth;

  @NonNull
  public final AppCompatSpinner spYear;

  @NonNull
  public final TextInputLayout tilRetMoth;

  @NonNull
  public final HorizontalScrollView topContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableLoyaltiPoint;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvLastUpdatedOn;

  @NonNull
  public final TextView tvLoyaltiPointEarned;

  @NonNull
  public final TextView tvLoyaltiPointRedeemed;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPreviousBalance;

  @NonNull
  public final AppCompatTextView tvRStatementsDis;

  @NonNull
  public final TextView tvRetailerCode;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceLabel;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalLifting;

  @NonNull
  public final TextView tvTotalScLifting;

  @NonNull
  public final TextView tvTotalSimLifting;

  /**
   * Private, so instances come only from bind (directly or through inflate), which supplies the
   * non-null arguments; the parameter order must match the argument order of the call at the end
   * of bind.
   */
  private FragmentRetailerStatementsV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvRetMonth, @Nullable MaterialButton btnDownloadPDF,
      @NonNull MaterialCardView cardViewBalanceInfo, @NonNull MaterialCardView cdRetailerItem,
      @NonNull ConstraintLayout dateLay, @NonNull ImageView ivDownload, @NonNull ImageView ivEmail,
      @NonNull ImageView ivPrint, @NonNull ConstraintLayout layAction,
      @NonNull HorizontalScrollView listContainer, @NonNull LinearLayout rStatementsLeft,
      @NonNull LinearLayout rStatementsRight, @NonNull RecyclerView recyclerViewStatement,
      @NonNull AppCompatSpinner spMonth, @NonNull AppCompatSpinner spYear,
      @NonNull TextInputLayout tilRetMoth, @NonNull HorizontalScrollView topContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvAvailableLoyaltiPoint,
      @NonNull TextView tvClosingBalance, @NonNull TextView tvLastUpdatedOn,
      @NonNull TextView tvLoyaltiPointEarned, @NonNull TextView tvLoyaltiPointRedeemed,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPreviousBalance,
      @NonNull AppCompatTextView tvRStatementsDis, @NonNull TextView tvRetailerCode,
      @NonNull TextView tvRetailerName, @NonNull TextView tvStatementDate, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvTotalBalanceLabel,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalLifting,
      @NonNull TextView tvTotalScLifting, @NonNull TextView tvTotalSimLifting) {
    this.rootView = rootView;
    this.actvRetMonth = actvRetMonth;
    this.btnDownloadPDF = btnDownloadPDF;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cdRetailerItem = cdRetailerItem;
    this.dateLay = dateLay;
    this.ivDownload = ivDownload;
    this.ivEmail = ivEmail;
    this.ivPrint = ivPrint;
    this.layAction = layAction;
    this.listContainer = listContainer;
    this.rStatementsLeft = rStatementsLeft;
    this.rStatementsRight = rStatementsRight;
    this.recyclerViewStatement = recyclerViewStatement;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tilRetMoth = tilRetMoth;
    this.topContainer = topContainer;
    this.tvAddress = tvAddress;
    this.tvAvailableLoyaltiPoint = tvAvailableLoyaltiPoint;
    this.tvClosingBalance = tvClosingBalance;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
    this.tvLoyaltiPointEarned = tvLoyaltiPointEarned;
    this.tvLoyaltiPointRedeemed = tvLoyaltiPointRedeemed;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvRStatementsDis = tvRStatementsDis;
    this.tvRetailerCode = tvRetailerCode;
    this.tvRetailerName = tvRetailerName;
    this.tvStatementDate = tvStatementDate;
    this.tvTitle = tvTitle;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalLifting = tvTotalLifting;
    this.tvTotalScLifting = tvTotalScLifting;
    this.tvTotalSimLifting = tvTotalSimLifting;
  }

  /**
   * Satisfies ViewBinding and returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone layout: with no parent, the inflated root gets no layout params
   * generated from a parent and is attached to nothing.
   */
  @NonNull
  public static FragmentRetailerStatementsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerStatementsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the parent is used
    // only to build the root's layout params and the inflated root, not the parent, is returned;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_retailer_statements_v2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is attached before bind runs, so a failing bind leaves it in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, not the parent, so views elsewhere in the parent
    // cannot be picked up.
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerStatementsV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target: each required lookup that returns null breaks out of
    // it, skipping the constructor call and falling through to the exception at the end. Reaching
    // the return means every required view was found.
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id of the
      // view that was missing; the exception message depends on this.
      id = R.id.actvRetMonth;
      // findChildViewById returns null when nothing under rootView has this id; that null, not an
      // exception, is what signals a missing view.
      AppCompatAutoCompleteTextView actvRetMonth = ViewBindings.findChildViewById(rootView, id);
      if (actvRetMonth == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.btnDownloadPDF;
      // No null check follows, so a missing btnDownloadPDF never aborts the bind; id is updated
      // here but overwritten by the next assignment before it could ever be reported.
      MaterialButton btnDownloadPDF = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cdRetailerItem;
      MaterialCardView cdRetailerItem = ViewBindings.findChildViewById(rootView, id);
      if (cdRetailerItem == null) {
        break missingId;
      }

      id = R.id.dateLay;
      ConstraintLayout dateLay = ViewBindings.findChildViewById(rootView, id);
      if (dateLay == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      // The resource id is lay_action while the field is layAction, so search by the id when
      // editing the layout.
      id = R.id.lay_action;
      ConstraintLayout layAction = ViewBindings.findChildViewById(rootView, id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.listContainer;
      HorizontalScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.rStatementsLeft;
      LinearLayout rStatementsLeft = ViewBindings.findChildViewById(rootView, id);
      if (rStatementsLeft == null) {
        break missingId;
      }

      id = R.id.rStatementsRight;
      LinearLayout rStatementsRight = ViewBindings.findChildViewById(rootView, id);
      if (rStatementsRight == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatement;
      RecyclerView recyclerViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatement == null) {
        break missingId;
      }

      id = R.id.spMonth;
      AppCompatSpinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spYear;
      AppCompatSpinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tilRetMoth;
      TextInputLayout tilRetMoth = ViewBindings.findChildViewById(rootView, id);
      if (tilRetMoth == null) {
        break missingId;
      }

      id = R.id.topContainer;
      HorizontalScrollView topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAvailableLoyaltiPoint;
      TextView tvAvailableLoyaltiPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLoyaltiPoint == null) {
        break missingId;
      }

      id = R.id.tvClosingBalance;
      TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedOn;
      TextView tvLastUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedOn == null) {
        break missingId;
      }

      id = R.id.tvLoyaltiPointEarned;
      TextView tvLoyaltiPointEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltiPointEarned == null) {
        break missingId;
      }

      id = R.id.tvLoyaltiPointRedeemed;
      TextView tvLoyaltiPointRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltiPointRedeemed == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPreviousBalance;
      TextView tvPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      // Only null counts as missing: if the view with this id is not an AppCompatTextView, the
      // assignment throws ClassCastException instead of reaching the missing-view exception.
      id = R.id.tvRStatementsDis;
      AppCompatTextView tvRStatementsDis = ViewBindings.findChildViewById(rootView, id);
      if (tvRStatementsDis == null) {
        break missingId;
      }

      id = R.id.tvRetailerCode;
      TextView tvRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerCode == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tvStatementDate;
      TextView tvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalBalanceLabel;
      TextView tvTotalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommission == null) {
        break missingId;
      }

      id = R.id.tvTotalLifting;
      TextView tvTotalLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLifting == null) {
        break missingId;
      }

      id = R.id.tvTotalScLifting;
      TextView tvTotalScLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScLifting == null) {
        break missingId;
      }

      id = R.id.tvTotalSimLifting;
      TextView tvTotalSimLifting = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSimLifting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout. Arguments
      // must follow the constructor's parameter order; many are the same type, so swapping two
      // TextViews would still compile.
      return new FragmentRetailerStatementsV2Binding((LinearLayout) rootView, actvRetMonth,
          btnDownloadPDF, cardViewBalanceInfo, cdRetailerItem, dateLay, ivDownload, ivEmail, ivPrint,
          layAction, listContainer, rStatementsLeft, rStatementsRight, recyclerViewStatement,
          spMonth, spYear, tilRetMoth, topContainer, tvAddress, tvAvailableLoyaltiPoint,
          tvClosingBalance, tvLastUpdatedOn, tvLoyaltiPointEarned, tvLoyaltiPointRedeemed,
          tvMobileNumber, tvPreviousBalance, tvRStatementsDis, tvRetailerCode, tvRetailerName,
          tvStatementDate, tvTitle, tvTotalBalance, tvTotalBalanceLabel, tvTotalCommission,
          tvTotalLifting, tvTotalScLifting, tvTotalSimLifting);
    }
    // Only reached through a break, so id names the first missing required view in lookup order,
    // and later views were never checked. getResourceName turns the numeric id into its
    // package:type/entry name for the message. The local String may share the label's name because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; it signals a layout whose
    // views do not match the ids this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
