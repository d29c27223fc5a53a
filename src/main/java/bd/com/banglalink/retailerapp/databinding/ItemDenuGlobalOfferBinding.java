/*
 * Gives typed access to the views of item_denu_global_offer, a MaterialCardView holding a recharge
 * button, a divider, a label container and seven TextViews. Either inflate overload builds the
 * tree and forwards it to bind, which finds all ten children by ID in field order. The holder is
 * built only once every child is found; otherwise bind throws with the resource name of the first
 * one missing.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemDenuGlobalOfferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  /**
   * Plain View type: bind only needs the ID to exist, not a particular widget class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout labelContainer;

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
   * Takes eleven views, all required to be non-null; only bind calls it, after its checks pass.
   */
  private ItemDenuGlobalOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRecharge, @NonNull View divider,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvCommission,
      @NonNull TextView tvDataPack, @NonNull TextView tvDenoAmount, @NonNull TextView tvSms,
      @NonNull TextView tvTalkTime, @NonNull TextView tvToffi, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.divider = divider;
    this.labelContainer = labelContainer;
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
  public static ItemDenuGlobalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the row is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenuGlobalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing false lets it shape the root's layout params without the
    // inflater attaching it; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_denu_global_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenuGlobalOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run from btnRecharge to tvValidity; for example, if only tvSms is missing, the
    // first six succeed, id becomes R.id.tvSms, the break fires, and tvTalkTime, tvToffi and
    // tvValidity are never searched.
    missingId: {
      id = R.id.btnRecharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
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

      // The cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new ItemDenuGlobalOfferBinding((MaterialCardView) rootView, btnRecharge, divider,
          labelContainer, tvCommission, tvDataPack, tvDenoAmount, tvSms, tvTalkTime, tvToffi,
          tvValidity);
    }
    // The message names the ID through getResourceName; in the case above it ends in id/tvSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
