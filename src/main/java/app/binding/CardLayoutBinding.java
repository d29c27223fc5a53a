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
 * Binding for a card layout. Here scratchCard is a plain RelativeLayout, not the SDK's ScratchCard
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
   * titleSubtile is a nested binding, not a View.
   */
  @NonNull
  public final TitleSubtitleBinding headerInclude;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * middle is the third parameter and titleSubtile the fourth, unlike the field order. Pass
   * arguments in this order.
   */
  public CardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonContainer, @NonNull RelativeLayout middle,
      @NonNull TitleSubtitleBinding titleSubtile, @NonNull LinearLayout contentContainer,
      @NonNull AppCompatImageView icon2, @NonNull CardView cardView1,
      @NonNull RelativeLayout scratchCard, @NonNull AppCompatTextView txtResult) {
    this.rootLayout = rootView;
    this.topPanel = bottomButtonContainer;
    this.parentLayout = middle;
    this.headerInclude = titleSubtile;
    this.bottomPanel = contentContainer;
    this.iconImage = icon2;
    this.card = cardView1;
    this.contentLayout = scratchCard;
    this.titleText = txtResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootLayout;
  }
}
