/*
 * Binds the views of the home_lay_toolbar_ex layout, rooted in a CoordinatorLayout, to public
 * typed fields. The inflate overloads create that layout and call bind. bind finds six child
 * views: a Material AppBarLayout, an appcompat Toolbar, a search text field, two search icons and
 * a ConstraintLayout. It keeps them only when every one is found, and otherwise throws naming the
 * first missing id.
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

public final class HomeLayToolbarExBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot.
   */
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

  /**
   * Called only by bind, once all six views have passed their null checks.
   */
  private HomeLayToolbarExBinding(@NonNull CoordinatorLayout rootView,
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

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static HomeLayToolbarExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static HomeLayToolbarExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, not parent; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.home_lay_toolbar_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayToolbarExBinding bind(@NonNull View rootView) {
    // Keeps the current lookup id, so after a break it names the first view not found, e.g.
    // imgSearchClose after three earlier lookups succeed.
    int id;
    // A break skips the return at the end of this block and reaches the throw.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new HomeLayToolbarExBinding((CoordinatorLayout) rootView, actvMenuSearch, appBarLayout,
          imgSearch, imgSearchClose, menuAndHomeSearchLay, toolbar);
    }
    // Turns the numeric id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
