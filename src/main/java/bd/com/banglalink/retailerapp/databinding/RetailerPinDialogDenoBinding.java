/*
 * Binds the retailer_pin_dialog_deno layout, which has the same shape as the plain PIN dialog but
 * uses its own ids ending in Deno. Neither binding class can therefore be used on the other's
 * layout, because bind would stop at the first id with no match. inflate creates the tree and
 * optionally adds it to a parent, then bind looks up five children before building the object. Any
 * missing child ends in a NullPointerException naming that id.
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

public final class RetailerPinDialogDenoBinding implements ViewBinding {
  /**
   * Root card of the dialog layout; getRoot hands out this exact reference.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancelDeno;

  @NonNull
  public final MaterialButton btnNextDeno;

  @NonNull
  public final MyEditText etRetailerPinDeno;

  @NonNull
  public final TextInputLayout tilRetailerPinDeno;

  @NonNull
  public final TextView tvHeaderDeno;

  /**
   * Called only from bind, after every argument has been checked against null.
   */
  private RetailerPinDialogDenoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancelDeno, @NonNull MaterialButton btnNextDeno,
      @NonNull MyEditText etRetailerPinDeno, @NonNull TextInputLayout tilRetailerPinDeno,
      @NonNull TextView tvHeaderDeno) {
    this.rootView = rootView;
    this.btnCancelDeno = btnCancelDeno;
    this.btnNextDeno = btnNextDeno;
    this.etRetailerPinDeno = etRetailerPinDeno;
    this.tilRetailerPinDeno = tilRetailerPinDeno;
    this.tvHeaderDeno = tvHeaderDeno;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetailerPinDialogDenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailerPinDialogDenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true. The addView below does
    // the attaching, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.retailer_pin_dialog_deno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailerPinDialogDenoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failing lookup fixes id. If btnCancelDeno exists but btnNextDeno does not, id is
      // R.id.btnNextDeno when the block is left, and the later three ids are never checked.
      id = R.id.btnCancelDeno;
      MaterialButton btnCancelDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDeno == null) {
        break missingId;
      }

      id = R.id.btnNextDeno;
      MaterialButton btnNextDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDeno == null) {
        break missingId;
      }

      id = R.id.etRetailerPinDeno;
      MyEditText etRetailerPinDeno = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerPinDeno == null) {
        break missingId;
      }

      id = R.id.tilRetailerPinDeno;
      TextInputLayout tilRetailerPinDeno = ViewBindings.findChildViewById(rootView, id);
      if (tilRetailerPinDeno == null) {
        break missingId;
      }

      id = R.id.tvHeaderDeno;
      TextView tvHeaderDeno = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeno == null) {
        break missingId;
      }

      return new RetailerPinDialogDenoBinding((MaterialCardView) rootView, btnCancelDeno,
          btnNextDeno, etRetailerPinDeno, tilRetailerPinDeno, tvHeaderDeno);
    }
    // Resolves the id to its resource name for the message. This lookup happens only on failure,
    // so a successful bind reads no resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
