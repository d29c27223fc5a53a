/*
 * Binds a single offer row: a ConstraintLayout root with an amount button and text views for the
 * offer and its commission. Inflation passes the created tree to bind, which resolves the button,
 * takes the root as labelContainer, then resolves the two text views, returning an immutable
 * holder. A missing child stops binding with a NullPointerException naming that id.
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

public final class IrisOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAmount;

  /**
   * Points at the root layout itself, so it is always present once the root cast succeeds.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOffer;

  private IrisOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAmount, @NonNull ConstraintLayout labelContainer,
      @NonNull TextView tvCommission, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.labelContainer = labelContainer;
    this.tvCommission = tvCommission;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrisOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrisOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it is added to only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.iris_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrisOfferItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is resolved before the root cast, so a missing button is reported even when the
      // root is not a ConstraintLayout.
      id = R.id.btnAmount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      // Not an id lookup: a non-ConstraintLayout root throws ClassCastException here, after the
      // button lookup has succeeded.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      // With both text views absent, binding stops here and the message names tvCommission, not
      // tvOffer.
      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as labelContainer.
      return new IrisOfferItemBinding((ConstraintLayout) rootView, btnAmount, labelContainer,
          tvCommission, tvOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
