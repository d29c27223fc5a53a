/*
 * Turns an inflated item_rso_memo_inner view tree into one object holding its root LinearLayout
 * and three text views for amount, category and quantity. Both inflate overloads end in bind,
 * which finds the text views once. It returns a complete binding or throws NullPointerException
 * naming the first missing id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemRsoMemoInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root; bind takes it from the root instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout layRsoInner;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvQuantity;

  private ItemRsoMemoInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layRsoInner, @NonNull TextView tvAmount,
      @NonNull TextView tvCategory, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.layRsoInner = layRsoInner;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsoMemoInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRsoMemoInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rso_memo_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsoMemoInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      // The root doubles as layRsoInner, so no lookup is needed. A root that is not a LinearLayout
      // throws ClassCastException here, before any child is checked.
      LinearLayout layRsoInner = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // tvQuantity is checked last, so it is reported only when tvAmount and tvCategory were both
      // found.
      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      return new ItemRsoMemoInnerBinding((LinearLayout) rootView, layRsoInner, tvAmount, tvCategory,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
