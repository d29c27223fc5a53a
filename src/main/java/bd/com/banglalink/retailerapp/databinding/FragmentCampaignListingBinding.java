/*
 * Binds the campaign listing layout, a ConstraintLayout root with one RecyclerView, to a typed
 * field. inflate passes the inflated root to bind. bind either returns a binding with a non-null
 * rvCampaignListing or throws a NullPointerException naming that id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentCampaignListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like any RecyclerView, it shows nothing until an adapter and a layout manager are attached;
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvCampaignListing;

  private FragmentCampaignListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCampaignListing) {
    this.rootView = rootView;
    this.rvCampaignListing = rvCampaignListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the ConstraintLayout itself. A true
    // attachToParent is honored by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      RecyclerView rvCampaignListing = ViewBindings.findChildViewById(rootView, R.id.rvCampaignListing);
      if (rvCampaignListing == null) {
        id = R.id.rvCampaignListing;
        break missingId;
      }

      // Only reached after the lookup succeeded. The cast requires the root passed to bind to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentCampaignListingBinding((ConstraintLayout) rootView, rvCampaignListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
