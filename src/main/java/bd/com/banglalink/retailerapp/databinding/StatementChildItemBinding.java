/*
 * Wraps the statement_child_item layout, a LinearLayout root, in a holder for seven text views
 * covering date, description, lifting, sales, received amount, commission and advance income tax.
 * Both inflate methods inflate the layout and hand it to bind. bind looks up every text view by id
 * in a fixed order and either returns the filled holder or throws an exception naming the first id
 * it could not find. It has the same field names and types as StatementHeaderItemBinding, so code
 * that fills one kind of row can address the other with the same field names.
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
 * Seven required text views are held; bind accepts the row only if all of them exist.
 */
public final class StatementChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once in the constructor from a successful lookup, so
   * none of them is null in a built instance.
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
   * The constructor is private, so instances come only from bind; the argument order must match
   * the call in bind, since all seven arguments are TextViews and a swap would still compile.
   */
  private StatementChildItemBinding(@NonNull LinearLayout rootView,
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
  public static StatementChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatementChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below means parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.statement_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatementChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order from advance income tax to sales amount, and id keeps the current
    // one; for example, if only tvStatementDescription is missing, the first four succeed and id
    // is left at R.id.tvStatementDescription.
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

      // The root is cast to LinearLayout only here, after all seven lookups pass; a root of
      // another type throws ClassCastException.
      return new StatementChildItemBinding((LinearLayout) rootView, tvStatementAdvanceIncomeTax,
          tvStatementAmountReceived, tvStatementCommission, tvStatementDate, tvStatementDescription,
          tvStatementLiftingAmount, tvStatementSalesAmount);
    }
    // Reached only by a break; the failed id is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
