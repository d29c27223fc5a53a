/*
 * Turns an inflated item_reward_select view tree into one object holding its root
 * ConstraintLayout, an icon and a title text. Both inflate overloads end in bind, which finds the
 * children once and either returns the binding or throws NullPointerException naming the first
 * missing id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemRewardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Refers to the same view object as the root; bind sets it from the root rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout qcFrame;

  @NonNull
  public final TextView tvTitle;

  private ItemRewardSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvIcon,
      @NonNull ConstraintLayout qcFrame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.qcFrame = qcFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_reward_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root itself is the qcFrame view, so no lookup or null check is needed. A root of
      // another type throws ClassCastException here, after imvIcon was found but before tvTitle is
      // checked.
      ConstraintLayout qcFrame = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRewardSelectBinding((ConstraintLayout) rootView, imvIcon, qcFrame, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
