/*
 * Binds the two text views of item_cmp_target_show to a holder whose root is a ConstraintLayout.
 * Both inflate overloads lead into bind, which finds tvTargetAmount and then tvTargetName and
 * throws if either is absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemCmpTargetShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetName;

  private ItemCmpTargetShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTargetAmount, @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmpTargetShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpTargetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is false lets the parent shape the root's layout params;
    // the actual attach waits for the addView call below.
    View root = inflater.inflate(R.layout.item_cmp_target_show, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpTargetShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvTargetAmount is missing, the break happens with id equal to R.id.tvTargetAmount and
    // tvTargetName is never searched, so only the first missing view is reported.
    missingId: {
      id = R.id.tvTargetAmount;
      TextView tvTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      return new ItemCmpTargetShowBinding((ConstraintLayout) rootView, tvTargetAmount,
          tvTargetName);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
