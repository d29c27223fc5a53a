/*
 * Groups the views of a FrameLayout-rooted screen: a NestedScrollView, three images, two inner
 * FrameLayouts, a bottom RelativeLayout and two text views. The constructor fills every final
 * field once, in its own parameter order, and getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * closeImage is declared before topImage but passed after it; all three images share a type, so
   * a swap compiles.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * contentFrame, frameLayout and rootLayout are all FrameLayout; only their argument positions
   * tell them apart.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * titleText is the eighth argument and actionText the tenth, with bottomLayout between them.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView actionText;

  public ScrollTextBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatImageView topImage,
      @NonNull AppCompatImageView closeImage, @NonNull FrameLayout contentFrame,
      @NonNull AppCompatImageView iconImage, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView titleText,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatTextView actionText) {
    this.rootLayout = rootLayout;
    this.topImage = topImage;
    this.closeImage = closeImage;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
