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
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final AppCompatTextView coin;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout labelA;

  @NonNull
  public final RelativeLayout labelB;

  @NonNull
  public final RelativeLayout labelC;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView middleArrow;

  @NonNull
  public final SolroLixView numberA;

  @NonNull
  public final SolroLixView numberB;

  @NonNull
  public final SolroLixView numberC;

  /**
   * titleSubtile is a nested binding, not a View.
   */
  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  @NonNull
  public final LinearLayout topColumnContainer;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView txtResult;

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
    this.rootView = rootView;
    this.icon = icon;
    this.box = box;
    this.coin = coin;
    this.textView = textView;
    this.txtResult = txtResult;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.leftArrow = leftArrow;
    this.middleArrow = middleArrow;
    this.numberA = numberA;
    this.numberB = numberB;
    this.numberC = numberC;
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
