/*
 * Binds a RelativeLayout-rooted list screen: a RecyclerView, a header group, a progress indicator,
 * four TextViews named no, position, score and userName, and two nested bindings for stats and an
 * error view. The constructor assigns each of its sixteen arguments to the field of the same name;
 * getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * back, buttonIcon and matchStarImageView share AppCompatImageView, so their argument positions
   * decide which field gets which image.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout bottomSheetCircleContainer;

  @NonNull
  public final AppCompatImageView buttonIcon;

  @NonNull
  public final FrameLayout buttonIconContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final CircularProgressIndicator indicator;

  @NonNull
  public final RecyclerView leaderboardRecycleView;

  /**
   * statsList and viewError are nested bindings; their views are reached through those bindings,
   * and their roots through their getRoot.
   */
  @NonNull
  public final StatsListBinding statsList;

  @NonNull
  public final AppCompatImageView matchStarImageView;

  /**
   * no, position, score and userName are all TextView, so the last four arguments compile in any
   * order.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout vgHeader;

  @NonNull
  public final ErrorViewBinding viewError;

  /**
   * vgHeader and viewError come right after rootView here, while they are declared last among the
   * fields.
   */
  public RecyclerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout vgHeader,
      @NonNull ErrorViewBinding viewError, @NonNull AppCompatImageView back,
      @NonNull FrameLayout bottomSheetCircleContainer, @NonNull AppCompatImageView buttonIcon,
      @NonNull FrameLayout buttonIconContainer, @NonNull RelativeLayout contentContainer,
      @NonNull CircularProgressIndicator indicator, @NonNull RecyclerView leaderboardRecycleView,
      @NonNull StatsListBinding statsList, @NonNull AppCompatImageView matchStarImageView,
      @NonNull TextView no, @NonNull TextView position, @NonNull TextView score,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.vgHeader = vgHeader;
    this.viewError = viewError;
    this.back = back;
    this.bottomSheetCircleContainer = bottomSheetCircleContainer;
    this.buttonIcon = buttonIcon;
    this.buttonIconContainer = buttonIconContainer;
    this.contentContainer = contentContainer;
    this.indicator = indicator;
    this.leaderboardRecycleView = leaderboardRecycleView;
    this.statsList = statsList;
    this.matchStarImageView = matchStarImageView;
    this.no = no;
    this.position = position;
    this.score = score;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
