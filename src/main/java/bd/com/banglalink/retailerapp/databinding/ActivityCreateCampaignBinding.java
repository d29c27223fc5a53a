/*
 * Binds the activity_create_campaign layout: inflate creates the views and bind resolves a
 * container frame and an included app bar, wrapping the latter in its own AppBarBinding. The root
 * must be a LinearLayout, and bind throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ActivityCreateCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout createCampaignContainer;

  @NonNull
  public final AppBarBinding layoutAppBar;

  private ActivityCreateCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout createCampaignContainer, @NonNull AppBarBinding layoutAppBar) {
    this.rootView = rootView;
    this.createCampaignContainer = createCampaignContainer;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; with attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.activity_create_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCampaignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.createCampaignContainer;
      FrameLayout createCampaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (createCampaignContainer == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // The included layout is found as a plain View and then passed to AppBarBinding.bind, so
      // this object exposes the include through that nested binding rather than a raw view.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      return new ActivityCreateCampaignBinding((LinearLayout) rootView, createCampaignContainer,
          binding_layoutAppBar);
    }
    // Reached only through a break, so id holds the id that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
