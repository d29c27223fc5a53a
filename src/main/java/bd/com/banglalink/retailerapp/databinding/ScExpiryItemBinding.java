/*
 * Binds the sc_expiry_item layout, whose root is a ConstraintLayout, to fields for three TextViews
 * and for the root under a second name. inflate creates the layout and calls bind. bind takes
 * labelContainer from the root itself rather than by id lookup, then finds tvDate, tvProductCode
 * and tvSerial in that order and throws on the first that is missing.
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

public final class ScExpiryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so getRoot() and labelContainer return the same view.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvSerial;

  private ScExpiryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvDate,
      @NonNull TextView tvProductCode, @NonNull TextView tvSerial) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.tvDate = tvDate;
    this.tvProductCode = tvProductCode;
    this.tvSerial = tvSerial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScExpiryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScExpiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout itself; attaching, if asked
    // for, follows.
    View root = inflater.inflate(R.layout.sc_expiry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScExpiryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is done for labelContainer because it is the root; this cast runs before any id
      // is checked, so a root of another type throws ClassCastException even when all three text
      // views exist.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      return new ScExpiryItemBinding((ConstraintLayout) rootView, labelContainer, tvDate,
          tvProductCode, tvSerial);
    }
    // Only the three text views can lead here; for example, a missing tvSerial gives a message
    // ending id/tvSerial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
