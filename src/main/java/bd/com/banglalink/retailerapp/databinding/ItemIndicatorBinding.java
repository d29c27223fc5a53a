/*
 * Binds the item_indicator layout, rooted at a ConstraintLayout, to two text views for the active
 * and inactive indicator states. inflate builds the tree and hands its root to bind. bind finds
 * both views by id, checking the active one first, and throws with the resource name of the first
 * one missing.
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

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIndicatorActive;

  @NonNull
  public final TextView tvIndicatorInactive;

  private ItemIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIndicatorActive, @NonNull TextView tvIndicatorInactive) {
    this.rootView = rootView;
    this.tvIndicatorActive = tvIndicatorActive;
    this.tvIndicatorInactive = tvIndicatorInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below means bind always receives this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      // Throws on addView if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The active view is checked first, so if both are missing the error names
      // tvIndicatorActive.
      id = R.id.tvIndicatorActive;
      TextView tvIndicatorActive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorActive == null) {
        break missingId;
      }

      id = R.id.tvIndicatorInactive;
      TextView tvIndicatorInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorInactive == null) {
        break missingId;
      }

      // Both views were found; a root that is not a ConstraintLayout still throws
      // ClassCastException on this cast.
      return new ItemIndicatorBinding((ConstraintLayout) rootView, tvIndicatorActive,
          tvIndicatorInactive);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
