/*
 * Wraps the just_viewpager2 layout, whose root is itself the ViewPager2, so bind does no child
 * lookups and cannot report a missing view. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;

public final class JustViewpager2Binding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPagerInfinite;

  private JustViewpager2Binding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPagerInfinite) {
    this.rootView = rootView;
    this.viewPagerInfinite = viewPagerInfinite;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static JustViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.just_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustViewpager2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewPagerInfinite and rootView both refer to this same object; a root that is not a
    // ViewPager2 fails here with ClassCastException.
    ViewPager2 viewPagerInfinite = (ViewPager2) rootView;

    return new JustViewpager2Binding((ViewPager2) rootView, viewPagerInfinite);
  }
}
