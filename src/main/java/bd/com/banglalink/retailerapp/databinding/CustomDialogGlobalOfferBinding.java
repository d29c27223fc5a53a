/*
 * Binds the custom_dialog_global_offer layout to typed references for its ImageView and
 * RecyclerView, both required. inflate produces the view tree, and bind resolves the two children
 * in order. bind then returns the binding or throws with the missing child's resource name.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class CustomDialogGlobalOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivdDenoOfferClose;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDenoOffer;

  private CustomDialogGlobalOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivdDenoOfferClose, @NonNull RecyclerView rvDenoOffer) {
    this.rootView = rootView;
    this.ivdDenoOfferClose = ivdDenoOfferClose;
    this.rvDenoOffer = rvDenoOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGlobalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGlobalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_global_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single construction path, so inflated trees and pre-existing trees are checked
    // by the same rules.
    return bind(root);
  }

  @NonNull
  public static CustomDialogGlobalOfferBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // With only two lookups, ivdDenoOfferClose is reported when both children are missing, because
    // it is tried first.
    missingId: {
      id = R.id.ivdDenoOfferClose;
      ImageView ivdDenoOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (ivdDenoOfferClose == null) {
        break missingId;
      }

      id = R.id.rvDenoOffer;
      RecyclerView rvDenoOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvDenoOffer == null) {
        break missingId;
      }

      return new CustomDialogGlobalOfferBinding((ConstraintLayout) rootView, ivdDenoOfferClose,
          rvDenoOffer);
    }
    // Reached only through a break, so id names a child that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
