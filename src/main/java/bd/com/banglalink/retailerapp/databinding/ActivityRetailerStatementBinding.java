/*
 * Gives the retailer-statement screen typed access to a balance card, an app-bar include, two
 * horizontal scroll containers, a statement RecyclerView and thirteen text views. inflate expands
 * the layout and hands the root to bind. bind resolves each child in declaration order and wraps
 * the include in an AppBarBinding before calling the private constructor. If any lookup comes back
 * null, bind stops there and throws a NullPointerException carrying that id's resource name, so
 * callers get either a fully populated object or none.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class ActivityRetailerStatementBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; its type requires the layout root to be a ConstraintLayout,
   * which bind enforces with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  /**
   * Stored as a nested AppBarBinding rather than a View, so the include's children are reached
   * through it.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * Shares its type with topContainer; the two are told apart only by id in bind and by position
   * in the constructor.
   */
  @NonNull
  public final HorizontalScrollView listContainer;

  @NonNull
  public final RecyclerView recyclerViewStatement;

  @NonNull
  public final HorizontalScrollView topContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvailableLoyaltiPoint;

  @NonNull
  public final TextView tvLoyaltiPointEarned;

  @NonNull
  public final TextView tvLoyaltiPointRedeemed;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPreviousBalance;

  @NonNull
  public final TextView tvRetailerCode;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceLabel;

  @NonNull
  public final TextView tvTotalCommission;

  @NonNull
  public final TextView tvTotalLifting;

  /**
   * Private, so only bind creates instances. Thirteen consecutive TextView parameters mean a
   * swapped argument here or in bind's call would compile and silently bind the wrong view.
   */
  private ActivityRetailerStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewBalanceInfo, @NonNull AppBarBinding layoutAppBar,
      @NonNull HorizontalScrollView listContainer, @NonNull RecyclerView recyclerViewStatement,
      @NonNull HorizontalScrollView topContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvAvailableLoyaltiPoint, @NonNull TextView tvLoyaltiPointEarned,
      @NonNull TextView tvLoyaltiPointRedeemed, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvPreviousBalance, @NonNull TextView tvRetailerCode,
      @NonNull TextView tvRetailerName, @NonNull TextView tvStatementDate,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvTotalBalanceLabel,
      @NonNull TextView tvTotalCommission, @NonNull TextView tvTotalLifting) {
    this.rootView = rootView;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.layoutAppBar = layoutAppBar;
    this.listContainer = listContainer;
    this.recyclerViewStatement = recyclerViewStatement;
    this.topContainer = topContainer;
    this.tvAddress = tvAddress;
    this.tvAvailableLoyaltiPoint = tvAvailableLoyaltiPoint;
    this.tvLoyaltiPointEarned = tvLoyaltiPointEarned;
    this.tvLoyaltiPointRedeemed = tvLoyaltiPointRedeemed;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvRetailerCode = tvRetailerCode;
    this.tvRetailerName = tvRetailerName;
    this.tvStatementDate = tvStatementDate;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalLifting = tvTotalLifting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes and drops them;
    // the three-argument form keeps them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false builds layout parameters without attaching; the conditional
    // addView below does the attaching, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_retailer_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the first missing view for
    // the error built after the block.
    missingId: {
      id = R.id.cardViewBalanceInfo;
      // The lookup is generic and cast at assignment, so an id that names some other view class
      // fails with ClassCastException rather than the missing-view error.
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The include is wrapped before any later lookup runs, so an exception from
      // AppBarBinding.bind surfaces ahead of checks for listContainer and the rest.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.listContainer;
      HorizontalScrollView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatement;
      RecyclerView recyclerViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatement == null) {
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

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // If every view up to tvTotalBalance exists but this label does not, the break fires with id
      // still equal to R.id.tvTotalBalanceLabel, so the message names the label and not the value
      // view.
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

      // The root cast throws ClassCastException for a non-ConstraintLayout root; arguments follow
      // the constructor's order exactly.
      return new ActivityRetailerStatementBinding((ConstraintLayout) rootView, cardViewBalanceInfo,
          binding_layoutAppBar, listContainer, recyclerViewStatement, topContainer, tvAddress,
          tvAvailableLoyaltiPoint, tvLoyaltiPointEarned, tvLoyaltiPointRedeemed, tvMobileNumber,
          tvPreviousBalance, tvRetailerCode, tvRetailerName, tvStatementDate, tvTotalBalance,
          tvTotalBalanceLabel, tvTotalCommission, tvTotalLifting);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // reads like "Missing required view with ID: <package>:id/tvTotalLifting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
