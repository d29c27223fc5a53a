/*
 * Wraps the fragment_my_offer layout, holding a ProgressBar, a RecyclerView and a TextView as
 * typed fields. inflate creates the tree from the layout resource and bind finds the three
 * children in order under the root. The binding is built only when all three were found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentMyOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is held, so visibility or progress changes made through it act on the live
   * view in the inflated tree.
   */
  @NonNull
  public final ProgressBar pbMyOffer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSeeOthersTab;

  private FragmentMyOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbMyOffer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSeeOthersTab) {
    this.rootView = rootView;
    this.pbMyOffer = pbMyOffer;
    this.recyclerView = recyclerView;
    this.tvSeeOthersTab = tvSeeOthersTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no layout parameters from a parent, so the caller decides where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one shared error path: break skips the remaining
    // lookups and the return, and lands on the resource-name lookup after the block.
    missingId: {
      id = R.id.pbMyOffer;
      ProgressBar pbMyOffer = ViewBindings.findChildViewById(rootView, id);
      if (pbMyOffer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSeeOthersTab;
      TextView tvSeeOthersTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOthersTab == null) {
        break missingId;
      }

      return new FragmentMyOfferBinding((ConstraintLayout) rootView, pbMyOffer, recyclerView,
          tvSeeOthersTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
