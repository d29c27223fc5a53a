/*
 * Binds the custom_popup_layout_with_cross_button layout to typed references for an ImageView and
 * a message TextView under a ConstraintLayout root. inflate creates the views, and bind resolves
 * both children, throwing with the resource name of the first missing one.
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

public final class CustomPopupLayoutWithCrossButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: if it is absent, bind fails before tvMessage is searched.
   */
  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvMessage;

  private CustomPopupLayoutWithCrossButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupLayoutWithCrossButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupLayoutWithCrossButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the add below is the only way
    // the root joins parent.
    View root = inflater.inflate(R.layout.custom_popup_layout_with_cross_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupLayoutWithCrossButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block replaces nested ifs: any failed lookup breaks to the throw below with id
    // still set.
    missingId: {
      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast without a search, so the view passed to bind must itself be the
      // ConstraintLayout, not a wrapper around it.
      return new CustomPopupLayoutWithCrossButtonBinding((ConstraintLayout) rootView, ivBtnClose,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
