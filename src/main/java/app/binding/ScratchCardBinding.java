/*
 * Holds the views of a scratch-card screen rooted at a RelativeLayout: a ScratchCard view, a card
 * image, title and message text, a close button and a nested TitleSubtitleBinding. Every field is
 * final and set once through the constructor; getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.vallevel.gamelysdk.templates.scratchcard.ScratchCard;

public final class ScratchCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * buttonLayout is the eleventh constructor argument and bottomBar the tenth, the reverse of
   * their field order.
   */
  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * contentLayout, overlayLayout, buttonLayout and rootLayout all share RelativeLayout, so each
   * must go in its own parameter slot.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * titleText and messageText are both AppCompatTextView, and logoImage and cardImage are both
   * AppCompatImageView; swapping either pair at the call compiles without error.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * The SDK's ScratchCard view.
   */
  @NonNull
  public final ScratchCard scratchCard;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * footerInclude is a nested binding, not a View. Reach its views through that binding.
   */
  @NonNull
  public final TitleSubtitleBinding footerInclude;

  @NonNull
  public final AppCompatTextView messageText;

  public ScratchCardBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageButton closeButton,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView cardImage, @NonNull ScratchCard scratchCard,
      @NonNull RelativeLayout overlayLayout, @NonNull TitleSubtitleBinding footerInclude,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout buttonLayout,
      @NonNull AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.cardImage = cardImage;
    this.scratchCard = scratchCard;
    this.overlayLayout = overlayLayout;
    this.footerInclude = footerInclude;
    this.bottomBar = bottomBar;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, the first constructor argument.
    return rootLayout;
  }
}
