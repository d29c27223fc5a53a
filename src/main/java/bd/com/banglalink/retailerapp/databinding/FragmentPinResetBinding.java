/*
 * Binds the PIN-reset layout, a ConstraintLayout root with a save Button, an app MyEditText, a
 * TextInputLayout and an AppCompatTextView, to typed public fields. inflate builds the tree from
 * R.layout.fragment_pin_reset and passes it to bind, which checks the four ids in order and either
 * builds the binding or throws NullPointerException naming the first absent one.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPinResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSave uses the same id name as in the PIN-change layout, but each binding looks the id up
   * only under its own root, so the two do not mix.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final MyEditText etDescription;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final AppCompatTextView tvReason;

  private FragmentPinResetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull MyEditText etDescription, @NonNull TextInputLayout tilDescription,
      @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.tilDescription = tilDescription;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pin_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDescription;
      // etDescription must be a MyEditText in the layout, or this assignment throws
      // ClassCastException.
      MyEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      // tvReason is checked last, so it is reported only when the other three views were all
      // present.
      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be of that class.
      return new FragmentPinResetBinding((ConstraintLayout) rootView, btnSave, etDescription,
          tilDescription, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
