/*
 * Binds the activity_sim_sales layout under a ConstraintLayout root: two MyEditText inputs, a
 * SwitchCompat, a LineChart, a RecyclerView, a nested ConstraintLayout, a LinearLayout, several
 * TextViews, three plainly typed views and an included app bar. inflate creates the tree and
 * forwards its root to bind. bind searches for sixteen ids in a fixed order, and the first one
 * that is absent stops the search and is named in a NullPointerException. When all are present,
 * the private constructor stores them in final fields, so the binding does not change after
 * creation.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.github.mikephil.charting.charts.LineChart;

public final class ActivitySimSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class may carry this id; callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View btnGetData;

  @NonNull
  public final MyEditText etFrom;

  @NonNull
  public final MyEditText etTo;

  /**
   * The lookup result is cast to this type on assignment, so a different widget class under this
   * id fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * Chart widget from the MPAndroidChart library; bind only locates it, and configuring it and
   * feeding it data are left to the caller.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvSalesDetails;

  /**
   * Found and stored like the other views; bind attaches no listener, so reacting to its state is
   * the caller's job.
   */
  @NonNull
  public final SwitchCompat sbAmountOrPcs;

  @NonNull
  public final LinearLayout topPart;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvMTDSalesDetailsHeader;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like view2, typed as plain View, so only the id must exist and its widget class is not
   * checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to obtain an instance is through bind after every argument has passed
   * its null check.
   */
  private ActivitySimSalesBinding(@NonNull ConstraintLayout rootView, @NonNull View btnGetData,
      @NonNull MyEditText etFrom, @NonNull MyEditText etTo,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull LineChart lineChart, @NonNull RecyclerView rvSalesDetails,
      @NonNull SwitchCompat sbAmountOrPcs, @NonNull LinearLayout topPart,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvDateLabel,
      @NonNull TextView tvMTDSalesDetailsHeader, @NonNull TextView tvQuantityLabel,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnGetData = btnGetData;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.lineChart = lineChart;
    this.rvSalesDetails = rvSalesDetails;
    this.sbAmountOrPcs = sbAmountOrPcs;
    this.topPart = topPart;
    this.tvAmountLabel = tvAmountLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvMTDSalesDetailsHeader = tvMTDSalesDetailsHeader;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root passed to bind, which bind has already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so bind receives the layout root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sim_sales, parent, false);
    if (attachToParent) {
      // addView needs a real parent, so attaching with a null parent ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimSalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Example: if lineChart is absent, the five earlier lookups succeed, id is set to
    // R.id.lineChart, the break skips every later lookup and the constructor, and the message
    // names lineChart.
    missingId: {
      id = R.id.btnGetData;
      View btnGetData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetData == null) {
        break missingId;
      }

      id = R.id.etFrom;
      MyEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      MyEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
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
      // The app bar is stored as its own binding, wrapped here right after its view is found.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rvSalesDetails;
      RecyclerView rvSalesDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesDetails == null) {
        break missingId;
      }

      id = R.id.sbAmountOrPcs;
      SwitchCompat sbAmountOrPcs = ViewBindings.findChildViewById(rootView, id);
      if (sbAmountOrPcs == null) {
        break missingId;
      }

      id = R.id.topPart;
      LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvMTDSalesDetailsHeader;
      TextView tvMTDSalesDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMTDSalesDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only when all sixteen lookups succeed; the root cast is not covered by the
      // missing-id reporting.
      return new ActivitySimSalesBinding((ConstraintLayout) rootView, btnGetData, etFrom, etTo,
          labelContainer, binding_layoutAppBar, lineChart, rvSalesDetails, sbAmountOrPcs, topPart,
          tvAmountLabel, tvDateLabel, tvMTDSalesDetailsHeader, tvQuantityLabel, tvTitle, view1,
          view2);
    }
    // The numeric id is turned into its package:type/name form for the message; an id these
    // resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
