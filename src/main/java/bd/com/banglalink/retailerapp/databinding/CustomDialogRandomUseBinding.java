/*
 * Gives typed access to the thirteen child views of the custom_dialog_random_use layout, whose
 * root is a MaterialCardView: three MaterialButtons, a ConstraintLayout, a LinearLayout and eight
 * TextViews. inflate builds the tree, and bind fills the binding by searching for each child in
 * declaration order, with every child required. The binding is immutable once built. A layout
 * change that removes or retypes one of these children makes bind throw rather than produce a
 * partial binding.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CustomDialogRandomUseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAmount;

  @NonNull
  public final MaterialButton btnCancelRandom;

  @NonNull
  public final MaterialButton btnNextRandom;

  /**
   * Found as a child by ID, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final LinearLayout offerLay;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDataPack;

  @NonNull
  public final TextView tvHeaderRandom;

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

  /**
   * Parameter order must match the call in bind. Many parameters share the TextView type, so
   * swapping two would compile and silently bind the wrong views.
   */
  private CustomDialogRandomUseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAmount, @NonNull MaterialButton btnCancelRandom,
      @NonNull MaterialButton btnNextRandom, @NonNull ConstraintLayout labelContainer,
      @NonNull LinearLayout offerLay, @NonNull TextView tvCommission,
      @NonNull TextView tvDataPack, @NonNull TextView tvHeaderRandom,
      @NonNull TextView tvOfferCategory, @NonNull TextView tvSms, @NonNull TextView tvTalkTime,
      @NonNull TextView tvToffi, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.btnCancelRandom = btnCancelRandom;
    this.btnNextRandom = btnNextRandom;
    this.labelContainer = labelContainer;
    this.offerLay = offerLay;
    this.tvCommission = tvCommission;
    this.tvDataPack = tvDataPack;
    this.tvHeaderRandom = tvHeaderRandom;
    this.tvOfferCategory = tvOfferCategory;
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
  public static CustomDialogRandomUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRandomUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_random_use, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added here; the returned binding still points at
      // the root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRandomUseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Thirteen lookups run in sequence; on a complete layout all succeed and the block ends in the
    // return.
    missingId: {
      id = R.id.btnAmount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      id = R.id.btnCancelRandom;
      MaterialButton btnCancelRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRandom == null) {
        break missingId;
      }

      id = R.id.btnNextRandom;
      MaterialButton btnNextRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRandom == null) {
        break missingId;
      }

      // The ConstraintLayout and LinearLayout lookups follow the buttons, and a layout missing
      // several children reports the earliest in this sequence, for example labelContainer ahead
      // of tvSms.
      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.offerLay;
      LinearLayout offerLay = ViewBindings.findChildViewById(rootView, id);
      if (offerLay == null) {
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

      id = R.id.tvHeaderRandom;
      TextView tvHeaderRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRandom == null) {
        break missingId;
      }

      // Each TextView lookup also checks type through the assignment cast, so a TextView subclass
      // passes but an unrelated widget throws ClassCastException.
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

      // Every argument is non-null here, matching the @NonNull fields. The root cast is the last
      // check and fails only for a root that is not a MaterialCardView.
      return new CustomDialogRandomUseBinding((MaterialCardView) rootView, btnAmount,
          btnCancelRandom, btnNextRandom, labelContainer, offerLay, tvCommission, tvDataPack,
          tvHeaderRandom, tvOfferCategory, tvSms, tvTalkTime, tvToffi, tvValidity);
    }
    // Reached only by a break, which leaves id on the failed lookup; if tvToffi alone is absent,
    // the message ends in id/tvToffi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
