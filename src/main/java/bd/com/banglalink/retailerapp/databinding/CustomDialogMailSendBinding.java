/*
 * Binds the custom_dialog_mail_send layout, rooted at a MaterialCardView, to typed references for
 * two MaterialButtons, a MyEditText, a TextInputLayout and a header TextView. Callers inflate it
 * through either inflate overload or bind an existing tree. Every path passes through bind, which
 * requires all five children and names the first absent one in the thrown exception.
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

public final class CustomDialogMailSendBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind's cast fails with ClassCastException for any other root
   * type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancelDeno;

  @NonNull
  public final MaterialButton btnNextDeno;

  /**
   * Declared with the app's own MyEditText type, so a plain EditText under this ID fails the cast
   * in bind.
   */
  @NonNull
  public final MyEditText etDialogEmail;

  /**
   * Found by its own ID, independently of etDialogEmail; bind does not check how the two views are
   * nested.
   */
  @NonNull
  public final TextInputLayout tilDialogEmail;

  @NonNull
  public final TextView tvHeaderDeno;

  private CustomDialogMailSendBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancelDeno, @NonNull MaterialButton btnNextDeno,
      @NonNull MyEditText etDialogEmail, @NonNull TextInputLayout tilDialogEmail,
      @NonNull TextView tvHeaderDeno) {
    this.rootView = rootView;
    this.btnCancelDeno = btnCancelDeno;
    this.btnNextDeno = btnNextDeno;
    this.etDialogEmail = etDialogEmail;
    this.tilDialogEmail = tilDialogEmail;
    this.tvHeaderDeno = tvHeaderDeno;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogMailSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogMailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on each call, so each binding gets its own views.
    View root = inflater.inflate(R.layout.custom_dialog_mail_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogMailSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      id = R.id.etDialogEmail;
      // A missing etDialogEmail stops binding here, so tilDialogEmail and tvHeaderDeno are never
      // searched and the message names etDialogEmail.
      MyEditText etDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEmail == null) {
        break missingId;
      }

      id = R.id.tilDialogEmail;
      TextInputLayout tilDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilDialogEmail == null) {
        break missingId;
      }

      id = R.id.tvHeaderDeno;
      TextView tvHeaderDeno = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeno == null) {
        break missingId;
      }

      return new CustomDialogMailSendBinding((MaterialCardView) rootView, btnCancelDeno,
          btnNextDeno, etDialogEmail, tilDialogEmail, tvHeaderDeno);
    }
    // The message carries the full resource name, for example one ending in id/btnNextDeno when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
