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
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final RelativeLayout scratchCard;

  /**
   * titleSubtile is a nested binding, not a View.
   */
  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  @NonNull
  public final AppCompatTextView txtResult;

  /**
   * middle is the third parameter and titleSubtile the fourth, unlike the field order. Pass
   * arguments in this order.
   */
  public CardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonContainer, @NonNull RelativeLayout middle,
      @NonNull TitleSubtitleBinding titleSubtile, @NonNull LinearLayout contentContainer,
      @NonNull AppCompatImageView icon2, @NonNull CardView cardView1,
      @NonNull RelativeLayout scratchCard, @NonNull AppCompatTextView txtResult) {
    this.rootView = rootView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.middle = middle;
    this.titleSubtile = titleSubtile;
    this.contentContainer = contentContainer;
    this.icon2 = icon2;
    this.cardView1 = cardView1;
    this.scratchCard = scratchCard;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
