/*
 * Binds the views of the item_campaign_compare layout, a CardView holding progress bars, rate and
 * amount texts, a reward icon and an inner RecyclerView, to typed public fields. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and hand the root to bind. bind
 * looks up every required child by ID, builds the binding through the private constructor, and
 * throws if any child is missing. The root is reachable both through getRoot and through the
 * layCardCmpCompare field.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

/**
 * Instances are immutable once built: every field is final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
public final class ItemCampaignCompareBinding implements ViewBinding {
  /**
   * The CardView at the top of the inflated layout; getRoot returns it, and it is the same object
   * as layCardCmpCompare.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView durationDay;

  @NonNull
  public final ImageView imvRewardIcon;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * Not a separate child: bind casts the root itself into this field, so any change made through
   * it also changes what getRoot returns.
   */
  @NonNull
  public final CardView layCardCmpCompare;

  @NonNull
  public final LinearLayout layCmpCompare;

  @NonNull
  public final ProgressBar pbAchievement;

  @NonNull
  public final ProgressBar pbTarget;

  @NonNull
  public final ConstraintLayout qcFrame;

  @NonNull
  public final AppCompatTextView rewardR;

  /**
   * Only the RecyclerView reference is stored here; nothing in this class sets an adapter or
   * layout manager on it, so callers must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvCmpCompareInner;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvAchievementAmount;

  @NonNull
  public final TextView tvCmpTitle;

  @NonNull
  public final AppCompatTextView tvCurrentRate;

  @NonNull
  public final TextView tvDateFromTo;

  @NonNull
  public final AppCompatTextView tvDurationSelected;

  @NonNull
  public final AppCompatTextView tvRequiredRate;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvSubSubDate;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTargetAmount;

  /**
   * Private, so callers can only get an instance through bind or inflate, which ensure that every
   * argument is a non-null view found in the same tree.
   */
  private ItemCampaignCompareBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView durationDay, @NonNull ImageView imvRewardIcon,
      @NonNull ConstraintLayout labelContainer, @NonNull CardView layCardCmpCompare,
      @NonNull LinearLayout layCmpCompare, @NonNull ProgressBar pbAchievement,
      @NonNull ProgressBar pbTarget, @NonNull ConstraintLayout qcFrame,
      @NonNull AppCompatTextView rewardR, @NonNull RecyclerView rvCmpCompareInner,
      @NonNull AppCompatTextView tvAchievement, @NonNull AppCompatTextView tvAchievementAmount,
      @NonNull TextView tvCmpTitle, @NonNull AppCompatTextView tvCurrentRate,
      @NonNull TextView tvDateFromTo, @NonNull AppCompatTextView tvDurationSelected,
      @NonNull AppCompatTextView tvRequiredRate, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvSubSubDate, @NonNull AppCompatTextView tvTarget,
      @NonNull AppCompatTextView tvTargetAmount) {
    this.rootView = rootView;
    this.durationDay = durationDay;
    this.imvRewardIcon = imvRewardIcon;
    this.labelContainer = labelContainer;
    this.layCardCmpCompare = layCardCmpCompare;
    this.layCmpCompare = layCmpCompare;
    this.pbAchievement = pbAchievement;
    this.pbTarget = pbTarget;
    this.qcFrame = qcFrame;
    this.rewardR = rewardR;
    this.rvCmpCompareInner = rvCmpCompareInner;
    this.tvAchievement = tvAchievement;
    this.tvAchievementAmount = tvAchievementAmount;
    this.tvCmpTitle = tvCmpTitle;
    this.tvCurrentRate = tvCurrentRate;
    this.tvDateFromTo = tvDateFromTo;
    this.tvDurationSelected = tvDurationSelected;
    this.tvRequiredRate = tvRequiredRate;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSubSubDate = tvSubSubDate;
    this.tvTarget = tvTarget;
    this.tvTargetAmount = tvTargetAmount;
  }

  /**
   * Returns the CardView given to the constructor, which callers attach to a window or hand to a
   * list adapter.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout parameters from, so the root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemCampaignCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout parameters, and attachment is always
   * false, so the inflater returns the item root rather than the parent. Attaching afterwards with
   * addView keeps the view given to bind the CardView. attachToParent true needs a non-null
   * parent, or addView throws.
   */
  @NonNull
  public static ItemCampaignCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaign_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding once all are found. For
   * example, if every view exists except tvTarget, the lookups run through tvSubSubDate, tvTarget
   * returns null, and the method throws naming that ID without looking up tvTargetAmount.
   */
  @NonNull
  public static ItemCampaignCompareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.durationDay;
      AppCompatTextView durationDay = ViewBindings.findChildViewById(rootView, id);
      if (durationDay == null) {
        break missingId;
      }

      id = R.id.imvRewardIcon;
      ImageView imvRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardIcon == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // The root's own ID is not looked up, because findChildViewById searches only below
      // rootView. The cast needs the root to be a CardView, otherwise it throws
      // ClassCastException. id is not changed here, so this step can never be the one reported as
      // missing.
      CardView layCardCmpCompare = (CardView) rootView;

      id = R.id.layCmpCompare;
      LinearLayout layCmpCompare = ViewBindings.findChildViewById(rootView, id);
      if (layCmpCompare == null) {
        break missingId;
      }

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

      id = R.id.qcFrame;
      ConstraintLayout qcFrame = ViewBindings.findChildViewById(rootView, id);
      if (qcFrame == null) {
        break missingId;
      }

      id = R.id.rewardR;
      AppCompatTextView rewardR = ViewBindings.findChildViewById(rootView, id);
      if (rewardR == null) {
        break missingId;
      }

      id = R.id.rvCmpCompareInner;
      RecyclerView rvCmpCompareInner = ViewBindings.findChildViewById(rootView, id);
      if (rvCmpCompareInner == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      AppCompatTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievementAmount;
      AppCompatTextView tvAchievementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementAmount == null) {
        break missingId;
      }

      id = R.id.tvCmpTitle;
      TextView tvCmpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentRate;
      AppCompatTextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      id = R.id.tvDateFromTo;
      TextView tvDateFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFromTo == null) {
        break missingId;
      }

      id = R.id.tvDurationSelected;
      AppCompatTextView tvDurationSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSelected == null) {
        break missingId;
      }

      id = R.id.tvRequiredRate;
      AppCompatTextView tvRequiredRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredRate == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvSubSubDate;
      TextView tvSubSubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubSubDate == null) {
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

      // Reached only when every lookup returned a view. The root is passed twice, once as rootView
      // and once as layCardCmpCompare.
      return new ItemCampaignCompareBinding((CardView) rootView, durationDay, imvRewardIcon,
          labelContainer, layCardCmpCompare, layCmpCompare, pbAchievement, pbTarget, qcFrame,
          rewardR, rvCmpCompareInner, tvAchievement, tvAchievementAmount, tvCmpTitle,
          tvCurrentRate, tvDateFromTo, tvDurationSelected, tvRequiredRate, tvRewardTitle,
          tvSubSubDate, tvTarget, tvTargetAmount);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed, and
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
