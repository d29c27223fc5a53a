/*
 * Finds the views of the change-password layout for device registration and keeps them as typed
 * final fields, so screen code can reach them without repeated lookups. Callers either use an
 * inflate method, which inflates the layout and passes its root to bind, or call bind directly on
 * a root they already hold. bind looks up ten required child views in a fixed order and wraps the
 * app bar view in an AppBarBinding. It then builds the instance, or throws an exception that names
 * the first view it could not find.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordForDeviceRegBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts it to LinearLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final MyEditText etConfirmNewPassword;

  @NonNull
  public final MyEditText etNewPassword;

  @NonNull
  public final MyEditText etOldPassword;

  /**
   * This field holds a nested binding rather than a raw view, so the app bar's own children are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * The constructor is private so that instances come from bind, which has already checked that no
   * required view is null.
   */
  private ActivityChangePasswordForDeviceRegBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull MyEditText etConfirmNewPassword,
      @NonNull MyEditText etNewPassword, @NonNull MyEditText etOldPassword,
      @NonNull AppBarBinding layoutAppBar, @NonNull TextInputLayout tilConfirmNewPassword,
      @NonNull TextInputLayout tilNewPassword, @NonNull TextInputLayout tilOldPassword,
      @NonNull TextView tvHeader, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.layoutAppBar = layoutAppBar;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.tvHeader = tvHeader;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordForDeviceRegBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordForDeviceRegBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root. With true,
    // LayoutInflater would return the parent, and bind would search the wrong tree. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_change_password_for_device_reg, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise the addView call fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only the first absent view is
   * reported even when several are missing.
   */
  @NonNull
  public static ActivityChangePasswordForDeviceRegBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if btnSave is found but etConfirmNewPassword is not, the exception names
      // etConfirmNewPassword.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      MyEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      MyEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      MyEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The raw app bar view is only checked for presence; the field keeps the AppBarBinding built
      // from that subtree.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.tilConfirmNewPassword;
      TextInputLayout tilConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilOldPassword;
      TextInputLayout tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a LinearLayout throws ClassCastException here,
      // and only after every lookup has succeeded.
      return new ActivityChangePasswordForDeviceRegBinding((LinearLayout) rootView, btnSave,
          etConfirmNewPassword, etNewPassword, etOldPassword, binding_layoutAppBar,
          tilConfirmNewPassword, tilNewPassword, tilOldPassword, tvHeader, tvVersionInfo);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
