/*
 * Turns an inflated fragment_commission_v2 view tree into an object holding typed references to
 * twenty-seven of its views, so callers use fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each view by id in a fixed
 * order, then either builds the binding through the private constructor or throws, naming the
 * first required id that is missing. Every field except datePickerContainer is non-null once bind
 * returns, and all fields are final, set once by the constructor.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCommissionV2Binding implements ViewBinding {
  /**
   * The layout's root; bind casts the passed view to ConstraintLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoCom;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final TextView cbTitle;

  @NonNull
  public final LinearLayout consLayDate;

  @NonNull
  public final ConstraintLayout consLayDate2;

  /**
   * Nullable because bind looks this view up without checking the result, so bind succeeds whether
   * or not it exists; callers must test for null before use.
   */
  @Nullable
  public final ConstraintLayout datePickerContainer;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id and callers get only View
   * methods; ivGoNew is typed the same way.
   */
  @NonNull
  public final View etDateRangeCom;

  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final View ivGoNew;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ConstraintLayout layAction;

  @NonNull
  public final LinearLayout layConsSort;

  @NonNull
  public final LinearLayout laySort;

  @NonNull
  public final ConstraintLayout laySort2;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerViewStatement;

  @NonNull
  public final AppCompatSpinner spCommissionSearchType;

  @NonNull
  public final TextInputLayout tilDateRangeCom;

  @NonNull
  public final TextView tvCommissionDis;

  @NonNull
  public final TextView tvLastUpdatedOn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceLabel;

  /**
   * Only bind calls this, after it has checked each required view, so the arguments are stored
   * without further checks.
   */
  private FragmentCommissionV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoCom, @NonNull MaterialCardView cardViewBalanceInfo,
      @NonNull TextView cbTitle, @NonNull LinearLayout consLayDate,
      @NonNull ConstraintLayout consLayDate2, @Nullable ConstraintLayout datePickerContainer,
      @NonNull View etDateRangeCom, @NonNull MyEditText etFromDate, @NonNull MyEditText etToDate,
      @NonNull ImageView imgSort, @NonNull ImageView ivDownload, @NonNull ImageView ivEmail,
      @NonNull View ivGoNew, @NonNull ImageView ivPrint, @NonNull ConstraintLayout layAction,
      @NonNull LinearLayout layConsSort, @NonNull LinearLayout laySort,
      @NonNull ConstraintLayout laySort2, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerViewStatement,
      @NonNull AppCompatSpinner spCommissionSearchType, @NonNull TextInputLayout tilDateRangeCom,
      @NonNull TextView tvCommissionDis, @NonNull TextView tvLastUpdatedOn,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalBalance,
      @NonNull TextView tvTotalBalanceLabel) {
    this.rootView = rootView;
    this.btnGoCom = btnGoCom;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cbTitle = cbTitle;
    this.consLayDate = consLayDate;
    this.consLayDate2 = consLayDate2;
    this.datePickerContainer = datePickerContainer;
    this.etDateRangeCom = etDateRangeCom;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.imgSort = imgSort;
    this.ivDownload = ivDownload;
    this.ivEmail = ivEmail;
    this.ivGoNew = ivGoNew;
    this.ivPrint = ivPrint;
    this.layAction = layAction;
    this.layConsSort = layConsSort;
    this.laySort = laySort;
    this.laySort2 = laySort2;
    this.listContainer = listContainer;
    this.recyclerViewStatement = recyclerViewStatement;
    this.spCommissionSearchType = spCommissionSearchType;
    this.tilDateRangeCom = tilDateRangeCom;
    this.tvCommissionDis = tvCommissionDis;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
    this.tvTitle = tvTitle;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while attaching stays under the check below.
    View root = inflater.inflate(R.layout.fragment_commission_v2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves the failing id in id. Because
      // the checks run in this order, if both btnGoCom and tvTitle were missing the message would
      // name btnGoCom.
      id = R.id.btnGoCom;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type on assignment, so a view of a different class throws
      // ClassCastException instead of breaking out.
      MaterialButton btnGoCom = ViewBindings.findChildViewById(rootView, id);
      if (btnGoCom == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cbTitle;
      TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.consLayDate2;
      ConstraintLayout consLayDate2 = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate2 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ConstraintLayout datePickerContainer = ViewBindings.findChildViewById(rootView,
          R.id.datePickerContainer);

      // The datePickerContainer lookup above neither sets id nor breaks, so its absence still
      // yields a valid binding with a null field, and it never appears in the error message.
      id = R.id.etDateRangeCom;
      View etDateRangeCom = ViewBindings.findChildViewById(rootView, id);
      if (etDateRangeCom == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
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

      id = R.id.ivGoNew;
      View ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      // The layout id is lay_action while the field is layAction, so renaming either one needs the
      // matching change here and in the constructor call below.
      id = R.id.lay_action;
      ConstraintLayout layAction = ViewBindings.findChildViewById(rootView, id);
      if (layAction == null) {
        break missingId;
      }

      id = R.id.layConsSort;
      LinearLayout layConsSort = ViewBindings.findChildViewById(rootView, id);
      if (layConsSort == null) {
        break missingId;
      }

      id = R.id.laySort;
      LinearLayout laySort = ViewBindings.findChildViewById(rootView, id);
      if (laySort == null) {
        break missingId;
      }

      id = R.id.laySort2;
      ConstraintLayout laySort2 = ViewBindings.findChildViewById(rootView, id);
      if (laySort2 == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewStatement;
      RecyclerView recyclerViewStatement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStatement == null) {
        break missingId;
      }

      id = R.id.spCommissionSearchType;
      AppCompatSpinner spCommissionSearchType = ViewBindings.findChildViewById(rootView, id);
      if (spCommissionSearchType == null) {
        break missingId;
      }

      id = R.id.tilDateRangeCom;
      TextInputLayout tilDateRangeCom = ViewBindings.findChildViewById(rootView, id);
      if (tilDateRangeCom == null) {
        break missingId;
      }

      id = R.id.tvCommissionDis;
      TextView tvCommissionDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDis == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedOn;
      TextView tvLastUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedOn == null) {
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

      // Reached only when every required lookup succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here, after all child lookups have already run.
      return new FragmentCommissionV2Binding((ConstraintLayout) rootView, btnGoCom,
          cardViewBalanceInfo, cbTitle, consLayDate, consLayDate2, datePickerContainer,
          etDateRangeCom, etFromDate, etToDate, imgSort, ivDownload, ivEmail, ivGoNew, ivPrint,
          layAction, layConsSort, laySort, laySort2, listContainer, recyclerViewStatement,
          spCommissionSearchType, tilDateRangeCom, tvCommissionDis, tvLastUpdatedOn, tvTitle,
          tvTotalBalance, tvTotalBalanceLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view never yields a binding whose @NonNull
    // fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
