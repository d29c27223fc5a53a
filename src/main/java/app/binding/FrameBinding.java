package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root, an inner FrameLayout container and one image.
 */
public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * icon2 comes before contentsFragmentContainer in the parameter list.
   */
  public FrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon2, @NonNull FrameLayout contentsFragmentContainer) {
    this.rootLayout = rootView;
    this.iconImage = icon2;
    this.contentFrame = contentsFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
