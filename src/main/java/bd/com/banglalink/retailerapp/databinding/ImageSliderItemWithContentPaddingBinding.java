/*
 * Wraps a layout whose root is a CardView holding one ImageView, exposing that image as a typed
 * field. Both inflate overloads build the view tree and pass it to bind, which finds the image by
 * id, casts the root and returns the holder; bind also works on a view inflated elsewhere.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ImageSliderItemWithContentPaddingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageDailyQuiz;

  private ImageSliderItemWithContentPaddingBinding(@NonNull CardView rootView,
      @NonNull ImageView imageDailyQuiz) {
    this.rootView = rootView;
    this.imageDailyQuiz = imageDailyQuiz;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ImageSliderItemWithContentPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderItemWithContentPaddingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below lets the parent supply layout params while
    // the flag alone decides attachment; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_slider_item_with_content_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderItemWithContentPaddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageDailyQuiz;
      ImageView imageDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      // When the image is absent, binding stops with a NullPointerException naming its id instead
      // of returning a holder with a null field.
      if (imageDailyQuiz == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a CardView.
      return new ImageSliderItemWithContentPaddingBinding((CardView) rootView, imageDailyQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
