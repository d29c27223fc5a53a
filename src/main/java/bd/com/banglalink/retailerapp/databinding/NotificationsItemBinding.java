/*
 * Binds the button, two image views and three text views of the notifications_item layout, whose
 * root is a MaterialCardView, to typed final fields. The inflate overloads create the layout and
 * call bind with its root. bind checks the six children in field order and constructs the instance
 * only if all are present. Otherwise it throws an exception naming the first absent id.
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

public final class NotificationsItemBinding implements ViewBinding {
  /**
   * The card root is private and handed out through getRoot with its MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDetails;

  @NonNull
  public final ImageView imvLiveTicker;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind invokes this, once all six lookups have returned non-null views.
   */
  private NotificationsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDetails, @NonNull ImageView imvLiveTicker,
      @NonNull ImageView imvNotifications, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescriptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.imvLiveTicker = imvLiveTicker;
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
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is the card root that bind expects.
    // The parent still informs the root's layout params.
    View root = inflater.inflate(R.layout.notifications_item, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends at the first missing child with id still set to it. For example, if
    // btnDetails and imvLiveTicker are found but imvNotifications is not, id is
    // R.id.imvNotifications, and the three text views are not looked up.
    missingId: {
      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.imvLiveTicker;
      ImageView imvLiveTicker = ViewBindings.findChildViewById(rootView, id);
      if (imvLiveTicker == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if rootView is not a MaterialCardView, even when
      // all six children are found.
      return new NotificationsItemBinding((MaterialCardView) rootView, btnDetails, imvLiveTicker,
          imvNotifications, tvDateTime, tvDescriptions, tvTitle);
    }
    // getResourceName yields the package:type/entry name used in the exception message to identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
