/*
 * Binds the custom_alert_dialog layout, whose two AppCompatButtons, LinearLayout and title
 * TextView are all required. Callers get an instance through inflate or, for a view tree that
 * already exists, through bind. Both paths end in the private constructor, so no instance exists
 * unless every lookup succeeded.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAlertNo;

  @NonNull
  public final AppCompatButton btnAlertYes;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final TextView tvAlertTitle;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAlertNo, @NonNull AppCompatButton btnAlertYes,
      @NonNull LinearLayout layTop, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnAlertNo = btnAlertNo;
    this.btnAlertYes = btnAlertYes;
    this.layTop = layTop;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to turn the root's layout_ attributes into
    // layout params, so whatever container later receives getRoot must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAlertNo;
      // Assigning the result to a typed local casts it, so a child with this ID but of another
      // view type throws ClassCastException here rather than returning null.
      AppCompatButton btnAlertNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertNo == null) {
        break missingId;
      }

      id = R.id.btnAlertYes;
      AppCompatButton btnAlertYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertYes == null) {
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

      return new CustomAlertDialogBinding((ConstraintLayout) rootView, btnAlertNo, btnAlertYes,
          layTop, tvAlertTitle);
    }
    // Resolves the failed lookup's ID to its resource name for the message. The exception is
    // unchecked, so callers crash unless they catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
