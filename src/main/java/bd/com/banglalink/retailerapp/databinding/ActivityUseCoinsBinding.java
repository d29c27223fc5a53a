/*
 * Binds the activity_use_coins layout to its included app bar plus a TabLayout and a ViewPager2.
 * inflate creates the tree and hands the root to bind. bind looks up layoutAppBar,
 * tabLayoutLMSUseCoins and viewPagerLMSUseCoins in that order, wraps the app bar in an
 * AppBarBinding, and constructs the binding only when all three exist.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityUseCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the AppBarBinding made from the included view, not the view itself.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TabLayout tabLayoutLMSUseCoins;

  @NonNull
  public final ViewPager2 viewPagerLMSUseCoins;

  private ActivityUseCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull TabLayout tabLayoutLMSUseCoins,
      @NonNull ViewPager2 viewPagerLMSUseCoins) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tabLayoutLMSUseCoins = tabLayoutLMSUseCoins;
    this.viewPagerLMSUseCoins = viewPagerLMSUseCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflater returns the layout root, which bind
    // requires; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_use_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCoinsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the tab and pager lookups; its result is discarded if a
      // later lookup fails.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tabLayoutLMSUseCoins;
      TabLayout tabLayoutLMSUseCoins = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLMSUseCoins == null) {
        break missingId;
      }

      id = R.id.viewPagerLMSUseCoins;
      ViewPager2 viewPagerLMSUseCoins = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLMSUseCoins == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityUseCoinsBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          tabLayoutLMSUseCoins, viewPagerLMSUseCoins);
    }
    // For a tree lacking viewPagerLMSUseCoins, the message is the fixed prefix followed by a
    // resource name ending in id/viewPagerLMSUseCoins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
