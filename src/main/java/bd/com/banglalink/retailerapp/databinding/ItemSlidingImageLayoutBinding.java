/*
 * Turns an inflated item_sliding_image_layout view tree into one object holding its root
 * LinearLayout and the single ImageView inside it. Both inflate overloads funnel into bind, which
 * finds the image once. It returns the binding or throws NullPointerException naming the
 * sliding_image resource.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemSlidingImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView slidingImage;

  private ItemSlidingImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView slidingImage) {
    this.rootView = rootView;
    this.slidingImage = slidingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlidingImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlidingImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is a separate addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sliding_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlidingImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.sliding_image;
      ImageView slidingImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSlidingImageLayoutBinding((LinearLayout) rootView, slidingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
