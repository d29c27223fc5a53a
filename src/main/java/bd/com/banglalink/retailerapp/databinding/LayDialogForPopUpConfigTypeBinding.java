/*
 * Binds the lay_dialog_for_pop_up_config_type layout, which has one required child, ivPopUp, under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind throws a
 * NullPointerException naming ivPopUp if that id is absent, and otherwise returns an instance
 * holding the root and the image.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class LayDialogForPopUpConfigTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopUp;

  private LayDialogForPopUpConfigTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopUp) {
    this.rootView = rootView;
    this.ivPopUp = ivPopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogForPopUpConfigTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogForPopUpConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.lay_dialog_for_pop_up_config_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogForPopUpConfigTypeBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after the break, getResourceName below can turn it into the
    // name put in the message.
    int id;
    missingId: {
      id = R.id.ivPopUp;
      ImageView ivPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUp == null) {
        break missingId;
      }

      // Reached only when ivPopUp was found; the cast then requires the root to be a
      // ConstraintLayout.
      return new LayDialogForPopUpConfigTypeBinding((ConstraintLayout) rootView, ivPopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
