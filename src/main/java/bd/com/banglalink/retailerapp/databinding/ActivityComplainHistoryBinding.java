/*
 * Binds the complaint-history layout: date-range inputs, a go button, a label header, a history
 * RecyclerView, several TextViews, two plain views and an app bar binding. inflate produces the
 * root and delegates to bind, which resolves twelve required views in a fixed order and throws,
 * naming the first one it cannot find. view3 is looked up last and may be null, which makes it the
 * one field whose presence depends on the layout variant.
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

public final class ActivityComplainHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is typed LinearLayout despite its name, because the lookup in bind expects that class for
   * this ID.
   */
  @NonNull
  public final LinearLayout consLayDate;

  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  @NonNull
  public final AppCompatImageButton ivGoNew;

  /**
   * This is a nested ConstraintLayout inside the root; it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvComplainHistory;

  @NonNull
  public final TextView tvFromDateTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  @Nullable
  public final View view3;

  private ActivityComplainHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvComplainHistory, @NonNull TextView tvFromDateTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View view2, @Nullable View view3) {
    this.rootView = rootView;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvComplainHistory = rvComplainHistory;
    this.tvFromDateTitle = tvFromDateTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view for bind to search.
    View root = inflater.inflate(R.layout.activity_complain_history, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainHistoryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // Any null among the twelve required lookups breaks to the exception. The optional lookup at
    // the end cannot break.
    missingId: {
      // Because id is reassigned before each required lookup, the reported name is the one that
      // failed. For example, a layout lacking only tvStatus reports tvStatus.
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
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvComplainHistory;
      RecyclerView rvComplainHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvComplainHistory == null) {
        break missingId;
      }

      id = R.id.tvFromDateTitle;
      TextView tvFromDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // view2 is the last required view. After it passes, construction cannot fail on a missing
      // view.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // view3 is optional and may be absent
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);

      // This line is reached with twelve non-null views and a view3 that may be null. The cast
      // still requires the root to be a ConstraintLayout.
      return new ActivityComplainHistoryBinding((ConstraintLayout) rootView, consLayDate, etFromDate,
          etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvComplainHistory,
          tvFromDateTitle, tvStatus, tvTitle, tvType, view2, view3);
    }
    // id still holds view2's ID or an earlier one, since the view3 lookup never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
