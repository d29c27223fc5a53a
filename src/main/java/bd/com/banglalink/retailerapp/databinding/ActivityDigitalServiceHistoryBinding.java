/*
 * Holds typed references to the views of one inflated history screen, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, wraps the included app bar in its own
 * AppBarBinding, and only then calls the private constructor. An instance therefore exists only
 * when every listed view was found; otherwise bind throws and names the first missing id. getRoot
 * returns the top ConstraintLayout that the other views live under.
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

/**
 * Every field is final and is set once in the constructor, so a binding never changes which views
 * it points at.
 */
public final class ActivityDigitalServiceHistoryBinding implements ViewBinding {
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
   * A nested binding rather than a View; the app bar's own child views are reached through its
   * fields.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvRatingHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMSISDN;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each child
   * argument for null.
   */
  private ActivityDigitalServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvRatingHistory, @NonNull TextView tvDate, @NonNull TextView tvMSISDN,
      @NonNull TextView tvProductName, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvRatingHistory = rvRatingHistory;
    this.tvDate = tvDate;
    this.tvMSISDN = tvMSISDN;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityDigitalServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below; passing parent
    // still lets the inflater build layout params of the parent's type. If attachToParent is true
    // and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_digital_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalServiceHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent only the first one checked is
    // reported, starting with consLayDate.
    missingId: {
      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      id = R.id.et_from_date;
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.iv_go_new;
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
      // Found as a plain View because this id marks an included layout; it is then wrapped by
      // AppBarBinding.bind so its children get their own typed fields.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvRatingHistory;
      RecyclerView rvRatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingHistory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMSISDN;
      TextView tvMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDigitalServiceHistoryBinding((ConstraintLayout) rootView, consLayDate,
          etFromDate, etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvRatingHistory,
          tvDate, tvMSISDN, tvProductName, tvStatus, tvTitle, view2);
    }
    // Reached only through a break, so id still holds the last id assigned, whose lookup returned
    // null; getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
