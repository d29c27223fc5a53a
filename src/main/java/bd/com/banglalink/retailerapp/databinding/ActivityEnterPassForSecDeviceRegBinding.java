/*
 * Binds the views of a layout that holds a custom text field, a text-input wrapper, a button, a
 * language switch, a logo, and text views for a header, a device model and version details.
 * Callers reach the instance either through inflate, which inflates the layout and hands its root
 * to bind, or by calling bind on a root they already have. bind resolves all nine children in a
 * fixed order and returns only when every one exists; otherwise it throws with the resource name
 * of the first id that failed. The fields are final, so the holder never changes after it is
 * built.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEnterPassForSecDeviceRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextS;

  /**
   * The lookup result is assigned to MyEditText, so if the view with this id is some other class,
   * bind throws a ClassCastException instead of the missing-view exception. The same holds for
   * every other typed field.
   */
  @NonNull
  public final MyEditText etRetailerPass;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final SwitchCompat sbLanguage;

  @NonNull
  public final TextInputLayout tilRetaileriPass;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvVersionInfoE;

  @NonNull
  public final TextView tvVersionInformation;

  /**
   * This constructor is reachable only from bind, after each view has passed its null check.
   */
  private ActivityEnterPassForSecDeviceRegBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextS, @NonNull MyEditText etRetailerPass,
      @NonNull ImageView imvLogo, @NonNull SwitchCompat sbLanguage,
      @NonNull TextInputLayout tilRetaileriPass, @NonNull TextView tvDeviceModel,
      @NonNull TextView tvHeader, @NonNull TextView tvVersionInfoE,
      @NonNull TextView tvVersionInformation) {
    this.rootView = rootView;
    this.btnNextS = btnNextS;
    this.etRetailerPass = etRetailerPass;
    this.imvLogo = imvLogo;
    this.sbLanguage = sbLanguage;
    this.tilRetaileriPass = tilRetaileriPass;
    this.tvDeviceModel = tvDeviceModel;
    this.tvHeader = tvHeader;
    this.tvVersionInfoE = tvVersionInfoE;
    this.tvVersionInformation = tvVersionInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPassForSecDeviceRegBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root keeps only the layout params it
    // declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPassForSecDeviceRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the inflated root rather than the
    // container. The container is still passed so it can supply layout params when present.
    View root = inflater.inflate(R.layout.activity_enter_pass_for_sec_device_reg, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPassForSecDeviceRegBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so the exception after the block can report the id
    // that failed.
    int id;
    // Breaking out of this labeled block on the first null skips the constructor call and reaches
    // the throw.
    missingId: {
      id = R.id.btnNextS;
      MaterialButton btnNextS = ViewBindings.findChildViewById(rootView, id);
      if (btnNextS == null) {
        break missingId;
      }

      id = R.id.etRetailerPass;
      MyEditText etRetailerPass = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerPass == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.sbLanguage;
      SwitchCompat sbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbLanguage == null) {
        break missingId;
      }

      id = R.id.tilRetaileriPass;
      TextInputLayout tilRetaileriPass = ViewBindings.findChildViewById(rootView, id);
      if (tilRetaileriPass == null) {
        break missingId;
      }

      id = R.id.tvDeviceModel;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvVersionInfoE;
      TextView tvVersionInfoE = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfoE == null) {
        break missingId;
      }

      id = R.id.tvVersionInformation;
      TextView tvVersionInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInformation == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new ActivityEnterPassForSecDeviceRegBinding((ConstraintLayout) rootView, btnNextS,
          etRetailerPass, imvLogo, sbLanguage, tilRetaileriPass, tvDeviceModel, tvHeader,
          tvVersionInfoE, tvVersionInformation);
    }
    // For example, if the first five views resolve but tvDeviceModel does not, id equals
    // R.id.tvDeviceModel here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
