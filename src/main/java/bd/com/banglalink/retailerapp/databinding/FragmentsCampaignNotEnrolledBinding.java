/*
 * Holds typed references to the views of the fragments_campaign_not_enrolled layout, whose root is
 * a NestedScrollView. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up fourteen child views by id and gives them to the private
 * constructor, so an instance exists only when every field is non-null. A layout lacking any of
 * these ids makes bind throw instead of returning a partly filled object. getRoot returns the same
 * root that bind received.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentsCampaignNotEnrolledBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnEnrollNow;

  @NonNull
  public final ImageView imvLiveTicker;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final RecyclerView rvKPIDetails;

  @NonNull
  public final AppCompatSpinner spReward;

  @NonNull
  public final TextView tvCampaignType;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedTillN;

  private FragmentsCampaignNotEnrolledBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnEnrollNow, @NonNull ImageView imvLiveTicker,
      @NonNull ImageView imvNotifications, @NonNull ImageView ivReward,
      @NonNull RecyclerView rvKPIDetails, @NonNull AppCompatSpinner spReward,
      @NonNull TextView tvCampaignType, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescriptions, @NonNull TextView tvEndDate, @NonNull TextView tvRemarks,
      @NonNull TextView tvReward, @NonNull TextView tvTitle, @NonNull TextView tvUpdatedTillN) {
    this.rootView = rootView;
    this.btnEnrollNow = btnEnrollNow;
    this.imvLiveTicker = imvLiveTicker;
    this.imvNotifications = imvNotifications;
    this.ivReward = ivReward;
    this.rvKPIDetails = rvKPIDetails;
    this.spReward = spReward;
    this.tvCampaignType = tvCampaignType;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvEndDate = tvEndDate;
    this.tvRemarks = tvRemarks;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvUpdatedTillN = tvUpdatedTillN;
  }

  /**
   * Returns the view bind was given, already cast to NestedScrollView, so callers get the concrete
   * type without casting.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentsCampaignNotEnrolledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentsCampaignNotEnrolledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout's own root; with true it would return parent
    // instead, and bind would then receive the wrong view. parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragments_campaign_not_enrolled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsCampaignNotEnrolledBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view;
    // e.g. if tvDateTime is absent, the seven lookups before it succeed and the error names
    // tvDateTime.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // throw below.
    missingId: {
      id = R.id.btnEnrollNow;
      // Lookups search the views below rootView and run in field order; the first one that returns
      // null stops the chain.
      AppCompatButton btnEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollNow == null) {
        break missingId;
      }

      id = R.id.imvLiveTicker;
      ImageView imvLiveTicker = ViewBindings.findChildViewById(rootView, id);
      if (imvLiveTicker == null) {
        break missingId;
      }

      id = R.id.imvNotifications;
      ImageView imvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifications == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.rvKPIDetails;
      RecyclerView rvKPIDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvKPIDetails == null) {
        break missingId;
      }

      id = R.id.spReward;
      AppCompatSpinner spReward = ViewBindings.findChildViewById(rootView, id);
      if (spReward == null) {
        break missingId;
      }

      id = R.id.tvCampaignType;
      TextView tvCampaignType = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignType == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescriptions;
      TextView tvDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptions == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdatedTillN;
      TextView tvUpdatedTillN = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTillN == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a root of another type makes it
      // throw ClassCastException.
      return new FragmentsCampaignNotEnrolledBinding((NestedScrollView) rootView, btnEnrollNow,
          imvLiveTicker, imvNotifications, ivReward, rvKPIDetails, spReward, tvCampaignType,
          tvDateTime, tvDescriptions, tvEndDate, tvRemarks, tvReward, tvTitle, tvUpdatedTillN);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
