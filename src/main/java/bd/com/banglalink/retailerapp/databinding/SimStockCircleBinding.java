/*
 * Wraps the sim_stock_circle layout in a holder for its root, an inner stock container and three
 * text views. It has the same field names and types as ScStockCircleBinding but inflates a
 * different layout. The inflate methods inflate the layout and defer to bind, which looks up the
 * four children by id and either returns the holder or throws an exception naming the first id not
 * found.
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

public final class SimStockCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by id as a child of the root, so it is a different view from getRoot.
   */
  @NonNull
  public final ConstraintLayout stockContainer;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  private SimStockCircleBinding(@NonNull ConstraintLayout rootView,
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
  public static SimStockCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimStockCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params; attaching is a separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sim_stock_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimStockCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups run in field order and stop at the first miss; for example, if tvDateTime
    // is absent, tvQuantity and tvTitle are never searched.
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

      // The root is cast to ConstraintLayout only once every child is present, so a root of the
      // wrong type raises ClassCastException at this point.
      return new SimStockCircleBinding((ConstraintLayout) rootView, stockContainer, tvDateTime,
          tvQuantity, tvTitle);
    }
    // getResourceName maps the failed numeric id to its name so that the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
