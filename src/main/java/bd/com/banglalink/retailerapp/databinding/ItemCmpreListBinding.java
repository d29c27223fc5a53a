/*
 * Wraps a view tree from item_cmpre_list, whose CardView root holds a CheckBox, a ConstraintLayout
 * and a title TextView. The steps run in order: the tree is built, optionally added to a parent,
 * and then bind looks up each child and builds the holder.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemCmpreListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbCmpre;

  @NonNull
  public final ConstraintLayout layCmpreItem;

  @NonNull
  public final TextView tvCmpTitle;

  /**
   * Called only from bind once all three children were found, so the public fields are set once
   * and are never null.
   */
  private ItemCmpreListBinding(@NonNull CardView rootView, @NonNull CheckBox cbCmpre,
      @NonNull ConstraintLayout layCmpreItem, @NonNull TextView tvCmpTitle) {
    this.rootView = rootView;
    this.cbCmpre = cbCmpre;
    this.layCmpreItem = layCmpreItem;
    this.tvCmpTitle = tvCmpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmpreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated on its own without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmpre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cbCmpre, layCmpreItem, tvCmpTitle; id is updated before each one, so a miss
    // leaves it holding the ID of the view that failed.
    missingId: {
      id = R.id.cbCmpre;
      CheckBox cbCmpre = ViewBindings.findChildViewById(rootView, id);
      if (cbCmpre == null) {
        break missingId;
      }

      id = R.id.layCmpreItem;
      ConstraintLayout layCmpreItem = ViewBindings.findChildViewById(rootView, id);
      if (layCmpreItem == null) {
        break missingId;
      }

      id = R.id.tvCmpTitle;
      TextView tvCmpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpTitle == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemCmpreListBinding((CardView) rootView, cbCmpre, layCmpreItem, tvCmpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
