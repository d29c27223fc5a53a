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
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout contentPopUp;

  @NonNull
  public final AppCompatTextView count;

  /**
   * indicator and inner are both CircularProgressIndicator, so swapping them at the constructor
   * call compiles silently.
   */
  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final CircularProgressIndicator inner;

  @NonNull
  public final AppCompatTextView innerText;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final AppCompatImageView popUpImage;

  @NonNull
  public final SpinWheelLayout spinWheel;

  /**
   * spinWheelContainer and spinWheelRoot share a type with several other fields, so their position
   * in the call matters.
   */
  @NonNull
  public final RelativeLayout spinWheelContainer;

  @NonNull
  public final RelativeLayout spinWheelRoot;

  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  @NonNull
  public final LinearLayout topColumnContainer;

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
    this.rootView = rootView;
    this.button = button;
    this.closeImageView = closeImageView;
    this.cardView1 = cardView1;
    this.contentContainer = contentContainer;
    this.contentPopUp = contentPopUp;
    this.count = count;
    this.indicator = indicator;
    this.inner = inner;
    this.innerText = innerText;
    this.middle = middle;
    this.popUpImage = popUpImage;
    this.spinWheel = spinWheel;
    this.spinWheelContainer = spinWheelContainer;
    this.spinWheelRoot = spinWheelRoot;
    this.titleSubtile = titleSubtile;
    this.topColumnContainer = topColumnContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
