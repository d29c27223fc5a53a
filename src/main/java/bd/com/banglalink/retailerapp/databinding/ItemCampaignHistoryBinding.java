/*
 * Binds the views of the item_campaign_history layout, a ConstraintLayout with a top container, a
 * RecyclerView and three texts, to typed public fields. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind finds each child by ID and builds the
 * binding, or throws on the first one that is missing.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

/**
 * Final fields are filled once by the private constructor, so an instance stays tied to the view
 * tree it was bound from.
 */
public final class ItemCampaignHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layCamTop;

  /**
   * Only the RecyclerView reference is kept; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvKpisCampaignItem;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvReward;

  private ItemCampaignHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layCamTop, @NonNull RecyclerView rvKpisCampaignItem,
      @NonNull TextView tvCampaignName, @NonNull TextView tvDayLeft, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.layCamTop = layCamTop;
    this.rvKpisCampaignItem = rvKpisCampaignItem;
    this.tvCampaignName = tvCampaignName;
    this.tvDayLeft = tvDayLeft;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but the inflater never attaches the view, so bind
   * receives the inflated ConstraintLayout and not the parent. Passing true with a null parent
   * makes addView throw.
   */
  @NonNull
  public static ItemCampaignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layCamTop, rvKpisCampaignItem, tvCampaignName, tvDayLeft and tvReward in that order.
   * For example, a layout lacking tvDayLeft fails on the fourth lookup and tvReward is never
   * searched.
   */
  @NonNull
  public static ItemCampaignHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layCamTop;
      ConstraintLayout layCamTop = ViewBindings.findChildViewById(rootView, id);
      if (layCamTop == null) {
        break missingId;
      }

      id = R.id.rvKpisCampaignItem;
      RecyclerView rvKpisCampaignItem = ViewBindings.findChildViewById(rootView, id);
      if (rvKpisCampaignItem == null) {
        break missingId;
      }

      id = R.id.tvCampaignName;
      TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException before the binding is built.
      return new ItemCampaignHistoryBinding((ConstraintLayout) rootView, layCamTop,
          rvKpisCampaignItem, tvCampaignName, tvDayLeft, tvReward);
    }
    // id holds the ID whose lookup returned null, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
