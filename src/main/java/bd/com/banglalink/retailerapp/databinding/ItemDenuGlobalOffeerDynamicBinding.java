/*
 * Binds item_denu_global_offeer_dynamic, a MaterialCardView row with a recharge button, a divider,
 * a label container, a RecyclerView and two text views. inflate creates the tree and passes it to
 * bind, which collects each child by ID and returns the holder, or throws if any child is missing.
 * The root card is exposed twice, through getRoot and as denuGlobalSearch, because both refer to
 * the same view object.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDenuGlobalOffeerDynamicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  /**
   * Same instance as rootView, so a change made through either reference affects the one card.
   */
  @NonNull
  public final MaterialCardView denuGlobalSearch;

  /**
   * Typed as a plain View, so any widget carrying the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * Only the reference is held; this class never sets the RecyclerView's adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDynamicOffer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDenoAmount;

  private ItemDenuGlobalOffeerDynamicBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRecharge, @NonNull MaterialCardView denuGlobalSearch,
      @NonNull View divider, @NonNull ConstraintLayout labelContainer,
      @NonNull RecyclerView rvDynamicOffer, @NonNull TextView tvCommission,
      @NonNull TextView tvDenoAmount) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.denuGlobalSearch = denuGlobalSearch;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.rvDynamicOffer = rvDynamicOffer;
    this.tvCommission = tvCommission;
    this.tvDenoAmount = tvDenoAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDenuGlobalOffeerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenuGlobalOffeerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time; the parent only supplies layout params, and
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.item_denu_global_offeer_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenuGlobalOffeerDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so a view whose ID is
      // on the root itself would not be found; the root is cast directly instead, with no null
      // check and no change to id.
      MaterialCardView denuGlobalSearch = (MaterialCardView) rootView;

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

      id = R.id.rvDynamicOffer;
      RecyclerView rvDynamicOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicOffer == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDenoAmount;
      TextView tvDenoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDenoAmount == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; for a root that is not a card, the
      // earlier cast already throws ClassCastException before this line is reached.
      return new ItemDenuGlobalOffeerDynamicBinding((MaterialCardView) rootView, btnRecharge,
          denuGlobalSearch, divider, labelContainer, rvDynamicOffer, tvCommission, tvDenoAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
