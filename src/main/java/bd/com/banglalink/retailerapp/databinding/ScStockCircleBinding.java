/*
 * Wraps the sc_stock_circle layout in a holder for its root, an inner container and three text
 * views. Both inflate methods inflate the layout and hand the result to bind. bind fills every
 * field by looking up ids below the root, and it either returns a complete holder or throws an
 * exception that names the first missing id. Fields are final, so one holder always points at the
 * views of a single inflation.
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

public final class ScStockCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the label container in ScHistoryItemBinding, this view is found by id beneath the root
   * rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout stockContainer;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  private ScStockCircleBinding(@NonNull ConstraintLayout rootView,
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
  public static ScStockCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScStockCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens separately below, so when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.sc_stock_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScStockCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; for
    // example, a missing tvQuantity leaves id at R.id.tvQuantity.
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

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException even after all four children were found.
      return new ScStockCircleBinding((ConstraintLayout) rootView, stockContainer, tvDateTime,
          tvQuantity, tvTitle);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
