/*
 * Binds the item_dynamic_offer layout, rooted at a ConstraintLayout, to fields for an amount
 * button, a star image, title and default-offer labels, a nested offer list and a divider. inflate
 * builds the view tree and hands its root to bind. bind checks the children by id in declaration
 * order and either returns a filled holder or throws, naming the first id it could not find. The
 * root also serves as labelContainer, so those two references point to one layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class ItemDynamicOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAmount;

  @NonNull
  public final AppCompatImageView imvOfferStar;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final RecyclerView rvDynamicOffer;

  @NonNull
  public final TextView tvDefaultOffer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiv;

  private ItemDynamicOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAmount, @NonNull AppCompatImageView imvOfferStar,
      @NonNull ConstraintLayout labelContainer, @NonNull RecyclerView rvDynamicOffer,
      @NonNull TextView tvDefaultOffer, @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.btnAmount = btnAmount;
    this.imvOfferStar = imvOfferStar;
    this.labelContainer = labelContainer;
    this.rvDynamicOffer = rvDynamicOffer;
    this.tvDefaultOffer = tvDefaultOffer;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root keeps no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is done separately below, so
    // bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_dynamic_offer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAmount;
      MaterialButton btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      id = R.id.imvOfferStar;
      AppCompatImageView imvOfferStar = ViewBindings.findChildViewById(rootView, id);
      if (imvOfferStar == null) {
        break missingId;
      }

      // labelContainer is the root layout itself, so it needs no lookup and cannot trigger the
      // missing-view error; a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.rvDynamicOffer;
      RecyclerView rvDynamicOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicOffer == null) {
        break missingId;
      }

      id = R.id.tvDefaultOffer;
      TextView tvDefaultOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultOffer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDiv;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // Built only after all five child lookups succeed.
      return new ItemDynamicOfferBinding((ConstraintLayout) rootView, btnAmount, imvOfferStar,
          labelContainer, rvDynamicOffer, tvDefaultOffer, tvTitle, viewDiv);
    }
    // Turns the failing numeric id back into its resource name for the message, e.g. the tvTitle
    // entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
