/*
 * Binds a campaign comparison row: a ConstraintLayout root with a KPI name, two progress bars and
 * six value text views for achievement, target and rates. The inflate overloads create the tree
 * and pass it to bind, which resolves each child by id in a fixed sequence and stops at the first
 * missing one with a NullPointerException naming it. On success every field holds a non-null view,
 * so code reading the holder needs no null checks. The root is exposed both through getRoot and
 * through labelContainer.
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

public final class InnerItemCampaignCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root layout itself, not to a child container; changes made through it affect the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final ProgressBar pbAchievement;

  @NonNull
  public final ProgressBar pbTarget;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvAchievementAmount;

  @NonNull
  public final AppCompatTextView tvCurrentRate;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView value fields, so the lookup for it
   * accepts any TextView in the layout.
   */
  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final AppCompatTextView tvRequiredRate;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTargetAmount;

  private InnerItemCampaignCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull ProgressBar pbAchievement,
      @NonNull ProgressBar pbTarget, @NonNull AppCompatTextView tvAchievement,
      @NonNull AppCompatTextView tvAchievementAmount, @NonNull AppCompatTextView tvCurrentRate,
      @NonNull TextView tvKpiName, @NonNull AppCompatTextView tvRequiredRate,
      @NonNull AppCompatTextView tvTarget, @NonNull AppCompatTextView tvTargetAmount) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.pbAchievement = pbAchievement;
    this.pbTarget = pbTarget;
    this.tvAchievement = tvAchievement;
    this.tvAchievementAmount = tvAchievementAmount;
    this.tvCurrentRate = tvCurrentRate;
    this.tvKpiName = tvKpiName;
    this.tvRequiredRate = tvRequiredRate;
    this.tvTarget = tvTarget;
    this.tvTargetAmount = tvTargetAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerItemCampaignCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerItemCampaignCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment separate; the parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.inner_item_campaign_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerItemCampaignCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast, not by id lookup, so it can never trigger the missing-view
      // path; a non-ConstraintLayout root throws ClassCastException here first.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      // Nine lookups follow in this order, each storing its id before searching; for example, if
      // tvCurrentRate and tvTarget were both absent, the loop stops at tvCurrentRate and the
      // message names only that id.
      id = R.id.pbAchievement;
      ProgressBar pbAchievement = ViewBindings.findChildViewById(rootView, id);
      if (pbAchievement == null) {
        break missingId;
      }

      id = R.id.pbTarget;
      ProgressBar pbTarget = ViewBindings.findChildViewById(rootView, id);
      if (pbTarget == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      // Each assignment infers the field type, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException instead of the missing-view error.
      AppCompatTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievementAmount;
      AppCompatTextView tvAchievementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentRate;
      AppCompatTextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvRequiredRate;
      AppCompatTextView tvRequiredRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredRate == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetAmount;
      AppCompatTextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      // The same root reference is passed as both rootView and labelContainer.
      return new InnerItemCampaignCompareBinding((ConstraintLayout) rootView, labelContainer,
          pbAchievement, pbTarget, tvAchievement, tvAchievementAmount, tvCurrentRate, tvKpiName,
          tvRequiredRate, tvTarget, tvTargetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
