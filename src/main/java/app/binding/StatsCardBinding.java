/*
 * Wraps a CardView-rooted card and its three TextViews, all final fields set in the constructor.
 * getRoot and getCardView both return the same rootView, one typed as View and one as CardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class StatsCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * firstText, secondText and thirdText share TextView, so their three constructor positions
   * decide which field gets which view.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public StatsCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat energyGet, @NonNull LinearLayoutCompat promoterDistribute,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public CardView getCardView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
