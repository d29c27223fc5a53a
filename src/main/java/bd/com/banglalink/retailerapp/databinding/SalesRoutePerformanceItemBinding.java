/*
 * Holds typed references to the views of the sales_route_performance_item layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up nine required child views by id in a fixed order and builds the object through the
 * private constructor, so every instance has all fields set. A layout that lacks any of these ids
 * makes bind throw instead of returning a partial binding.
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

public final class SalesRoutePerformanceItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as MaterialCardView rather
   * than as a plain View.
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

  /**
   * Private, so bind is the only way to create an instance; it stores the views it is given and
   * does no checks of its own.
   */
  private SalesRoutePerformanceItemBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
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
  public static SalesRoutePerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the root element's
    // layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesRoutePerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the card itself rather than
    // the parent; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.sales_route_performance_item, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the card; passing true with
    // a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesRoutePerformanceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // The search covers the views below rootView, not rootView itself; the checks run in field
      // order, and the first null result decides which id is reported.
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

      // The cast throws ClassCastException when rootView is not a MaterialCardView, and it runs
      // only after all nine lookups have succeeded.
      return new SalesRoutePerformanceItemBinding((MaterialCardView) rootView, divider,
          labelContainer, pbMyPerformance, pbSameRoute, tvKpiName, tvMyPerformance,
          tvMyPerformanceAmount, tvSameRoute, tvSameRouteAmount);
    }
    // Reached only by a break, with id holding the missing view's id; getResourceName turns it
    // into a name of the form package:id/entry, for example ending in id/pbSameRoute when that bar
    // is absent but divider, labelContainer and pbMyPerformance were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
