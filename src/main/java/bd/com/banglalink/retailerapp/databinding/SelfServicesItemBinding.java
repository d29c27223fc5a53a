/*
 * Wraps the self_services_item layout in a holder for a circular icon image and a title text view.
 * Both inflate methods inflate the layout and pass it to bind, which looks up the two children by
 * id and builds the holder. If either child is missing, bind throws an exception naming that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelfServicesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type comes from the de.hdodenhof circleimageview library; bind assigns the lookup result
   * to this type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imvIcon;

  @NonNull
  public final TextView tvTitle;

  private SelfServicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the root take layout params
    // from parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.self_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfServicesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The icon is checked first, so if both views are missing the message names imvIcon.
    missingId: {
      id = R.id.imvIcon;
      CircleImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelfServicesItemBinding((ConstraintLayout) rootView, imvIcon, tvTitle);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
