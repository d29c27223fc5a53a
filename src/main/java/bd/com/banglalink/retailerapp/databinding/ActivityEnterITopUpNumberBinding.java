/*
 * Binds the views of a screen for entering a retailer top-up number: a logo, a header, a language
 * switch, the number field inside its input layout, a next button and two version text views.
 * inflate creates the view tree and passes its root to bind, which finds each child by id and
 * builds the object only when all are present. Unlike the other screens here, it has no included
 * app bar, so every field is a direct child view. A missing view makes bind throw a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable after construction; each public field refers to one view found under the root.
 */
public final class ActivityEnterITopUpNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MyEditText etRetailerITopNo;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final SwitchCompat sbLanguage;

  @NonNull
  public final TextInputLayout tilRetaileriTopNo;

  @NonNull
  public final TextView tvHeader;

  /**
   * tvVersionInfo and tvVersionInformation are two separate views with two ids, and bind requires
   * both.
   */
  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionInformation;

  /**
   * Only bind calls this private constructor, after a null check on each child.
   */
  private ActivityEnterITopUpNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MyEditText etRetailerITopNo,
      @NonNull ImageView imvLogo, @NonNull SwitchCompat sbLanguage,
      @NonNull TextInputLayout tilRetaileriTopNo, @NonNull TextView tvHeader,
      @NonNull TextView tvVersionInfo, @NonNull TextView tvVersionInformation) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRetailerITopNo = etRetailerITopNo;
    this.imvLogo = imvLogo;
    this.sbLanguage = sbLanguage;
    this.tilRetaileriTopNo = tilRetaileriTopNo;
    this.tvHeader = tvHeader;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionInformation = tvVersionInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterITopUpNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterITopUpNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the later addView attaches only on request and
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_enter_i_top_up_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported after root has already gone into
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterITopUpNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks start with btnNext and follow field order, so only the first absent view is named.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etRetailerITopNo;
      MyEditText etRetailerITopNo = ViewBindings.findChildViewById(rootView, id);
      if (etRetailerITopNo == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.sbLanguage;
      SwitchCompat sbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbLanguage == null) {
        break missingId;
      }

      id = R.id.tilRetaileriTopNo;
      TextInputLayout tilRetaileriTopNo = ViewBindings.findChildViewById(rootView, id);
      if (tilRetaileriTopNo == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvVersionInformation;
      TextView tvVersionInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInformation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityEnterITopUpNumberBinding((ConstraintLayout) rootView, btnNext,
          etRetailerITopNo, imvLogo, sbLanguage, tilRetaileriTopNo, tvHeader, tvVersionInfo,
          tvVersionInformation);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName gives its
    // full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
