/*
 * Binds the activity_campaign_compare layout to typed references. These cover a button, a title
 * and a last-updated text view, the campaign RecyclerView and the app bar, which gets its own
 * nested AppBarBinding. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind resolves the ids in a fixed order and throws on the first required view it cannot
 * find. compareSpinnerContainer alone may be absent and is then left null, so callers must
 * null-check it before use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityCampaignCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCmpList;

  /**
   * May be null when the inflated layout has no view with this id. Every other field is non-null
   * once bind returns.
   */
  @Nullable
  public final ConstraintLayout compareSpinnerContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvCampaignCompare;

  @NonNull
  public final TextView tvCmpTitle;

  @NonNull
  public final TextView tvLastUpdatedOn;

  private ActivityCampaignCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetCmpList, @Nullable ConstraintLayout compareSpinnerContainer,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvCampaignCompare,
      @NonNull TextView tvCmpTitle, @NonNull TextView tvLastUpdatedOn) {
    this.rootView = rootView;
    this.btnGetCmpList = btnGetCmpList;
    this.compareSpinnerContainer = compareSpinnerContainer;
    this.layoutAppBar = layoutAppBar;
    this.rvCampaignCompare = rvCampaignCompare;
    this.tvCmpTitle = tvCmpTitle;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so both branches go through bind. Parent must be non-null when
    // attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_campaign_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignCompareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnGetCmpList;
      TextView btnGetCmpList = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCmpList == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ConstraintLayout compareSpinnerContainer = ViewBindings.findChildViewById(rootView,
          R.id.compareSpinnerContainer);

      // The optional lookup above never sets id and never breaks. Any failure reported from here
      // on therefore names a required view.
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The app bar is bound as a nested binding, so its children are reached through that object
      // rather than through fields of this class.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvCampaignCompare;
      RecyclerView rvCampaignCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignCompare == null) {
        break missingId;
      }

      id = R.id.tvCmpTitle;
      TextView tvCmpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpTitle == null) {
        break missingId;
      }

      id = R.id.tvLastUpdatedOn;
      TextView tvLastUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedOn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be that type or a
      // ClassCastException follows.
      return new ActivityCampaignCompareBinding((LinearLayout) rootView, btnGetCmpList,
          compareSpinnerContainer, binding_layoutAppBar, rvCampaignCompare, tvCmpTitle,
          tvLastUpdatedOn);
    }
    // Reachable only via break. If tvCmpTitle is missing, id is R.id.tvCmpTitle and the message
    // ends in id/tvCmpTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
