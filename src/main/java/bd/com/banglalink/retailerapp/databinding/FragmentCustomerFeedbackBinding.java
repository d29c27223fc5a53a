/*
 * Binds the fragment_customer_feedback layout to one required RecyclerView under a
 * ConstraintLayout root. Both inflate overloads inflate and then call bind, which checks that
 * single id and either builds the instance or throws an exception naming it.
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

public final class FragmentCustomerFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCustomerFeedback;

  private FragmentCustomerFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCustomerFeedback) {
    this.rootView = rootView;
    this.recyclerViewCustomerFeedback = recyclerViewCustomerFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches through addView only when asked. A null parent
   * with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, a break here always means this id was absent.
      id = R.id.recyclerViewCustomerFeedback;
      RecyclerView recyclerViewCustomerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomerFeedback == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong-typed root without the list reports the
      // missing id first.
      return new FragmentCustomerFeedbackBinding((ConstraintLayout) rootView,
          recyclerViewCustomerFeedback);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
