/*
 * Binds R.layout.deno_drive_item, a MaterialCardView holding a recharge button, a divider, a label
 * ConstraintLayout and seven TextViews. inflate builds the view tree and passes it to bind, which
 * resolves ten children by id in a fixed order. The binding is built only when every lookup
 * succeeds. The fields are final and set once in the private constructor, so a binding always
 * refers to the views found at bind time.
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

public final class DenoDriveItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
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
   * Private, so every instance comes from bind, which only reaches this call after every lookup
   * has returned non-null.
   */
  private DenoDriveItemBinding(@NonNull MaterialCardView rootView,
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
  public static DenoDriveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenoDriveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the card itself. Passing parent
    // still applies its layout params.
    View root = inflater.inflate(R.layout.deno_drive_item, parent, false);
    // A true flag with a null parent would fail at addView, so the parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenoDriveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // There are ten lookups in field order, from btnRecharge to tvValidity. id is updated before
    // each one, so the break carries the failing id.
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

      // The MaterialCardView cast is last, so a root of another type fails with ClassCastException
      // only after all ten children are found.
      return new DenoDriveItemBinding((MaterialCardView) rootView, btnRecharge, divider,
          labelContainer, tvCommission, tvDataPack, tvDenoAmount, tvSms, tvTalkTime, tvToffi,
          tvValidity);
    }
    // Example: if tvSms is absent, the six earlier lookups pass and id is R.id.tvSms, so the
    // message ends with that name. Later views such as tvToffi are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
