/*
 * Binds R.layout.custom_view_fency_show_case, a RelativeLayout holding close and next buttons, an
 * image, and title and description texts. inflate builds the tree and delegates to bind. bind
 * looks up the five children by id in a fixed order and returns a binding only when all of them
 * are present. A missing child stops the search at once and raises NullPointerException naming
 * that child's resource.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class CustomViewFencyShowCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivCustomView;

  @NonNull
  public final TextView tvShowCaseDescription;

  @NonNull
  public final TextView tvShowCaseTitle;

  private CustomViewFencyShowCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnNext, @NonNull ImageView ivCustomView,
      @NonNull TextView tvShowCaseDescription, @NonNull TextView tvShowCaseTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.ivCustomView = ivCustomView;
    this.tvShowCaseDescription = tvShowCaseDescription;
    this.tvShowCaseTitle = tvShowCaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewFencyShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewFencyShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own
    // RelativeLayout for bind rather than the parent. The parent still supplies layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.custom_view_fency_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewFencyShowCaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The lookup order is btnClose, btnNext, iv_custom_view, tvShowCaseDescription,
    // tvShowCaseTitle. With several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_custom_view;
      ImageView ivCustomView = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomView == null) {
        break missingId;
      }

      id = R.id.tvShowCaseDescription;
      TextView tvShowCaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCaseDescription == null) {
        break missingId;
      }

      id = R.id.tvShowCaseTitle;
      TextView tvShowCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCaseTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new CustomViewFencyShowCaseBinding((RelativeLayout) rootView, btnClose, btnNext,
          ivCustomView, tvShowCaseDescription, tvShowCaseTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
