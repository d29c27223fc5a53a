/*
 * Binds the activity_campaign_main layout, which holds a FrameLayout container and the app bar;
 * the app bar is wrapped in its own AppBarBinding. inflate creates the view tree from the layout
 * resource and passes the root to bind. bind looks up both ids in turn and throws a
 * NullPointerException naming the first one that is missing. getRoot returns the LinearLayout root
 * that bind received.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ActivityCampaignMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout campaignContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  private ActivityCampaignMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout campaignContainer, @NonNull AppBarBinding layoutAppBar) {
    this.rootView = rootView;
    this.campaignContainer = campaignContainer;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, and attaching happens separately.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_campaign_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.campaignContainer;
      FrameLayout campaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      // Casting requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityCampaignMainBinding((LinearLayout) rootView, campaignContainer,
          binding_layoutAppBar);
    }
    // Reached only via break, so id names the failed lookup. For example, the message ends in
    // id/campaignContainer when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
