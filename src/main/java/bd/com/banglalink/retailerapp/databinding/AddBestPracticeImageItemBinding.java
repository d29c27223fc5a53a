/*
 * Binds the add_best_practice_image_item layout, whose ConstraintLayout root holds one required
 * ImageView. inflate builds the tree, and bind checks for imvBestPractice before constructing,
 * throwing a NullPointerException that names it when absent.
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

public final class AddBestPracticeImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBestPractice;

  private AddBestPracticeImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBestPractice) {
    this.rootView = rootView;
    this.imvBestPractice = imvBestPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBestPracticeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBestPracticeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so the inflater returns the layout root for bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_best_practice_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBestPracticeImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imvBestPractice;
      ImageView imvBestPractice = ViewBindings.findChildViewById(rootView, id);
      if (imvBestPractice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, throwing ClassCastException
      // otherwise.
      return new AddBestPracticeImageItemBinding((ConstraintLayout) rootView, imvBestPractice);
    }
    // For a layout lacking the image view, the message ends with id/imvBestPractice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
