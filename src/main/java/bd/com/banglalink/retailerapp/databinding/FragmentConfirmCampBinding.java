/*
 * Gives typed, final references to the views of the fragment_confirm_camp layout so callers need
 * no lookups of their own. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up every required child id
 * in a fixed order. It then either builds the instance through the private constructor or throws
 * an exception naming the first id it could not find. Once built, none of the references can be
 * reassigned.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentConfirmCampBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. None is null when the instance comes
   * from bind, because bind exits before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnCreateCampaign;

  @NonNull
  public final MaterialCardView campDescription;

  @NonNull
  public final MaterialCardView campDuration;

  @NonNull
  public final MaterialCardView campReward;

  @NonNull
  public final MaterialCardView campTarget;

  @NonNull
  public final MaterialCardView campTitle;

  @NonNull
  public final ConstraintLayout layFullItem;

  @NonNull
  public final LinearLayout layLeft;

  @NonNull
  public final RecyclerView rvCmpTarget;

  @NonNull
  public final TextView tvCmpDescriptions;

  @NonNull
  public final TextView tvCmpTitle;

  @NonNull
  public final TextView tvCmpTitleList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvRewardType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument against null.
   */
  private FragmentConfirmCampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateCampaign, @NonNull MaterialCardView campDescription,
      @NonNull MaterialCardView campDuration, @NonNull MaterialCardView campReward,
      @NonNull MaterialCardView campTarget, @NonNull MaterialCardView campTitle,
      @NonNull ConstraintLayout layFullItem, @NonNull LinearLayout layLeft,
      @NonNull RecyclerView rvCmpTarget, @NonNull TextView tvCmpDescriptions,
      @NonNull TextView tvCmpTitle, @NonNull TextView tvCmpTitleList,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate, @NonNull TextView tvRewardType,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnCreateCampaign = btnCreateCampaign;
    this.campDescription = campDescription;
    this.campDuration = campDuration;
    this.campReward = campReward;
    this.campTarget = campTarget;
    this.campTitle = campTitle;
    this.layFullItem = layFullItem;
    this.layLeft = layLeft;
    this.rvCmpTarget = rvCmpTarget;
    this.tvCmpDescriptions = tvCmpDescriptions;
    this.tvCmpTitle = tvCmpTitle;
    this.tvCmpTitleList = tvCmpTitleList;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvRewardType = tvRewardType;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Narrows ViewBinding's View return type to the ConstraintLayout that bind cast the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentConfirmCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is used only so the
    // inflater can build matching layout params, and the attach happens below through addView.
    View root = inflater.inflate(R.layout.fragment_confirm_camp, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so a parent must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required view throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The argument must be a ConstraintLayout that contains all sixteen required ids, or this method
   * throws.
   */
  @NonNull
  public static FragmentConfirmCampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed. For example, a layout without campDescription breaks at the second check with id
      // equal to R.id.campDescription, and campDuration and the later ids are never looked up.
      id = R.id.btnCreateCampaign;
      // The lookup checks only for null. If a view under this id is not an AppCompatButton, the
      // assignment fails with a ClassCastException instead of reaching the error path below.
      AppCompatButton btnCreateCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCampaign == null) {
        break missingId;
      }

      id = R.id.campDescription;
      MaterialCardView campDescription = ViewBindings.findChildViewById(rootView, id);
      if (campDescription == null) {
        break missingId;
      }

      id = R.id.campDuration;
      MaterialCardView campDuration = ViewBindings.findChildViewById(rootView, id);
      if (campDuration == null) {
        break missingId;
      }

      id = R.id.campReward;
      MaterialCardView campReward = ViewBindings.findChildViewById(rootView, id);
      if (campReward == null) {
        break missingId;
      }

      id = R.id.campTarget;
      MaterialCardView campTarget = ViewBindings.findChildViewById(rootView, id);
      if (campTarget == null) {
        break missingId;
      }

      id = R.id.campTitle;
      MaterialCardView campTitle = ViewBindings.findChildViewById(rootView, id);
      if (campTitle == null) {
        break missingId;
      }

      id = R.id.layFullItem;
      ConstraintLayout layFullItem = ViewBindings.findChildViewById(rootView, id);
      if (layFullItem == null) {
        break missingId;
      }

      id = R.id.layLeft;
      LinearLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.rvCmpTarget;
      RecyclerView rvCmpTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvCmpTarget == null) {
        break missingId;
      }

      id = R.id.tvCmpDescriptions;
      TextView tvCmpDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpDescriptions == null) {
        break missingId;
      }

      id = R.id.tvCmpTitle;
      TextView tvCmpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpTitle == null) {
        break missingId;
      }

      id = R.id.tvCmpTitleList;
      TextView tvCmpTitleList = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpTitleList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvRewardType;
      TextView tvRewardType = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType == null) {
        break missingId;
      }

      // This is the last of the sixteen checks; control reaches the constructor only when it
      // passes.
      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of the wrong type that also
      // lacks a child therefore reports the missing id, not a ClassCastException.
      return new FragmentConfirmCampBinding((ConstraintLayout) rootView, btnCreateCampaign,
          campDescription, campDuration, campReward, campTarget, campTitle, layFullItem, layLeft,
          rvCmpTarget, tvCmpDescriptions, tvCmpTitle, tvCmpTitleList, tvDescription, tvEndDate,
          tvRewardType, tvStartDate);
    }
    // This line is reached only through a break, so id always holds the failed id. getResourceName
    // turns that number into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
