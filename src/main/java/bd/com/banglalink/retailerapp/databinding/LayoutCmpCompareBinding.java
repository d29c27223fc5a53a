/*
 * Binds the layout_cmp_compare layout, whose root is a MaterialCardView holding a Button, an
 * ImageView, a RecyclerView and a TextView. inflate builds the tree and passes its root to bind,
 * which looks up the four children by id. It throws a NullPointerException naming the first one it
 * cannot find. Otherwise the root and the four views are stored in a new instance, which getRoot
 * exposes as a MaterialCardView.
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

public final class LayoutCmpCompareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnAlertOk;

  @NonNull
  public final ImageView disClose;

  @NonNull
  public final RecyclerView rvCmpCompare;

  @NonNull
  public final TextView tvHeaderDeno;

  private LayoutCmpCompareBinding(@NonNull MaterialCardView rootView, @NonNull Button btnAlertOk,
      @NonNull ImageView disClose, @NonNull RecyclerView rvCmpCompare,
      @NonNull TextView tvHeaderDeno) {
    this.rootView = rootView;
    this.btnAlertOk = btnAlertOk;
    this.disClose = disClose;
    this.rvCmpCompare = rvCmpCompare;
    this.tvHeaderDeno = tvHeaderDeno;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmpCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmpCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is this layout's root and not the parent, then
    // adds it below only when asked.
    View root = inflater.inflate(R.layout.layout_cmp_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmpCompareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The lookups run btnAlertOk, disClose, rvCmpCompare, tvHeaderDeno. For example, a missing
    // rvCmpCompare leaves id at R.id.rvCmpCompare, and tvHeaderDeno is never searched.
    missingId: {
      id = R.id.btnAlertOk;
      Button btnAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertOk == null) {
        break missingId;
      }

      id = R.id.disClose;
      ImageView disClose = ViewBindings.findChildViewById(rootView, id);
      if (disClose == null) {
        break missingId;
      }

      id = R.id.rvCmpCompare;
      // Only finds the RecyclerView; nothing here sets an adapter or layout manager on it.
      RecyclerView rvCmpCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvCmpCompare == null) {
        break missingId;
      }

      id = R.id.tvHeaderDeno;
      TextView tvHeaderDeno = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeno == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView; another root type fails here with
      // ClassCastException.
      return new LayoutCmpCompareBinding((MaterialCardView) rootView, btnAlertOk, disClose,
          rvCmpCompare, tvHeaderDeno);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
