/*
 * Gives typed access to the three TextViews of item_commission_v2 under a LinearLayout root. A
 * caller either inflates the layout here, optionally adding it to a parent, or passes an existing
 * view to bind. In both cases bind checks that tvCommissionDisbursed, tvStatementDate and
 * tvStatementDescription exist before building the holder.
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

public final class ItemCommissionV2Binding implements ViewBinding {
  /**
   * Same object that getRoot returns; the public TextViews are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommissionDisbursed;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvStatementDescription;

  private ItemCommissionV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommissionDisbursed, @NonNull TextView tvStatementDate,
      @NonNull TextView tvStatementDescription) {
    this.rootView = rootView;
    this.tvCommissionDisbursed = tvCommissionDisbursed;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementDescription = tvStatementDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.item_commission_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the break skips the return and leaves id at that view's ID; for
    // example, a layout without tvStatementDate fails there, and tvStatementDescription is never
    // searched.
    missingId: {
      id = R.id.tvCommissionDisbursed;
      TextView tvCommissionDisbursed = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDisbursed == null) {
        break missingId;
      }

      id = R.id.tvStatementDate;
      TextView tvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDate == null) {
        break missingId;
      }

      id = R.id.tvStatementDescription;
      TextView tvStatementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDescription == null) {
        break missingId;
      }

      return new ItemCommissionV2Binding((LinearLayout) rootView, tvCommissionDisbursed,
          tvStatementDate, tvStatementDescription);
    }
    // The NullPointerException carries the view's resource name, ending in id/tvStatementDate in
    // the case above, which points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
