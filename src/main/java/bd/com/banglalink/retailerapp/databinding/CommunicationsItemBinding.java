/*
 * Binds the communications_item layout, a MaterialCardView with a details button, an optional
 * redirect button, a notification image and three text views. inflate builds the card and hands it
 * to bind, which finds each child by id. Five children are required and the absence of any of them
 * throws; btnRedirect is allowed to be missing and is then stored as null.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CommunicationsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDetails;

  /**
   * Null when the inflated layout has no view with this id; callers must check before using it.
   */
  @Nullable
  public final MaterialButton btnRedirect;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvTitle;

  private CommunicationsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetails, @Nullable MaterialButton btnRedirect,
      @NonNull ImageView imvNotifications, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescriptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnRedirect = btnRedirect;
    this.imvNotifications = imvNotifications;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below attaches the root when asked
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.communications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      // Optional view, absent in some layout variants
      MaterialButton btnRedirect = ViewBindings.findChildViewById(rootView, R.id.btnRedirect);

      // id is reassigned here, so a later failure reports imvNotifications rather than the id of
      // the optional button.
      id = R.id.imvNotifications;
      ImageView imvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imvNotifications == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescriptions;
      TextView tvDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // btnRedirect may be null here, while the other children are guaranteed non-null by the
      // checks above.
      return new CommunicationsItemBinding((MaterialCardView) rootView, btnDetails, btnRedirect,
          imvNotifications, tvDateTime, tvDescriptions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
