/*
 * Binds the activity_bts layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the app bar, the tab strip and the
 * pager by id and stores them in final fields. The app bar is wrapped in its own AppBarBinding, so
 * callers reach its children through layoutAppBar. bind stops with a NullPointerException that
 * names the first required id it cannot find, so it never returns a half-filled binding.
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

public final class ActivityBtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpBts;

  private ActivityBtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull TabLayout tabs, @NonNull ViewPager2 vpBts) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tabs = tabs;
    this.vpBts = vpBts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. The parent, when given, only lends layout params, and
    // attaching is done by hand below so both paths share bind. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_bts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_bts;
      ViewPager2 vpBts = ViewBindings.findChildViewById(rootView, id);
      if (vpBts == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityBtsBinding((ConstraintLayout) rootView, binding_layoutAppBar, tabs,
          vpBts);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // a missing tabs view yields a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
