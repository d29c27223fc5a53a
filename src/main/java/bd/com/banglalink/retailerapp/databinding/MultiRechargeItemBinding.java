/*
 * Binds the multi_recharge_item layout: a ConstraintLayout root holding input fields, icons, a
 * switch, barriers, a nested section and a contact-suggestion list. inflate produces the tree and
 * hands it to bind, which resolves sixteen child views by ID in a fixed order. A binding object is
 * created only when all sixteen are found; otherwise bind throws, naming the first absent ID.
 * Every field is final and set once in the private constructor, so a binding always refers to a
 * single view tree.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class MultiRechargeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Every public field below refers to a view that bind found under this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final CardView cardContactSuggestion;

  /**
   * MyEditText is the declared type, so the value returned by the lookup is cast to it. A view of
   * another class under this ID fails at that cast with ClassCastException.
   */
  @NonNull
  public final MyEditText etMobileNumber;

  @NonNull
  public final MyEditText etTaka;

  @NonNull
  public final ImageView imvAdd;

  @NonNull
  public final ImageView imvIRIS;

  @NonNull
  public final ImageView imvQRScanner;

  @NonNull
  public final ImageView imvRemove;

  @NonNull
  public final TextView imvShowAllOffer;

  @NonNull
  public final ImageView imvSmsOffer;

  @NonNull
  public final ConstraintLayout llDynamicSection;

  @NonNull
  public final RecyclerView rvContactSuggestion;

  @NonNull
  public final SwitchCompat sbMSISDNType;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilTaka;

  private MultiRechargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier1, @NonNull CardView cardContactSuggestion,
      @NonNull MyEditText etMobileNumber, @NonNull MyEditText etTaka, @NonNull ImageView imvAdd,
      @NonNull ImageView imvIRIS, @NonNull ImageView imvQRScanner, @NonNull ImageView imvRemove,
      @NonNull TextView imvShowAllOffer, @NonNull ImageView imvSmsOffer,
      @NonNull ConstraintLayout llDynamicSection, @NonNull RecyclerView rvContactSuggestion,
      @NonNull SwitchCompat sbMSISDNType, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextInputLayout tilTaka) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.cardContactSuggestion = cardContactSuggestion;
    this.etMobileNumber = etMobileNumber;
    this.etTaka = etTaka;
    this.imvAdd = imvAdd;
    this.imvIRIS = imvIRIS;
    this.imvQRScanner = imvQRScanner;
    this.imvRemove = imvRemove;
    this.imvShowAllOffer = imvShowAllOffer;
    this.imvSmsOffer = imvSmsOffer;
    this.llDynamicSection = llDynamicSection;
    this.rvContactSuggestion = rvContactSuggestion;
    this.sbMSISDNType = sbMSISDNType;
    this.tilMobileNumber = tilMobileNumber;
    this.tilTaka = tilTaka;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which uses parent only for layout params.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiRechargeItemBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up. It must be assigned before each search, because
    // the code after the block reads it to build the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's field order, and the first null breaks out, so later IDs
      // are never searched. For example, with barrier and barrier1 present but
      // cardContactSuggestion absent, the third check breaks and the message names
      // cardContactSuggestion.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cardContactSuggestion;
      CardView cardContactSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (cardContactSuggestion == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      MyEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etTaka;
      MyEditText etTaka = ViewBindings.findChildViewById(rootView, id);
      if (etTaka == null) {
        break missingId;
      }

      id = R.id.imvAdd;
      ImageView imvAdd = ViewBindings.findChildViewById(rootView, id);
      if (imvAdd == null) {
        break missingId;
      }

      id = R.id.imvIRIS;
      ImageView imvIRIS = ViewBindings.findChildViewById(rootView, id);
      if (imvIRIS == null) {
        break missingId;
      }

      id = R.id.imvQRScanner;
      ImageView imvQRScanner = ViewBindings.findChildViewById(rootView, id);
      if (imvQRScanner == null) {
        break missingId;
      }

      id = R.id.imvRemove;
      ImageView imvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove == null) {
        break missingId;
      }

      id = R.id.imvShowAllOffer;
      // Declared as TextView, so the view under this ID must be a TextView or a subclass, or the
      // assignment throws ClassCastException.
      TextView imvShowAllOffer = ViewBindings.findChildViewById(rootView, id);
      if (imvShowAllOffer == null) {
        break missingId;
      }

      id = R.id.imvSmsOffer;
      ImageView imvSmsOffer = ViewBindings.findChildViewById(rootView, id);
      if (imvSmsOffer == null) {
        break missingId;
      }

      id = R.id.llDynamicSection;
      ConstraintLayout llDynamicSection = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicSection == null) {
        break missingId;
      }

      id = R.id.rvContactSuggestion;
      RecyclerView rvContactSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvContactSuggestion == null) {
        break missingId;
      }

      id = R.id.sbMSISDNType;
      SwitchCompat sbMSISDNType = ViewBindings.findChildViewById(rootView, id);
      if (sbMSISDNType == null) {
        break missingId;
      }

      id = R.id.tilMobileNumber;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.tilTaka;
      TextInputLayout tilTaka = ViewBindings.findChildViewById(rootView, id);
      if (tilTaka == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups pass. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than as the missing-view
      // error.
      return new MultiRechargeItemBinding((ConstraintLayout) rootView, barrier, barrier1,
          cardContactSuggestion, etMobileNumber, etTaka, imvAdd, imvIRIS, imvQRScanner, imvRemove,
          imvShowAllOffer, imvSmsOffer, llDynamicSection, rvContactSuggestion, sbMSISDNType,
          tilMobileNumber, tilTaka);
    }
    // getResourceName maps the numeric ID to its full package:type/name string, so the message
    // shows which view was absent. The method throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
