/*
 * Binds the image_slider_indicator layout, a LinearLayout root with one ImageView. inflate builds
 * the layout and calls bind. bind returns a binding holding slidingImage, or throws a
 * NullPointerException naming slidingImage when that view is absent.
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

public final class ImageSliderIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView slidingImage;

  private ImageSliderIndicatorBinding(@NonNull LinearLayout rootView,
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
  public static ImageSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it;
   * false is passed to inflate so the layout root, not parent, comes back.
   */
  @NonNull
  public static ImageSliderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_slider_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always reports slidingImage's id.
    missingId: {
      id = R.id.slidingImage;
      ImageView slidingImage = ViewBindings.findChildViewById(rootView, id);
      if (slidingImage == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ImageSliderIndicatorBinding((LinearLayout) rootView, slidingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
