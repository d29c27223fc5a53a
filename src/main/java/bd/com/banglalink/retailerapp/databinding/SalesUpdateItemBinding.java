/*
 * Wraps the sales_update_item layout, whose root is a MaterialCardView, with final fields for the
 * same nine child views, under the same ids, as the route performance binding, though it inflates
 * its own layout. Callers either use one of the two inflate overloads or pass an existing view to
 * bind. Both paths end in bind, which resolves each id in declaration order and then either
 * constructs the binding with all views or throws, naming the first missing id. Nothing is held
 * beyond these view references, and they never change after construction.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;

public final class SalesUpdateItemBinding implements ViewBinding {
  /**
   * getRoot returns this card, which is the object the inflater produced, not the parent it may
   * have been added to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final ProgressBar pbMyPerformance;

  @NonNull
  public final ProgressBar pbSameRoute;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final AppCompatTextView tvMyPerformance;

  @NonNull
  public final AppCompatTextView tvMyPerformanceAmount;

  @NonNull
  public final AppCompatTextView tvSameRoute;

  @NonNull
  public final AppCompatTextView tvSameRouteAmount;

  private SalesUpdateItemBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull ConstraintLayout labelContainer, @NonNull ProgressBar pbMyPerformance,
      @NonNull ProgressBar pbSameRoute, @NonNull TextView tvKpiName,
      @NonNull AppCompatTextView tvMyPerformance, @NonNull AppCompatTextView tvMyPerformanceAmount,
      @NonNull AppCompatTextView tvSameRoute, @NonNull AppCompatTextView tvSameRouteAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelContainer = labelContainer;
    this.pbMyPerformance = pbMyPerformance;
    this.pbSameRoute = pbSameRoute;
    this.tvKpiName = tvKpiName;
    this.tvMyPerformance = tvMyPerformance;
    this.tvMyPerformanceAmount = tvMyPerformanceAmount;
    this.tvSameRoute = tvSameRoute;
    this.tvSameRouteAmount = tvSameRouteAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams at inflation, and the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies LayoutParams without adding the
    // view; the add, if wanted, happens next so that root stays the card.
    View root = inflater.inflate(R.layout.sales_update_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesUpdateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.pbMyPerformance;
      ProgressBar pbMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (pbMyPerformance == null) {
        break missingId;
      }

      id = R.id.pbSameRoute;
      ProgressBar pbSameRoute = ViewBindings.findChildViewById(rootView, id);
      if (pbSameRoute == null) {
        break missingId;
      }

      id = R.id.tvKpiName;
      TextView tvKpiName = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tvMyPerformance;
      AppCompatTextView tvMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPerformance == null) {
        break missingId;
      }

      id = R.id.tvMyPerformanceAmount;
      AppCompatTextView tvMyPerformanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPerformanceAmount == null) {
        break missingId;
      }

      id = R.id.tvSameRoute;
      AppCompatTextView tvSameRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvSameRoute == null) {
        break missingId;
      }

      id = R.id.tvSameRouteAmount;
      AppCompatTextView tvSameRouteAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSameRouteAmount == null) {
        break missingId;
      }

      // Unchecked cast: a layout root of any other type throws ClassCastException instead of the
      // missing-view error.
      return new SalesUpdateItemBinding((MaterialCardView) rootView, divider, labelContainer,
          pbMyPerformance, pbSameRoute, tvKpiName, tvMyPerformance, tvMyPerformanceAmount,
          tvSameRoute, tvSameRouteAmount);
    }
    // Only breaks land here; for example, with tvKpiName absent, id is R.id.tvKpiName and
    // getResourceName yields its full name ending id/tvKpiName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
