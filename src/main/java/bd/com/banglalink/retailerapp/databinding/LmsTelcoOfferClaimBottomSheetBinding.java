/*
 * Gives typed access to the views of the lms_telco_offer_claim_bottom_sheet layout: a
 * MaterialCardView root holding a button, close, logo and partner-logo images and two texts.
 * inflate leads to bind, and bind refuses to build an instance unless every child is present. The
 * card field is filled from the root, so it and getRoot return one object.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LmsTelcoOfferClaimBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Same object as rootView, because bind takes it from the root by a cast instead of searching
   * for it.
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
  public final TextView tvAreYouSure;

  @NonNull
  public final TextView tvDescription;

  private LmsTelcoOfferClaimBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOk, @NonNull MaterialCardView cvPartnerOffer,
      @NonNull AppCompatImageView imvClose, @NonNull AppCompatImageView imvLogo,
      @NonNull AppCompatImageView imvPartnerLogo, @NonNull TextView tvAreYouSure,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvPartnerOffer = cvPartnerOffer;
    this.imvClose = imvClose;
    this.imvLogo = imvLogo;
    this.imvPartnerLogo = imvPartnerLogo;
    this.tvAreYouSure = tvAreYouSure;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LmsTelcoOfferClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsTelcoOfferClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.lms_telco_offer_claim_bottom_sheet, parent, false);
    // A null parent combined with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmsTelcoOfferClaimBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and stop at the first null. The id saved just before that lookup
    // names the missing view.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root card is not among its own descendants, which are all that findChildViewById
      // searches, so it is cast directly and never reported as missing.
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

      // Reached after btnOk and the four searched images and texts were all found.
      return new LmsTelcoOfferClaimBottomSheetBinding((MaterialCardView) rootView, btnOk,
          cvPartnerOffer, imvClose, imvLogo, imvPartnerLogo, tvAreYouSure, tvDescription);
    }
    // Reports the first absent view by its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
