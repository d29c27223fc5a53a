/*
 * Wraps the sc_history_item layout in a typed holder for its root and four text views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both routes end in bind, which looks up each required child by id and then either
 * builds the holder or throws an exception naming the first id it could not find. The holder keeps
 * only references, so every change made through its fields goes straight to the live views.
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

/**
 * Only bind creates instances, because the constructor is private; an instance exists only after
 * all four child lookups have succeeded.
 */
public final class ScHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind casts rootView into this field instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerMSISDN;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScNumber;

  private ScHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvAmount,
      @NonNull TextView tvCustomerMSISDN, @NonNull TextView tvDate, @NonNull TextView tvScNumber) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.tvAmount = tvAmount;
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
  public static ScHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the attach step is done by hand
    // below; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.sc_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout labelContainer = (ConstraintLayout) rootView;

    int id;
    // The lookups run in this order and id holds the last one tried, so a layout missing both
    // tv_date and tv_scNumber reports tv_date.
    missingId: {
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

      return new ScHistoryItemBinding((ConstraintLayout) rootView, labelContainer, tvAmount,
          tvCustomerMSISDN, tvDate, tvScNumber);
    }
    // This point is reached only through a break; getResourceName turns the int id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
