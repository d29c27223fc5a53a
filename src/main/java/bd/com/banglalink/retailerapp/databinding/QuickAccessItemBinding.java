/*
 * Binds the quick_access_item layout, whose ConstraintLayout root holds an icon and a title.
 * inflate creates the tree and calls bind, which looks up each child by id and builds the
 * instance. The root is exposed both through getRoot() and as qcFrame.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class QuickAccessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final ConstraintLayout qcFrame;

  @NonNull
  public final TextView tvTitle;

  private QuickAccessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvIcon, @NonNull ConstraintLayout qcFrame,
      @NonNull TextView tvTitle) {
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
  public static QuickAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quick_access_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickAccessItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving this block leaves it naming the
    // first missing view. For example, if imvIcon is found but tvTitle is not, id is R.id.tvTitle
    // and the message below names that resource.
    missingId: {
      id = R.id.imvIcon;
      AppCompatImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // qcFrame is the root itself, so the root must be a ConstraintLayout or this cast throws.
      ConstraintLayout qcFrame = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QuickAccessItemBinding((ConstraintLayout) rootView, imvIcon, qcFrame, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
