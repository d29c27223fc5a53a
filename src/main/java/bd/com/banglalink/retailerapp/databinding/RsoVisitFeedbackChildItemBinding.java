/*
 * Wraps the rso_visit_feedback_child_item layout, a LinearLayout row with nine TextViews.
 * Construction goes inflate, then bind, then the private constructor. bind resolves each id in
 * turn and returns a binding only when all nine are present; otherwise it throws a
 * NullPointerException naming the first missing one. Its ids differ from those of the header row
 * binding (tvProduct against tvProducts, tvCheckOutFeedback against tvCheckoutFeedback, tvQuatity
 * against tvQuantity). A layout carrying the header ids therefore fails here at the
 * tvCheckOutFeedback lookup.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class RsoVisitFeedbackChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The field and the return type are both LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckOutFeedback;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvDurationAtRetailer;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuatity;

  @NonNull
  public final TextView tvSrNumber;

  @NonNull
  public final TextView tvVisitDate;

  private RsoVisitFeedbackChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCheckInTime,
      @NonNull TextView tvCheckOutFeedback, @NonNull TextView tvCheckOutTime,
      @NonNull TextView tvDurationAtRetailer, @NonNull TextView tvProduct,
      @NonNull TextView tvQuatity, @NonNull TextView tvSrNumber, @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutFeedback = tvCheckOutFeedback;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvDurationAtRetailer = tvDurationAtRetailer;
    this.tvProduct = tvProduct;
    this.tvQuatity = tvQuatity;
    this.tvSrNumber = tvSrNumber;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsoVisitFeedbackChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsoVisitFeedbackChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, and the explicit addView attaches the row when
    // asked. bind follows either way, so a missing id may be reported after the row is already
    // attached.
    View root = inflater.inflate(R.layout.rso_visit_feedback_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsoVisitFeedbackChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tvAmount is checked first. For a row missing both tvAmount and tvVisitDate, the message
      // names tvAmount and the remaining eight lookups are skipped.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView tvCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvCheckOutFeedback;
      TextView tvCheckOutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutFeedback == null) {
        break missingId;
      }

      id = R.id.tvCheckOutTime;
      TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tvDurationAtRetailer;
      TextView tvDurationAtRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationAtRetailer == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvQuatity;
      TextView tvQuatity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuatity == null) {
        break missingId;
      }

      id = R.id.tvSrNumber;
      TextView tvSrNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNumber == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      // Reached only after nine non-null lookups. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new RsoVisitFeedbackChildItemBinding((LinearLayout) rootView, tvAmount, tvCheckInTime,
          tvCheckOutFeedback, tvCheckOutTime, tvDurationAtRetailer, tvProduct, tvQuatity,
          tvSrNumber, tvVisitDate);
    }
    // getResourceName yields a package:id/name string, for example ending in id/tvQuatity, and
    // throws Resources.NotFoundException for an id absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
