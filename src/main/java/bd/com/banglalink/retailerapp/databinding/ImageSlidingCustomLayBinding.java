/*
 * Binds a ConstraintLayout-rooted layout containing a ViewPager and a RecyclerView used as its
 * page indicator. Inflation hands the tree to bind, which looks up both children by id in a fixed
 * order and builds an immutable holder. The holder keeps the root twice: getRoot returns the
 * private rootView_, while the public rootView field refers to the same object.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bd.com.banglalink.retailerapp.R;

public final class ImageSlidingCustomLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView pagerIndicator;

  /**
   * Set in bind from the same cast root that getRoot returns, so it gives callers no view that
   * getRoot does not.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ImageSlidingCustomLayBinding(@NonNull ConstraintLayout rootView_, @NonNull ViewPager pager,
      @NonNull RecyclerView pagerIndicator, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ImageSlidingCustomLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSlidingCustomLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag's control; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.image_sliding_custom_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSlidingCustomLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The pager is checked first, so when both children are absent the error names the pager id.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      RecyclerView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // This cast fails with ClassCastException for a root that is not a ConstraintLayout, before
      // any holder is built.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The first argument fills the private root returned by getRoot and the last fills the
      // public rootView field, both the same view.
      return new ImageSlidingCustomLayBinding((ConstraintLayout) rootView, pager, pagerIndicator,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
