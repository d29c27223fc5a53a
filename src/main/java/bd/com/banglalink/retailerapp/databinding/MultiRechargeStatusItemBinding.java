/*
 * Holds typed references to the five child views of the multi_recharge_status_item layout, whose
 * root is a ConstraintLayout. The inflate overloads create that layout and pass its root to bind.
 * bind searches for the children in field order and builds the instance only when all are present.
 * Otherwise it throws, naming the first id it could not find.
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

public final class MultiRechargeStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView imvStatusFailed;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Called only from bind, after each of the five lookups returned a non-null view.
   */
  private MultiRechargeStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvProfile, @NonNull ImageView imvStatus,
      @NonNull ImageView imvStatusFailed, @NonNull TextView tvContactName,
      @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.imvProfile = imvProfile;
    this.imvStatus = imvStatus;
    this.imvStatusFailed = imvStatusFailed;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRechargeStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRechargeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives the item root rather
    // than the parent. The parent still provides layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.multi_recharge_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRechargeStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the first view that failed. For example, if imvProfile is found
    // but imvStatus is absent, id is R.id.imvStatus, and imvStatusFailed and the two text views
    // are not searched.
    missingId: {
      id = R.id.imvProfile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imvStatus;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.imvStatusFailed;
      ImageView imvStatusFailed = ViewBindings.findChildViewById(rootView, id);
      if (imvStatusFailed == null) {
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, so only this
      // layout's root may be passed in.
      return new MultiRechargeStatusItemBinding((ConstraintLayout) rootView, imvProfile, imvStatus,
          imvStatusFailed, tvContactName, tvContactNumber);
    }
    // The resolved package:type/entry name goes into the exception text so the missing child can
    // be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
