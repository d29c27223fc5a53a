/*
 * Wraps one complain_history_item view tree and keeps direct references to its children, so
 * callers avoid repeated lookups. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and pass the root to bind. bind finds each child by ID, builds the
 * instance through the private constructor, and throws if a required child is absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ComplainHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the layout has no child with ID imgEye. bind stores whatever the lookup returns
   * without checking it, so callers must test it before use.
   */
  @Nullable
  public final CardView imgEye;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ComplainHistoryItemBinding(@NonNull ConstraintLayout rootView, @Nullable CardView imgEye,
      @NonNull ConstraintLayout labelContainer, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgEye = imgEye;
    this.labelContainer = labelContainer;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the add itself is left to the step below.
    View root = inflater.inflate(R.layout.complain_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    // imgEye is optional and may be null.
    int id;
    missingId: {
      id = R.id.imgEye;
      CardView imgEye = ViewBindings.findChildViewById(rootView, id);

      ConstraintLayout labelContainer = (ConstraintLayout) rootView;

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ComplainHistoryItemBinding((ConstraintLayout) rootView, imgEye, labelContainer,
          tvStatus, tvTitle, tvType);
    }
    // id still holds the ID of the failed lookup because each step sets it just before searching;
    // a missing tvTitle yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
