/*
 * Binds the views of the activity_recharge2 layout to typed, public final fields, so callers reach
 * each widget without repeated lookups. Callers either pass an existing tree to bind or call an
 * inflate overload, which inflates the layout and hands the root to bind. bind looks up every
 * required child by id in a fixed order and wraps the included app-bar view in its own
 * AppBarBinding. Only after all of that does it build the object through the private constructor.
 * If any one view is absent, no binding is returned and a NullPointerException names the first
 * missing id.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields, constructor parameters and bind's lookups all follow the same alphabetical order of ids,
 * and bind calls the constructor positionally, so adding or removing a view means editing all
 * three places in step.
 */
public final class ActivityRecharge2Binding implements ViewBinding {
  /**
   * Top of the bound tree and the same view object that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFirstDeno;

  @NonNull
  public final MaterialButton btnForthDeno;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final MaterialButton btnSecondDeno;

  @NonNull
  public final MaterialButton btnThirdDeno;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final LinearLayout denoContainer;

  @NonNull
  public final MyEditText etEmail;

  @NonNull
  public final MyEditText etMobileNumber;

  @NonNull
  public final MyEditText etTaka;

  @NonNull
  public final ImageView imvContact;

  @NonNull
  public final ImageView imvIRIS;

  @NonNull
  public final ImageView imvQRScanner;

  @NonNull
  public final ImageView imvRemove;

  /**
   * Holds a nested AppBarBinding rather than a View: bind finds the included layout's root by id
   * and binds it separately, so the app bar's inner views are reached through this field.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  /**
   * line3, line4 and line5 are plain View fields, so bind checks only that a view with each id
   * exists, not its type.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout llDynamicSection;

  @NonNull
  public final SwitchCompat sbMSISDNType;

  @NonNull
  public final SwitchCompat switchRechargeReceipt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilTaka;

  /**
   * Despite its tv prefix this field is typed MaterialButton, and bind's lookup uses the same
   * type, so the element under this id must be a MaterialButton or the assignment in bind fails.
   */
  @NonNull
  public final MaterialButton tvAddAnother;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvIrisOfferDetails;

  @NonNull
  public final TextView tvItopUpOffers;

  @NonNull
  public final TextView tvMandatoryFields;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind passes
   * a found, non-null value for every parameter.
   */
  private ActivityRecharge2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFirstDeno, @NonNull MaterialButton btnForthDeno,
      @NonNull Button btnPay, @NonNull MaterialButton btnSecondDeno,
      @NonNull MaterialButton btnThirdDeno, @NonNull MaterialCardView cardViewBalanceInfo,
      @NonNull LinearLayout denoContainer, @NonNull MyEditText etEmail,
      @NonNull MyEditText etMobileNumber, @NonNull MyEditText etTaka, @NonNull ImageView imvContact,
      @NonNull ImageView imvIRIS, @NonNull ImageView imvQRScanner, @NonNull ImageView imvRemove,
      @NonNull AppBarBinding layoutAppBar, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull ConstraintLayout llDynamicSection,
      @NonNull SwitchCompat sbMSISDNType, @NonNull SwitchCompat switchRechargeReceipt,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextInputLayout tilTaka,
      @NonNull MaterialButton tvAddAnother, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvIrisOfferDetails,
      @NonNull TextView tvItopUpOffers, @NonNull TextView tvMandatoryFields,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnFirstDeno = btnFirstDeno;
    this.btnForthDeno = btnForthDeno;
    this.btnPay = btnPay;
    this.btnSecondDeno = btnSecondDeno;
    this.btnThirdDeno = btnThirdDeno;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.denoContainer = denoContainer;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etTaka = etTaka;
    this.imvContact = imvContact;
    this.imvIRIS = imvIRIS;
    this.imvQRScanner = imvQRScanner;
    this.imvRemove = imvRemove;
    this.layoutAppBar = layoutAppBar;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llDynamicSection = llDynamicSection;
    this.sbMSISDNType = sbMSISDNType;
    this.switchRechargeReceipt = switchRechargeReceipt;
    this.tabLayout = tabLayout;
    this.tilEmail = tilEmail;
    this.tilMobileNumber = tilMobileNumber;
    this.tilTaka = tilTaka;
    this.tvAddAnother = tvAddAnother;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvEmailLabel = tvEmailLabel;
    this.tvIrisOfferDetails = tvIrisOfferDetails;
    this.tvItopUpOffers = tvItopUpOffers;
    this.tvMandatoryFields = tvMandatoryFields;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the tree comes back detached from any ViewGroup.
   */
  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done here with addView only when
   * attachToParent is true; in that case parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.activity_recharge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecharge2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit: each null lookup breaks out with id still holding that
    // view's id, which skips the constructor call. Example: if btnFirstDeno is found but
    // btnForthDeno is not, id equals R.id.btnForthDeno at the throw, and the later views are never
    // looked up.
    missingId: {
      id = R.id.btnFirstDeno;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. Its result type comes from the variable, so an element of the wrong type throws
      // ClassCastException here rather than producing null.
      MaterialButton btnFirstDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstDeno == null) {
        break missingId;
      }

      id = R.id.btnForthDeno;
      MaterialButton btnForthDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnForthDeno == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnSecondDeno;
      MaterialButton btnSecondDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondDeno == null) {
        break missingId;
      }

      id = R.id.btnThirdDeno;
      MaterialButton btnThirdDeno = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdDeno == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.denoContainer;
      LinearLayout denoContainer = ViewBindings.findChildViewById(rootView, id);
      if (denoContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MyEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.imvContact;
      ImageView imvContact = ViewBindings.findChildViewById(rootView, id);
      if (imvContact == null) {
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

      id = R.id.layoutAppBar;
      // The included app bar is fetched as a plain View and only then bound; this id names the
      // include's root, not a view inside it.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // AppBarBinding.bind runs before the remaining lookups, so it is called even when a later
      // view turns out to be missing.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.llDynamicSection;
      ConstraintLayout llDynamicSection = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicSection == null) {
        break missingId;
      }

      id = R.id.sbMSISDNType;
      SwitchCompat sbMSISDNType = ViewBindings.findChildViewById(rootView, id);
      if (sbMSISDNType == null) {
        break missingId;
      }

      id = R.id.switchRechargeReceipt;
      SwitchCompat switchRechargeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (switchRechargeReceipt == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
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

      id = R.id.tvAddAnother;
      MaterialButton tvAddAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAnother == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvIrisOfferDetails;
      TextView tvIrisOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIrisOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvItopUpOffers;
      TextView tvItopUpOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpOffers == null) {
        break missingId;
      }

      id = R.id.tvMandatoryFields;
      TextView tvMandatoryFields = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryFields == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityRecharge2Binding((RelativeLayout) rootView, btnFirstDeno, btnForthDeno,
          btnPay, btnSecondDeno, btnThirdDeno, cardViewBalanceInfo, denoContainer, etEmail,
          etMobileNumber, etTaka, imvContact, imvIRIS, imvQRScanner, imvRemove, binding_layoutAppBar,
          line3, line4, line5, llDynamicSection, sbMSISDNType, switchRechargeReceipt, tabLayout,
          tilEmail, tilMobileNumber, tilTaka, tvAddAnother, tvAvailableBalance, tvEmailLabel,
          tvIrisOfferDetails, tvItopUpOffers, tvMandatoryFields, viewPager);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
