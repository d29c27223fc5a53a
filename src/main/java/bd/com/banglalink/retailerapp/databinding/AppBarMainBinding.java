/*
 * Binds the app_bar_main layout, a CoordinatorLayout holding an app bar with a toolbar, a search
 * image and its close image, an auto-complete search field and the layout around them. inflate
 * creates the view tree and passes it to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind requires all six children and returns a binding that only holds
 * references, with no state beyond the views themselves.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvMenuSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClose;

  @NonNull
  public final ConstraintLayout menuAndHomeSearchLay;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvMenuSearch, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchClose,
      @NonNull ConstraintLayout menuAndHomeSearchLay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actvMenuSearch = actvMenuSearch;
    this.appBarLayout = appBarLayout;
    this.imgSearch = imgSearch;
    this.imgSearchClose = imgSearchClose;
    this.menuAndHomeSearchLay = menuAndHomeSearchLay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but the inflater never attaches it; the
    // addView below does that only when asked, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each required view is looked up among rootView's children in field order; the first one that
    // comes back null ends the block with id still set to it, so the message names that view.
    missingId: {
      id = R.id.actvMenuSearch;
      AppCompatAutoCompleteTextView actvMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvMenuSearch == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchClose;
      ImageView imgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClose == null) {
        break missingId;
      }

      id = R.id.menuAndHomeSearchLay;
      ConstraintLayout menuAndHomeSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (menuAndHomeSearchLay == null) {
        break missingId;
      }

      // The search covers the whole subtree of each child, so toolbar is found even when nested
      // inside another child; if the id occurs more than once, the first match in child order
      // wins.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, actvMenuSearch, appBarLayout,
          imgSearch, imgSearchClose, menuAndHomeSearchLay, toolbar);
    }
    // getResourceName maps the numeric id to its package:type/name form, which is what appears in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
