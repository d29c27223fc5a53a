/*
 * Holds a typed reference to the ViewPager2 in the notification settings layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds the pager by id, casts the root and builds the binding, or throws naming the missing id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;

public final class ActivityNotificationsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerStock;

  private ActivityNotificationsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerStock) {
    this.rootView = rootView;
    this.viewPagerStock = viewPagerStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, so true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notifications_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsSettingBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.viewPagerStock;
      ViewPager2 viewPagerStock = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStock == null) {
        break missingId;
      }

      return new ActivityNotificationsSettingBinding((ConstraintLayout) rootView, viewPagerStock);
    }
    // This line is reached only by the break, when id still holds R.id.viewPagerStock.
    // getResourceName turns that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
