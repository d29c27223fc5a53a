/*
 * Inflates a popup layout and checks that four required child ids are present before building a
 * binding that keeps the CoordinatorLayout root and its CardView. inflate looks up each id in a
 * fixed order and stops at the first one that is absent. It then turns that id into a resource
 * name for a NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevel.gamelysdk.R;

public final class HomePopupBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardview;

  public HomePopupBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cardview) {
    this.rootView = rootView;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add getRoot to a hierarchy itself.
    View root = inflater.inflate(R.layout.activity_gamely_sdk_home_popup, null, false);
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // id always holds the last id tried, so a break leaves the missing one for the message below.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(root, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast runs before the last two checks; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      CoordinatorLayout rootView = (CoordinatorLayout) root;

      id = R.id.fragment_manager;
      FrameLayout fragmentManager = ViewBindings.findChildViewById(root, id);
      if (fragmentManager == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(root, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new HomePopupBinding(rootView, cardview);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
