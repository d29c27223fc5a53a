/*
 * Binds a small layout with a logo image and an optional text label. bind requires the image and
 * throws, naming its id, when the image is absent. The label is taken as found and left null when
 * the layout has none. Both inflate overloads inflate the layout and then hand its root to bind.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flashImvLogo;

  /**
   * This field is null when the layout in use has no view with this id, so callers must check it
   * before setting text.
   */
  @Nullable
  public final TextView tvVersionInfo;

  private ActivityFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flashImvLogo, @Nullable TextView tvVersionInfo) {
    this.rootView = rootView;
    this.flashImvLogo = flashImvLogo;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the layout itself. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    int id;
    // Only the flashImvLogo lookup can break out of this block, so the message after it can only
    // name that id.
    missingId: {
      id = R.id.flashImvLogo;
      ImageView flashImvLogo = ViewBindings.findChildViewById(rootView, id);
      if (flashImvLogo == null) {
        break missingId;
      }

      // Optional in some layout variants
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, R.id.tvVersionInfo);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityFlashBinding((ConstraintLayout) rootView, flashImvLogo, tvVersionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
