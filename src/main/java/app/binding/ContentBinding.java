/*
 * Groups the views of a RelativeLayout-rooted layout, set once in the constructor in parameter
 * order: an icon, top and middle containers, a plain View and a nested TitleSubtitleBinding.
 * getRoot returns the first constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final RelativeLayout middle;

  /**
   * Typed only as View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View middleBottom;

  @NonNull
  public final LinearLayout middleLeft;

  /**
   * A nested binding, not a View; its root and children come from that binding.
   */
  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  @NonNull
  public final LinearLayout top;

  public ContentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icon3,
      @NonNull RelativeLayout middle, @NonNull View middleBottom,
      @NonNull LinearLayout middleLeft, @NonNull TitleSubtitleBinding titleSubtile,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.icon3 = icon3;
    this.middle = middle;
    this.middleBottom = middleBottom;
    this.middleLeft = middleLeft;
    this.titleSubtile = titleSubtile;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
