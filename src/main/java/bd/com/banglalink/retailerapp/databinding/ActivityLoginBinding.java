/*
 * Binds the login screen layout to typed view references. Both inflate overloads inflate the
 * layout resource and pass the resulting tree to bind, which finds each required child by id and
 * hands them all to the private constructor. A binding object therefore exists only when every
 * listed view was found; otherwise bind throws and names the first absent id. The fields are final
 * and set once, so one binding always refers to the views of a single inflated tree, whose top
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the bound tree. It is private and is exposed only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbRememberMe;

  /**
   * Typed as MyEditText, so the layout must declare this id with that class or a subclass. A view
   * of another type under this id makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final MyEditText etRetailerITopNo;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final SwitchCompat sbLanguage;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRetaileriTopNo;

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
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull AppCompatCheckBox cbRememberMe, @NonNull MyEditText etPassword,
      @NonNull MyEditText etRetailerITopNo, @NonNull ImageView imvLogo,
      @NonNull SwitchCompat sbLanguage, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilRetaileriTopNo, @NonNull TextView tvAnd,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvHeader, @NonNull TextView tvPP,
      @NonNull TextView tvTC, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvVersionInformation) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRememberMe = cbRememberMe;
    this.etPassword = etPassword;
    this.etRetailerITopNo = etRetailerITopNo;
    this.imvLogo = imvLogo;
    this.sbLanguage = sbLanguage;
    this.tilPassword = tilPassword;
    this.tilRetaileriTopNo = tilRetaileriTopNo;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view. With true, inflate would return the parent instead of the
    // inflated layout, which is not the view bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the search with an exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the value that was not found. Lookups run in this fixed order, so if several views
    // are absent only the first is reported. For example, if both tvPP and tvTC are missing, the
    // message names tvPP's resource.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbRememberMe;
      AppCompatCheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.etPassword;
      MyEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRetailerITopNo;
      MyEditText etRetailerITopNo = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerITopNo == null) {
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

      id = R.id.tilRetaileriTopNo;
      TextInputLayout tilRetaileriTopNo = ViewBindings.findChildViewById(rootView, id);
      if (tilRetaileriTopNo == null) {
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

      // The cast assumes that the layout's top element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbRememberMe,
          etPassword, etRetailerITopNo, imvLogo, sbLanguage, tilPassword, tilRetaileriTopNo, tvAnd,
          tvForgotPassword, tvHeader, tvPP, tvTC, tvVersionInfo, tvVersionInformation);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
