/*
 * Binds the views of the item_campaign_kpi_history layout, a ConstraintLayout holding a
 * LinearLayout and five texts, to typed public fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind locates each child by ID, builds
 * the binding, and throws on the first missing child.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

/**
 * Instances hold only final references set once by the private constructor, so a binding never
 * switches to another view tree.
 */
public final class ItemCampaignKpiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout container inside the root; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout campaignKpiHistoryLay;

  @NonNull
  public final TextView tvAchievements;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvKpis;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTarget;

  private ItemCampaignKpiHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout campaignKpiHistoryLay, @NonNull TextView tvAchievements,
      @NonNull TextView tvDayLeft, @NonNull TextView tvKpis, @NonNull TextView tvReward,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.campaignKpiHistoryLay = campaignKpiHistoryLay;
    this.tvAchievements = tvAchievements;
    this.tvDayLeft = tvDayLeft;
    this.tvKpis = tvKpis;
    this.tvReward = tvReward;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignKpiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so layout parameters can be built, and attachment is
   * always false. Adding the view afterwards makes bind receive the ConstraintLayout root. Passing
   * true with a null parent throws from addView.
   */
  @NonNull
  public static ItemCampaignKpiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_kpi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order: campaignKpiHistoryLay, tvAchievements, tvDayLeft, tvKpis,
   * tvReward, tvTarget. For example, if tvKpis is absent, the fourth lookup fails and tvReward and
   * tvTarget are never searched.
   */
  @NonNull
  public static ItemCampaignKpiHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.campaignKpiHistoryLay;
      LinearLayout campaignKpiHistoryLay = ViewBindings.findChildViewById(rootView, id);
      if (campaignKpiHistoryLay == null) {
        break missingId;
      }

      id = R.id.tvAchievements;
      TextView tvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievements == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvKpis;
      TextView tvKpis = ViewBindings.findChildViewById(rootView, id);
      if (tvKpis == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemCampaignKpiHistoryBinding((ConstraintLayout) rootView, campaignKpiHistoryLay,
          tvAchievements, tvDayLeft, tvKpis, tvReward, tvTarget);
    }
    // The resource name comes from id, which still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
