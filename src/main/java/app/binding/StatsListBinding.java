/*
 * Binds a CardView-rooted stats card with two LinearLayoutCompat rows and three TextViews, all
 * final and set once in the constructor; getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class StatsListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * energyGet and promoterDistribute share LinearLayoutCompat and are passed second and third.
   */
  @NonNull
  public final LinearLayoutCompat energyGet;

  /**
   * The three TextViews are passed fourth to sixth, after both rows, unlike the field order, where
   * they sit between the rows.
   */
  @NonNull
  public final TextView energyReward;

  @NonNull
  public final TextView energyRewardFromPromoter;

  @NonNull
  public final LinearLayoutCompat promoterDistribute;

  @NonNull
  public final TextView reduceLimit;

  public StatsListBinding(@NonNull CardView rootView, @NonNull LinearLayoutCompat energyGet,
      @NonNull LinearLayoutCompat promoterDistribute, @NonNull TextView energyReward,
      @NonNull TextView energyRewardFromPromoter, @NonNull TextView reduceLimit) {
    this.rootView = rootView;
    this.energyGet = energyGet;
    this.promoterDistribute = promoterDistribute;
    this.energyReward = energyReward;
    this.energyRewardFromPromoter = energyRewardFromPromoter;
    this.reduceLimit = reduceLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
