/*
 * Binds the item_kpi_days layout, whose root ConstraintLayout doubles as layKpiDay, to that layout
 * and a days text view. inflate builds the tree and passes the root to bind. bind needs to look up
 * only tvDays and throws, naming that id, if it is absent.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class ItemKpiDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layKpiDay;

  @NonNull
  public final TextView tvDays;

  private ItemKpiDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layKpiDay, @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.layKpiDay = layKpiDay;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating, so bind works on the layout root whatever attachToParent
    // is.
    View root = inflater.inflate(R.layout.item_kpi_days, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiDaysBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can report it.
    int id;
    missingId: {
      // layKpiDay is the root itself, taken by cast before any id is set, so it can never be
      // reported missing; a different root type throws ClassCastException.
      ConstraintLayout layKpiDay = (ConstraintLayout) rootView;

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      // rootView is passed as both the root and layKpiDay.
      return new ItemKpiDaysBinding((ConstraintLayout) rootView, layKpiDay, tvDays);
    }
    // The only lookup that can fail is tvDays, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
