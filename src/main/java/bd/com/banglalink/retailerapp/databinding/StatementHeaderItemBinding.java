/*
 * Wraps the statement_header_item layout, a LinearLayout root, in a holder for seven text views
 * with the same names and types as in StatementChildItemBinding. The inflate methods inflate this
 * layout and call bind. bind finds each text view by id in a fixed order and either returns the
 * holder or throws an exception naming the first missing id. Because only the inflated layout
 * differs from the child-item holder, a change to one class's field set usually needs the matching
 * change in the other.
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

/**
 * Holds seven required text views; a layout missing any of them cannot produce an instance.
 */
public final class StatementHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are final and set only from successful lookups, so they are non-null once bind
   * returns.
   */
  @NonNull
  public final TextView tvStatementAdvanceIncomeTax;

  @NonNull
  public final TextView tvStatementAmountReceived;

  @NonNull
  public final TextView tvStatementCommission;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvStatementDescription;

  @NonNull
  public final TextView tvStatementLiftingAmount;

  @NonNull
  public final TextView tvStatementSalesAmount;

  /**
   * The constructor is reachable only from bind; since every argument after the root is a
   * TextView, reordering these parameters without changing the call in bind would compile but put
   * views in the wrong fields.
   */
  private StatementHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatementAdvanceIncomeTax, @NonNull TextView tvStatementAmountReceived,
      @NonNull TextView tvStatementCommission, @NonNull TextView tvStatementDate,
      @NonNull TextView tvStatementDescription, @NonNull TextView tvStatementLiftingAmount,
      @NonNull TextView tvStatementSalesAmount) {
    this.rootView = rootView;
    this.tvStatementAdvanceIncomeTax = tvStatementAdvanceIncomeTax;
    this.tvStatementAmountReceived = tvStatementAmountReceived;
    this.tvStatementCommission = tvStatementCommission;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementDescription = tvStatementDescription;
    this.tvStatementLiftingAmount = tvStatementLiftingAmount;
    this.tvStatementSalesAmount = tvStatementSalesAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; when attachToParent is true, the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.statement_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in field order and stop at the first miss; for example, a missing
    // tvStatementSalesAmount is reported only after the other six are found.
    missingId: {
      id = R.id.tvStatementAdvanceIncomeTax;
      TextView tvStatementAdvanceIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementAdvanceIncomeTax == null) {
        break missingId;
      }

      id = R.id.tvStatementAmountReceived;
      TextView tvStatementAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementAmountReceived == null) {
        break missingId;
      }

      id = R.id.tvStatementCommission;
      TextView tvStatementCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementCommission == null) {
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

      id = R.id.tvStatementLiftingAmount;
      TextView tvStatementLiftingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementLiftingAmount == null) {
        break missingId;
      }

      id = R.id.tvStatementSalesAmount;
      TextView tvStatementSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementSalesAmount == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only once all children are found, so a wrong
      // root type surfaces as ClassCastException here.
      return new StatementHeaderItemBinding((LinearLayout) rootView, tvStatementAdvanceIncomeTax,
          tvStatementAmountReceived, tvStatementCommission, tvStatementDate, tvStatementDescription,
          tvStatementLiftingAmount, tvStatementSalesAmount);
    }
    // The leftover id from the failed lookup becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
