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
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout bottomButtonContainer;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Despite its name, mainImageView is typed as the SDK's ScratchCard view, not an image view.
   */
  @NonNull
  public final ScratchCard mainImageView;

  @NonNull
  public final RelativeLayout mainRelativeLayout;

  /**
   * titleSubtile is a nested binding, not a View. Reach its views through that binding.
   */
  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  @NonNull
  public final AppCompatTextView txtResult;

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
    this.rootView = rootView;
    this.imageView = imageView;
    this.closeImageButton = closeImageButton;
    this.contentContainer = contentContainer;
    this.textView = textView;
    this.icon = icon;
    this.mainImageView = mainImageView;
    this.mainRelativeLayout = mainRelativeLayout;
    this.titleSubtile = titleSubtile;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomButtonContainer = bottomButtonContainer;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
