/*
 * Gives typed access to a contact row layout: a ConstraintLayout root with a profile image and two
 * text views for name and number. Both inflate overloads end in bind, which finds the three
 * children by id one after another and throws on the first one missing. The result holds fixed
 * references, so a row's views are resolved once.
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

public final class InAppContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  private InAppContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvProfile,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.imvProfile = imvProfile;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params; callers attaching it later must set
    // params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root manually afterwards means parent is dereferenced only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.in_app_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, name, then number; if the name and number were both missing, the
      // message would name tvContactName, since the search stops there.
      id = R.id.imvProfile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      // A found view of an unexpected class would throw ClassCastException at assignment rather
      // than reach this null check.
      if (tvContactNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new InAppContactItemBinding((ConstraintLayout) rootView, imvProfile, tvContactName,
          tvContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
