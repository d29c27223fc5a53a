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
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentsFragmentContainer;

  @NonNull
  public final AppCompatImageView icon2;

  /**
   * icon2 comes before contentsFragmentContainer in the parameter list.
   */
  public FrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon2, @NonNull FrameLayout contentsFragmentContainer) {
    this.rootView = rootView;
    this.icon2 = icon2;
    this.contentsFragmentContainer = contentsFragmentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
