/*
 * Binds the views of the item_campaign_kpi_details layout, a MaterialCardView with a progress bar
 * and four texts, to typed public fields. Both inflate overloads lead to bind, which finds each
 * child by ID and builds the binding through a private constructor. bind throws as soon as one
 * required child is absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemCampaignKpiDetailsBinding implements ViewBinding {
  /**
   * The MaterialCardView at the top of the layout, returned by getRoot; none of the public fields
   * refer to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView kpiCurrentRate;

  @NonNull
  public final TextView kpiRequiredRate;

  /**
   * Only the ProgressBar reference is stored; any progress values are set by callers, not by this
   * class.
   */
  @NonNull
  public final ProgressBar pbAchieved;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvProgAchieved;

  private ItemCampaignKpiDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView kpiCurrentRate, @NonNull TextView kpiRequiredRate,
      @NonNull ProgressBar pbAchieved, @NonNull TextView tvKpiName,
      @NonNull TextView tvProgAchieved) {
    this.rootView = rootView;
    this.kpiCurrentRate = kpiCurrentRate;
    this.kpiRequiredRate = kpiRequiredRate;
    this.pbAchieved = pbAchieved;
    this.tvKpiName = tvKpiName;
    this.tvProgAchieved = tvProgAchieved;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignKpiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters and never attaches the view itself.
   * Attaching here with addView keeps the value handed to bind the card, not the parent.
   * attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemCampaignKpiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_kpi_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order kpiCurrentRate, kpiRequiredRate, pbAchieved, tvKpiName,
   * tvProgAchieved. For example, if pbAchieved is missing, the third lookup returns null and the
   * last two are skipped.
   */
  @NonNull
  public static ItemCampaignKpiDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.kpiCurrentRate;
      TextView kpiCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (kpiCurrentRate == null) {
        break missingId;
      }

      id = R.id.kpiRequiredRate;
      TextView kpiRequiredRate = ViewBindings.findChildViewById(rootView, id);
      if (kpiRequiredRate == null) {
        break missingId;
      }

      id = R.id.pbAchieved;
      ProgressBar pbAchieved = ViewBindings.findChildViewById(rootView, id);
      if (pbAchieved == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvProgAchieved;
      TextView tvProgAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvProgAchieved == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast needs the root to be a MaterialCardView, otherwise it
      // throws ClassCastException.
      return new ItemCampaignKpiDetailsBinding((MaterialCardView) rootView, kpiCurrentRate,
          kpiRequiredRate, pbAchieved, tvKpiName, tvProgAchieved);
    }
    // id is the ID of the lookup that returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
