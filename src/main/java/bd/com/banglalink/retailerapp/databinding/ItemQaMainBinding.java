/*
 * Turns an inflated item_qa_main view tree into one object holding its root ConstraintLayout and
 * the single RecyclerView inside it. Both inflate overloads funnel into bind, which finds the list
 * once and returns the binding. When the list is absent, bind throws NullPointerException naming
 * the rvQuickAccessMainItem resource.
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

public final class ItemQaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuickAccessMainItem;

  private ItemQaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvQuickAccessMainItem) {
    this.rootView = rootView;
    this.rvQuickAccessMainItem = rvQuickAccessMainItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_qa_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.rvQuickAccessMainItem;
      RecyclerView rvQuickAccessMainItem = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAccessMainItem == null) {
        break missingId;
      }

      // With one child only one id can reach the exception below; a root that is not a
      // ConstraintLayout fails at this cast instead.
      return new ItemQaMainBinding((ConstraintLayout) rootView, rvQuickAccessMainItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
