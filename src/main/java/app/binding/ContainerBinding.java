package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a container with a nested button row and title binding, a content area and two
 * icons.
 */
public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final ButtonRowBinding layoutButton;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final FrameLayout layoutContentFrame;

  /**
   * layoutTitleSubtitle is a nested binding, while titleSubtitle is a LinearLayout. The names
   * differ by one word, so check which is meant.
   */
  @NonNull
  public final TitleSubtitleBinding layoutTitleSubtitle;

  @NonNull
  public final LinearLayout titleSubtitle;

  /**
   * Parameters follow the field order. icon and icon2 share a type.
   */
  public ContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView icon2,
      @NonNull ButtonRowBinding layoutButton, @NonNull RelativeLayout layoutContent,
      @NonNull FrameLayout layoutContentFrame, @NonNull TitleSubtitleBinding layoutTitleSubtitle,
      @NonNull LinearLayout titleSubtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon2 = icon2;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.layoutContentFrame = layoutContentFrame;
    this.layoutTitleSubtitle = layoutTitleSubtitle;
    this.titleSubtitle = titleSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
