/*
 * Binds the quick_access_item_running layout, with the icon typed as a plain ImageView. inflate
 * creates the tree and calls bind. bind resolves the icon and the title by id and wraps them with
 * the ConstraintLayout root. That root is exposed both through getRoot() and as qcFrame.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class QuickAccessItemRunningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ConstraintLayout qcFrame;

  @NonNull
  public final TextView tvTitle;

  private QuickAccessItemRunningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvIcon, @NonNull ConstraintLayout qcFrame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.qcFrame = qcFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAccessItemRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAccessItemRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here. It receives the view below when
    // attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.quick_access_item_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAccessItemRunningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view. If the
    // icon lookup fails, for instance, the exception below names R.id.imvIcon and tvTitle is never
    // searched.
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root doubles as qcFrame and must be a ConstraintLayout for this cast to succeed.
      ConstraintLayout qcFrame = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QuickAccessItemRunningBinding((ConstraintLayout) rootView, imvIcon, qcFrame,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
