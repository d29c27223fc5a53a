/*
 * Binds the advertisment_dialoge layout, rooted at a ConstraintLayout, to one typed field per
 * view: a button, two images, an inner ConstraintLayout and a text view. Both inflate methods
 * funnel into bind, which can also wrap a view inflated elsewhere. bind requires all five
 * children, and the resulting object only holds the references and exposes the root through
 * getRoot.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class AdvertismentDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoPop;

  @NonNull
  public final ImageView ivVariousAction;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvPopUpDetails;

  private AdvertismentDialogeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoPop, @NonNull ImageView ivVariousAction,
      @NonNull ImageView popClose, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvPopUpDetails) {
    this.rootView = rootView;
    this.btnGoPop = btnGoPop;
    this.ivVariousAction = ivVariousAction;
    this.popClose = popClose;
    this.topLayout = topLayout;
    this.tvPopUpDetails = tvPopUpDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertismentDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertismentDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets the root get layout parameters
    // from parent; the manual addView below attaches it only when asked, and in that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.advertisment_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertismentDialogeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that came back
    // null; for example, if popClose and tvPopUpDetails are both absent, the exception names
    // popClose because it is checked first.
    missingId: {
      id = R.id.btnGoPop;
      AppCompatButton btnGoPop = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPop == null) {
        break missingId;
      }

      id = R.id.ivVariousAction;
      ImageView ivVariousAction = ViewBindings.findChildViewById(rootView, id);
      if (ivVariousAction == null) {
        break missingId;
      }

      id = R.id.popClose;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvPopUpDetails;
      TextView tvPopUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpDetails == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even when every child was found.
      return new AdvertismentDialogeBinding((ConstraintLayout) rootView, btnGoPop, ivVariousAction,
          popClose, topLayout, tvPopUpDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
