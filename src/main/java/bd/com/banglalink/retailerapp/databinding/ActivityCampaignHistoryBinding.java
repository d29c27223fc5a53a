/*
 * Binds the activity_campaign_history layout to typed fields. There are sixteen child views, among
 * them two MyEditText inputs, an image button, a spinner, a RecyclerView and several text views,
 * plus the app bar wrapped in a nested AppBarBinding. inflate produces the view tree from the
 * layout resource and hands its root to bind. bind resolves each id in the order the fields are
 * declared and stores the views in public final fields. If any view is missing, bind throws a
 * NullPointerException naming that id, so a constructed binding has every field set.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

public final class ActivityCampaignHistoryBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is kept private and exposed through getRoot, so the
   * ViewBinding contract returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout campaignKpiHistory;

  @NonNull
  public final TextView cbTitle;

  @NonNull
  public final LinearLayout consLayDate;

  /**
   * etFromDate and etToDate use the layout's MyEditText type. The lookup's result is cast to the
   * declared field type, so the layout element must be assignable to MyEditText or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final MyEditText etFromDate;

  @NonNull
  public final MyEditText etToDate;

  @NonNull
  public final AppCompatImageButton ivGoNew;

  /**
   * Holds a nested binding built from the view found under R.id.layoutAppBar, not that view
   * itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvCampaignHistory;

  @NonNull
  public final AppCompatSpinner spCampaignfilterType;

  @NonNull
  public final TextView tvAchievements;

  /**
   * Declared as AppCompatTextView while the neighbouring labels are plain TextView. The lookup
   * casts to whatever type the field declares, so the field type and the layout element have to
   * agree.
   */
  @NonNull
  public final AppCompatTextView tvCampaignDis;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvKpis;

  @NonNull
  public final TextView tvLastUpdatedOn;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityCampaignHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout campaignKpiHistory, @NonNull TextView cbTitle,
      @NonNull LinearLayout consLayDate, @NonNull MyEditText etFromDate,
      @NonNull MyEditText etToDate, @NonNull AppCompatImageButton ivGoNew,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvCampaignHistory,
      @NonNull AppCompatSpinner spCampaignfilterType, @NonNull TextView tvAchievements,
      @NonNull AppCompatTextView tvCampaignDis, @NonNull TextView tvDayLeft,
      @NonNull TextView tvKpis, @NonNull TextView tvLastUpdatedOn, @NonNull TextView tvReward,
      @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.campaignKpiHistory = campaignKpiHistory;
    this.cbTitle = cbTitle;
    this.consLayDate = consLayDate;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivGoNew = ivGoNew;
    this.layoutAppBar = layoutAppBar;
    this.rvCampaignHistory = rvCampaignHistory;
    this.spCampaignfilterType = spCampaignfilterType;
    this.tvAchievements = tvAchievements;
    this.tvCampaignDis = tvCampaignDis;
    this.tvDayLeft = tvDayLeft;
    this.tvKpis = tvKpis;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
    this.tvReward = tvReward;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the parent only lends layout params, and
    // attaching happens below. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_campaign_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first missing view. If several views are absent,
      // only the earliest in this order is reported.
      id = R.id.campaignKpiHistory;
      LinearLayout campaignKpiHistory = ViewBindings.findChildViewById(rootView, id);
      if (campaignKpiHistory == null) {
        break missingId;
      }

      id = R.id.cbTitle;
      TextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.consLayDate;
      LinearLayout consLayDate = ViewBindings.findChildViewById(rootView, id);
      if (consLayDate == null) {
        break missingId;
      }

      // Some ids use underscores, such as et_from_date, while the field names are camel case. A
      // field name does not have to match its id text.
      id = R.id.et_from_date;
      MyEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.et_to_date;
      MyEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.iv_go_new;
      AppCompatImageButton ivGoNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNew == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The nested app bar binding is built before the later lookups are checked. That work is
      // done even if a view further down turns out to be missing.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvCampaignHistory;
      RecyclerView rvCampaignHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignHistory == null) {
        break missingId;
      }

      id = R.id.spCampaignfilterType;
      AppCompatSpinner spCampaignfilterType = ViewBindings.findChildViewById(rootView, id);
      if (spCampaignfilterType == null) {
        break missingId;
      }

      id = R.id.tvAchievements;
      TextView tvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievements == null) {
        break missingId;
      }

      id = R.id.tvCampaignDis;
      AppCompatTextView tvCampaignDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDis == null) {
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

      id = R.id.tvLastUpdatedOn;
      TextView tvLastUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedOn == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be a LinearLayout; otherwise
      // a ClassCastException replaces the missing-view error.
      return new ActivityCampaignHistoryBinding((LinearLayout) rootView, campaignKpiHistory,
          cbTitle, consLayDate, etFromDate, etToDate, ivGoNew, binding_layoutAppBar,
          rvCampaignHistory, spCampaignfilterType, tvAchievements, tvCampaignDis, tvDayLeft,
          tvKpis, tvLastUpdatedOn, tvReward, tvTarget, tvTitle);
    }
    // Reached only by break, with id still set to the failed lookup. If tvReward is absent, the
    // message is "Missing required view with ID:" followed by a name ending in id/tvReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
