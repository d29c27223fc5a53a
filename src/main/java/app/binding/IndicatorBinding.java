/*
 * Collects the views of a FrameLayout-rooted screen: arrow and close images, a scroll view, a
 * circular progress indicator, an Indicator view and a nested TitleSubtitleBinding. All fields are
 * final and set only by the constructor; getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.vallevel.gamelysdk.view.custom.Indicator;

public final class IndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Passed as the last constructor argument even though it is declared second among the child
   * fields.
   */
  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Indicator indicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  /**
   * arrow and close are both AppCompatImageView, and rootView and container are both FrameLayout,
   * so swapping either pair at the call compiles without error.
   */
  public IndicatorBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView close, @NonNull FrameLayout container,
      @NonNull Indicator indicator, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressIndicator progress, @NonNull TitleSubtitleBinding titleSubtile,
      @NonNull LinearLayout bottomButtonContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.close = close;
    this.container = container;
    this.indicator = indicator;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.titleSubtile = titleSubtile;
    this.bottomButtonContainer = bottomButtonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
