/*
 * Gives typed access to the views of the lms_telco_offer_item layout: offer logo, points-coin and
 * validity images, the name, description, points and validity texts, and an underline. The inflate
 * methods both end in bind, which looks up each child under a ConstraintLayout root. bind throws
 * on the first child it cannot find, so a constructed instance has every field set.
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

public final class LmsTelcoOfferItemBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so this layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvOfferLogo;

  @NonNull
  public final AppCompatImageView imvPointCoins;

  @NonNull
  public final AppCompatImageView imvValidation;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewUnderLine;

  private LmsTelcoOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvOfferLogo, @NonNull AppCompatImageView imvPointCoins,
      @NonNull AppCompatImageView imvValidation, @NonNull TextView tvOfferDescription,
      @NonNull TextView tvOfferName, @NonNull TextView tvPoints, @NonNull TextView tvValidity,
      @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.imvOfferLogo = imvOfferLogo;
    this.imvPointCoins = imvPointCoins;
    this.imvValidation = imvValidation;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferName = tvOfferName;
    this.tvPoints = tvPoints;
    this.tvValidity = tvValidity;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmsTelcoOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsTelcoOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself. A true value would return the
    // parent, which bind would then search and cast wrongly.
    View root = inflater.inflate(R.layout.lms_telco_offer_item, parent, false);
    // Requires a non-null parent whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmsTelcoOfferItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked for. The break leaves it on the first
    // absent one: with imvOfferLogo and imvPointCoins found and imvValidation missing, the error
    // names imvValidation.
    missingId: {
      id = R.id.imvOfferLogo;
      AppCompatImageView imvOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvOfferLogo == null) {
        break missingId;
      }

      id = R.id.imvPointCoins;
      AppCompatImageView imvPointCoins = ViewBindings.findChildViewById(rootView, id);
      if (imvPointCoins == null) {
        break missingId;
      }

      id = R.id.imvValidation;
      AppCompatImageView imvValidation = ViewBindings.findChildViewById(rootView, id);
      if (imvValidation == null) {
        break missingId;
      }

      id = R.id.tvOfferDescription;
      TextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferName;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // Runs only when all eight children exist.
      return new LmsTelcoOfferItemBinding((ConstraintLayout) rootView, imvOfferLogo, imvPointCoins,
          imvValidation, tvOfferDescription, tvOfferName, tvPoints, tvValidity, viewUnderLine);
    }
    // The stored id is resolved to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
