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
  public final TextAreaView footerDescription;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This is a plain ProgressBar, unlike the CircularProgressIndicator fields in other bindings.
   */
  @NonNull
  public final ProgressBar leaderboardLoadingProgress;

  @NonNull
  public final TextAreaView leftTopText;

  @NonNull
  public final TextAreaView rightTopText;

  @NonNull
  public final TitleSubtitleBinding titleSubtile;

  @NonNull
  public final LinearLayout topColumnContainer;

  @NonNull
  public final AppCompatImageView topColumnContainerImage;

  @NonNull
  public final CardView topHeader;

  @NonNull
  public final RelativeLayout topLeft;

  @NonNull
  public final RelativeLayout topRight;

  @NonNull
  public final AppCompatTextView txtResult;

  /**
   * yourPosition is the row container. The three yourPosition* TextViews share a type, so their
   * argument order matters.
   */
  @NonNull
  public final RelativeLayout yourPosition;

  @NonNull
  public final TextView yourPositionHeader;

  @NonNull
  public final TextView yourPositionScore;

  @NonNull
  public final TextView yourPositionUsername;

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
    this.footerDescription = footerDescription;
    this.headerBg = headerBg;
    this.headerLayout = headerLayout;
    this.leaderboardLoadingProgress = leaderboardLoadingProgress;
    this.leftTopText = leftTopText;
    this.rightTopText = rightTopText;
    this.titleSubtile = titleSubtile;
    this.topColumnContainer = topColumnContainer;
    this.topColumnContainerImage = topColumnContainerImage;
    this.topHeader = topHeader;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.txtResult = txtResult;
    this.yourPosition = yourPosition;
    this.yourPositionHeader = yourPositionHeader;
    this.yourPositionScore = yourPositionScore;
    this.yourPositionUsername = yourPositionUsername;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view to attach to a parent or set as content.
    return rootView;
  }
}
