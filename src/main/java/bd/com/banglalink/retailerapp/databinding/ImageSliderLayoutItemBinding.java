/*
 * Holds typed references for a CardView-rooted layout with a single ImageView. Inflation runs
 * through bind, which looks the image up by id, casts the root to CardView and fails fast if the
 * image is missing. Callers can also call bind on a view they inflated themselves.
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

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageDailyQuiz;

  private ImageSliderLayoutItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageDailyQuiz) {
    this.rootView = rootView;
    this.imageDailyQuiz = imageDailyQuiz;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root carries no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at this point; attachment happens below
    // and only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageDailyQuiz;
      ImageView imageDailyQuiz = ViewBindings.findChildViewById(rootView, id);
      // A missing image reaches the failure path with its id already stored, so the exception
      // message names it.
      if (imageDailyQuiz == null) {
        break missingId;
      }

      return new ImageSliderLayoutItemBinding((CardView) rootView, imageDailyQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
