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
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ButtonRowBinding headerInclude;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * layoutTitleSubtitle is a nested binding, while titleSubtitle is a LinearLayout. The names
   * differ by one word, so check which is meant.
   */
  @NonNull
  public final TitleSubtitleBinding footerInclude;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Parameters follow the field order. icon and icon2 share a type.
   */
  public ContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView icon2,
      @NonNull ButtonRowBinding layoutButton, @NonNull RelativeLayout layoutContent,
      @NonNull FrameLayout layoutContentFrame, @NonNull TitleSubtitleBinding layoutTitleSubtitle,
      @NonNull LinearLayout titleSubtitle) {
    this.rootView = rootView;
    this.firstImage = icon;
    this.secondImage = icon2;
    this.headerInclude = layoutButton;
    this.bodyLayout = layoutContent;
    this.contentFrame = layoutContentFrame;
    this.footerInclude = layoutTitleSubtitle;
    this.actionLayout = titleSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
