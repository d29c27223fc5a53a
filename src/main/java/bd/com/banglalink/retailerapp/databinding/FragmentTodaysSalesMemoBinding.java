/*
 * Binds the fragment_todays_sales_memo layout: a ConstraintLayout root holding a label container,
 * three label TextViews, a RecyclerView and two plain views. inflate builds the tree and hands its
 * root to bind, which looks up the seven children in field order. The binding is built only when
 * all of them are present; otherwise a NullPointerException names the first id that was not found.
 * getRoot then returns the same root the fields were searched under.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

public final class FragmentTodaysSalesMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * The only list in the layout; the label TextViews and the container around them are separate
   * fields.
   */
  @NonNull
  public final RecyclerView rvTodaysSalesMemo;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvProductNameLabel;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, once each child has been found non-null.
   */
  private FragmentTodaysSalesMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout labelContainer, @NonNull RecyclerView rvTodaysSalesMemo,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvProductNameLabel,
      @NonNull TextView tvQuantityLabel, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.rvTodaysSalesMemo = rvTodaysSalesMemo;
    this.tvAmountLabel = tvAmountLabel;
    this.tvProductNameLabel = tvProductNameLabel;
    this.tvQuantityLabel = tvQuantityLabel;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaysSalesMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build matching layout params, and the false defers
   * attachment. With attachToParent true the parent must not be null, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentTodaysSalesMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_todays_sales_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaysSalesMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing each id before its lookup means a break leaves id naming the failed view. For
    // example, if labelContainer, rvTodaysSalesMemo and tvAmountLabel resolve but
    // tvProductNameLabel does not, the message names tvProductNameLabel and the last three ids are
    // never searched.
    missingId: {
      id = R.id.labelContainer;
      // findChildViewById looks only below the root, so these ids must belong to descendants, not
      // to the root itself.
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.rvTodaysSalesMemo;
      RecyclerView rvTodaysSalesMemo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodaysSalesMemo == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvProductNameLabel;
      TextView tvProductNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameLabel == null) {
        break missingId;
      }

      id = R.id.tvQuantityLabel;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here, after all seven children were found.
      return new FragmentTodaysSalesMemoBinding((ConstraintLayout) rootView, labelContainer,
          rvTodaysSalesMemo, tvAmountLabel, tvProductNameLabel, tvQuantityLabel, view1, view2);
    }
    // getResourceName turns the id that triggered the break into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
