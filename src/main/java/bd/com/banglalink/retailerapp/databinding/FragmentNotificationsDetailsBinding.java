/*
 * Binds the notification-details layout, a ScrollView root with three ImageViews and three
 * TextViews, to typed public fields. inflate builds the tree from
 * R.layout.fragment_notifications_details and passes it to bind. bind looks up the six ids in a
 * fixed order and constructs the binding only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first id not found. Fields are final and assigned once, so an
 * instance refers to the same views for its lifetime.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentNotificationsDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imvClear;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvTitle;

  private FragmentNotificationsDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imvClear, @NonNull ImageView imvLogo, @NonNull ImageView imvNotifications,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescriptions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClear = imvClear;
    this.imvLogo = imvLogo;
    this.imvNotifications = imvNotifications;
    this.tvDateTime = tvDateTime;
    this.tvDescriptions = tvDescriptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a container and
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView itself; when attachToParent is
    // true, the explicit addView below does the attaching, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in declaration order and a break skips the rest, so if imvLogo and tvTitle
    // are both absent, only imvLogo is named in the message.
    missingId: {
      id = R.id.imvClear;
      ImageView imvClear = ViewBindings.findChildViewById(rootView, id);
      if (imvClear == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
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

      // Reached only after all six lookups returned views; the ScrollView cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentNotificationsDetailsBinding((ScrollView) rootView, imvClear, imvLogo,
          imvNotifications, tvDateTime, tvDescriptions, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
