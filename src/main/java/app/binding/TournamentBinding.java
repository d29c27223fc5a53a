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

/**
 * Binding for the tournament layout. It has header views, three SDK TextAreaView fields and a
 * "your position" row.
 */
public final class TournamentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * footerDescription, leftTopText and rightTopText share the TextAreaView type, so a swap at the
   * constructor compiles silently.
   */
  @NonNull
  public final TextAreaView descriptionArea;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * This is a plain ProgressBar, unlike the CircularProgressIndicator fields in other bindings.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextAreaView firstTextArea;

  @NonNull
  public final TextAreaView secondTextArea;

  @NonNull
  public final TitleSubtitleBinding titleLayout;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final CardView rankCard;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final AppCompatTextView buttonText;

  /**
   * yourPosition is the row container. The three yourPosition* TextViews share a type, so their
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

  /**
   * Here the parameters follow the field declaration order.
   */
  public TournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextAreaView footerDescription, @NonNull AppCompatImageView headerBg,
      @NonNull ConstraintLayout headerLayout, @NonNull ProgressBar leaderboardLoadingProgress,
      @NonNull TextAreaView leftTopText, @NonNull TextAreaView rightTopText,
      @NonNull TitleSubtitleBinding titleSubtile, @NonNull LinearLayout topColumnContainer,
      @NonNull AppCompatImageView topColumnContainerImage, @NonNull CardView topHeader,
      @NonNull RelativeLayout topLeft, @NonNull RelativeLayout topRight,
      @NonNull AppCompatTextView txtResult, @NonNull RelativeLayout yourPosition,
      @NonNull TextView yourPositionHeader, @NonNull TextView yourPositionScore,
      @NonNull TextView yourPositionUsername) {
    this.rootView = rootView;
    this.descriptionArea = footerDescription;
    this.logoImage = headerBg;
    this.infoLayout = headerLayout;
    this.progressBar = leaderboardLoadingProgress;
    this.firstTextArea = leftTopText;
    this.secondTextArea = rightTopText;
    this.titleLayout = titleSubtile;
    this.actionPanel = topColumnContainer;
    this.actionImage = topColumnContainerImage;
    this.rankCard = topHeader;
    this.leftPanel = topLeft;
    this.rightPanel = topRight;
    this.buttonText = txtResult;
    this.bottomPanel = yourPosition;
    this.firstLabel = yourPositionHeader;
    this.secondLabel = yourPositionScore;
    this.thirdLabel = yourPositionUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
