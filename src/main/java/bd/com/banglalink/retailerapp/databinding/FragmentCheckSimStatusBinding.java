/*
 * Binds the SIM status check layout, whose root is a ConstraintLayout, to twenty typed fields: an
 * AppCompatAutoCompleteTextView, a Barrier, a MaterialButton, two MyEditText inputs, a Group,
 * three TextInputLayouts, the transition container, seven TextViews and three plain Views. inflate
 * builds the view tree and passes its root to bind. bind looks up nineteen of the fields by id in
 * declaration order and takes the twentieth, transitionContainer, from the root itself. The
 * binding is built only when every lookup succeeds; the first id not found is reported through a
 * NullPointerException carrying its resource name.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCheckSimStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatAutoCompleteTextView offers suggestions only once an adapter is set on it; the
   * binding sets none.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView actvCheckType;

  /**
   * Barrier and Group are ConstraintLayout helpers. They are found by id like any view, but they
   * draw nothing themselves.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MyEditText etMsisdn;

  @NonNull
  public final MyEditText etSerialNo;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so one call can show or hide several views together.
   */
  @NonNull
  public final Group groupProductInfo;

  @NonNull
  public final TextInputLayout tilCheckType;

  @NonNull
  public final TextInputLayout tilMsisdn;

  @NonNull
  public final TextInputLayout tilSerialNo;

  /**
   * Same object as rootView: bind fills it from a cast of the root, not from a lookup, so
   * getRoot() and this field return one instance.
   */
  @NonNull
  public final ConstraintLayout transitionContainer;

  @NonNull
  public final TextView tvActivatedOnLabel;

  @NonNull
  public final TextView tvActivationDate;

  @NonNull
  public final TextView tvAvailabilityStatus;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssuedOnLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameLabel;

  /**
   * Typed as plain View, so only View methods are available on view1 to view3 without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, and bind is the only caller. Each field here has passed a null check or, for
   * transitionContainer, is the root itself.
   */
  private FragmentCheckSimStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvCheckType, @NonNull Barrier barrier1,
      @NonNull MaterialButton btnCheck, @NonNull MyEditText etMsisdn,
      @NonNull MyEditText etSerialNo, @NonNull Group groupProductInfo,
      @NonNull TextInputLayout tilCheckType, @NonNull TextInputLayout tilMsisdn,
      @NonNull TextInputLayout tilSerialNo, @NonNull ConstraintLayout transitionContainer,
      @NonNull TextView tvActivatedOnLabel, @NonNull TextView tvActivationDate,
      @NonNull TextView tvAvailabilityStatus, @NonNull TextView tvIssueDate,
      @NonNull TextView tvIssuedOnLabel, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNameLabel, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.actvCheckType = actvCheckType;
    this.barrier1 = barrier1;
    this.btnCheck = btnCheck;
    this.etMsisdn = etMsisdn;
    this.etSerialNo = etSerialNo;
    this.groupProductInfo = groupProductInfo;
    this.tilCheckType = tilCheckType;
    this.tilMsisdn = tilMsisdn;
    this.tilSerialNo = tilSerialNo;
    this.transitionContainer = transitionContainer;
    this.tvActivatedOnLabel = tvActivatedOnLabel;
    this.tvActivationDate = tvActivationDate;
    this.tvAvailabilityStatus = tvAvailabilityStatus;
    this.tvIssueDate = tvIssueDate;
    this.tvIssuedOnLabel = tvIssuedOnLabel;
    this.tvProductName = tvProductName;
    this.tvProductNameLabel = tvProductNameLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckSimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckSimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the ConstraintLayout root that both casts in
    // bind expect. With a true attachToParent, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_sim_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckSimStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, never the root itself;
      // transitionContainer is taken by a cast instead.
      AppCompatAutoCompleteTextView actvCheckType = ViewBindings.findChildViewById(rootView, R.id.actvCheckType);
      if (actvCheckType == null) {
        id = R.id.actvCheckType;
        break missingId;
      }

      Barrier barrier1 = ViewBindings.findChildViewById(rootView, R.id.barrier1);
      if (barrier1 == null) {
        id = R.id.barrier1;
        break missingId;
      }

      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, R.id.btnCheck);
      if (btnCheck == null) {
        id = R.id.btnCheck;
        break missingId;
      }

      MyEditText etMsisdn = ViewBindings.findChildViewById(rootView, R.id.etMsisdn);
      if (etMsisdn == null) {
        id = R.id.etMsisdn;
        break missingId;
      }

      MyEditText etSerialNo = ViewBindings.findChildViewById(rootView, R.id.etSerialNo);
      if (etSerialNo == null) {
        id = R.id.etSerialNo;
        break missingId;
      }

      Group groupProductInfo = ViewBindings.findChildViewById(rootView, R.id.groupProductInfo);
      if (groupProductInfo == null) {
        id = R.id.groupProductInfo;
        break missingId;
      }

      TextInputLayout tilCheckType = ViewBindings.findChildViewById(rootView, R.id.tilCheckType);
      if (tilCheckType == null) {
        id = R.id.tilCheckType;
        break missingId;
      }

      TextInputLayout tilMsisdn = ViewBindings.findChildViewById(rootView, R.id.tilMsisdn);
      if (tilMsisdn == null) {
        id = R.id.tilMsisdn;
        break missingId;
      }

      TextInputLayout tilSerialNo = ViewBindings.findChildViewById(rootView, R.id.tilSerialNo);
      if (tilSerialNo == null) {
        id = R.id.tilSerialNo;
        break missingId;
      }

      // The root needs no lookup, so there is no break here, but this cast runs mid-way. A root
      // that is not a ConstraintLayout throws ClassCastException here if the nine lookups above
      // succeeded. If one of them failed, the NullPointerException for that first missing id is
      // thrown instead.
      ConstraintLayout transitionContainer = (ConstraintLayout) rootView;

      TextView tvActivatedOnLabel = ViewBindings.findChildViewById(rootView, R.id.tvActivatedOnLabel);
      if (tvActivatedOnLabel == null) {
        id = R.id.tvActivatedOnLabel;
        break missingId;
      }

      TextView tvActivationDate = ViewBindings.findChildViewById(rootView, R.id.tvActivationDate);
      if (tvActivationDate == null) {
        id = R.id.tvActivationDate;
        break missingId;
      }

      TextView tvAvailabilityStatus = ViewBindings.findChildViewById(rootView, R.id.tvAvailabilityStatus);
      if (tvAvailabilityStatus == null) {
        id = R.id.tvAvailabilityStatus;
        break missingId;
      }

      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, R.id.tvIssueDate);
      if (tvIssueDate == null) {
        id = R.id.tvIssueDate;
        break missingId;
      }

      TextView tvIssuedOnLabel = ViewBindings.findChildViewById(rootView, R.id.tvIssuedOnLabel);
      if (tvIssuedOnLabel == null) {
        id = R.id.tvIssuedOnLabel;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        id = R.id.tvProductName;
        break missingId;
      }

      TextView tvProductNameLabel = ViewBindings.findChildViewById(rootView, R.id.tvProductNameLabel);
      if (tvProductNameLabel == null) {
        id = R.id.tvProductNameLabel;
        break missingId;
      }

      // view1 to view3 are checked last. With tvIssueDate and view2 both absent, the break at
      // tvIssueDate means view2 is never looked up.
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }

      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }

      // The root is cast a second time here. Both casts return the same ConstraintLayout, so
      // rootView and transitionContainer refer to one object.
      return new FragmentCheckSimStatusBinding((ConstraintLayout) rootView, actvCheckType, barrier1,
          btnCheck, etMsisdn, etSerialNo, groupProductInfo, tilCheckType, tilMsisdn, tilSerialNo,
          transitionContainer, tvActivatedOnLabel, tvActivationDate, tvAvailabilityStatus,
          tvIssueDate, tvIssuedOnLabel, tvProductName, tvProductNameLabel, view1, view2, view3);
    }
    // getResourceName turns the int back into its package:type/entry form, so a missing btnCheck
    // yields a message ending in id/btnCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
