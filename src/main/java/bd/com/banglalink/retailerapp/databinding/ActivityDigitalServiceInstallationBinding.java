/*
 * Binds the views of an installation form: an amount field, a number field, a category spinner and
 * a submit button, each paired with its label and input wrapper. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id in a fixed order, turns the included app bar
 * into a nested AppBarBinding, and builds the object only when nothing is missing. A missing view
 * ends bind with a NullPointerException that names the id, so a layout edit that drops or renames
 * a view fails at bind time rather than later at first use.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable after construction; callers read views through the public final fields and the top
 * view through getRoot.
 */
public final class ActivityDigitalServiceInstallationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MyEditText etAmount;

  @NonNull
  public final MyEditText etMsisdn;

  /**
   * A Guideline is kept like any other child, so removing it from the layout also makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layConsSort1;

  /**
   * Nested binding for the included app bar, built inside bind from the view found under
   * layoutAppBar.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final AppCompatSpinner spCategory;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilMsisdn;

  @NonNull
  public final TextView tilTitleMSISDN;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  /**
   * Only bind calls this, after confirming every child view is present.
   */
  private ActivityDigitalServiceInstallationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MyEditText etAmount, @NonNull MyEditText etMsisdn,
      @NonNull Guideline guideLine, @NonNull LinearLayout layConsSort1,
      @NonNull AppBarBinding layoutAppBar, @NonNull AppCompatSpinner spCategory,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilMsisdn,
      @NonNull TextView tilTitleMSISDN, @NonNull TextView tvAmount, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etMsisdn = etMsisdn;
    this.guideLine = guideLine;
    this.layConsSort1 = layConsSort1;
    this.layoutAppBar = layoutAppBar;
    this.spCategory = spCategory;
    this.tilAmount = tilAmount;
    this.tilMsisdn = tilMsisdn;
    this.tilTitleMSISDN = tilTitleMSISDN;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalServiceInstallationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalServiceInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater attaching on its own; the optional addView below does it
    // instead, and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_digital_service_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception is raised after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalServiceInstallationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from btnSubmit down to tvCategory, so the first absent view in that order is the
    // one reported.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAmount;
      MyEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      MyEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layConsSort1;
      LinearLayout layConsSort1 = ViewBindings.findChildViewById(rootView, id);
      if (layConsSort1 == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so an app bar problem is met
      // before checks on spCategory and later views.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.spCategory;
      AppCompatSpinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilMsisdn;
      TextInputLayout tilMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tilMsisdn == null) {
        break missingId;
      }

      id = R.id.tilTitleMSISDN;
      TextView tilTitleMSISDN = ViewBindings.findChildViewById(rootView, id);
      if (tilTitleMSISDN == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityDigitalServiceInstallationBinding((ConstraintLayout) rootView, btnSubmit,
          etAmount, etMsisdn, guideLine, layConsSort1, binding_layoutAppBar, spCategory, tilAmount,
          tilMsisdn, tilTitleMSISDN, tvAmount, tvCategory);
    }
    // id is the value set just before the failed lookup; getResourceName gives its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
