/*
 * Binds three required views of the activity_recharge layout to public final fields under a
 * ConstraintLayout root: the included app bar, llDynamicSection and the tvAddAnother button. The
 * inflate overloads create the tree and pass its root to bind. bind looks the views up in order,
 * wraps the app bar in an AppBarBinding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * Here llDynamicSection is a LinearLayout, while ActivityRecharge2Binding binds a
   * ConstraintLayout under the same id name, so code shared between the two screens cannot assume
   * one type for it.
   */
  @NonNull
  public final LinearLayout llDynamicSection;

  @NonNull
  public final MaterialButton tvAddAnother;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull LinearLayout llDynamicSection,
      @NonNull MaterialButton tvAddAnother) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.llDynamicSection = llDynamicSection;
    this.tvAddAnother = tvAddAnother;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so passing attachToParent as true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The nested binding is built before llDynamicSection and tvAddAnother are checked, so it
      // exists even when a later lookup fails.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.llDynamicSection;
      LinearLayout llDynamicSection = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicSection == null) {
        break missingId;
      }

      id = R.id.tvAddAnother;
      MaterialButton tvAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnother == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((ConstraintLayout) rootView, binding_layoutAppBar,
          llDynamicSection, tvAddAnother);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
