/*
 * Turns an inflated item_search_contact view tree into one object holding its root
 * ConstraintLayout, a profile image and a text view for contact name and number. Both inflate
 * overloads end in bind, which finds the two children once. It returns the binding or throws
 * NullPointerException naming the first missing id.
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

public final class ItemSearchContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final TextView tvContactNameNumber;

  private ItemSearchContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvProfile, @NonNull TextView tvContactNameNumber) {
    this.rootView = rootView;
    this.imvProfile = imvProfile;
    this.tvContactNameNumber = tvContactNameNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // imvProfile is checked first, so with both children absent the exception names imvProfile.
    missingId: {
      id = R.id.imvProfile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.tvContactNameNumber;
      TextView tvContactNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNameNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new ItemSearchContactBinding((ConstraintLayout) rootView, imvProfile,
          tvContactNameNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
