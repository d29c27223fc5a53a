/*
 * Turns the item_view_multi_login layout into an object with one typed final field per identified
 * child view. Either inflate overload builds the view tree and hands its root to bind, which looks
 * up every child by id in a fixed order. If a required child is absent, bind throws a
 * NullPointerException naming the first such id. Otherwise it passes all the views to the private
 * constructor. Only ivDeRegister may be absent, so it is the one field a caller must check for
 * null before use.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewMultiLoginBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it is given to MaterialCardView, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Unlike every other field, bind stores whatever the lookup returned here without checking it.
   */
  @Nullable
  public final ImageView ivDeRegister;

  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final LinearLayout layDeRegister;

  @NonNull
  public final LinearLayout layEnableOrDisable;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layMakePrimary;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final SwitchCompat swEnableOrDisable;

  @NonNull
  public final SwitchCompat switchMultiDeviceEnable;

  @NonNull
  public final TextView tvDeviceID;

  @NonNull
  public final TextView tvDeviceStatusEnorDis;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVoiceInputSetting;

  private ItemViewMultiLoginBinding(@NonNull MaterialCardView rootView, @Nullable ImageView ivDeRegister,
      @NonNull ImageView ivPrimary, @NonNull LinearLayout layDeRegister,
      @NonNull LinearLayout layEnableOrDisable, @NonNull LinearLayout layMain,
      @NonNull LinearLayout layMakePrimary, @NonNull LinearLayout layoutButtons,
      @NonNull SwitchCompat swEnableOrDisable, @NonNull SwitchCompat switchMultiDeviceEnable,
      @NonNull TextView tvDeviceID, @NonNull TextView tvDeviceStatusEnorDis,
      @NonNull TextView tvStatus, @NonNull TextView tvSystemName, @NonNull TextView tvVersion,
      @NonNull TextView tvVoiceInputSetting) {
    this.rootView = rootView;
    this.ivDeRegister = ivDeRegister;
    this.ivPrimary = ivPrimary;
    this.layDeRegister = layDeRegister;
    this.layEnableOrDisable = layEnableOrDisable;
    this.layMain = layMain;
    this.layMakePrimary = layMakePrimary;
    this.layoutButtons = layoutButtons;
    this.swEnableOrDisable = swEnableOrDisable;
    this.switchMultiDeviceEnable = switchMultiDeviceEnable;
    this.tvDeviceID = tvDeviceID;
    this.tvDeviceStatusEnorDis = tvDeviceStatusEnorDis;
    this.tvStatus = tvStatus;
    this.tvSystemName = tvSystemName;
    this.tvVersion = tvVersion;
    this.tvVoiceInputSetting = tvVoiceInputSetting;
  }

  /**
   * Returns the root as its concrete MaterialCardView type, narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMultiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs, while a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_view_multi_login, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the new root through bind, so inflating gets the same missing-view checks as binding
    // an existing view.
    return bind(root);
  }

  @NonNull
  public static ItemViewMultiLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each break leaves this block with id still set to the view that failed, and control falls to
    // the throw below; only the final return skips it. The label and the String declared after the
    // block can share the name missingId because labels have their own namespace.
    missingId: {
      // ivDeRegister is optional and may be null
      id = R.id.ivDeRegister;
      ImageView ivDeRegister = ViewBindings.findChildViewById(rootView, id);

      // From here on each lookup is required: a null result ends the block at once, so later views
      // are never looked up.
      id = R.id.ivPrimary;
      ImageView ivPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimary == null) {
        break missingId;
      }

      id = R.id.layDeRegister;
      LinearLayout layDeRegister = ViewBindings.findChildViewById(rootView, id);
      if (layDeRegister == null) {
        break missingId;
      }

      id = R.id.layEnableOrDisable;
      LinearLayout layEnableOrDisable = ViewBindings.findChildViewById(rootView, id);
      if (layEnableOrDisable == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layMakePrimary;
      LinearLayout layMakePrimary = ViewBindings.findChildViewById(rootView, id);
      if (layMakePrimary == null) {
        break missingId;
      }

      // The field layoutButtons is filled from the id layout_buttons; field names and ids are not
      // always spelled alike.
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.swEnableOrDisable;
      SwitchCompat swEnableOrDisable = ViewBindings.findChildViewById(rootView, id);
      if (swEnableOrDisable == null) {
        break missingId;
      }

      id = R.id.switchMultiDeviceEnable;
      SwitchCompat switchMultiDeviceEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiDeviceEnable == null) {
        break missingId;
      }

      id = R.id.tvDeviceID;
      TextView tvDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceID == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatusEnorDis;
      TextView tvDeviceStatusEnorDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatusEnorDis == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSystemName;
      TextView tvSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVoiceInputSetting;
      TextView tvVoiceInputSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInputSetting == null) {
        break missingId;
      }

      // Reached once all fourteen required lookups succeed; ivDeRegister may still be null here
      // and is passed on as is.
      return new ItemViewMultiLoginBinding((MaterialCardView) rootView, ivDeRegister, ivPrimary,
          layDeRegister, layEnableOrDisable, layMain, layMakePrimary, layoutButtons,
          swEnableOrDisable, switchMultiDeviceEnable, tvDeviceID, tvDeviceStatusEnorDis, tvStatus,
          tvSystemName, tvVersion, tvVoiceInputSetting);
    }
    // Reached only through a break. For example, if tvStatus were absent, ivPrimary through
    // tvDeviceStatusEnorDis would be found, id would be R.id.tvStatus, and the message would carry
    // that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception type is what callers get for a layout lacking a required child, from bind and
    // from either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
