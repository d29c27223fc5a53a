package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields and constructor order as ScrollTextBinding, but a separate type, so one cannot be
 * passed where the other is expected.
 */
public final class ScrollPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageview;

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

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * close, iconLeft and iconRight are all AppCompatImageView, and panelTitle and subtitleTextView
   * share a type. Swapped arguments compile silently.
   */
  public ScrollPanelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconLeft,
      @NonNull AppCompatImageView close, @NonNull FrameLayout container,
      @NonNull AppCompatImageView iconRight, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout panel, @NonNull AppCompatTextView panelTitle,
      @NonNull RelativeLayout panelBottom, @NonNull AppCompatTextView subtitleTextView) {
    this.rootView = rootView;
    this.bottomSheetBg = iconLeft;
    this.closeImageview = close;
    this.fragmentManager = container;
    this.headerImage = iconRight;
    this.opinionPollScrollview = nestedScrollView;
    this.parentLayout = panel;
    this.subTitleText = panelTitle;
    this.titleParentLayout = panelBottom;
    this.titleText = subtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
