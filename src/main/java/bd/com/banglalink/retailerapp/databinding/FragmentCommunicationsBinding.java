/*
 * Turns an inflated fragment_communications view tree, whose root must be a ConstraintLayout, into
 * an object holding its tab strip and its ViewPager2. Both inflate overloads inflate the layout
 * and pass the root to bind, which either builds the binding or throws, naming the first missing
 * view.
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

public final class FragmentCommunicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutCom;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCommunicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutCom, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayoutCom = tabLayoutCom;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; when attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_communications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // tabLayoutCom is checked first, so if both views are missing the message names
      // tabLayoutCom.
      id = R.id.tabLayoutCom;
      TabLayout tabLayoutCom = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCom == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCommunicationsBinding((ConstraintLayout) rootView, tabLayoutCom,
          viewPager2);
    }
    // Reached only through a break, with id holding the missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
