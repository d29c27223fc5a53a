/*
 * Binds the views of a spin-wheel screen rooted at a RelativeLayout. These include a
 * SpinWheelLayout, a CardView, a pointer image, two circular progress indicators with a text
 * label, several RelativeLayout panels, a button row and a nested TitleSubtitleBinding. The
 * constructor takes seventeen arguments and copies each into the final field of the same name;
 * getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.vallevel.gamelysdk.templates.spinwheel.SpinWheelLayout;

public final class SpinWheelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * titleText, resultText and progressText are all AppCompatTextView, passed second, seventh and
   * tenth.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView wheelCard;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * rootLayout, wheelPanel, resultPanel and bottomPanel are passed first, fifth, sixth and
   * eleventh, and all are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout wheelPanel;

  @NonNull
  public final RelativeLayout resultPanel;

  @NonNull
  public final AppCompatTextView resultText;

  /**
   * outerProgress and innerProgress are both CircularProgressIndicator, so swapping them at the constructor
   * call compiles silently.
   */
  @NonNull
  public final CircularProgressIndicator outerProgress;

  @NonNull
  public final CircularProgressIndicator innerProgress;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final RelativeLayout bottomPanel;

  /**
   * pointerImage and iconImage are both AppCompatImageView, passed twelfth and third.
   */
  @NonNull
  public final AppCompatImageView pointerImage;

  /**
   * SpinWheelLayout is the one field of its type here, so the compiler catches a misplaced
   * spinWheel argument.
   */
  @NonNull
  public final SpinWheelLayout spinWheel;

  /**
   * overlayPanel and sidePanel share a type with several other fields, so their position
   * in the call matters.
   */
  @NonNull
  public final RelativeLayout overlayPanel;

  @NonNull
  public final RelativeLayout sidePanel;

  /**
   * A nested binding passed sixteenth; its views come from its own fields, not from this class.
   */
  @NonNull
  public final TitleSubtitleBinding footerInclude;

  /**
   * The only LinearLayout, passed last.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * iconImage comes before wheelCard here, unlike the field order. Callers must pass
   * arguments in this order.
   */
  public SpinWheelBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull CardView wheelCard, @NonNull RelativeLayout wheelPanel,
      @NonNull RelativeLayout resultPanel, @NonNull AppCompatTextView resultText,
      @NonNull CircularProgressIndicator outerProgress, @NonNull CircularProgressIndicator innerProgress,
      @NonNull AppCompatTextView progressText, @NonNull RelativeLayout bottomPanel,
      @NonNull AppCompatImageView pointerImage, @NonNull SpinWheelLayout spinWheel,
      @NonNull RelativeLayout overlayPanel, @NonNull RelativeLayout sidePanel,
      @NonNull TitleSubtitleBinding footerInclude, @NonNull LinearLayout buttonLayout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.wheelCard = wheelCard;
    this.wheelPanel = wheelPanel;
    this.resultPanel = resultPanel;
    this.resultText = resultText;
    this.outerProgress = outerProgress;
    this.innerProgress = innerProgress;
    this.progressText = progressText;
    this.bottomPanel = bottomPanel;
    this.pointerImage = pointerImage;
    this.spinWheel = spinWheel;
    this.overlayPanel = overlayPanel;
    this.sidePanel = sidePanel;
    this.footerInclude = footerInclude;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, the first constructor argument, as the view to attach.
    return rootLayout;
  }
}
