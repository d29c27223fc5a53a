/*
 * Binds a FrameLayout-rooted panel with a NestedScrollView, three images, a title block and two
 * inner FrameLayouts. The constructor takes its arguments in a different order from the field
 * declarations and copies each into the matching final field. getRoot returns rootView.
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

public final class ScrollPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared before bottomSheetBg but passed after it, as the third argument.
   */
  @NonNull
  public final AppCompatImageView closeImageview;

  /**
   * fragmentManager, parentLayout and rootView are all FrameLayout, adding a third group where a
   * swapped argument compiles.
   */
  @NonNull
  public final FrameLayout fragmentManager;

  @NonNull
  public final AppCompatImageView bottomSheetBg;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final NestedScrollView opinionPollScrollview;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout titleParentLayout;

  /**
   * Passed eighth, before titleParentLayout, though declared after it.
   */
  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * closeImageview, bottomSheetBg and headerImage are all AppCompatImageView, and subTitleText and
   * titleText share a type. Swapped arguments compile silently.
   */
  public ScrollPanelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView bottomSheetBg,
      @NonNull AppCompatImageView closeImageview, @NonNull FrameLayout fragmentManager,
      @NonNull AppCompatImageView headerImage, @NonNull NestedScrollView opinionPollScrollview,
      @NonNull FrameLayout parentLayout, @NonNull AppCompatTextView subTitleText,
      @NonNull RelativeLayout titleParentLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bottomSheetBg = bottomSheetBg;
    this.closeImageview = closeImageview;
    this.fragmentManager = fragmentManager;
    this.headerImage = headerImage;
    this.opinionPollScrollview = opinionPollScrollview;
    this.parentLayout = parentLayout;
    this.subTitleText = subTitleText;
    this.titleParentLayout = titleParentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView rather than parentLayout, even though both are FrameLayout.
    return rootView;
  }
}
