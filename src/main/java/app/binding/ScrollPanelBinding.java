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
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final RelativeLayout panelBottom;

  @NonNull
  public final AppCompatTextView panelTitle;

  @NonNull
  public final AppCompatTextView subtitleTextView;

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
    this.iconLeft = iconLeft;
    this.close = close;
    this.container = container;
    this.iconRight = iconRight;
    this.nestedScrollView = nestedScrollView;
    this.panel = panel;
    this.panelTitle = panelTitle;
    this.panelBottom = panelBottom;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
