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

/**
 * Binding for the spin-wheel layout. It holds the SDK's SpinWheelLayout along with its containers,
 * progress rings and popup views.
 */
public final class SpinWheelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView wheelCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout wheelPanel;

  @NonNull
  public final RelativeLayout resultPanel;

  @NonNull
  public final AppCompatTextView resultText;

  /**
   * indicator and inner are both CircularProgressIndicator, so swapping them at the constructor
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

  @NonNull
  public final AppCompatImageView pointerImage;

  @NonNull
  public final SpinWheelLayout spinWheel;

  /**
   * spinWheelContainer and spinWheelRoot share a type with several other fields, so their position
   * in the call matters.
   */
  @NonNull
  public final RelativeLayout overlayPanel;

  @NonNull
  public final RelativeLayout sidePanel;

  @NonNull
  public final TitleSubtitleBinding footerInclude;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * closeImageView comes before cardView1 here, unlike the field order. Callers must pass
   * arguments in this order.
   */
  public SpinWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatImageView closeImageView,
      @NonNull CardView cardView1, @NonNull RelativeLayout contentContainer,
      @NonNull RelativeLayout contentPopUp, @NonNull AppCompatTextView count,
      @NonNull CircularProgressIndicator indicator, @NonNull CircularProgressIndicator inner,
      @NonNull AppCompatTextView innerText, @NonNull RelativeLayout middle,
      @NonNull AppCompatImageView popUpImage, @NonNull SpinWheelLayout spinWheel,
      @NonNull RelativeLayout spinWheelContainer, @NonNull RelativeLayout spinWheelRoot,
      @NonNull TitleSubtitleBinding titleSubtile, @NonNull LinearLayout topColumnContainer) {
    this.rootLayout = rootView;
    this.titleText = button;
    this.iconImage = closeImageView;
    this.wheelCard = cardView1;
    this.wheelPanel = contentContainer;
    this.resultPanel = contentPopUp;
    this.resultText = count;
    this.outerProgress = indicator;
    this.innerProgress = inner;
    this.progressText = innerText;
    this.bottomPanel = middle;
    this.pointerImage = popUpImage;
    this.spinWheel = spinWheel;
    this.overlayPanel = spinWheelContainer;
    this.sidePanel = spinWheelRoot;
    this.footerInclude = titleSubtile;
    this.buttonLayout = topColumnContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootLayout;
  }
}
