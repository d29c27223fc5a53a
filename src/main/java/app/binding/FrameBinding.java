/*
 * Pairs a FrameLayout root with an inner FrameLayout and an icon image, all fixed at construction;
 * getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Shares the FrameLayout type with rootLayout, so mixing up the first and third constructor
   * arguments still compiles.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * iconImage comes before contentFrame in the parameter list.
   */
  public FrameBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
