/*
 * Binds the commission screen's layout: an app bar, a TabLayout and a ViewPager2. inflate produces
 * the root and passes it to bind, which resolves the three children in order and either constructs
 * the holder or throws, naming the missing view.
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

public final class ActivityCommisionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TabLayout tabLayoutCom;

  /**
   * The ViewPager2 and tabLayoutCom are separate fields. Pairing pages with tabs is done by the
   * caller, not here.
   */
  @NonNull
  public final ViewPager2 viewPager2Com;

  private ActivityCommisionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull TabLayout tabLayoutCom,
      @NonNull ViewPager2 viewPager2Com) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tabLayoutCom = tabLayoutCom;
    this.viewPager2Com = viewPager2Com;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommisionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommisionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_commision_main, parent, false);
    // When this branch runs, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommisionMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // The app bar is checked first, so a layout missing both it and the tabs reports the app bar.
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The app bar's children are resolved through their own binding against the found subtree.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tabLayoutCom;
      TabLayout tabLayoutCom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCom == null) {
        break missingId;
      }

      id = R.id.viewPager2Com;
      ViewPager2 viewPager2Com = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Com == null) {
        break missingId;
      }

      // Constructed only after all three views are found. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityCommisionMainBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          tabLayoutCom, viewPager2Com);
    }
    // The numeric ID is turned back into its resource name, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
