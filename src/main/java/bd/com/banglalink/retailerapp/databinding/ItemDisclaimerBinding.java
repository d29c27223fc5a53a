/*
 * Binds item_disclaimer, whose ConstraintLayout root holds three TextViews for a date, a message
 * and a title. inflate produces the tree and calls bind, which requires the three text views and
 * treats the root itself as labelContainer.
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

public final class ItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvDisDate;

  @NonNull
  public final TextView tvDisMsg;

  @NonNull
  public final TextView tvDisTitle;

  private ItemDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvDisDate,
      @NonNull TextView tvDisMsg, @NonNull TextView tvDisTitle) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.tvDisDate = tvDisDate;
    this.tvDisMsg = tvDisMsg;
    this.tvDisTitle = tvDisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_disclaimer, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById does not match the root view itself, so the container that is the root
      // is obtained by a cast; this step cannot fail on a missing ID and does not touch id.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.tvDisDate;
      TextView tvDisDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDate == null) {
        break missingId;
      }

      id = R.id.tvDisMsg;
      TextView tvDisMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDisMsg == null) {
        break missingId;
      }

      id = R.id.tvDisTitle;
      TextView tvDisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisTitle == null) {
        break missingId;
      }

      // Both this cast and the one for labelContainer need a ConstraintLayout root; for any other
      // root, the first cast throws ClassCastException before any lookup runs.
      return new ItemDisclaimerBinding((ConstraintLayout) rootView, labelContainer, tvDisDate,
          tvDisMsg, tvDisTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
