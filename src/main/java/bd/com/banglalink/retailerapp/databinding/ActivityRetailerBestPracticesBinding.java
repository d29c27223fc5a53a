/*
 * Maps the best-practices screen layout onto typed references. inflate builds the view tree and
 * hands it to bind, which looks up an app-bar include and a RecyclerView under the root and passes
 * them to the private constructor. bind either returns a complete object or throws, naming the
 * first view it could not find.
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

import bd.com.banglalink.retailerapp.R;

public final class ActivityRetailerBestPracticesBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which ViewBinding requires; its type means the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included app bar rather than a raw View, so the include's own
   * children are reached through it.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityRetailerBestPracticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerBestPracticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerBestPracticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that, when a parent is given, the inflater can
    // resolve the root's layout parameters against it without adding the root. The add happens
    // explicitly below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_retailer_best_practices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerBestPracticesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that was not
    // found. For example, if recyclerView is absent, the message ends with a name such as
    // <package>:id/recyclerView.
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so any exception from AppBarBinding.bind
      // escapes before recyclerView is checked.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityRetailerBestPracticesBinding((ConstraintLayout) rootView,
          binding_layoutAppBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
