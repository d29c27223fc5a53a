/*
 * Wraps the retailer_pin_dialog layout. inflate builds its view tree, and bind resolves five
 * children by id into final fields: the two MaterialButtons, the MyEditText, its TextInputLayout
 * and the header TextView. An instance exists only when all five were found; otherwise bind throws
 * a NullPointerException naming the first missing id. getRoot returns the enclosing
 * MaterialCardView.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class RetailerPinDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MyEditText etRetailerPin;

  @NonNull
  public final TextInputLayout tilRetailerPin;

  @NonNull
  public final TextView tvHeader;

  private RetailerPinDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnNext,
      @NonNull MyEditText etRetailerPin, @NonNull TextInputLayout tilRetailerPin,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.etRetailerPin = etRetailerPin;
    this.tilRetailerPin = tilRetailerPin;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerPinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.retailer_pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCancel, btnNext, etRetailerPin, tilRetailerPin and tvHeader in that order. If both
   * btnNext and tvHeader are missing, the error names btnNext, because the block is left at the
   * first null.
   */
  @NonNull
  public static RetailerPinDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etRetailerPin;
      MyEditText etRetailerPin = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerPin == null) {
        break missingId;
      }

      id = R.id.tilRetailerPin;
      TextInputLayout tilRetailerPin = ViewBindings.findChildViewById(rootView, id);
      if (tilRetailerPin == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView, even
      // though every child was found.
      return new RetailerPinDialogBinding((MaterialCardView) rootView, btnCancel, btnNext,
          etRetailerPin, tilRetailerPin, tvHeader);
    }
    // getResourceName gives a name like package:id/btnNext for the message, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
