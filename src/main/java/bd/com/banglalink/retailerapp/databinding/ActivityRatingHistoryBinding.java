/*
 * Binds the rating history screen. The screen has a LinearLayout holding two MyEditText fields, an
 * image button, a label ConstraintLayout, a RecyclerView, four TextViews, a plain View and the
 * included app bar. inflate loads the layout and always finishes in bind, which resolves every
 * child by ID in the order written. bind stops with a NullPointerException naming the first absent
 * view. The private constructor runs only after all twelve lookups succeed, so callers get a fully
 * populated object or an exception, never a partial one.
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

public final class ActivityRatingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consLayDate;

  /**
   * MyEditText is the app's own widget class. If the view at this ID is of another class, bind
   * fails with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  @NonNull
  public final AppCompatImageButton ivGoNew;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvRatingHistory;

  @NonNull
  public final TextView tvCustomerMSISDN;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  private ActivityRatingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvRatingHistory, @NonNull TextView tvCustomerMSISDN,
      @NonNull TextView tvDate, @NonNull TextView tvScNumber, @NonNull TextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvRatingHistory = rvRatingHistory;
    this.tvCustomerMSISDN = tvCustomerMSISDN;
    this.tvDate = tvDate;
    this.tvScNumber = tvScNumber;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout params that depend on a container are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root itself, which bind can
    // cast. Attaching, when requested, goes through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_rating_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its ID for the error message.
    int id;
    // Labelled block. Any break skips the constructor call and lands on the throw, with id set to
    // the failed lookup's ID.
    missingId: {
      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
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
      // The app bar is located as a plain View and checked for null before being wrapped. A
      // missing app bar is therefore reported under R.id.layoutAppBar.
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

      // The resource name uses underscores, unlike the field. A missing view here shows up in the
      // message as tv_customerMSISDN.
      id = R.id.tv_customerMSISDN;
      TextView tvCustomerMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMSISDN == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_scNumber;
      TextView tvScNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScNumber == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown here, after all lookups have passed.
      return new ActivityRatingHistoryBinding((ConstraintLayout) rootView, consLayDate, etFromDate,
          etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvRatingHistory,
          tvCustomerMSISDN, tvDate, tvScNumber, tvTitle, view2);
    }
    // Example: if etToDate is absent, id holds R.id.etToDate from the step just before the break.
    // getResourceName turns it into a name of the form package:id/etToDate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
