/*
 * Binds the itopup_stock_circle layout: inflate builds the tree and calls bind, which looks up
 * stockContainer, tvDateTime, tvQuantity and tvTitle in that order. The first one not found stops
 * the lookups, and bind throws a NullPointerException naming its id. When all four are found, they
 * are stored with the ConstraintLayout root in a new instance.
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

public final class ItopupStockCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stockContainer;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  private ItopupStockCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stockContainer, @NonNull TextView tvDateTime,
      @NonNull TextView tvQuantity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stockContainer = stockContainer;
    this.tvDateTime = tvDateTime;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItopupStockCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItopupStockCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so the view is added by the explicit
    // addView below and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.itopup_stock_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItopupStockCircleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A break skips the return and reaches the throw with id naming the missing view. For example,
    // a layout lacking tvQuantity fails after stockContainer and tvDateTime are found, and tvTitle
    // is never looked up.
    missingId: {
      id = R.id.stockContainer;
      ConstraintLayout stockContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockContainer == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; another type throws
      // ClassCastException here, after all four lookups passed.
      return new ItopupStockCircleBinding((ConstraintLayout) rootView, stockContainer, tvDateTime,
          tvQuantity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
