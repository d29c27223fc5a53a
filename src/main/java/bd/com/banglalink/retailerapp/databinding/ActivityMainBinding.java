/*
 * Binds the main screen layout: bind finds the bottom bar, its container, the navigation view and
 * the floating button, then binds the included app bar layout through AppBarMainBinding and passes
 * everything to the private constructor. inflate produces the tree and calls bind, so every
 * binding object comes from a full set of lookups.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final CoordinatorLayout bottomContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FloatingActionButton fabRecharge;

  /**
   * Holds the nested binding for the included app bar rather than its raw view, so callers reach
   * that layout's views through it.
   */
  @NonNull
  public final AppBarMainBinding layoutAppBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull CoordinatorLayout bottomContainer,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FloatingActionButton fabRecharge,
      @NonNull AppBarMainBinding layoutAppBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.bottomNavigation = bottomNavigation;
    this.fabRecharge = fabRecharge;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; attaching is done
    // separately, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the search with an exception.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      CoordinatorLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fabRecharge;
      FloatingActionButton fabRecharge = ViewBindings.findChildViewById(rootView, id);
      if (fabRecharge == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // The included layout is looked up as a plain View, because its typed access comes from its
      // own binding class rather than from this one.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The found view is handed to AppBarMainBinding.bind, and the resulting binding, not the
      // view, is stored. That step runs only after all four direct lookups above have succeeded.
      AppBarMainBinding binding_layoutAppBar = AppBarMainBinding.bind(layoutAppBar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, bottomContainer,
          bottomNavigation, fabRecharge, binding_layoutAppBar);
    }
    // Reached only by a break, with id holding the first missing view's resource, which is turned
    // into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
