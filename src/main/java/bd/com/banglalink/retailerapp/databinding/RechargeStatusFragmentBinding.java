/*
 * Wraps the recharge_status_fragment layout so callers reach its seventeen named child views
 * through typed final fields instead of repeated lookups. Both inflate overloads create the view
 * tree and hand it to bind, which resolves every child by id and builds the object only when all
 * of them are present. bind can also be called directly on a tree that already exists. The root is
 * a MaterialCardView, returned by getRoot. A missing child stops construction with a
 * NullPointerException that names the first absent id, so no instance ever holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

public final class RechargeStatusFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and handed out through getRoot as the view a
   * caller attaches or displays.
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

  @NonNull
  public final MyEditText etMobileNumber;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final ImageView imvProfile;

  @NonNull
  public final ImageView imvSuccess;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvNewBalance;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionsTitle;

  private RechargeStatusFragmentBinding(@NonNull MaterialCardView rootView, @NonNull Button btnOk,
      @NonNull MaterialCardView cardViewBalanceInfo, @NonNull MaterialCardView cardViewSaveContact,
      @NonNull MaterialCheckBox chbMSISDNSave, @NonNull View divider, @NonNull View divider1,
      @NonNull MyEditText etMobileNumber, @NonNull MyEditText etName,
      @NonNull ImageView imvProfile, @NonNull ImageView imvSuccess,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextInputLayout tilName,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber,
      @NonNull TextView tvNewBalance, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactionsTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewSaveContact = cardViewSaveContact;
    this.chbMSISDNSave = chbMSISDNSave;
    this.divider = divider;
    this.divider1 = divider1;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.imvProfile = imvProfile;
    this.imvSuccess = imvSuccess;
    this.tilMobileNumber = tilMobileNumber;
    this.tilName = tilName;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvNewBalance = tvNewBalance;
    this.tvStatus = tvStatus;
    this.tvTransactionsTitle = tvTransactionsTitle;
  }

  /**
   * Returns the same card that bind received. The type is MaterialCardView rather than the plain
   * View the ViewBinding interface declares, so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent, while attaching is left to the explicit addView below. If attachToParent is true
    // and parent is null, that addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.recharge_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required child is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RechargeStatusFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins. If both btnOk and tvStatus are
      // absent, id still holds R.id.btnOk when the block is left, and only btnOk is reported.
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
      MyEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imvProfile;
      ImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imvSuccess;
      ImageView imvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imvSuccess == null) {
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

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvNewBalance;
      TextView tvNewBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBalance == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's top
      // element is a MaterialCardView; a different root type passes every lookup above and then
      // fails here with a ClassCastException.
      return new RechargeStatusFragmentBinding((MaterialCardView) rootView, btnOk,
          cardViewBalanceInfo, cardViewSaveContact, chbMSISDNSave, divider, divider1, etMobileNumber,
          etName, imvProfile, imvSuccess, tilMobileNumber, tilName, tvContactName, tvContactNumber,
          tvNewBalance, tvStatus, tvTransactionsTitle);
    }
    // Turns the numeric id into its readable name of the form package:id/entry, for example ending
    // in id/btnOk. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, so callers of bind and inflate
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
