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

/**
 * Binding for the scratch-card layout. Every field is final and set only by the constructor.
 */
public final class ScratchCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Despite its name, mainImageView is typed as the SDK's ScratchCard view, not an image view.
   */
  @NonNull
  public final ScratchCard scratchCard;

  @NonNull
  public final RelativeLayout overlayLayout;

  /**
   * titleSubtile is a nested binding, not a View. Reach its views through that binding.
   */
  @NonNull
  public final TitleSubtitleBinding footerInclude;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The parameter order does not match the field order, and many parameters share a type. A
   * swapped argument still compiles, so keep callers in step with this order.
   */
  public ScratchCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageButton closeImageButton,
      @NonNull RelativeLayout contentContainer, @NonNull AppCompatTextView textView,
      @NonNull AppCompatImageView icon, @NonNull ScratchCard mainImageView,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull TitleSubtitleBinding titleSubtile,
      @NonNull LinearLayout bottomLinearLayout, @NonNull RelativeLayout bottomButtonContainer,
      @NonNull AppCompatTextView txtResult) {
    this.rootLayout = rootView;
    this.logoImage = imageView;
    this.closeButton = closeImageButton;
    this.contentLayout = contentContainer;
    this.titleText = textView;
    this.cardImage = icon;
    this.scratchCard = mainImageView;
    this.overlayLayout = mainRelativeLayout;
    this.footerInclude = titleSubtile;
    this.bottomBar = bottomLinearLayout;
    this.buttonLayout = bottomButtonContainer;
    this.messageText = txtResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootLayout;
  }
}
