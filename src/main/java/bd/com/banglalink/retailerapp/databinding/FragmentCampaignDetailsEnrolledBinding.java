/*
 * Binds the enrolled campaign details layout, whose root is a NestedScrollView, to fifteen typed
 * fields: two AppCompatButtons, three ImageViews, one RecyclerView and nine TextViews. inflate
 * produces the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all fifteen are present. A missing child stops the
 * lookups at that point and is reported through one NullPointerException carrying its resource
 * name. The root is kept private and returned by getRoot, so callers reach the scrolling container
 * only through that method.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentCampaignDetailsEnrolledBinding implements ViewBinding {
  /**
   * A NestedScrollView hosts a single direct child, so the views below sit somewhere inside that
   * child's subtree rather than directly under the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCancelNow;

  @NonNull
  public final AppCompatButton btnEnrollNow;

  @NonNull
  public final ImageView imvLiveTicker;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final ImageView ivReward;

  /**
   * A RecyclerView draws no rows until it has both an adapter and a layout manager; the binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvKPIDetails;

  @NonNull
  public final TextView tvCampaignType;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPrizeAmount;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTill;

  /**
   * Private, so bind is the only way to build a binding, and its null checks always run before any
   * field is set.
   */
  private FragmentCampaignDetailsEnrolledBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCancelNow, @NonNull AppCompatButton btnEnrollNow,
      @NonNull ImageView imvLiveTicker, @NonNull ImageView imvNotifications,
      @NonNull ImageView ivReward, @NonNull RecyclerView rvKPIDetails,
      @NonNull TextView tvCampaignType, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescriptions, @NonNull TextView tvEndDate,
      @NonNull TextView tvPrizeAmount, @NonNull TextView tvRemarks, @NonNull TextView tvReward,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateTill) {
    this.rootView = rootView;
    this.btnCancelNow = btnCancelNow;
    this.btnEnrollNow = btnEnrollNow;
    this.imvLiveTicker = imvLiveTicker;
    this.imvNotifications = imvNotifications;
    this.ivReward = ivReward;
    this.rvKPIDetails = rvKPIDetails;
    this.tvCampaignType = tvCampaignType;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvEndDate = tvEndDate;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvRemarks = tvRemarks;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvUpdateTill = tvUpdateTill;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailsEnrolledBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's layout_ attributes have no container to
    // interpret them and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailsEnrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated NestedScrollView itself. With true,
    // the inflater would return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_campaign_details_enrolled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailsEnrolledBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // findChildViewById checks the root's children and their descendants, so these ids may sit
      // at any depth beneath the scroll view's content.
      AppCompatButton btnCancelNow = ViewBindings.findChildViewById(rootView, R.id.btnCancelNow);
      if (btnCancelNow == null) {
        id = R.id.btnCancelNow;
        break missingId;
      }

      AppCompatButton btnEnrollNow = ViewBindings.findChildViewById(rootView, R.id.btnEnrollNow);
      if (btnEnrollNow == null) {
        id = R.id.btnEnrollNow;
        break missingId;
      }

      ImageView imvLiveTicker = ViewBindings.findChildViewById(rootView, R.id.imvLiveTicker);
      if (imvLiveTicker == null) {
        id = R.id.imvLiveTicker;
        break missingId;
      }

      ImageView imvNotifications = ViewBindings.findChildViewById(rootView, R.id.imvNotifications);
      if (imvNotifications == null) {
        id = R.id.imvNotifications;
        break missingId;
      }

      // Lookups run in declaration order. If both ivReward and tvTitle are absent, only ivReward
      // is reported, because the break leaves the block at the first miss.
      ImageView ivReward = ViewBindings.findChildViewById(rootView, R.id.ivReward);
      if (ivReward == null) {
        id = R.id.ivReward;
        break missingId;
      }

      RecyclerView rvKPIDetails = ViewBindings.findChildViewById(rootView, R.id.rvKPIDetails);
      if (rvKPIDetails == null) {
        id = R.id.rvKPIDetails;
        break missingId;
      }

      TextView tvCampaignType = ViewBindings.findChildViewById(rootView, R.id.tvCampaignType);
      if (tvCampaignType == null) {
        id = R.id.tvCampaignType;
        break missingId;
      }

      TextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
      if (tvDateTime == null) {
        id = R.id.tvDateTime;
        break missingId;
      }

      TextView tvDescriptions = ViewBindings.findChildViewById(rootView, R.id.tvDescriptions);
      if (tvDescriptions == null) {
        id = R.id.tvDescriptions;
        break missingId;
      }

      TextView tvEndDate = ViewBindings.findChildViewById(rootView, R.id.tvEndDate);
      if (tvEndDate == null) {
        id = R.id.tvEndDate;
        break missingId;
      }

      TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, R.id.tvPrizeAmount);
      if (tvPrizeAmount == null) {
        id = R.id.tvPrizeAmount;
        break missingId;
      }

      TextView tvRemarks = ViewBindings.findChildViewById(rootView, R.id.tvRemarks);
      if (tvRemarks == null) {
        id = R.id.tvRemarks;
        break missingId;
      }

      TextView tvReward = ViewBindings.findChildViewById(rootView, R.id.tvReward);
      if (tvReward == null) {
        id = R.id.tvReward;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView tvUpdateTill = ViewBindings.findChildViewById(rootView, R.id.tvUpdateTill);
      if (tvUpdateTill == null) {
        id = R.id.tvUpdateTill;
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // NestedScrollView, even when all fifteen views were found.
      return new FragmentCampaignDetailsEnrolledBinding((NestedScrollView) rootView, btnCancelNow,
          btnEnrollNow, imvLiveTicker, imvNotifications, ivReward, rvKPIDetails, tvCampaignType,
          tvDateTime, tvDescriptions, tvEndDate, tvPrizeAmount, tvRemarks, tvReward, tvTitle,
          tvUpdateTill);
    }
    // Resolves the int id back to its full name; for example, a missing tvUpdateTill gives a
    // message ending in id/tvUpdateTill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
