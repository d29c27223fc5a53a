/*
 * Binds the views of the activity_lifting1 layout to typed final fields, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required id in a fixed order, wraps the app bar include in its
 * own AppBarBinding, and hands every result to the private constructor. A binding exists only when
 * all twelve child views were found; otherwise bind throws NullPointerException naming the first
 * id it could not find.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * assigned exactly once.
 */
public final class ActivityLifting1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView actvProductType;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MyEditText etTaka;

  /**
   * Holds a nested binding instead of a View: bind wraps the included app bar view with
   * AppBarBinding.bind, so the app bar's children are reached through this object.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RadioButton rbCards;

  @NonNull
  public final RadioButton rbCashOnDelivery;

  @NonNull
  public final RadioGroup rgPaymentType;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilProductType;

  @NonNull
  public final TextInputLayout tilTaka;

  @NonNull
  public final TextView tvPaymentOptions;

  private ActivityLifting1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvCategory,
      @NonNull AppCompatAutoCompleteTextView actvProductType, @NonNull MaterialButton btnConfirm,
      @NonNull MyEditText etTaka, @NonNull AppBarBinding layoutAppBar, @NonNull RadioButton rbCards,
      @NonNull RadioButton rbCashOnDelivery, @NonNull RadioGroup rgPaymentType,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilProductType,
      @NonNull TextInputLayout tilTaka, @NonNull TextView tvPaymentOptions) {
    this.rootView = rootView;
    this.actvCategory = actvCategory;
    this.actvProductType = actvProductType;
    this.btnConfirm = btnConfirm;
    this.etTaka = etTaka;
    this.layoutAppBar = layoutAppBar;
    this.rbCards = rbCards;
    this.rbCashOnDelivery = rbCashOnDelivery;
    this.rgPaymentType = rgPaymentType;
    this.tilCategory = tilCategory;
    this.tilProductType = tilProductType;
    this.tilTaka = tilTaka;
    this.tvPaymentOptions = tvPaymentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifting1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, and layout params declared
    // on the layout's root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the view is added by hand below. Calling this with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lifting1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifting1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed, for the message built after the block.
    missingId: {
      id = R.id.actvCategory;
      AppCompatAutoCompleteTextView actvCategory = ViewBindings.findChildViewById(rootView, id);
      if (actvCategory == null) {
        break missingId;
      }

      id = R.id.actvProductType;
      AppCompatAutoCompleteTextView actvProductType = ViewBindings.findChildViewById(rootView, id);
      if (actvProductType == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etTaka;
      MyEditText etTaka = ViewBindings.findChildViewById(rootView, id);
      if (etTaka == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Runs only once the include itself has been found; AppBarBinding.bind makes its own checks
      // on the app bar's children and may throw for those.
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

      id = R.id.rgPaymentType;
      RadioGroup rgPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentType == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilProductType;
      TextInputLayout tilProductType = ViewBindings.findChildViewById(rootView, id);
      if (tilProductType == null) {
        break missingId;
      }

      id = R.id.tilTaka;
      TextInputLayout tilTaka = ViewBindings.findChildViewById(rootView, id);
      if (tilTaka == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptions;
      TextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, and that check comes after all the lookups.
      return new ActivityLifting1Binding((ConstraintLayout) rootView, actvCategory, actvProductType,
          btnConfirm, etTaka, binding_layoutAppBar, rbCards, rbCashOnDelivery, rgPaymentType,
          tilCategory, tilProductType, tilTaka, tvPaymentOptions);
    }
    // Example: if tilTaka is absent, all earlier lookups passed, id equals R.id.tilTaka, and the
    // message ends with its full resource name, of the form package:id/tilTaka. Views after the
    // missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
