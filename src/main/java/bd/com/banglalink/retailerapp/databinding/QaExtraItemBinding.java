/*
 * Binds the qa_extra_item layout, a LinearLayout root holding one visit-date text view. inflate
 * creates the tree and passes its root to bind, which finds that text view and wraps both in a new
 * instance.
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

public final class QaExtraItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVisitDate;

  private QaExtraItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVisitDate) {
    this.rootView = rootView;
    this.tvVisitDate = tvVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for its layout parameters. The view is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qa_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExtraItemBinding bind(@NonNull View rootView) {
    TextView tvVisitDate = ViewBindings.findChildViewById(rootView, R.id.tvVisitDate);
    // A missing tvVisitDate stops binding with a NullPointerException that names the resource, so
    // a returned binding never holds a null field.
    if (tvVisitDate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvVisitDate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new QaExtraItemBinding((LinearLayout) rootView, tvVisitDate);
  }
}
