/*
 * Binds a CircleImageView and two text views from the my_sales_item layout under a
 * ConstraintLayout root. inflate produces the layout and passes its root to bind. bind looks the
 * three children up in order and returns a new instance only when all are found. Otherwise it
 * throws with the first missing id's name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MySalesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUssdCode;

  private MySalesItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView imvIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvUssdCode) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvTitle = tvTitle;
    this.tvUssdCode = tvUssdCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the item root. The optional addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySalesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out keeps id on the failing lookup. For example, if imvIcon is found and tvTitle is
    // not, id is R.id.tvTitle, and tvUssdCode is skipped.
    missingId: {
      id = R.id.imvIcon;
      CircleImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUssdCode;
      TextView tvUssdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUssdCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind accepts
      // only this layout's root.
      return new MySalesItemBinding((ConstraintLayout) rootView, imvIcon, tvTitle, tvUssdCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
