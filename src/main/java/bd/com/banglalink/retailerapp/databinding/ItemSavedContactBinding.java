/*
 * Turns an inflated item_saved_contact view tree into one object holding its root ConstraintLayout
 * and six children: a card for the name initial, a delete icon, an inner layout and three text
 * views. Both inflate overloads end in bind, which looks each child up once in a fixed order. It
 * either returns a binding with every field set or throws NullPointerException naming the first
 * missing id. The private constructor leaves bind as the only way to build one.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemSavedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNameInitial;

  @NonNull
  public final ImageView imvDelete;

  /**
   * Unlike the root, this is a separate ConstraintLayout found by id among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvNameFirstLetter;

  private ItemSavedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNameInitial, @NonNull ImageView imvDelete,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumber, @NonNull TextView tvNameFirstLetter) {
    this.rootView = rootView;
    this.cardNameInitial = cardNameInitial;
    this.imvDelete = imvDelete;
    this.topLayout = topLayout;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvNameFirstLetter = tvNameFirstLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false. When attachToParent is
    // true the root is added by addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_saved_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Six lookups run in the order cardNameInitial, imvDelete, topLayout, tvContactName,
    // tvContactNumber, tvNameFirstLetter. For example, if only the last two are absent, the
    // message names tvContactNumber.
    missingId: {
      id = R.id.cardNameInitial;
      CardView cardNameInitial = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInitial == null) {
        break missingId;
      }

      id = R.id.imvDelete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvNameFirstLetter;
      TextView tvNameFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirstLetter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // children were found.
      return new ItemSavedContactBinding((ConstraintLayout) rootView, cardNameInitial, imvDelete,
          topLayout, tvContactName, tvContactNumber, tvNameFirstLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
