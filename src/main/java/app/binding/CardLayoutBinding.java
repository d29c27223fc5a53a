package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card layout. Here contentLayout is a plain RelativeLayout, not the SDK's ScratchCard
 * view.
 */
public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * headerInclude is a nested binding, not a View.
   */
  @NonNull
  public final TitleSubtitleBinding headerInclude;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * parentLayout is the third parameter and headerInclude the fourth, unlike the field order. Pass
   * arguments in this order.
   */
  public CardLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout topPanel, @NonNull RelativeLayout parentLayout,
      @NonNull TitleSubtitleBinding headerInclude, @NonNull LinearLayout bottomPanel,
      @NonNull AppCompatImageView iconImage, @NonNull CardView card,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.topPanel = topPanel;
    this.parentLayout = parentLayout;
    this.headerInclude = headerInclude;
    this.bottomPanel = bottomPanel;
    this.iconImage = iconImage;
    this.card = card;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootLayout;
  }
}
