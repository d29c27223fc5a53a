/*
 * Holds references to a FrameLayout-rooted layout's images, containers and two nested bindings.
 * They are filled once through the constructor and read through public final fields. getRoot
 * returns the FrameLayout given as the first argument, so that argument is the view to attach or
 * set as content.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * A nested binding of type ButtonRowBinding; reach its own views through that binding's fields
   * rather than treating it as a View.
   */
  @NonNull
  public final ButtonRowBinding headerInclude;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * footerInclude is a nested binding, while actionLayout is a LinearLayout.
   */
  @NonNull
  public final TitleSubtitleBinding footerInclude;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Parameters follow the field order. firstImage and secondImage share a type.
   */
  public ContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull ButtonRowBinding headerInclude, @NonNull RelativeLayout bodyLayout,
      @NonNull FrameLayout contentFrame, @NonNull TitleSubtitleBinding footerInclude,
      @NonNull LinearLayout actionLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.headerInclude = headerInclude;
    this.bodyLayout = bodyLayout;
    this.contentFrame = contentFrame;
    this.footerInclude = footerInclude;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, never an inner container such as contentFrame, even though both are
    // FrameLayout.
    return rootView;
  }
}
