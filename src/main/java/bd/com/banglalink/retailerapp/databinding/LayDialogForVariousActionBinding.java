/*
 * Binds the lay_dialog_for_various_action layout: one AppCompatButton, two ImageViews and a
 * TextView inside a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * btnGoPop, ivVariousAction, popClose and tvPopUpDetails in order. It stops at the first absent
 * one with a NullPointerException naming it. When all four are found, it returns an instance whose
 * fields are never null.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class LayDialogForVariousActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoPop;

  @NonNull
  public final ImageView ivVariousAction;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView tvPopUpDetails;

  private LayDialogForVariousActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoPop, @NonNull ImageView ivVariousAction,
      @NonNull ImageView popClose, @NonNull TextView tvPopUpDetails) {
    this.rootView = rootView;
    this.btnGoPop = btnGoPop;
    this.ivVariousAction = ivVariousAction;
    this.popClose = popClose;
    this.tvPopUpDetails = tvPopUpDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogForVariousActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogForVariousActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.lay_dialog_for_various_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogForVariousActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each lookup that returns null breaks out with id unchanged, so only the first missing view
    // is reported even if several are absent.
    missingId: {
      id = R.id.btnGoPop;
      AppCompatButton btnGoPop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPop == null) {
        break missingId;
      }

      id = R.id.ivVariousAction;
      ImageView ivVariousAction = ViewBindings.findChildViewById(rootView, id);
      if (ivVariousAction == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.tvPopUpDetails;
      TextView tvPopUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpDetails == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; another root type throws ClassCastException here
      // even though every child was found.
      return new LayDialogForVariousActionBinding((ConstraintLayout) rootView, btnGoPop,
          ivVariousAction, popClose, tvPopUpDetails);
    }
    // Reached only by a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
