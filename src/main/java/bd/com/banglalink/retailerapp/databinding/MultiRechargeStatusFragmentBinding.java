/*
 * Binds the views of the multi_recharge_status_fragment layout to typed final fields, so callers
 * can reach each child without repeating lookups. Either inflate overload builds the layout and
 * passes its root to bind, or a caller hands bind a root it already inflated. bind looks up
 * fifteen child ids in a fixed order and calls the private constructor only once every one is
 * found. The first absent id ends the search and raises an exception that names it. The fields
 * never change after construction.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public final class MultiRechargeStatusFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot as a MaterialCardView
   * rather than a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cardViewSaveContact;

  @NonNull
  public final MaterialCheckBox chbMSISDNSave;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * etMobileNumber and etName are typed as plain View, so code that needs text methods on them
   * must cast to whatever concrete type the layout gives them.
   */
  @NonNull
  public final View etMobileNumber;

  @NonNull
  public final View etName;

  @NonNull
  public final ImageView imvSuccess;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvNewBalanceMulti;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionsTitle;

  /**
   * Only bind calls this constructor, and only after checking that every argument is non-null;
   * that check is what the NonNull markers on the fields rely on.
   */
  private MultiRechargeStatusFragmentBinding(@NonNull MaterialCardView rootView, @NonNull Button btnOk,
      @NonNull MaterialCardView cardViewBalanceInfo, @NonNull MaterialCardView cardViewSaveContact,
      @NonNull MaterialCheckBox chbMSISDNSave, @NonNull View divider, @NonNull View divider1,
      @NonNull View etMobileNumber, @NonNull View etName, @NonNull ImageView imvSuccess,
      @NonNull RecyclerView rvContacts, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextInputLayout tilName, @NonNull TextView tvNewBalanceMulti,
      @NonNull TextView tvStatus, @NonNull TextView tvTransactionsTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewSaveContact = cardViewSaveContact;
    this.chbMSISDNSave = chbMSISDNSave;
    this.divider = divider;
    this.divider1 = divider1;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.imvSuccess = imvSuccess;
    this.rvContacts = rvContacts;
    this.tilMobileNumber = tilMobileNumber;
    this.tilName = tilName;
    this.tvNewBalanceMulti = tvNewBalanceMulti;
    this.tvStatus = tvStatus;
    this.tvTransactionsTitle = tvTransactionsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRechargeStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRechargeStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the layout root. Parent still supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.multi_recharge_status_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRechargeStatusFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, while id still
    // holds the failing id. For example, if btnOk through tvNewBalanceMulti are found but tvStatus
    // is not, id equals R.id.tvStatus at the break, and tvTransactionsTitle is never searched for.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cardViewSaveContact;
      MaterialCardView cardViewSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveContact == null) {
        break missingId;
      }

      id = R.id.chbMSISDNSave;
      MaterialCheckBox chbMSISDNSave = ViewBindings.findChildViewById(rootView, id);
      if (chbMSISDNSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      View etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      View etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imvSuccess;
      ImageView imvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvSuccess == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tvNewBalanceMulti;
      TextView tvNewBalanceMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalanceMulti == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionsTitle;
      TextView tvTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a MaterialCardView, so bind must be given this layout's own root.
      return new MultiRechargeStatusFragmentBinding((MaterialCardView) rootView, btnOk,
          cardViewBalanceInfo, cardViewSaveContact, chbMSISDNSave, divider, divider1, etMobileNumber,
          etName, imvSuccess, rvContacts, tilMobileNumber, tilName, tvNewBalanceMulti, tvStatus,
          tvTransactionsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
