/*
 * Gives an activity typed access to the views of one inflated layout: a button, a switch, a
 * text-input wrapper, a logo image, three text views and one child held only as a plain View. Both
 * inflate overloads inflate the layout and then call bind, and callers can also call bind directly
 * on a root that is already inflated. bind looks up every child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find. Once built, an instance
 * only holds these references and keeps no other state.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEnterITopUpNumberPreLolypopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View etRetailerITopNo;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final SwitchCompat sbLanguage;

  @NonNull
  public final TextInputLayout tilRetaileriTopNo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionInformation;

  /**
   * The constructor is private, so instances can only come from bind, which has already checked
   * that every argument is non-null.
   */
  private ActivityEnterITopUpNumberPreLolypopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull View etRetailerITopNo, @NonNull ImageView imvLogo,
      @NonNull SwitchCompat sbLanguage, @NonNull TextInputLayout tilRetaileriTopNo,
      @NonNull TextView tvHeader, @NonNull TextView tvVersionInfo,
      @NonNull TextView tvVersionInformation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRetailerITopNo = etRetailerITopNo;
    this.imvLogo = imvLogo;
    this.sbLanguage = sbLanguage;
    this.tilRetaileriTopNo = tilRetaileriTopNo;
    this.tvHeader = tvHeader;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionInformation = tvVersionInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterITopUpNumberPreLolypopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so no container supplies layout params to the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterITopUpNumberPreLolypopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately means the value handed to bind is the inflated
    // layout itself, not the parent. A parent, when one is given, still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_enter_i_top_up_number_pre_lolypop, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterITopUpNumberPreLolypopBinding bind(@NonNull View rootView) {
    // This variable holds the id of the lookup in progress, so after a break it names exactly the
    // view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw below. Lookups run in the order shown, so only the first absent view is reported.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etRetailerITopNo;
      View etRetailerITopNo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tilRetaileriTopNo;
      TextInputLayout tilRetaileriTopNo = ViewBindings.findChildViewById(rootView, id);
      if (tilRetaileriTopNo == null) {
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

      id = R.id.tvVersionInformation;
      TextView tvVersionInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInformation == null) {
        break missingId;
      }

      return new ActivityEnterITopUpNumberPreLolypopBinding((ConstraintLayout) rootView, btnNext,
          etRetailerITopNo, imvLogo, sbLanguage, tilRetaileriTopNo, tvHeader, tvVersionInfo,
          tvVersionInformation);
    }
    // For example, if btnNext is found but etRetailerITopNo is not, id still holds
    // R.id.etRetailerITopNo. getResourceName then returns its full name in the package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
