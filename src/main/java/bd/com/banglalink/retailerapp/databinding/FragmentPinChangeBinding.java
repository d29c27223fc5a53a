/*
 * Binds the PIN-change layout to typed fields: a save Button, a header TextView, and three
 * TextInputEditText fields alongside three TextInputLayouts with matching names. inflate builds
 * the tree from R.layout.fragment_pin_change and hands it to bind. bind resolves all eight ids in
 * a fixed order and constructs the binding only when every one is found, throwing
 * NullPointerException with the first absent id otherwise. Each edit text and its same-named
 * TextInputLayout are exposed as separate fields, so callers reach either one without a lookup.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPinChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * The three edit texts are declared as TextInputEditText, so the layout must use that class for
   * etConfirmNewPIN, etNewPIN and etTempPIN or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etConfirmNewPIN;

  @NonNull
  public final TextInputEditText etNewPIN;

  @NonNull
  public final TextInputEditText etTempPIN;

  @NonNull
  public final TextInputLayout tilConfirmNewPIN;

  @NonNull
  public final TextInputLayout tilNewPIN;

  @NonNull
  public final TextInputLayout tilTempPIN;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so instances come only from bind, which has already checked each of the eight views
   * for null.
   */
  private FragmentPinChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputEditText etConfirmNewPIN, @NonNull TextInputEditText etNewPIN,
      @NonNull TextInputEditText etTempPIN, @NonNull TextInputLayout tilConfirmNewPIN,
      @NonNull TextInputLayout tilNewPIN, @NonNull TextInputLayout tilTempPIN,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConfirmNewPIN = etConfirmNewPIN;
    this.etNewPIN = etNewPIN;
    this.etTempPIN = etTempPIN;
    this.tilConfirmNewPIN = tilConfirmNewPIN;
    this.tilNewPIN = tilNewPIN;
    this.tilTempPIN = tilTempPIN;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pin_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field-name order, and that order fixes the reported id: if etNewPIN and
    // tvHeader are both absent, the message names etNewPIN.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPIN;
      TextInputEditText etConfirmNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPIN == null) {
        break missingId;
      }

      id = R.id.etNewPIN;
      TextInputEditText etNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (etNewPIN == null) {
        break missingId;
      }

      id = R.id.etTempPIN;
      TextInputEditText etTempPIN = ViewBindings.findChildViewById(rootView, id);
      if (etTempPIN == null) {
        break missingId;
      }

      // The TextInputLayout lookups come after all the edit texts, so a layout missing both
      // tilNewPIN and etTempPIN reports etTempPIN.
      id = R.id.tilConfirmNewPIN;
      TextInputLayout tilConfirmNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPIN == null) {
        break missingId;
      }

      id = R.id.tilNewPIN;
      TextInputLayout tilNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPIN == null) {
        break missingId;
      }

      id = R.id.tilTempPIN;
      TextInputLayout tilTempPIN = ViewBindings.findChildViewById(rootView, id);
      if (tilTempPIN == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all eight views were found; ClassCastException here means the root is
      // not a ConstraintLayout.
      return new FragmentPinChangeBinding((ConstraintLayout) rootView, btnSave, etConfirmNewPIN,
          etNewPIN, etTempPIN, tilConfirmNewPIN, tilNewPIN, tilTempPIN, tvHeader);
    }
    // getResourceName gives the full name of the failed id so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
