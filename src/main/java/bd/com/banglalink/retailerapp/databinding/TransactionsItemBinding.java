/*
 * Maps the transactions_item layout to five typed text views: amount, date-time, MSISDN, title and
 * transaction number. The inflate methods build the tree and pass it to bind, and bind can also
 * take a tree built elsewhere. bind finds each view by id in field order and stops at the first
 * one that is missing. This layout has no labelContainer field, so every field except the root
 * comes from a lookup.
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

public final class TransactionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMSISDN;

  @NonNull
  public final TextView tvTransactionsTitle;

  @NonNull
  public final TextView tvTrnsNumber;

  private TransactionsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDateTime, @NonNull TextView tvMSISDN,
      @NonNull TextView tvTransactionsTitle, @NonNull TextView tvTrnsNumber) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvMSISDN = tvMSISDN;
    this.tvTransactionsTitle = tvTransactionsTitle;
    this.tvTrnsNumber = tvTrnsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent is used only for layout params. Attaching
    // is done below, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.transactions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById casts its result to TextView. A child with a matching id but of another
      // class throws a ClassCastException instead of taking the break.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMSISDN;
      TextView tvMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tvMSISDN == null) {
        break missingId;
      }

      id = R.id.tvTransactionsTitle;
      TextView tvTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.tvTrnsNumber;
      TextView tvTrnsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnsNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast requires the layout's root to
      // be a ConstraintLayout.
      return new TransactionsItemBinding((ConstraintLayout) rootView, tvAmount, tvDateTime,
          tvMSISDN, tvTransactionsTitle, tvTrnsNumber);
    }
    // id keeps the last id tried. For example, if tvAmount and tvDateTime are found but tvMSISDN
    // is not, the message names tvMSISDN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
