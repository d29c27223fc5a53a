/*
 * Gives typed access to the views of the lms_partner_offer_bottom_sheet layout: a button, a card,
 * two images, three text views and an underline view. Both inflate methods end in bind, and
 * callers may also pass an already inflated root straight to bind. bind finds every required child
 * before it builds the object, so an instance only exists when all its view fields are non-null.
 * getRoot returns the layout root that the caller puts on screen.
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

public final class LmsPartnerOfferBottomSheetBinding implements ViewBinding {
  /**
   * The layout root is private and reached through getRoot. bind casts it to ConstraintLayout, so
   * a layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialCardView cvPartnerOffer;

  @NonNull
  public final AppCompatImageView imvPartnerLogo;

  @NonNull
  public final AppCompatImageView imvPromoCodeCopy;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerShortDescription;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final View viewUnderLine;

  private LmsPartnerOfferBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull MaterialCardView cvPartnerOffer,
      @NonNull AppCompatImageView imvPartnerLogo, @NonNull AppCompatImageView imvPromoCodeCopy,
      @NonNull TextView tvPartnerName, @NonNull TextView tvPartnerShortDescription,
      @NonNull TextView tvPromoCode, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvPartnerOffer = cvPartnerOffer;
    this.imvPartnerLogo = imvPartnerLogo;
    this.imvPromoCodeCopy = imvPromoCodeCopy;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerShortDescription = tvPartnerShortDescription;
    this.tvPromoCode = tvPromoCode;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmsPartnerOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsPartnerOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is what bind needs. The parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.lms_partner_offer_bottom_sheet, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmsPartnerOfferBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so when a child is absent the break leaves id
    // naming that child. Lookups run in field order: if btnOk is found and cvPartnerOffer is not,
    // the message names cvPartnerOffer even when later views are also missing.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cvPartnerOffer;
      MaterialCardView cvPartnerOffer = ViewBindings.findChildViewById(rootView, id);
      if (cvPartnerOffer == null) {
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

      id = R.id.tvPartnerName;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvPartnerShortDescription;
      TextView tvPartnerShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerShortDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Reached only after all eight children were found.
      return new LmsPartnerOfferBottomSheetBinding((ConstraintLayout) rootView, btnOk,
          cvPartnerOffer, imvPartnerLogo, imvPromoCodeCopy, tvPartnerName,
          tvPartnerShortDescription, tvPromoCode, viewUnderLine);
    }
    // getResourceName gives the package-qualified entry name, in package:id/name form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
