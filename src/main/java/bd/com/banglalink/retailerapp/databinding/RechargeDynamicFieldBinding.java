/*
 * Binds recharge_dynamic_field, a ConstraintLayout row holding a mobile-number input, an
 * etTaka/tilTaka input, four image views, a SwitchCompat and two label text views. inflate creates
 * the tree and passes its root to bind. bind checks the eleven children in a fixed order and stops
 * at the first missing one. The constructor runs only after every lookup succeeds, so no field of
 * a returned binding is null.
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

import com.google.android.material.textfield.TextInputLayout;

public final class RechargeDynamicFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so text-editing members are not available on it without a cast.
   */
  @NonNull
  public final View etMobileNumber;

  /**
   * Like etMobileNumber, this is exposed only as a View.
   */
  @NonNull
  public final View etTaka;

  @NonNull
  public final ImageView imvContact;

  @NonNull
  public final ImageView imvIRIS;

  @NonNull
  public final ImageView imvQRScanner;

  @NonNull
  public final ImageView imvRemove;

  /**
   * A SwitchCompat, so a caller reads or sets its checked state through this field.
   */
  @NonNull
  public final SwitchCompat sbMSISDNType;

  /**
   * The TextInputLayout wrapper is exposed separately from etMobileNumber, so it can carry state
   * such as error text on its own.
   */
  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilTaka;

  @NonNull
  public final TextView tvMobileNumberLabel;

  @NonNull
  public final TextView tvTakaLabel;

  private RechargeDynamicFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View etMobileNumber, @NonNull View etTaka, @NonNull ImageView imvContact,
      @NonNull ImageView imvIRIS, @NonNull ImageView imvQRScanner, @NonNull ImageView imvRemove,
      @NonNull SwitchCompat sbMSISDNType, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextInputLayout tilTaka, @NonNull TextView tvMobileNumberLabel,
      @NonNull TextView tvTakaLabel) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.etTaka = etTaka;
    this.imvContact = imvContact;
    this.imvIRIS = imvIRIS;
    this.imvQRScanner = imvQRScanner;
    this.imvRemove = imvRemove;
    this.sbMSISDNType = sbMSISDNType;
    this.tilMobileNumber = tilMobileNumber;
    this.tilTaka = tilTaka;
    this.tvMobileNumberLabel = tvMobileNumberLabel;
    this.tvTakaLabel = tvTakaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.recharge_dynamic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDynamicFieldBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found.
    // Example: if etMobileNumber and etTaka are found but imvContact is not, id is
    // R.id.imvContact. The remaining eight lookups are skipped, and only imvContact appears in the
    // exception.
    missingId: {
      id = R.id.etMobileNumber;
      View etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etTaka;
      View etTaka = ViewBindings.findChildViewById(rootView, id);
      if (etTaka == null) {
        break missingId;
      }

      id = R.id.imvContact;
      ImageView imvContact = ViewBindings.findChildViewById(rootView, id);
      if (imvContact == null) {
        break missingId;
      }

      id = R.id.imvIRIS;
      ImageView imvIRIS = ViewBindings.findChildViewById(rootView, id);
      if (imvIRIS == null) {
        break missingId;
      }

      id = R.id.imvQRScanner;
      ImageView imvQRScanner = ViewBindings.findChildViewById(rootView, id);
      if (imvQRScanner == null) {
        break missingId;
      }

      id = R.id.imvRemove;
      ImageView imvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove == null) {
        break missingId;
      }

      id = R.id.sbMSISDNType;
      SwitchCompat sbMSISDNType = ViewBindings.findChildViewById(rootView, id);
      if (sbMSISDNType == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilTaka;
      TextInputLayout tilTaka = ViewBindings.findChildViewById(rootView, id);
      if (tilTaka == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberLabel;
      TextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvTakaLabel;
      TextView tvTakaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakaLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root cast here requires a
      // ConstraintLayout.
      return new RechargeDynamicFieldBinding((ConstraintLayout) rootView, etMobileNumber, etTaka,
          imvContact, imvIRIS, imvQRScanner, imvRemove, sbMSISDNType, tilMobileNumber, tilTaka,
          tvMobileNumberLabel, tvTakaLabel);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
