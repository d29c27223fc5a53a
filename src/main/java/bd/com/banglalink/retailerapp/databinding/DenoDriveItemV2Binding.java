/*
 * Binds R.layout.deno_drive_item_v2, a MaterialCardView holding a recharge button, a divider, a
 * label container, seven TextViews, and etMobileNumber, tilMobileNumber and imvQRScanner. inflate
 * builds the tree and hands it to bind. bind resolves thirteen children by id in a fixed order and
 * builds the binding only if each one exists. The root is exposed twice, through getRoot and
 * through cvDenoCard.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class DenoDriveItemV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  /**
   * Same object as the root; bind gets it by casting rootView, not by lookup.
   */
  @NonNull
  public final MaterialCardView cvDenoCard;

  @NonNull
  public final View divider;

  /**
   * Held as a plain View, so callers needing more than View methods must cast it.
   */
  @NonNull
  public final View etMobileNumber;

  @NonNull
  public final ImageView imvQRScanner;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDataPack;

  @NonNull
  public final TextView tvDenoAmount;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvToffi;

  @NonNull
  public final TextView tvValidity;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DenoDriveItemV2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRecharge, @NonNull MaterialCardView cvDenoCard,
      @NonNull View divider, @NonNull View etMobileNumber, @NonNull ImageView imvQRScanner,
      @NonNull ConstraintLayout labelContainer, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextView tvCommission, @NonNull TextView tvDataPack, @NonNull TextView tvDenoAmount,
      @NonNull TextView tvSms, @NonNull TextView tvTalkTime, @NonNull TextView tvToffi,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.cvDenoCard = cvDenoCard;
    this.divider = divider;
    this.etMobileNumber = etMobileNumber;
    this.imvQRScanner = imvQRScanner;
    this.labelContainer = labelContainer;
    this.tilMobileNumber = tilMobileNumber;
    this.tvCommission = tvCommission;
    this.tvDataPack = tvDataPack;
    this.tvDenoAmount = tvDenoAmount;
    this.tvSms = tvSms;
    this.tvTalkTime = tvTalkTime;
    this.tvToffi = tvToffi;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DenoDriveItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenoDriveItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the card, not the parent, is returned to bind. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.deno_drive_item_v2, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenoDriveItemV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Order matters for error reporting: the first null lookup breaks out with id naming it, and
    // later ids are never checked.
    missingId: {
      id = R.id.btnRecharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // This cast runs after the btnRecharge lookup. With btnRecharge missing and a root of the
      // wrong type, the caller sees the missing-view NullPointerException, not ClassCastException.
      MaterialCardView cvDenoCard = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      // Fetched as View, which matches a view of any type carrying this id.
      View etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imvQRScanner;
      ImageView imvQRScanner = ViewBindings.findChildViewById(rootView, id);
      if (imvQRScanner == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // Snake-case ids map onto camelCase fields here, so searching the layout for tilMobileNumber
      // will not find it.
      id = R.id.til_mobile_number;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDataPack;
      TextView tvDataPack = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPack == null) {
        break missingId;
      }

      id = R.id.tvDenoAmount;
      TextView tvDenoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoAmount == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvTalkTime;
      TextView tvTalkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkTime == null) {
        break missingId;
      }

      id = R.id.tvToffi;
      TextView tvToffi = ViewBindings.findChildViewById(rootView, id);
      if (tvToffi == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already stored as cvDenoCard.
      return new DenoDriveItemV2Binding((MaterialCardView) rootView, btnRecharge, cvDenoCard,
          divider, etMobileNumber, imvQRScanner, labelContainer, tilMobileNumber, tvCommission,
          tvDataPack, tvDenoAmount, tvSms, tvTalkTime, tvToffi, tvValidity);
    }
    // Example: a layout without imvQRScanner passes btnRecharge, divider and et_mobile_number,
    // then breaks with id R.id.imvQRScanner, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
