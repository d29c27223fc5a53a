/*
 * Turns an inflated item_offer_dynamic_inner view tree into one object holding its root
 * ConstraintLayout, a star image and a text view. Both inflate overloads end in bind, which finds
 * the two children once. It either returns a complete binding or throws NullPointerException
 * naming the first missing id. The private constructor leaves bind as the sole way to build one.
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

public final class ItemOfferDynamicInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvOfferStar;

  @NonNull
  public final TextView tvDynamic;

  private ItemOfferDynamicInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvOfferStar, @NonNull TextView tvDynamic) {
    this.rootView = rootView;
    this.imvOfferStar = imvOfferStar;
    this.tvDynamic = tvDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferDynamicInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDynamicInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_dynamic_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferDynamicInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.imvOfferStar;
      AppCompatImageView imvOfferStar = ViewBindings.findChildViewById(rootView, id);
      if (imvOfferStar == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ItemOfferDynamicInnerBinding((ConstraintLayout) rootView, imvOfferStar, tvDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
