/*
 * Wraps the fragment_trainin_materials layout, whose root is a FrameLayout and which exposes no
 * child views. inflate creates the tree, and bind wraps its root without doing any lookups.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.banglalink.retailerapp.R;

public final class FragmentTraininMaterialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTraininMaterialsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraininMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraininMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trainin_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraininMaterialsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so this check's message holds only
    // the parameter name. The cast below is the only other way for bind to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTraininMaterialsBinding((FrameLayout) rootView);
  }
}
