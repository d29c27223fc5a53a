/*
 * Holds every view of a ConstraintLayout-rooted screen: three TextAreaView fields, a ProgressBar,
 * a CardView, panels, images, text and a nested TitleSubtitleBinding. The eighteen-argument
 * constructor takes parameters in the same order as the field declarations and copies each into
 * its final field. getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallevel.gamelysdk.templates.tournament.TextAreaView;

public final class TournamentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * descriptionArea, firstTextArea and secondTextArea share the TextAreaView type, so a swap at the
   * constructor compiles silently.
   */
  @NonNull
  public final TextAreaView descriptionArea;

  /**
   * logoImage and actionImage are both AppCompatImageView, passed third and tenth.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * infoLayout shares ConstraintLayout with rootView; passing it first would make getRoot return
   * the inner layout.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * The only ProgressBar field, so a misplaced argument here is a compile error unless another
   * ProgressBar is passed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextAreaView firstTextArea;

  @NonNull
  public final TextAreaView secondTextArea;

  /**
   * titleLayout is a nested binding, not a View; use its fields or its getRoot for the included
   * views.
   */
  @NonNull
  public final TitleSubtitleBinding titleLayout;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * rankCard, a CardView, is passed eleventh, between actionImage and leftPanel.
   */
  @NonNull
  public final CardView rankCard;

  /**
   * leftPanel, rightPanel and bottomPanel are RelativeLayout, passed twelfth, thirteenth and
   * fifteenth.
   */
  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * buttonText is an AppCompatTextView, a subclass of TextView, so it would also fit any of the
   * three label parameters at compile time.
   */
  @NonNull
  public final AppCompatTextView buttonText;

  /**
   * bottomPanel is the row container. Its three label TextViews share a type, so their
   * argument order matters.
   */
  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  public TournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextAreaView descriptionArea, @NonNull AppCompatImageView logoImage,
      @NonNull ConstraintLayout infoLayout, @NonNull ProgressBar progressBar,
      @NonNull TextAreaView firstTextArea, @NonNull TextAreaView secondTextArea,
      @NonNull TitleSubtitleBinding titleLayout, @NonNull LinearLayout actionPanel,
      @NonNull AppCompatImageView actionImage, @NonNull CardView rankCard,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
      @NonNull AppCompatTextView buttonText, @NonNull RelativeLayout bottomPanel,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.descriptionArea = descriptionArea;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.progressBar = progressBar;
    this.firstTextArea = firstTextArea;
    this.secondTextArea = secondTextArea;
    this.titleLayout = titleLayout;
    this.actionPanel = actionPanel;
    this.actionImage = actionImage;
    this.rankCard = rankCard;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.buttonText = buttonText;
    this.bottomPanel = bottomPanel;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, never infoLayout.
    return rootView;
  }
}
