/*
 * Binds a dialog layout rooted in a MaterialCardView with a title, a close image, a list and a
 * default recharge button. Inflation creates the tree and passes it to bind, which resolves the
 * four children by id and returns a holder with fixed references. A missing child ends binding
 * with a NullPointerException that names the first id not found.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class IrisOfferDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnDefaultRecharge;

  @NonNull
  public final ImageView imvClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private IrisOfferDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnDefaultRecharge, @NonNull ImageView imvClear,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDefaultRecharge = btnDefaultRecharge;
    this.imvClear = imvClear;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IrisOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no container layout params and stays unattached, as a dialog
    // content view typically would be before being set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrisOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below rather than in the inflater, and only when requested; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.iris_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrisOfferDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks is button, close image, list, title; only the earliest missing id among
      // them is reported.
      id = R.id.btnDefaultRecharge;
      Button btnDefaultRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultRecharge == null) {
        break missingId;
      }

      id = R.id.imvClear;
      ImageView imvClear = ViewBindings.findChildViewById(rootView, id);
      if (imvClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Needs a RecyclerView under this id; another view type throws ClassCastException rather
      // than reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MaterialCardView; anything else throws
      // ClassCastException.
      return new IrisOfferDialogBinding((MaterialCardView) rootView, btnDefaultRecharge, imvClear,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
