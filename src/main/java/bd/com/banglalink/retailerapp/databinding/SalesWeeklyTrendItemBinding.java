/*
 * Gives typed access to the views of the sales_weekly_trend_item layout. Its root is a
 * MaterialCardView holding tvKpiName, a divider, a label container and, for each of three weeks, a
 * ProgressBar plus two text views. The inflate overloads create the layout and delegate to bind.
 * bind looks up the twelve child ids in field declaration order, so week three is checked before
 * week two, and only a complete set reaches the private constructor. A missing id ends in a
 * NullPointerException naming it.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class SalesWeeklyTrendItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * The three bars are declared One, Three, Two; the constructor parameters and the lookups in
   * bind follow that same order, so a reordering must change all three places together.
   */
  @NonNull
  public final ProgressBar pbWeekOne;

  @NonNull
  public final ProgressBar pbWeekThree;

  @NonNull
  public final ProgressBar pbWeekTwo;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final AppCompatTextView tvWeekOne;

  @NonNull
  public final AppCompatTextView tvWeekOneAmount;

  @NonNull
  public final AppCompatTextView tvWeekThree;

  @NonNull
  public final AppCompatTextView tvWeekThreeAmount;

  @NonNull
  public final AppCompatTextView tvWeekTwo;

  @NonNull
  public final AppCompatTextView tvWeekTwoAmount;

  /**
   * Private, with bind as its single caller, which passes each view in parameter order, Three
   * before Two; swapping two arguments of the same type would compile but wire the wrong views.
   */
  private SalesWeeklyTrendItemBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull ConstraintLayout labelContainer, @NonNull ProgressBar pbWeekOne,
      @NonNull ProgressBar pbWeekThree, @NonNull ProgressBar pbWeekTwo,
      @NonNull TextView tvKpiName, @NonNull AppCompatTextView tvWeekOne,
      @NonNull AppCompatTextView tvWeekOneAmount, @NonNull AppCompatTextView tvWeekThree,
      @NonNull AppCompatTextView tvWeekThreeAmount, @NonNull AppCompatTextView tvWeekTwo,
      @NonNull AppCompatTextView tvWeekTwoAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.pbWeekOne = pbWeekOne;
    this.pbWeekThree = pbWeekThree;
    this.pbWeekTwo = pbWeekTwo;
    this.tvKpiName = tvKpiName;
    this.tvWeekOne = tvWeekOne;
    this.tvWeekOneAmount = tvWeekOneAmount;
    this.tvWeekThree = tvWeekThree;
    this.tvWeekThreeAmount = tvWeekThreeAmount;
    this.tvWeekTwo = tvWeekTwo;
    this.tvWeekTwoAmount = tvWeekTwoAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesWeeklyTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesWeeklyTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the card, not the parent.
    View root = inflater.inflate(R.layout.sales_weekly_trend_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesWeeklyTrendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.pbWeekOne;
      ProgressBar pbWeekOne = ViewBindings.findChildViewById(rootView, id);
      if (pbWeekOne == null) {
        break missingId;
      }

      // Checked before pbWeekTwo, so if both bars are absent the error names pbWeekThree.
      id = R.id.pbWeekThree;
      ProgressBar pbWeekThree = ViewBindings.findChildViewById(rootView, id);
      if (pbWeekThree == null) {
        break missingId;
      }

      id = R.id.pbWeekTwo;
      ProgressBar pbWeekTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbWeekTwo == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvWeekOne;
      AppCompatTextView tvWeekOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOne == null) {
        break missingId;
      }

      id = R.id.tvWeekOneAmount;
      AppCompatTextView tvWeekOneAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOneAmount == null) {
        break missingId;
      }

      id = R.id.tvWeekThree;
      AppCompatTextView tvWeekThree = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekThree == null) {
        break missingId;
      }

      id = R.id.tvWeekThreeAmount;
      AppCompatTextView tvWeekThreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekThreeAmount == null) {
        break missingId;
      }

      id = R.id.tvWeekTwo;
      AppCompatTextView tvWeekTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTwo == null) {
        break missingId;
      }

      id = R.id.tvWeekTwoAmount;
      AppCompatTextView tvWeekTwoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTwoAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView; it runs only
      // after all twelve lookups found their view.
      return new SalesWeeklyTrendItemBinding((MaterialCardView) rootView, divider, labelContainer,
          pbWeekOne, pbWeekThree, pbWeekTwo, tvKpiName, tvWeekOne, tvWeekOneAmount, tvWeekThree,
          tvWeekThreeAmount, tvWeekTwo, tvWeekTwoAmount);
    }
    // id still holds the id of the failed lookup, for example R.id.tvWeekTwoAmount when only that
    // last text view is missing, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
