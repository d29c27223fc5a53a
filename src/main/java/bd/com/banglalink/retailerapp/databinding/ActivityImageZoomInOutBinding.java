/*
 * Binds a layout that holds a back image, a second image, a progress bar and a zoomable PhotoView
 * from the PhotoView library. All four views are required. bind looks them up in order and throws
 * at the first one missing; otherwise it returns a holder whose fields never change. Callers get
 * the holder either through inflate, which inflates the layout and calls bind, or by passing an
 * already inflated root to bind.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageZoomInOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZoomInfo;

  @NonNull
  public final ProgressBar pbImgLoader;

  /**
   * The lookup result is assigned to PhotoView, so a view of any other class under this id makes
   * bind throw a ClassCastException.
   */
  @NonNull
  public final PhotoView photoView;

  private ActivityImageZoomInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivZoomInfo, @NonNull ProgressBar pbImgLoader,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivZoomInfo = ivZoomInfo;
    this.pbImgLoader = pbImgLoader;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageZoomInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZoomInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the inflated root
    // as the value given to bind.
    View root = inflater.inflate(R.layout.activity_image_zoom_in_out, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZoomInOutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivZoomInfo;
      ImageView ivZoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomInfo == null) {
        break missingId;
      }

      id = R.id.pbImgLoader;
      ProgressBar pbImgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbImgLoader == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityImageZoomInOutBinding((ConstraintLayout) rootView, ivBack, ivZoomInfo,
          pbImgLoader, photoView);
    }
    // For example, if ivBack and ivZoomInfo exist but pbImgLoader does not, id still holds
    // R.id.pbImgLoader, and photoView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
