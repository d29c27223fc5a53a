/*
 * Binds R.layout.activity_lmsterms_and_codition to a nested app bar binding and one RecyclerView.
 * inflate builds the tree, and bind looks up both children, throwing with the name of whichever id
 * is absent first.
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

public final class ActivityLmstermsAndCoditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * Only the list view is held here; its content comes from whatever adapter the caller sets on
   * it.
   */
  @NonNull
  public final RecyclerView rvLMSTC;

  private ActivityLmstermsAndCoditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding layoutAppBar, @NonNull RecyclerView rvLMSTC) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.rvLMSTC = rvLMSTC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmstermsAndCoditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLmstermsAndCoditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned root is always this layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_lmsterms_and_codition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmstermsAndCoditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rvLMSTC;
      // The view under this id must be a RecyclerView; another class fails on assignment with
      // ClassCastException rather than being treated as missing.
      RecyclerView rvLMSTC = ViewBindings.findChildViewById(rootView, id);
      if (rvLMSTC == null) {
        break missingId;
      }

      return new ActivityLmstermsAndCoditionBinding((ConstraintLayout) rootView,
          binding_layoutAppBar, rvLMSTC);
    }
    // id still holds the lookup that failed, either the app bar or the list, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
