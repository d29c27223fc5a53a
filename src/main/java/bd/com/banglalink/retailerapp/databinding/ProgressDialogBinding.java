/*
 * Holds typed references to the views of the progress_dialog layout. inflate builds the view tree
 * and passes its root to bind, which looks up the message text view and stores it with the root in
 * a new instance. bind also works on a tree that was inflated elsewhere. The rootView and
 * container fields refer to the same LinearLayout.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvProgressMessage;

  private ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.container = container;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false so the inflater applies the parent's layout
    // parameters without adding the view. Attaching is done explicitly on the next line, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // The root itself serves as container, so rootView must be a LinearLayout or this cast fails
    // before any lookup.
    LinearLayout container = (LinearLayout) rootView;

    TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, R.id.tvProgressMessage);
    if (tvProgressMessage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvProgressMessage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressDialogBinding((LinearLayout) rootView, container, tvProgressMessage);
  }
}
