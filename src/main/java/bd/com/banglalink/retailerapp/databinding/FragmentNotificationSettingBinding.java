/*
 * Wraps the notification-setting layout so callers reach its root ConstraintLayout, its
 * SwitchCompat and its label TextView through typed fields instead of repeated id lookups. Callers
 * get an instance in one of two ways: one of the two inflate methods, which hands the inflated
 * tree to bind, or a direct call to bind on a tree already inflated. bind resolves each required
 * view and either builds the binding or throws, so a built instance never holds a null view.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView tvNotificationsSettingLabel;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views it has
   * already checked for null.
   */
  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchSound, @NonNull TextView tvNotificationsSettingLabel) {
    this.rootView = rootView;
    this.switchSound = switchSound;
    this.tvNotificationsSettingLabel = tvNotificationsSettingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root instead of parent, which is what bind needs; when
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return or by a break; after a break, id still holds
    // the id of the lookup that failed, so the check order decides which view is reported, e.g.
    // with both views absent the message names switchSound.
    missingId: {
      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.tvNotificationsSettingLabel;
      TextView tvNotificationsSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsSettingLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView, switchSound,
          tvNotificationsSettingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
