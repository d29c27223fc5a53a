/*
 * Gives typed access to the views of the lms_partner_offer_item layout, including a claim button
 * and a conditions text next to the partner name, description, logo and card. inflate finishes in
 * bind, and bind can also wrap a root the caller has already inflated. bind finds every child
 * before it constructs anything, so a built instance never holds a null view.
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

public final class LmsPartnerOfferItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClaim;

  @NonNull
  public final MaterialCardView cvPartnerOffer;

  @NonNull
  public final AppCompatImageView imvPartnerLogo;

  @NonNull
  public final TextView tvConditionsApply;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvPartnerShortDescription;

  @NonNull
  public final View viewUnderLine;

  private LmsPartnerOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClaim, @NonNull MaterialCardView cvPartnerOffer,
      @NonNull AppCompatImageView imvPartnerLogo, @NonNull TextView tvConditionsApply,
      @NonNull TextView tvPartnerName, @NonNull TextView tvPartnerShortDescription,
      @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.cvPartnerOffer = cvPartnerOffer;
    this.imvPartnerLogo = imvPartnerLogo;
    this.tvConditionsApply = tvConditionsApply;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerShortDescription = tvPartnerShortDescription;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmsPartnerOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsPartnerOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root itself and not the
    // parent. If attaching were left to the inflater, bind would receive the parent and look for
    // children in the wrong view.
    View root = inflater.inflate(R.layout.lms_partner_offer_item, parent, false);
    // parent may only be null while this flag is false. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmsPartnerOfferItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the first absent child's id. For
    // example, if tvConditionsApply is missing, the three views before it are found, the break
    // fires, and the error names tvConditionsApply.
    missingId: {
      id = R.id.btnClaim;
      MaterialButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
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

      id = R.id.tvConditionsApply;
      TextView tvConditionsApply = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionsApply == null) {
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

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Only reached once all seven children resolved.
      return new LmsPartnerOfferItemBinding((ConstraintLayout) rootView, btnClaim, cvPartnerOffer,
          imvPartnerLogo, tvConditionsApply, tvPartnerName, tvPartnerShortDescription, viewUnderLine);
    }
    // The id is turned into its package:id/name resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
