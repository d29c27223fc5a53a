/*
 * Wraps the fragment_mdm layout: an included app bar, a RecyclerView and a TextView. bind finds
 * each child under the root and passes the app bar's view on to AppBarBinding.bind, so
 * layoutAppBar holds a nested binding rather than a plain View. Lookups run in a fixed order and
 * stop at the first missing id, which is reported by name.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentMdmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views inside the included bar are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView rvRsoMemo;

  @NonNull
  public final TextView tvCampaignDis;

  private FragmentMdmBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView rvRsoMemo, @NonNull TextView tvCampaignDis) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.rvRsoMemo = rvRsoMemo;
    this.tvCampaignDis = tvCampaignDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mdm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      // This is typed as a plain View because it is only a container to hand to
      // AppBarBinding.bind; its concrete class is not checked here.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // This runs before rvRsoMemo and tvCampaignDis are looked up, so any exception from the
      // nested bind comes before those checks.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvRsoMemo;
      RecyclerView rvRsoMemo = ViewBindings.findChildViewById(rootView, id);
      if (rvRsoMemo == null) {
        break missingId;
      }

      id = R.id.tvCampaignDis;
      TextView tvCampaignDis = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDis == null) {
        break missingId;
      }

      return new FragmentMdmBinding((LinearLayout) rootView, binding_layoutAppBar, rvRsoMemo,
          tvCampaignDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
