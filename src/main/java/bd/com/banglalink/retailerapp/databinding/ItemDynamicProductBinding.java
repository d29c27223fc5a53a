/*
 * Binds the item_dynamic_product layout, rooted at a ConstraintLayout, to fields for cancel,
 * rating and submit buttons, two rating bars, a rating container, an offer list, a title and a
 * divider. inflate creates the tree and passes the root to bind. bind looks up each child by id in
 * a fixed order, stops at the first missing one, and throws with that id's resource name. When
 * every child is present, it returns an immutable holder. The root is reused as offerContainer
 * rather than found by id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;

public final class ItemDynamicProductBinding implements ViewBinding {
  /**
   * Same object as offerContainer; getRoot returns it so a caller can add the whole row to a list
   * or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRating;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatRatingBar compatRatingBar;

  @NonNull
  public final AppCompatRatingBar constCompatRatingBar;

  @NonNull
  public final ConstraintLayout offerContainer;

  @NonNull
  public final ConstraintLayout ratingContainerView;

  @NonNull
  public final RecyclerView rvDynamicOffer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiv;

  private ItemDynamicProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRating, @NonNull Button btnSubmit,
      @NonNull AppCompatRatingBar compatRatingBar, @NonNull AppCompatRatingBar constCompatRatingBar,
      @NonNull ConstraintLayout offerContainer, @NonNull ConstraintLayout ratingContainerView,
      @NonNull RecyclerView rvDynamicOffer, @NonNull TextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRating = btnRating;
    this.btnSubmit = btnSubmit;
    this.compatRatingBar = compatRatingBar;
    this.constCompatRatingBar = constCompatRatingBar;
    this.offerContainer = offerContainer;
    this.ratingContainerView = ratingContainerView;
    this.rvDynamicOffer = rvDynamicOffer;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view equal to the layout
    // root whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_dynamic_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // in this sequence, e.g. btnCancel before btnRating.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRating;
      MaterialButton btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.compatRatingBar;
      AppCompatRatingBar compatRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (compatRatingBar == null) {
        break missingId;
      }

      id = R.id.constCompatRatingBar;
      AppCompatRatingBar constCompatRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (constCompatRatingBar == null) {
        break missingId;
      }

      // The root layout itself is offerContainer, so it is cast instead of searched for and never
      // counts as missing.
      ConstraintLayout offerContainer = (ConstraintLayout) rootView;

      id = R.id.ratingContainerView;
      ConstraintLayout ratingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainerView == null) {
        break missingId;
      }

      id = R.id.rvDynamicOffer;
      RecyclerView rvDynamicOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicOffer == null) {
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

      // Reached only if all nine child lookups found a view; rootView is passed both as root and
      // as offerContainer.
      return new ItemDynamicProductBinding((ConstraintLayout) rootView, btnCancel, btnRating,
          btnSubmit, compatRatingBar, constCompatRatingBar, offerContainer, ratingContainerView,
          rvDynamicOffer, tvTitle, viewDiv);
    }
    // id holds the last value assigned before the break, which is exactly the lookup that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
