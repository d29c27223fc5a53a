/*
 * Keeps final references to every view of a LinearLayout-rooted layout, set by one
 * sixteen-argument constructor that copies each argument to the field of the same name. getRoot
 * returns rootLayout, the view to attach. Callers read the other fields directly, including the
 * nested TitleSubtitleBinding.
 */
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
 * Binding for the slot-machine layout. It holds three SolroLixView fields, firstWheel to
 * thirdWheel, and three label containers, leftPanel to rightPanel.
 */
public final class SlotMachineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * wheelsLayout, buttonLayout and rootLayout are all LinearLayout, so the first, third and last
   * arguments can be swapped without a compile error.
   */
  @NonNull
  public final LinearLayout wheelsLayout;

  /**
   * scoreText and balanceText are passed fifth and sixth, right after titleText, though they are
   * declared last.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * leftPanel, centerPanel and rightPanel are passed seventh to ninth, in that order.
   */
  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout centerPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * leftArrow and rightArrow share iconImage's type; passing them in another order still compiles
   * but binds the wrong image.
   */
  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * The three wheels are passed consecutively, twelfth to fourteenth; their order decides which
   * view each field names.
   */
  @NonNull
  public final SolroLixView firstWheel;

  @NonNull
  public final SolroLixView secondWheel;

  @NonNull
  public final SolroLixView thirdWheel;

  /**
   * footerInclude is a nested binding, not a View.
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
   * The iconImage parameter comes before wheelsLayout, unlike the field order. The wheels, labels and text views
   * each share a type, so swapped arguments compile without error.
   */
  public SlotMachineBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout wheelsLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView scoreText,
      @NonNull AppCompatTextView balanceText, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout centerPanel, @NonNull RelativeLayout rightPanel,
      @NonNull AppCompatImageView leftArrow, @NonNull AppCompatImageView rightArrow,
      @NonNull SolroLixView firstWheel, @NonNull SolroLixView secondWheel,
      @NonNull SolroLixView thirdWheel, @NonNull TitleSubtitleBinding footerInclude,
      @NonNull LinearLayout buttonLayout) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.wheelsLayout = wheelsLayout;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.balanceText = balanceText;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.footerInclude = footerInclude;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, not wheelsLayout, though both are LinearLayout.
    return rootLayout;
  }
}
