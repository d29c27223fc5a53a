/*
 * Binds the item_header_commission_v2 layout, rooted at a LinearLayout, to three text views for
 * disbursed commission, statement date and statement description. inflate creates the tree and
 * calls bind. bind looks each label up by id and throws, naming the first one that is absent.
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

public final class ItemHeaderCommissionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommissionDisbursed;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvStatementDescription;

  private ItemHeaderCommissionV2Binding(@NonNull LinearLayout rootView,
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
  public static ItemHeaderCommissionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCommissionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the view passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.item_header_commission_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCommissionV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout ids are snake_case while the fields are camelCase; renaming an id in the XML
      // means changing the lookup here.
      id = R.id.tv_commission_disbursed;
      TextView tvCommissionDisbursed = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDisbursed == null) {
        break missingId;
      }

      id = R.id.tv_statement_date;
      TextView tvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDate == null) {
        break missingId;
      }

      id = R.id.tv_statement_description;
      TextView tvStatementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemHeaderCommissionV2Binding((LinearLayout) rootView, tvCommissionDisbursed,
          tvStatementDate, tvStatementDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
