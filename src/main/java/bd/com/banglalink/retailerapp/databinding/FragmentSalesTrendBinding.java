/*
 * Binds the fragment_sales_trend layout to typed view references. inflate loads the layout and
 * passes its root to bind, which looks up the four required child views by ID and builds the
 * holder. If any of them is absent, bind throws a NullPointerException naming that ID. Callers
 * then reach the views through getRoot and the public fields.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSalesTrendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvTrendType;

  @NonNull
  public final RecyclerView rvSalesRoutePerformance;

  @NonNull
  public final RecyclerView rvSalesWeeklyTrend;

  @NonNull
  public final TextInputLayout tilTrendType;

  private FragmentSalesTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvTrendType,
      @NonNull RecyclerView rvSalesRoutePerformance, @NonNull RecyclerView rvSalesWeeklyTrend,
      @NonNull TextInputLayout tilTrendType) {
    this.rootView = rootView;
    this.actvTrendType = actvTrendType;
    this.rvSalesRoutePerformance = rvSalesRoutePerformance;
    this.rvSalesWeeklyTrend = rvSalesWeeklyTrend;
    this.tilTrendType = tilTrendType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to that container, but
    // attaching is left to the step below, so the layout root itself is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_sales_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesTrendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. Lookups
    // stop at the first miss, in the order actvTrendType, rvSalesRoutePerformance,
    // rvSalesWeeklyTrend, tilTrendType.
    missingId: {
      id = R.id.actvTrendType;
      AppCompatAutoCompleteTextView actvTrendType = ViewBindings.findChildViewById(rootView, id);
      if (actvTrendType == null) {
        break missingId;
      }

      id = R.id.rvSalesRoutePerformance;
      RecyclerView rvSalesRoutePerformance = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesRoutePerformance == null) {
        break missingId;
      }

      id = R.id.rvSalesWeeklyTrend;
      RecyclerView rvSalesWeeklyTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesWeeklyTrend == null) {
        break missingId;
      }

      id = R.id.tilTrendType;
      TextInputLayout tilTrendType = ViewBindings.findChildViewById(rootView, id);
      if (tilTrendType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSalesTrendBinding((ConstraintLayout) rootView, actvTrendType,
          rvSalesRoutePerformance, rvSalesWeeklyTrend, tilTrendType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
