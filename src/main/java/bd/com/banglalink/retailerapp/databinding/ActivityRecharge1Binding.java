/*
 * Binds the first recharge screen under a RelativeLayout root. inflate loads the layout, and bind
 * resolves seventeen required children into final public fields. These include four
 * MaterialButtons in the first to fourth slots and a pay Button, a LinearLayout container, an
 * email View with its TextInputLayout, a RecyclerView, a SwitchCompat, a TabLayout, a ViewPager2,
 * three TextViews, an add-another MaterialButton and the included app bar. bind walks the IDs in
 * the order written and throws a NullPointerException naming the first one missing. Only the
 * private constructor builds an instance, and bind calls it only after every lookup succeeds.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRecharge1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFirstDeno;

  /**
   * Resolved independently of the other three MaterialButtons, so each can be missing and reported
   * on its own ID.
   */
  @NonNull
  public final MaterialButton btnForthDeno;

  /**
   * A plain Button rather than a MaterialButton. bind's generic lookup assigns whatever view sits
   * at this ID, so a view of another class fails there with ClassCastException.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final MaterialButton btnSecondDeno;

  @NonNull
  public final MaterialButton btnThirdDeno;

  @NonNull
  public final LinearLayout denoContainer;

  /**
   * Held only as a plain View. The binding offers no text-editing methods on this field without a
   * cast.
   */
  @NonNull
  public final View etEmail;

  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchRechargeReceipt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Typed as MaterialButton. A view of another class at this ID makes bind throw
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final MaterialButton tvAddAnother;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvItopUpOffers;

  @NonNull
  public final TextView tvMandatoryFields;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRecharge1Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFirstDeno, @NonNull MaterialButton btnForthDeno,
      @NonNull Button btnPay, @NonNull MaterialButton btnSecondDeno,
      @NonNull MaterialButton btnThirdDeno, @NonNull LinearLayout denoContainer,
      @NonNull View etEmail, @NonNull AppBarBinding layoutAppBar,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchRechargeReceipt,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout tilEmail,
      @NonNull MaterialButton tvAddAnother, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvItopUpOffers, @NonNull TextView tvMandatoryFields,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnFirstDeno = btnFirstDeno;
    this.btnForthDeno = btnForthDeno;
    this.btnPay = btnPay;
    this.btnSecondDeno = btnSecondDeno;
    this.btnThirdDeno = btnThirdDeno;
    this.denoContainer = denoContainer;
    this.etEmail = etEmail;
    this.layoutAppBar = layoutAppBar;
    this.recyclerView = recyclerView;
    this.switchRechargeReceipt = switchRechargeReceipt;
    this.tabLayout = tabLayout;
    this.tilEmail = tilEmail;
    this.tvAddAnother = tvAddAnother;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvItopUpOffers = tvItopUpOffers;
    this.tvMandatoryFields = tvMandatoryFields;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecharge1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. Container-specific layout params on the root are therefore not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecharge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind casts
    // to RelativeLayout. Attaching happens afterwards through addView, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecharge1Binding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its ID for the error message.
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id naming the
    // view that failed, and control goes straight to the throw.
    missingId: {
      id = R.id.btnFirstDeno;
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

      id = R.id.denoContainer;
      LinearLayout denoContainer = ViewBindings.findChildViewById(rootView, id);
      if (denoContainer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      View etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // The app bar is found as a plain View and null-checked first. Only then is it wrapped by
      // AppBarBinding.bind, so a missing app bar is reported under R.id.layoutAppBar.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The constructor receives binding_layoutAppBar, the wrapped app bar, not the raw View. The
      // RelativeLayout cast throws ClassCastException if the layout root is of another type.
      return new ActivityRecharge1Binding((RelativeLayout) rootView, btnFirstDeno, btnForthDeno,
          btnPay, btnSecondDeno, btnThirdDeno, denoContainer, etEmail, binding_layoutAppBar,
          recyclerView, switchRechargeReceipt, tabLayout, tilEmail, tvAddAnother, tvAvailableBalance,
          tvItopUpOffers, tvMandatoryFields, viewPager);
    }
    // Example: if btnPay and viewPager are both absent, the block breaks at btnPay first. id holds
    // R.id.btnPay, and the message ends with a name of the form package:id/btnPay; viewPager is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
