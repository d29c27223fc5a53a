/*
 * Gives typed access to the views of the lms_partner_offer_success_bottom_sheet layout, whose root
 * is a MaterialCardView. The children are a confirm button, close, logo, partner logo and
 * promo-copy images, three texts and a promo-code container. The inflate methods funnel into bind,
 * which resolves each child and throws if one is absent. Unlike the item layouts, the card field
 * is the root itself, so getRoot and cvPartnerOffer return the same object.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LmsPartnerOfferSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than from a
   * child search.
   */
  @NonNull
  public final MaterialCardView cvPartnerOffer;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvLogo;

  @NonNull
  public final AppCompatImageView imvPartnerLogo;

  @NonNull
  public final AppCompatImageView imvPromoCodeCopy;

  @NonNull
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPromoCode;

  /**
   * The container of the promo-code row. It is a ConstraintLayout, so bind's generic lookup is
   * typed to that class.
   */
  @NonNull
  public final ConstraintLayout viewPromoCode;

  private LmsPartnerOfferSuccessBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOk, @NonNull MaterialCardView cvPartnerOffer,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatImageView imvLogo,
      @NonNull AppCompatImageView imvPartnerLogo, @NonNull AppCompatImageView imvPromoCodeCopy,
      @NonNull TextView tvAreYouSure, @NonNull TextView tvDescription,
      @NonNull TextView tvPromoCode, @NonNull ConstraintLayout viewPromoCode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvPartnerOffer = cvPartnerOffer;
    this.imvClose = imvClose;
    this.imvLogo = imvLogo;
    this.imvPartnerLogo = imvPartnerLogo;
    this.imvPromoCodeCopy = imvPromoCodeCopy;
    this.tvAreYouSure = tvAreYouSure;
    this.tvDescription = tvDescription;
    this.tvPromoCode = tvPromoCode;
    this.viewPromoCode = viewPromoCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LmsPartnerOfferSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsPartnerOfferSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the card root, which bind casts. The optional
    // attach happens afterwards.
    View root = inflater.inflate(R.layout.lms_partner_offer_success_bottom_sheet, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmsPartnerOfferSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first child that is not found breaks out with id still set to it, and the error is
    // raised below. Searches run in the order shown.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById only searches the root's descendants and never matches the
      // root itself. That is why the card that is the layout root is taken by a cast here. This
      // step sets no id, so the error message can never name this view.
      MaterialCardView cvPartnerOffer = (MaterialCardView) rootView;

      id = R.id.imvClose;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      AppCompatImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.imvPartnerLogo;
      AppCompatImageView imvPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvPartnerLogo == null) {
        break missingId;
      }

      id = R.id.imvPromoCodeCopy;
      AppCompatImageView imvPromoCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvPromoCodeCopy == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      TextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.viewPromoCode;
      ConstraintLayout viewPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoCode == null) {
        break missingId;
      }

      // Runs only when btnOk and the eight searched children were all present. cvPartnerOffer
      // needs no check because it is the root.
      return new LmsPartnerOfferSuccessBottomSheetBinding((MaterialCardView) rootView, btnOk,
          cvPartnerOffer, imvClose, imvLogo, imvPartnerLogo, imvPromoCodeCopy, tvAreYouSure,
          tvDescription, tvPromoCode, viewPromoCode);
    }
    // The failing id becomes its package:id/name string, so a missing imvClose, for example, is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
