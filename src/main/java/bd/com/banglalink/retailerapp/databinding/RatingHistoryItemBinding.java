/*
 * Binds rating_history_item, a ConstraintLayout row with three text views: a customer number, a
 * date and tvScNumber. inflate creates the tree and hands its root to bind. bind looks up the
 * three text views in turn and throws on the first one that is absent. It otherwise returns an
 * instance whose root is also exposed as labelContainer.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class RatingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvCustomerMSISDN;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScNumber;

  private RatingHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvCustomerMSISDN,
      @NonNull TextView tvDate, @NonNull TextView tvScNumber) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.tvCustomerMSISDN = tvCustomerMSISDN;
    this.tvDate = tvDate;
    this.tvScNumber = tvScNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without attaching the view. The view is added
    // explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelContainer is the root itself. The cast runs before any id check, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      // Lookups run in the order customer number, date, tvScNumber, and the block is left at the
      // first failure. If tv_date and tv_scNumber are both missing, for example, id stays at
      // R.id.tv_date and only that resource is reported.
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

      return new RatingHistoryItemBinding((ConstraintLayout) rootView, labelContainer,
          tvCustomerMSISDN, tvDate, tvScNumber);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
