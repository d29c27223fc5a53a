/*
 * Binds the views of the fragments_self_cmp_details layout, rooted in a NestedScrollView, to
 * public typed fields. The inflate overloads create the tree from that layout and delegate to
 * bind. bind resolves eighteen child views by id: two buttons, three images, two RecyclerViews and
 * eleven text views. It stores them through the private constructor only when all are found, and
 * otherwise throws a NullPointerException that names the first missing id. getRoot hands back the
 * root bind was given.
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

public final class FragmentsSelfCmpDetailsBinding implements ViewBinding {
  /**
   * The layout root; other code reaches it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is final and set once in the constructor, so it keeps
   * pointing at the same view for the life of the binding.
   */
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

  @NonNull
  public final RecyclerView rvKPIDetails;

  @NonNull
  public final RecyclerView rvSelfRewardSelect;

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
  public final TextView tvSelfReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTill;

  @NonNull
  public final TextView tvViewReward;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * all eighteen views are found.
   */
  private FragmentsSelfCmpDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCancelNow, @NonNull AppCompatButton btnEnrollNow,
      @NonNull ImageView imvLiveTicker, @NonNull ImageView imvNotifications,
      @NonNull ImageView ivReward, @NonNull RecyclerView rvKPIDetails,
      @NonNull RecyclerView rvSelfRewardSelect, @NonNull TextView tvCampaignType,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescriptions, @NonNull TextView tvEndDate,
      @NonNull TextView tvPrizeAmount, @NonNull TextView tvRemarks, @NonNull TextView tvReward,
      @NonNull TextView tvSelfReward, @NonNull TextView tvTitle, @NonNull TextView tvUpdateTill,
      @NonNull TextView tvViewReward) {
    this.rootView = rootView;
    this.btnCancelNow = btnCancelNow;
    this.btnEnrollNow = btnEnrollNow;
    this.imvLiveTicker = imvLiveTicker;
    this.imvNotifications = imvNotifications;
    this.ivReward = ivReward;
    this.rvKPIDetails = rvKPIDetails;
    this.rvSelfRewardSelect = rvSelfRewardSelect;
    this.tvCampaignType = tvCampaignType;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvEndDate = tvEndDate;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvRemarks = tvRemarks;
    this.tvReward = tvReward;
    this.tvSelfReward = tvSelfReward;
    this.tvTitle = tvTitle;
    this.tvUpdateTill = tvUpdateTill;
    this.tvViewReward = tvViewReward;
  }

  /**
   * Returns the root view bind received, typed as NestedScrollView.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; the root is left without parent layout
   * params.
   */
  @NonNull
  public static FragmentsSelfCmpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws.
   */
  @NonNull
  public static FragmentsSelfCmpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, which bind
    // needs. Attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.fragments_self_cmp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsSelfCmpDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds that view's id; e.g.
    // a missing tvPrizeAmount is reported after the eleven earlier lookups succeed.
    int id;
    // A break from any null check jumps past the return at the end of this block to the throw that
    // follows it.
    missingId: {
      id = R.id.btnCancelNow;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id, which the check below turns into an error.
      AppCompatButton btnCancelNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelNow == null) {
        break missingId;
      }

      id = R.id.btnEnrollNow;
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

      id = R.id.rvSelfRewardSelect;
      // The second RecyclerView is resolved and checked on its own, separately from rvKPIDetails;
      // a layout with only one of them fails here.
      RecyclerView rvSelfRewardSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfRewardSelect == null) {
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

      id = R.id.tvPrizeAmount;
      TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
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

      id = R.id.tvSelfReward;
      TextView tvSelfReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateTill;
      TextView tvUpdateTill = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTill == null) {
        break missingId;
      }

      id = R.id.tvViewReward;
      TextView tvViewReward = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReward == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException.
      return new FragmentsSelfCmpDetailsBinding((NestedScrollView) rootView, btnCancelNow,
          btnEnrollNow, imvLiveTicker, imvNotifications, ivReward, rvKPIDetails, rvSelfRewardSelect,
          tvCampaignType, tvDateTime, tvDescriptions, tvEndDate, tvPrizeAmount, tvRemarks, tvReward,
          tvSelfReward, tvTitle, tvUpdateTill, tvViewReward);
    }
    // Converts the failing numeric id into its resource name, so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
