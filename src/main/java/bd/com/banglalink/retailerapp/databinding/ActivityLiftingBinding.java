/*
 * Binds the views of the activity_lifting layout to typed final fields: fourteen children, plus
 * the root ConstraintLayout. inflate builds the tree and passes it to bind. bind checks each id in
 * field order, stops at the first one absent, and throws NullPointerException carrying that id's
 * resource name. When every view is present, it converts the app bar include into an AppBarBinding
 * and calls the private constructor, so each field of a returned binding is non-null.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; the public fields are final
 * and never reassigned.
 */
public final class ActivityLiftingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Typed as plain View and fetched without a narrower type, so callers must cast it before using
   * anything beyond View methods.
   */
  @NonNull
  public final View etAmount;

  /**
   * A nested binding object rather than the include's view, created by AppBarBinding.bind inside
   * bind.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RadioButton rbCards;

  @NonNull
  public final RadioButton rbCashOnDelivery;

  @NonNull
  public final RadioButton rbItopUp;

  @NonNull
  public final RadioButton rbSc;

  @NonNull
  public final RadioButton rbSim;

  @NonNull
  public final RadioGroup rgPaymentType;

  /**
   * Separate from rgPaymentType, so each group keeps its own checked state; this class reads
   * neither selection.
   */
  @NonNull
  public final RadioGroup rgProductType;

  @NonNull
  public final AppCompatSpinner spinnerProductType;

  @NonNull
  public final TextInputLayout tillAmount;

  @NonNull
  public final TextView tvPaymentOptions;

  @NonNull
  public final TextView tvType;

  private ActivityLiftingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull View etAmount, @NonNull AppBarBinding layoutAppBar,
      @NonNull RadioButton rbCards, @NonNull RadioButton rbCashOnDelivery,
      @NonNull RadioButton rbItopUp, @NonNull RadioButton rbSc, @NonNull RadioButton rbSim,
      @NonNull RadioGroup rgPaymentType, @NonNull RadioGroup rgProductType,
      @NonNull AppCompatSpinner spinnerProductType, @NonNull TextInputLayout tillAmount,
      @NonNull TextView tvPaymentOptions, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAmount = etAmount;
    this.layoutAppBar = layoutAppBar;
    this.rbCards = rbCards;
    this.rbCashOnDelivery = rbCashOnDelivery;
    this.rbItopUp = rbItopUp;
    this.rbSc = rbSc;
    this.rbSim = rbSim;
    this.rgPaymentType = rgPaymentType;
    this.rgProductType = rgProductType;
    this.spinnerProductType = spinnerProductType;
    this.tillAmount = tillAmount;
    this.tvPaymentOptions = tvPaymentOptions;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityLiftingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root
    // that it must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView just below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lifting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id still
    // holds the value that failed.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etAmount;
      // Accepts any view type under this id, so the lookup succeeds whatever widget the layout
      // declares for etAmount.
      View etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // The include was confirmed non-null just above, so AppBarBinding.bind gets a real view; its
      // own required children are checked there.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.rbCards;
      RadioButton rbCards = ViewBindings.findChildViewById(rootView, id);
      if (rbCards == null) {
        break missingId;
      }

      id = R.id.rbCashOnDelivery;
      RadioButton rbCashOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbCashOnDelivery == null) {
        break missingId;
      }

      id = R.id.rbItopUp;
      RadioButton rbItopUp = ViewBindings.findChildViewById(rootView, id);
      if (rbItopUp == null) {
        break missingId;
      }

      id = R.id.rbSc;
      RadioButton rbSc = ViewBindings.findChildViewById(rootView, id);
      if (rbSc == null) {
        break missingId;
      }

      id = R.id.rbSim;
      RadioButton rbSim = ViewBindings.findChildViewById(rootView, id);
      if (rbSim == null) {
        break missingId;
      }

      id = R.id.rgPaymentType;
      RadioGroup rgPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentType == null) {
        break missingId;
      }

      id = R.id.rgProductType;
      RadioGroup rgProductType = ViewBindings.findChildViewById(rootView, id);
      if (rgProductType == null) {
        break missingId;
      }

      id = R.id.spinnerProductType;
      AppCompatSpinner spinnerProductType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProductType == null) {
        break missingId;
      }

      id = R.id.tillAmount;
      TextInputLayout tillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tillAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptions;
      TextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups pass. The cast to ConstraintLayout is the final
      // precondition, and it fails with ClassCastException if the layout root has another type.
      return new ActivityLiftingBinding((ConstraintLayout) rootView, btnLogin, etAmount,
          binding_layoutAppBar, rbCards, rbCashOnDelivery, rbItopUp, rbSc, rbSim, rgPaymentType,
          rgProductType, spinnerProductType, tillAmount, tvPaymentOptions, tvType);
    }
    // Example: if rbSc is missing, the lookups for btnLogin through rbItopUp all succeeded, id
    // holds R.id.rbSc, and getResourceName turns it into the full package:id/rbSc name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
