/*
 * Binds a layout that contains two date fields inside a container, an image button, a label
 * container, an embedded app bar, a list, a divider view and several text labels. Some of the
 * labels are required and others may be absent. bind checks the required views in order and jumps
 * to the throw at the first one missing. It reads the optional labels without any check and stores
 * null for each one that is absent. The included app bar view is passed to AppBarBinding.bind, so
 * callers reach its children through a nested binding rather than a raw view. Both inflate
 * overloads end in bind.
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

public final class ActivityEvPinResetHistoryBinding implements ViewBinding {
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
   * This field holds a nested binding built from the view found under R.id.layoutAppBar, not a
   * view itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvRatingHistory;

  /**
   * This field is null whenever the layout in use has no view with this id, so callers must check
   * it before use. The same applies to every field marked Nullable here.
   */
  @Nullable
  public final TextView tvDate;

  @Nullable
  public final TextView tvMSISDN;

  @Nullable
  public final TextView tvProductName;

  @Nullable
  public final TextView tvReason;

  @Nullable
  public final TextView tvRequestDate;

  /**
   * Unlike most of the neighbouring labels, this view is required, and its absence makes bind
   * throw.
   */
  @NonNull
  public final TextView tvStatus;

  @Nullable
  public final TextView tvSuccessOn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so an instance exists only after bind has resolved every required
   * view. Nullable arguments may legitimately be null.
   */
  private ActivityEvPinResetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull ConstraintLayout labelContainer, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvRatingHistory, @Nullable TextView tvDate, @Nullable TextView tvMSISDN,
      @Nullable TextView tvProductName, @Nullable TextView tvReason, @Nullable TextView tvRequestDate,
      @NonNull TextView tvStatus, @Nullable TextView tvSuccessOn, @NonNull TextView tvTitle,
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
    this.tvReason = tvReason;
    this.tvRequestDate = tvRequestDate;
    this.tvStatus = tvStatus;
    this.tvSuccessOn = tvSuccessOn;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvPinResetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvPinResetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards means bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ev_pin_reset_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvPinResetHistoryBinding bind(@NonNull View rootView) {
    // This variable tracks only the ids of required lookups. Optional lookups never write it, so
    // after a break it always names a required view.
    int id;
    // Only required lookups break out of this block, which skips the return and leads to the throw
    // below.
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
      // The view is first fetched as a plain View so the null check can run before it is handed to
      // AppBarBinding.bind.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // This call runs only after the included view is known to exist, so a missing app bar is
      // reported by the shared missing-view path.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvRatingHistory;
      RecyclerView rvRatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingHistory == null) {
        break missingId;
      }

      // These views are optional in some layout variants
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);

      // The optional lookups pass the id literal and never assign id, and they never break. A
      // missing view just leaves its field null.
      TextView tvMSISDN = ViewBindings.findChildViewById(rootView, R.id.tvMSISDN);

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);

      TextView tvReason = ViewBindings.findChildViewById(rootView, R.id.tvReason);

      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, R.id.tvRequestDate);

      // id is set again here because tvStatus is required. If it is missing, id points at it
      // rather than at rvRatingHistory.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvSuccessOn is optional even though it sits between required lookups, so its absence does
      // not stop the binding.
      TextView tvSuccessOn = ViewBindings.findChildViewById(rootView, R.id.tvSuccessOn);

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

      // For example, if every required view exists but tvReason does not, the instance is still
      // built and its tvReason field is null.
      return new ActivityEvPinResetHistoryBinding((ConstraintLayout) rootView, consLayDate,
          etFromDate, etToDate, ivGoNew, labelContainer, binding_layoutAppBar, rvRatingHistory,
          tvDate, tvMSISDN, tvProductName, tvReason, tvRequestDate, tvStatus, tvSuccessOn, tvTitle,
          view2);
    }
    // For example, if tvStatus is missing, id holds R.id.tvStatus, even though five optional
    // lookups ran after rvRatingHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
