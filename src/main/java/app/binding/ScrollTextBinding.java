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
 * Same fields and constructor order as ScrollPanelBinding, but a separate type.
 */
public final class ScrollTextBinding implements ViewBinding {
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
   * The three image views share a type, as do the two text views. Their argument order is not
   * checked by the compiler.
   */
  public ScrollTextBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconLeft,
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
