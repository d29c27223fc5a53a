/*
 * Holds references to the views of one contact_suggestion_item layout. inflate inflates the layout
 * detached, optionally adds it to the given parent, and delegates to bind. bind requires all three
 * child views and fails with the resource name of the first absent one.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ContactSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContactNumber;

  @NonNull
  public final TextView tvContact;

  /**
   * Typed as plain View, so any widget with ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ContactSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContactNumber, @NonNull TextView tvContact,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutContactNumber = layoutContactNumber;
    this.tvContact = tvContact;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.contact_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSuggestionItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw; reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.layoutContactNumber;
      ConstraintLayout layoutContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ContactSuggestionItemBinding((ConstraintLayout) rootView, layoutContactNumber,
          tvContact, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
