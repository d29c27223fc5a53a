/*
 * Gives typed access to the custom_alert_force_update layout: one AppCompatButton, an ImageView, a
 * LinearLayout and a title TextView, all required. inflate turns the layout into views and hands
 * the root to bind. bind looks each child up in a fixed order and stops at the first one that is
 * absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class CustomAlertForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAlertYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final TextView tvAlertTitle;

  private CustomAlertForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAlertYes, @NonNull ImageView ivClose,
      @NonNull LinearLayout layTop, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnAlertYes = btnAlertYes;
    this.ivClose = ivClose;
    this.layTop = layTop;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; whether it also gains the view depends on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.custom_alert_force_update, parent, false);
    if (attachToParent) {
      // Adding after inflation places the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertForceUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported when several children are missing: with
    // both ivClose and layTop absent, the message names ivClose.
    missingId: {
      id = R.id.btnAlertYes;
      AppCompatButton btnAlertYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertYes == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layTop;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which matches the @NonNull fields.
      return new CustomAlertForceUpdateBinding((ConstraintLayout) rootView, btnAlertYes, ivClose,
          layTop, tvAlertTitle);
    }
    // getResourceName runs only on failure, so the success path does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
