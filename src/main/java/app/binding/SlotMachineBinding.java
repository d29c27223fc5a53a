package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.vallevel.gamelysdk.templates.slotmachine.SolroLixView;

/**
 * Binding for the slot-machine layout. It holds three SolroLixView fields, numberA to numberC,
 * and three label containers, labelA to labelC.
 */
public final class SlotMachineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout wheelsLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout centerPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final SolroLixView firstWheel;

  @NonNull
  public final SolroLixView secondWheel;

  @NonNull
  public final SolroLixView thirdWheel;

  /**
   * titleSubtile is a nested binding, not a View.
   */
  @NonNull
  public final TitleSubtitleBinding footerInclude;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView balanceText;

  /**
   * The icon parameter comes before box, unlike the field order. The wheels, labels and text views
   * each share a type, so swapped arguments compile without error.
   */
  public SlotMachineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout box,
      @NonNull AppCompatTextView coin, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView txtResult, @NonNull RelativeLayout labelA,
      @NonNull RelativeLayout labelB, @NonNull RelativeLayout labelC,
      @NonNull AppCompatImageView leftArrow, @NonNull AppCompatImageView middleArrow,
      @NonNull SolroLixView numberA, @NonNull SolroLixView numberB,
      @NonNull SolroLixView numberC, @NonNull TitleSubtitleBinding titleSubtile,
      @NonNull LinearLayout topColumnContainer) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.wheelsLayout = box;
    this.titleText = coin;
    this.scoreText = textView;
    this.balanceText = txtResult;
    this.leftPanel = labelA;
    this.centerPanel = labelB;
    this.rightPanel = labelC;
    this.leftArrow = leftArrow;
    this.rightArrow = middleArrow;
    this.firstWheel = numberA;
    this.secondWheel = numberB;
    this.thirdWheel = numberC;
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
