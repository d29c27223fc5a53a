/*
 * Binds the item_dynamic_denu_offer layout, whose root is a MaterialCardView, to typed fields for
 * a recharge button, a mobile-number input, a QR scanner image, an offer list, and amount and
 * commission labels. Both inflate overloads build the view tree and end in bind, and a caller with
 * an already inflated view can call bind directly. bind resolves each child by id in a fixed order
 * and builds the holder only when every one is present. Otherwise it throws, naming the first id
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDynamicDenuOfferBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same card object as cvDenoCard, so both fields refer
   * to one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final MaterialCardView cvDenoCard;

  @NonNull
  public final View divider;

  @NonNull
  public final MyEditText etMobileNumber;

  @NonNull
  public final ImageView imvQRScanner;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final RecyclerView rvDynamicOffer;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDenoAmount;

  private ItemDynamicDenuOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRecharge, @NonNull MaterialCardView cvDenoCard,
      @NonNull View divider, @NonNull MyEditText etMobileNumber, @NonNull ImageView imvQRScanner,
      @NonNull ConstraintLayout labelContainer, @NonNull RecyclerView rvDynamicOffer,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextView tvCommission,
      @NonNull TextView tvDenoAmount) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.cvDenoCard = cvDenoCard;
    this.divider = divider;
    this.etMobileNumber = etMobileNumber;
    this.imvQRScanner = imvQRScanner;
    this.labelContainer = labelContainer;
    this.rvDynamicOffer = rvDynamicOffer;
    this.tilMobileNumber = tilMobileNumber;
    this.tvCommission = tvCommission;
    this.tvDenoAmount = tvDenoAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicDenuOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDenuOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view to the parent itself afterward, so bind always
    // receives the layout root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_dynamic_denu_offer, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDenuOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // The root card is itself cvDenoCard, so it is taken by cast instead of a child lookup and
      // can never be reported missing; a root of another type throws ClassCastException here.
      MaterialCardView cvDenoCard = (MaterialCardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      MyEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rvDynamicOffer;
      RecyclerView rvDynamicOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicOffer == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDenoAmount;
      TextView tvDenoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoAmount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView fills both the root and the
      // cvDenoCard slot.
      return new ItemDynamicDenuOfferBinding((MaterialCardView) rootView, btnRecharge, cvDenoCard,
          divider, etMobileNumber, imvQRScanner, labelContainer, rvDynamicOffer, tilMobileNumber,
          tvCommission, tvDenoAmount);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // with btnRecharge present but divider absent, the message names the divider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
