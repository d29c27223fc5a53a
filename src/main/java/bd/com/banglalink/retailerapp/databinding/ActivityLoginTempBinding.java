/*
 * Binds the temporary login layout to typed view references, following the same path as the other
 * login binding: inflate produces the view tree, and bind resolves each required child by id and
 * passes them to the private constructor. This layout has no remember-me checkbox, and its first
 * input pair is etRetailerCode and tilRetailerCode. Because bind is the only caller of the
 * constructor, any instance holds non-null references to views of one inflated tree, rooted at the
 * view getRoot returns.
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

public final class ActivityLoginTempBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree, returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MyEditText etPassword;

  /**
   * Declared as MyEditText, so the view carrying this id must be that class or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MyEditText etRetailerCode;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final SwitchCompat sbLanguage;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRetailerCode;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPP;

  @NonNull
  public final TextView tvTC;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionInformation;

  /**
   * Only bind calls this, after confirming that each view exists, so no field is ever null.
   */
  private ActivityLoginTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MyEditText etPassword,
      @NonNull MyEditText etRetailerCode, @NonNull ImageView imvLogo,
      @NonNull SwitchCompat sbLanguage, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilRetailerCode, @NonNull TextView tvAnd,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvHeader, @NonNull TextView tvPP,
      @NonNull TextView tvTC, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvVersionInformation) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etRetailerCode = etRetailerCode;
    this.imvLogo = imvLogo;
    this.sbLanguage = sbLanguage;
    this.tilPassword = tilPassword;
    this.tilRetailerCode = tilRetailerCode;
    this.tvAnd = tvAnd;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHeader = tvHeader;
    this.tvPP = tvPP;
    this.tvTC = tvTC;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionInformation = tvVersionInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTempBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout's own root rather
    // than the parent, while the parent can still supply layout params. Attachment, if wanted,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_login_temp, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTempBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the search with an exception.
    int id;
    // The break leaves id set to the resource that was not found. The lookup order decides which
    // id is reported when more than one view is absent; for example, a layout missing both
    // tvHeader and tvTC reports tvHeader.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRetailerCode;
      MyEditText etRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerCode == null) {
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

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilRetailerCode;
      TextInputLayout tilRetailerCode = ViewBindings.findChildViewById(rootView, id);
      if (tilRetailerCode == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPP;
      TextView tvPP = ViewBindings.findChildViewById(rootView, id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvTC;
      TextView tvTC = ViewBindings.findChildViewById(rootView, id);
      if (tvTC == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionInformation;
      TextView tvVersionInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInformation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // binding is created.
      return new ActivityLoginTempBinding((ConstraintLayout) rootView, btnLogin, etPassword,
          etRetailerCode, imvLogo, sbLanguage, tilPassword, tilRetailerCode, tvAnd, tvForgotPassword,
          tvHeader, tvPP, tvTC, tvVersionInfo, tvVersionInformation);
    }
    // Only the break path reaches this line. The numeric id is converted to its full resource name
    // so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
