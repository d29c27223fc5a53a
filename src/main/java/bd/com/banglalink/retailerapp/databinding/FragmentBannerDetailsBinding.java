/*
 * Gives typed access to the four views of fragment_banner_details under their ScrollView root.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up each id in a fixed order and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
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

/**
 * Holds direct references to the views of fragment_banner_details: the banner image, its title,
 * its description and its date.
 */
public final class FragmentBannerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ScrollView, so the layout's root must
   * be a ScrollView or the cast fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imvNotifications;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptions;

  @NonNull
  public final TextView tvTitle;

  private FragmentBannerDetailsBinding(@NonNull ScrollView rootView,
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
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and are dropped,
   * and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentBannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so root is always the inflated view itself and
    // not the parent. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_banner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      // Reached only when all four lookups returned a view, so every field of the binding is
      // non-null.
      return new FragmentBannerDetailsBinding((ScrollView) rootView, imvNotifications, tvDateTime,
          tvDescriptions, tvTitle);
    }
    // getResourceName gives the full name of the id, with package and type, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
