/*
 * Binds the bundle_offer_item layout, a ConstraintLayout with an amount button, seven text views
 * and a divider view. Inflation goes through bind, which looks up each child by id, wraps the root
 * itself as labelContainer, and throws with the name of the first missing child. The fields are
 * public and final, so callers read the views directly after binding.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class BundleOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAmount;

  /**
   * Same object as rootView: bind assigns the root to it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDataPack;

  @NonNull
  public final TextView tvOfferCategory;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTalkTime;

  @NonNull
  public final TextView tvToffi;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final View viewDiv;

  private BundleOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAmount, @NonNull ConstraintLayout labelContainer,
      @NonNull TextView tvCommission, @NonNull TextView tvDataPack,
      @NonNull TextView tvOfferCategory, @NonNull TextView tvSms, @NonNull TextView tvTalkTime,
      @NonNull TextView tvToffi, @NonNull TextView tvValidity, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.labelContainer = labelContainer;
    this.tvCommission = tvCommission;
    this.tvDataPack = tvDataPack;
    this.tvOfferCategory = tvOfferCategory;
    this.tvSms = tvSms;
    this.tvTalkTime = tvTalkTime;
    this.tvToffi = tvToffi;
    this.tvValidity = tvValidity;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but the inflater never attaches it; the
    // addView below does that only when asked, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.bundle_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleOfferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order; if both tvSms and viewDiv are missing, the exception names tvSms
    // because the block exits at the first null.
    missingId: {
      id = R.id.btnAmount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      // labelContainer is the root view itself, so it is cast rather than looked up:
      // findChildViewById searches only within rootView's children and never returns the root. It
      // is not checked for null and cannot cause the missing-view exception.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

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

      id = R.id.tvOfferCategory;
      TextView tvOfferCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferCategory == null) {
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

      id = R.id.viewDiv;
      // viewDiv is typed as plain View, so a view of any class with this id is accepted without a
      // cast failure.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      return new BundleOfferItemBinding((ConstraintLayout) rootView, btnAmount, labelContainer,
          tvCommission, tvDataPack, tvOfferCategory, tvSms, tvTalkTime, tvToffi, tvValidity,
          viewDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
