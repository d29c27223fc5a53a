/*
 * Binds fourteen child views of the my_offer_item layout, which has a LinearLayout root, to typed
 * final fields. The inflate overloads create the layout and hand the root to bind. bind can also
 * wrap an existing root, such as a recycled item view. It checks the children one by one in a
 * fixed order and builds the instance only if every one exists. If any child is missing, it throws
 * with that child's resource name. Callers then read or update the views through the fields.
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

public final class MyOfferItemBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as the LinearLayout the
   * bind cast guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAmount;

  @NonNull
  public final MaterialButton btnNextOrPrev;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final ConstraintLayout labelContainerBottom;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommission1;

  @NonNull
  public final TextView tvDataPack;

  @NonNull
  public final TextView tvOffer1;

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
   * viewDiv is typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDiv;

  /**
   * Reached only from bind once all fourteen views have been found, so no argument is null.
   */
  private MyOfferItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAmount,
      @NonNull MaterialButton btnNextOrPrev, @NonNull ConstraintLayout labelContainer,
      @NonNull ConstraintLayout labelContainerBottom, @NonNull TextView tvCommission,
      @NonNull TextView tvCommission1, @NonNull TextView tvDataPack, @NonNull TextView tvOffer1,
      @NonNull TextView tvOfferCategory, @NonNull TextView tvSms, @NonNull TextView tvTalkTime,
      @NonNull TextView tvToffi, @NonNull TextView tvValidity, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.btnNextOrPrev = btnNextOrPrev;
    this.labelContainer = labelContainer;
    this.labelContainerBottom = labelContainerBottom;
    this.tvCommission = tvCommission;
    this.tvCommission1 = tvCommission1;
    this.tvDataPack = tvDataPack;
    this.tvOffer1 = tvOffer1;
    this.tvOfferCategory = tvOfferCategory;
    this.tvSms = tvSms;
    this.tvTalkTime = tvTalkTime;
    this.tvToffi = tvToffi;
    this.tvValidity = tvValidity;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the returned root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root instead of the parent. Passing
    // parent still lets the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.my_offer_item, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOfferItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id on the first child that failed. For example, if the first eight lookups
    // succeed and tvOfferCategory is absent, id is R.id.tvOfferCategory at the break, and tvSms
    // through viewDiv are never searched. Because the lookups run in this fixed order, the error
    // always names the earliest missing child in this sequence, not every missing one.
    missingId: {
      id = R.id.btnAmount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      id = R.id.btnNextOrPrev;
      MaterialButton btnNextOrPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOrPrev == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.labelContainerBottom;
      ConstraintLayout labelContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelContainerBottom == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommission1;
      TextView tvCommission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission1 == null) {
        break missingId;
      }

      id = R.id.tvDataPack;
      TextView tvDataPack = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPack == null) {
        break missingId;
      }

      id = R.id.tvOffer1;
      TextView tvOffer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer1 == null) {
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
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded. The cast requires the root itself to be a
      // LinearLayout, or ClassCastException is thrown.
      return new MyOfferItemBinding((LinearLayout) rootView, btnAmount, btnNextOrPrev,
          labelContainer, labelContainerBottom, tvCommission, tvCommission1, tvDataPack, tvOffer1,
          tvOfferCategory, tvSms, tvTalkTime, tvToffi, tvValidity, viewDiv);
    }
    // The package:type/entry name from getResourceName is added to the exception text so the
    // absent id can be traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
