/*
 * Wraps the rso_visit_feedback_header_item layout, a LinearLayout with nine TextViews that mirror
 * the child row's fields under ids of their own. inflate produces the tree and bind turns it into
 * a binding, checking ids in field order and constructing the object only when all nine resolve. A
 * missing id stops the checks and becomes a NullPointerException naming it. Because tvProducts,
 * tvCheckoutFeedback and tvQuantity differ from the child row's ids, this class cannot bind a
 * child-row layout: it fails at tvCheckoutFeedback.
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

public final class RsoVisitFeedbackHeaderItemBinding implements ViewBinding {
  /**
   * The row's top LinearLayout, the same object passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvCheckoutFeedback;

  @NonNull
  public final TextView tvDurationAtRetailer;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSrNumber;

  @NonNull
  public final TextView tvVisitDate;

  /**
   * Takes the nine views in the same order bind finds them. When adding a view, keep the parameter
   * list, the lookups and the call at the end of bind aligned.
   */
  private RsoVisitFeedbackHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCheckInTime,
      @NonNull TextView tvCheckOutTime, @NonNull TextView tvCheckoutFeedback,
      @NonNull TextView tvDurationAtRetailer, @NonNull TextView tvProducts,
      @NonNull TextView tvQuantity, @NonNull TextView tvSrNumber, @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCheckInTime = tvCheckInTime;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvCheckoutFeedback = tvCheckoutFeedback;
    this.tvDurationAtRetailer = tvDurationAtRetailer;
    this.tvProducts = tvProducts;
    this.tvQuantity = tvQuantity;
    this.tvSrNumber = tvSrNumber;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RsoVisitFeedbackHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither attached nor given
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RsoVisitFeedbackHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rso_visit_feedback_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RsoVisitFeedbackHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id names the view that failed.
      // If tvQuantity alone is missing, id is left as R.id.tvQuantity after six earlier successes.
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

      id = R.id.tvCheckOutTime;
      TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTime == null) {
        break missingId;
      }

      id = R.id.tvCheckoutFeedback;
      TextView tvCheckoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutFeedback == null) {
        break missingId;
      }

      id = R.id.tvDurationAtRetailer;
      TextView tvDurationAtRetailer = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationAtRetailer == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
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

      // The cast needs a LinearLayout root; any other root type gets a ClassCastException here
      // even with all children present.
      return new RsoVisitFeedbackHeaderItemBinding((LinearLayout) rootView, tvAmount, tvCheckInTime,
          tvCheckOutTime, tvCheckoutFeedback, tvDurationAtRetailer, tvProducts, tvQuantity,
          tvSrNumber, tvVisitDate);
    }
    // Reached only by a break, so id always holds a looked-up R.id value, and its resource name is
    // joined to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
