/*
 * Holds typed references for a PIN reset layout under a ConstraintLayout root: an included app
 * bar, a TabLayout and a ViewPager2. The inflate overloads inflate activity_pinreset and pass the
 * root to bind. bind finds each child by id and wraps the included app bar in its own
 * AppBarBinding. It then builds the binding or throws naming the first missing id.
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

public final class ActivityPinresetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included app bar rather than its root view; views inside that layout
   * are reached through this object.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TabLayout tabLayoutPINReset;

  @NonNull
  public final ViewPager2 viewPager2PINReset;

  private ActivityPinresetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull TabLayout tabLayoutPINReset,
      @NonNull ViewPager2 viewPager2PINReset) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.tabLayoutPINReset = tabLayoutPINReset;
    this.viewPager2PINReset = viewPager2PINReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below, so true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_pinreset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinresetBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      // Typed as plain View because only its presence is checked here; the included layout's own
      // views are resolved by the call below.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the remaining lookups, and this method has no catch, so any
      // exception it throws passes out of this method and the later ids are never checked.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tabLayoutPINReset;
      TabLayout tabLayoutPINReset = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPINReset == null) {
        break missingId;
      }

      id = R.id.viewPager2PINReset;
      ViewPager2 viewPager2PINReset = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2PINReset == null) {
        break missingId;
      }

      return new ActivityPinresetBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          tabLayoutPINReset, viewPager2PINReset);
    }
    // id holds whichever of the three ids was being checked when its lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
