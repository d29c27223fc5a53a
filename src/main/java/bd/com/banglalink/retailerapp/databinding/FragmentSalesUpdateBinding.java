/*
 * Binds the fragment_sales_update layout, whose only required child is the rvSalesUpdate list.
 * inflate loads the layout and passes its root to bind, which finds that list by ID or throws a
 * NullPointerException naming it.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentSalesUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSalesUpdate;

  private FragmentSalesUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSalesUpdate) {
    this.rootView = rootView;
    this.rvSalesUpdate = rvSalesUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attaching
    // happens only below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sales_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesUpdateBinding bind(@NonNull View rootView) {
    // id holds the required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.rvSalesUpdate;
      RecyclerView rvSalesUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentSalesUpdateBinding((ConstraintLayout) rootView, rvSalesUpdate);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
