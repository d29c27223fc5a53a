/*
 * Gives typed, final references to the views of the fragment_device_list layout: two
 * AppCompatButtons, a RecyclerView and a TextView under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks the four ids in order and
 * either builds the instance or throws an exception naming the first one missing.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentDeviceListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to LinearLayout, so another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once by the constructor and is non-null when built through bind.
   */
  @NonNull
  public final AppCompatButton btnDeRegisterAll;

  @NonNull
  public final AppCompatButton btnDisableAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDeviceDis;

  private FragmentDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDeRegisterAll, @NonNull AppCompatButton btnDisableAll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDeviceDis) {
    this.rootView = rootView;
    this.btnDeRegisterAll = btnDeRegisterAll;
    this.btnDisableAll = btnDisableAll;
    this.recyclerView = recyclerView;
    this.tvDeviceDis = tvDeviceDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is only used to build layout params, and the
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    // Requesting an attach with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here only after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order. For example, a layout lacking btnDisableAll breaks at
      // the second check with id equal to R.id.btnDisableAll, and recyclerView and tvDeviceDis are
      // never looked up.
      id = R.id.btnDeRegisterAll;
      AppCompatButton btnDeRegisterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeRegisterAll == null) {
        break missingId;
      }

      id = R.id.btnDisableAll;
      AppCompatButton btnDisableAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDeviceDis;
      TextView tvDeviceDis = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDis == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing id is reported before a
      // wrong root type.
      return new FragmentDeviceListBinding((LinearLayout) rootView, btnDeRegisterAll, btnDisableAll,
          recyclerView, tvDeviceDis);
    }
    // Reached only by a break, so id always holds the failed id, which is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
