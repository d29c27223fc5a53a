/*
 * Binds R.layout.customer_feedback_item, a ConstraintLayout showing a round profile image, a
 * RatingBar, and name and feedback texts. inflate builds the tree and passes it to bind, which
 * resolves the four children by id. bind returns a binding only if all four exist. A binding holds
 * only final references to these views and keeps no other state.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomerFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvProfile;

  @NonNull
  public final RatingBar rbCustomerRating;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvFeedback;

  private CustomerFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvProfile, @NonNull RatingBar rbCustomerRating,
      @NonNull TextView tvCustomerName, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.imvProfile = imvProfile;
    this.rbCustomerRating = rbCustomerRating;
    this.tvCustomerName = tvCustomerName;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without adding
    // the view. Callers that attach the view themselves should pass false, and true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.customer_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFeedbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Checks run in the order imvProfile, rbCustomerRating, tvCustomerName, tvFeedback. The first
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.imvProfile;
      CircleImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.rbCustomerRating;
      RatingBar rbCustomerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerRating == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a non-ConstraintLayout root with all children
      // present fails with ClassCastException.
      return new CustomerFeedbackItemBinding((ConstraintLayout) rootView, imvProfile, rbCustomerRating,
          tvCustomerName, tvFeedback);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // layout lacking rbCustomerRating yields a message ending in id/rbCustomerRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
