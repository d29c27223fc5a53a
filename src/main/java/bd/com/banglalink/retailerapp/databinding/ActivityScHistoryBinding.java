/*
 * Holds typed, final references to the views of activity_sc_history. These are two MyEditText date
 * fields, an image button, a ConstraintLayout of labels, a RecyclerView, five TextViews, a plain
 * View and a nested app bar binding. Both inflate overloads end in bind. bind resolves thirteen
 * ids in order and returns the holder only if all exist; otherwise it throws, naming the first
 * missing one. Most ids are snake_case while the fields are camelCase, and error messages use the
 * id form.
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

public final class ActivityScHistoryBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to ConstraintLayout.
   */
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

  /**
   * Typed ConstraintLayout here, so the layout's view under labelContainer must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * Nested binding created from the view under R.id.layoutAppBar.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvRatingHistory;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerMSISDN;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Private: only bind calls it, once all thirteen lookups have returned views, so no field is
   * null.
   */
  private ActivityScHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvRatingHistory, @NonNull TextView tvAmount,
      @NonNull TextView tvCustomerMSISDN, @NonNull TextView tvDate, @NonNull TextView tvScNumber,
      @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.labelContainer = labelContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvRatingHistory = rvRatingHistory;
    this.tvAmount = tvAmount;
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
  public static ActivityScHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_sc_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so an attached root is already in place when the binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static ActivityScHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that returned null.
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
      // The variable type drives the cast, so a non-ConstraintLayout under this id throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces first.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvRatingHistory;
      RecyclerView rvRatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingHistory == null) {
        break missingId;
      }

      // The ids from here on are tv_amount, tv_customerMSISDN, tv_date, tv_scNumber and tv_title.
      // The fields drop the underscores.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      // Plain View, so a widget of any class with this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new ActivityScHistoryBinding((ConstraintLayout) rootView, consLayDate, etFromDate,
          etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvRatingHistory, tvAmount,
          tvCustomerMSISDN, tvDate, tvScNumber, tvTitle, view2);
    }
    // Example: if tv_customerMSISDN is absent, id still equals R.id.tv_customerMSISDN. The message
    // ends with id/tv_customerMSISDN, not the field name tvCustomerMSISDN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
