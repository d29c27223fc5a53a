/*
 * Binds the sales_section_item layout, whose root is a ConstraintLayout, to typed fields for one
 * image view and three text views. inflate builds the layout and passes its root to bind. bind
 * finds the four children by id in the order imvSalesIcon, tvAmount, tvQuantity, tvTitle and
 * throws on the first one that is absent, so a returned binding always has every field set.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class SalesSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvSalesIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitle;

  private SalesSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvSalesIcon, @NonNull TextView tvAmount, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvSalesIcon = imvSalesIcon;
    this.tvAmount = tvAmount;
    this.tvQuantity = tvQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated ConstraintLayout itself; the parent,
    // when given, only supplies its LayoutParams, and any adding happens below.
    View root = inflater.inflate(R.layout.sales_section_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imvSalesIcon;
      ImageView imvSalesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SalesSectionItemBinding((ConstraintLayout) rootView, imvSalesIcon, tvAmount,
          tvQuantity, tvTitle);
    }
    // Example: if only tvQuantity is missing, id holds R.id.tvQuantity here and the message ends
    // with its resource name, id/tvQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
