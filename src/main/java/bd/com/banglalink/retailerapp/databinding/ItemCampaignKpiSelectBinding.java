/*
 * Binds the views of the item_campaign_kpi_select layout, a ConstraintLayout root with an icon and
 * a title, to typed public fields. inflate leads to bind, which finds the two children by ID and
 * reuses the root as qcFrame.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemCampaignKpiSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Same object as the root: bind casts rootView into this field rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout qcFrame;

  @NonNull
  public final TextView tvTitle;

  private ItemCampaignKpiSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvIcon, @NonNull ConstraintLayout qcFrame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.qcFrame = qcFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignKpiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, so bind receives the inflated root. attachToParent
   * true with a null parent makes addView throw.
   */
  @NonNull
  public static ItemCampaignKpiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_kpi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignKpiSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast,
      // which throws ClassCastException if it is not a ConstraintLayout. id is left unchanged, so
      // a failure at this step is not reported as a missing view.
      ConstraintLayout qcFrame = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCampaignKpiSelectBinding((ConstraintLayout) rootView, imvIcon, qcFrame,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
