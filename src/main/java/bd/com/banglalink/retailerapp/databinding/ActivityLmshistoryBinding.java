/*
 * Holds typed references to the views of the activity_lmshistory layout: a date-range row with two
 * MyEditText fields and a button, column labels, an app bar and a RecyclerView. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Each
 * inflate overload ends in bind. bind resolves all thirteen child ids in alphabetical order before
 * calling the private constructor. The first id it cannot find aborts the lookup and produces a
 * NullPointerException naming that id, so a returned binding has no null fields.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class ActivityLmshistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consLayDate;

  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  @NonNull
  public final AppCompatImageButton ivGoNew;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * This field is a nested binding over the included app bar, not the app bar View itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvLMSHistory;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFromDateTitle;

  @NonNull
  public final TextView tvLMSDate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed only as View, so no subtype is assumed for it.
   */
  @NonNull
  public final View view2;

  private ActivityLmshistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvLMSHistory, @NonNull TextView tvAction,
      @NonNull TextView tvFromDateTitle, @NonNull TextView tvLMSDate, @NonNull TextView tvPoints,
      @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvLMSHistory = rvLMSHistory;
    this.tvAction = tvAction;
    this.tvFromDateTitle = tvFromDateTitle;
    this.tvLMSDate = tvLMSDate;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result is detached and has no parent layout parameters
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked for attachment; attachment happens
    // through addView below. That path requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lmshistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmshistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical id order, so if several views are missing, only the first in
    // this order is reported. For example, if both tvPoints and view2 are absent, only tvPoints is
    // named.
    missingId: {
      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      // Each typed local casts the generic lookup result, so a view whose id matches but whose
      // class differs fails here with ClassCastException.
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.ivGoNew;
      AppCompatImageButton ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // This step binds the included app bar layout before the remaining lookups continue.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvLMSHistory;
      RecyclerView rvLMSHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLMSHistory == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvFromDateTitle;
      TextView tvFromDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTitle == null) {
        break missingId;
      }

      id = R.id.tvLMSDate;
      TextView tvLMSDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLMSDate == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share the type
      // TextView, so swapping two of them would compile but put the views in the wrong fields. The
      // root cast also requires the layout's root to be a ConstraintLayout.
      return new ActivityLmshistoryBinding((ConstraintLayout) rootView, consLayDate, etFromDate,
          etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvLMSHistory, tvAction,
          tvFromDateTitle, tvLMSDate, tvPoints, tvTitle, view2);
    }
    // id holds the last lookup attempted, which is the one that returned null. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
