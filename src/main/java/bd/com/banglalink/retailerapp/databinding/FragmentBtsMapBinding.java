/*
 * Binds the BTS map layout to typed fields: a ConstraintLayout root holding a
 * FragmentContainerView, a MapScaleView and a LinearLayout. inflate hands the root to bind, which
 * finds the three views by id in order. bind either returns a binding holding all of them or
 * throws a NullPointerException naming the first id not found.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.github.pengrad.mapscaleview.MapScaleView;

public final class FragmentBtsMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the container view; any fragment placed in it has to be reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapScaleView scaleView;

  @NonNull
  public final LinearLayout technologyItems;

  private FragmentBtsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView map, @NonNull MapScaleView scaleView,
      @NonNull LinearLayout technologyItems) {
    this.rootView = rootView;
    this.map = map;
    this.scaleView = scaleView;
    this.technologyItems = technologyItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bts_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtsMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, R.id.map);
      if (map == null) {
        id = R.id.map;
        break missingId;
      }

      MapScaleView scaleView = ViewBindings.findChildViewById(rootView, R.id.scaleView);
      if (scaleView == null) {
        id = R.id.scaleView;
        break missingId;
      }

      LinearLayout technologyItems = ViewBindings.findChildViewById(rootView, R.id.technologyItems);
      if (technologyItems == null) {
        id = R.id.technologyItems;
        break missingId;
      }

      // Reached only after all three lookups returned non-null views, so no field of the binding
      // is null. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBtsMapBinding((ConstraintLayout) rootView, map, scaleView,
          technologyItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
