/*
 * Turns an inflated item_rso_memo view tree into one object holding its root LinearLayout, a
 * RecyclerView for the memo list and a date text view. Both inflate overloads end in bind, which
 * finds the two children once. It returns a complete binding, or throws NullPointerException
 * naming the first id that is missing.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemRsoMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRsoMemoList;

  @NonNull
  public final TextView tvDate;

  private ItemRsoMemoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRsoMemoList, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvRsoMemoList = rvRsoMemoList;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsoMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRsoMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. Attaching, when asked
    // for, is a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_rso_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsoMemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // rvRsoMemoList is checked before tvDate, so if both are absent only rvRsoMemoList is
    // reported.
    missingId: {
      id = R.id.rvRsoMemoList;
      RecyclerView rvRsoMemoList = ViewBindings.findChildViewById(rootView, id);
      if (rvRsoMemoList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRsoMemoBinding((LinearLayout) rootView, rvRsoMemoList, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
