/*
 * Holds typed references to the views of the notification details layout: an image view and three
 * text views under a MaterialCardView root. Either inflate overload inflates that layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each required child by id and then either builds the binding or throws an exception naming the
 * first id it could not find.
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

import com.google.android.material.card.MaterialCardView;

public final class ActivityNotificationsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to MaterialCardView, so a root of any
   * other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotificationsDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imvNotifications, @NonNull TextView tvDateTime,
      @NonNull TextView tvDescriptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ActivityNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // always done by the step below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notifications_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // The checks run in a fixed order, so when several views are missing the message names the
    // earliest one, e.g. tvDateTime ahead of tvTitle.
    missingId: {
      id = R.id.imv_notifications;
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

      return new ActivityNotificationsDetailsBinding((MaterialCardView) rootView, imvNotifications,
          tvDateTime, tvDescriptions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
