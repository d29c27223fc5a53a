/*
 * Maps the top_three_deno_item layout, a ConstraintLayout root holding one MaterialButton, to
 * typed fields. inflate builds the tree and passes it to bind. bind finds the button by id and
 * throws a NullPointerException naming the id if the button is not there.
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

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class TopThreeDenoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeno;

  private TopThreeDenoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeno) {
    this.rootView = rootView;
    this.btnDeno = btnDeno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopThreeDenoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopThreeDenoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params. attachToParent then adds the root
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.top_three_deno_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopThreeDenoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDeno;
      MaterialButton btnDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnDeno == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead of
      // the missing-view error.
      return new TopThreeDenoItemBinding((ConstraintLayout) rootView, btnDeno);
    }
    // Only btnDeno is looked up, so this line is reached only when that id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
