/*
 * Holds typed references to the views of the activity_scsales layout, which sits under a
 * ConstraintLayout root: a MaterialButton, three MyEditText inputs inside TextInputLayouts, an
 * AppCompatSpinner, several TextViews, a Guideline, a LinearLayout and an included app bar.
 * Callers either call inflate, which builds the layout and hands its root to bind, or call bind on
 * a tree they already hold. bind looks up fifteen ids in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does it call the private constructor, whose final fields fix the binding for its lifetime.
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

public final class ActivityScsalesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the tree's root to ConstraintLayout, so a
   * layout with another root type fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MyEditText etAmount;

  @NonNull
  public final MyEditText etCustomerNumber;

  @NonNull
  public final MyEditText etScNumber;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layConsSort1;

  /**
   * Holds the app bar's own binding rather than the raw included View, because bind wraps the
   * found view with AppBarBinding.bind before storing it.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final AppCompatSpinner spCategory;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilCustomerNumber;

  @NonNull
  public final TextInputLayout tilScNumber;

  @NonNull
  public final TextView tilTitleMSISDN;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCustomerNumber;

  /**
   * Private so that instances come only from bind, which passes a reference only after a non-null
   * check; the constructor itself just stores them.
   */
  private ActivityScsalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MyEditText etAmount,
      @NonNull MyEditText etCustomerNumber, @NonNull MyEditText etScNumber,
      @NonNull Guideline guideLine, @NonNull LinearLayout layConsSort1,
      @NonNull AppBarBinding layoutAppBar, @NonNull AppCompatSpinner spCategory,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilCustomerNumber,
      @NonNull TextInputLayout tilScNumber, @NonNull TextView tilTitleMSISDN,
      @NonNull TextView tvAmount, @NonNull TextView tvCategory, @NonNull TextView tvCustomerNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etCustomerNumber = etCustomerNumber;
    this.etScNumber = etScNumber;
    this.guideLine = guideLine;
    this.layConsSort1 = layConsSort1;
    this.layoutAppBar = layoutAppBar;
    this.spCategory = spCategory;
    this.tilAmount = tilAmount;
    this.tilCustomerNumber = tilCustomerNumber;
    this.tilScNumber = tilScNumber;
    this.tilTitleMSISDN = tilTitleMSISDN;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvCustomerNumber = tvCustomerNumber;
  }

  /**
   * Returns the root that bind received, so it is the same object found in the caller's view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no ViewGroup from which to build layout params for the
   * root, so the root's layout_ attributes take effect only once it is added somewhere.
   */
  @NonNull
  public static ActivityScsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // left false here because inflate would otherwise return the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_scsales, parent, false);
    // Attaching calls addView on parent, so a caller asking for attachToParent must also pass a
    // non-null parent or get a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding these ids;
   * ViewBindings.findChildViewById searches below rootView and yields null when an id is absent,
   * which is what triggers each break.
   */
  @NonNull
  public static ActivityScsalesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Success returns from inside this labeled block, so the throw after it is reached only
    // through a break. Example: if etAmount is absent, btnSubmit is found, id becomes
    // R.id.etAmount, the break fires, later ids are never searched and the message names etAmount.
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

      id = R.id.etCustomerNumber;
      MyEditText etCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerNumber == null) {
        break missingId;
      }

      id = R.id.etScNumber;
      MyEditText etScNumber = ViewBindings.findChildViewById(rootView, id);
      if (etScNumber == null) {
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
      // The included app bar is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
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

      id = R.id.tilCustomerNumber;
      TextInputLayout tilCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tilScNumber;
      TextInputLayout tilScNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilScNumber == null) {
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

      id = R.id.tvCustomerNumber;
      TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast is the one check here that is not
      // reported by id.
      return new ActivityScsalesBinding((ConstraintLayout) rootView, btnSubmit, etAmount,
          etCustomerNumber, etScNumber, guideLine, layConsSort1, binding_layoutAppBar, spCategory,
          tilAmount, tilCustomerNumber, tilScNumber, tilTitleMSISDN, tvAmount, tvCategory,
          tvCustomerNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
