/*
 * Holds typed references to the views of the activity_multi_recharge layout so an activity can
 * reach each one without looking it up again. The two inflate methods build the view tree from
 * that layout and hand its root to bind. bind finds each required child by id in a fixed order,
 * wraps the layoutAppBar child in its own AppBarBinding, and passes all results to the private
 * constructor. A single absent view makes bind throw instead of returning a partly filled binding,
 * so every instance that exists has all of its fields set.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MovableFloatingActionButton;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and assigned once in the constructor, so the references stay fixed
 * for the life of the binding even if views are later removed from the tree.
 */
public final class ActivityMultiRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the binding makes no assumption about the widget class behind
   * this id.
   */
  @NonNull
  public final View animView;

  @NonNull
  public final MaterialButton btn1stDenoMulti;

  @NonNull
  public final MaterialButton btn2ndDenoMulti;

  @NonNull
  public final MaterialButton btn3rdDenoMulti;

  @NonNull
  public final MaterialButton btn4thDenoMulti;

  @NonNull
  public final MaterialButton btn5thDenoMulti;

  @NonNull
  public final Button btnPayMulti;

  @NonNull
  public final MaterialCardView cardPaymentType;

  @NonNull
  public final MaterialCardView cardViewBalanceInfo;

  @NonNull
  public final MaterialCardView cardViewEmail;

  @NonNull
  public final LinearLayout denoContainer;

  @NonNull
  public final MyEditText etEmailMulti;

  @NonNull
  public final MovableFloatingActionButton floatingPayButton;

  @NonNull
  public final ImageView imvSortOffers;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSettingsV2;

  @NonNull
  public final ConstraintLayout layPayButton;

  /**
   * The only field that holds a nested binding rather than a view: its own fields reach the views
   * of the app bar part, built by AppBarBinding.bind from the child found under the layoutAppBar
   * id.
   */
  @NonNull
  public final AppBarBinding layoutAppBar;

  @NonNull
  public final AppCompatImageView line3;

  @NonNull
  public final AppCompatImageView line4;

  @NonNull
  public final AppCompatImageView line5;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final RecyclerView rvMultiRecharge;

  @NonNull
  public final SwitchCompat swPayButton;

  @NonNull
  public final SwitchCompat switchRechargeReceiptMulti;

  @NonNull
  public final TabLayout tabLayoutMulti;

  @NonNull
  public final TextInputLayout tilEmailMulti;

  @NonNull
  public final TextView tvAvailableBalanceMulti;

  @NonNull
  public final TextView tvBtnType;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvItopUpOffersMulti;

  @NonNull
  public final TextView tvMandatoryFields;

  @NonNull
  public final ViewPager2 viewPagerMulti;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here. Several parameters share a type (five MaterialButtons, five TextViews, three ImageViews
   * and three AppCompatImageViews), so swapping two arguments in the call in bind would still
   * compile yet store the wrong views.
   */
  private ActivityMultiRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull View animView,
      @NonNull MaterialButton btn1stDenoMulti, @NonNull MaterialButton btn2ndDenoMulti,
      @NonNull MaterialButton btn3rdDenoMulti, @NonNull MaterialButton btn4thDenoMulti,
      @NonNull MaterialButton btn5thDenoMulti, @NonNull Button btnPayMulti,
      @NonNull MaterialCardView cardPaymentType, @NonNull MaterialCardView cardViewBalanceInfo,
      @NonNull MaterialCardView cardViewEmail, @NonNull LinearLayout denoContainer,
      @NonNull MyEditText etEmailMulti, @NonNull MovableFloatingActionButton floatingPayButton,
      @NonNull ImageView imvSortOffers, @NonNull ImageView ivSettings,
      @NonNull ImageView ivSettingsV2, @NonNull ConstraintLayout layPayButton,
      @NonNull AppBarBinding layoutAppBar, @NonNull AppCompatImageView line3,
      @NonNull AppCompatImageView line4, @NonNull AppCompatImageView line5,
      @NonNull NestedScrollView mainScrollView, @NonNull RecyclerView rvMultiRecharge,
      @NonNull SwitchCompat swPayButton, @NonNull SwitchCompat switchRechargeReceiptMulti,
      @NonNull TabLayout tabLayoutMulti, @NonNull TextInputLayout tilEmailMulti,
      @NonNull TextView tvAvailableBalanceMulti, @NonNull TextView tvBtnType,
      @NonNull TextView tvEmailLabel, @NonNull TextView tvItopUpOffersMulti,
      @NonNull TextView tvMandatoryFields, @NonNull ViewPager2 viewPagerMulti) {
    this.rootView = rootView;
    this.animView = animView;
    this.btn1stDenoMulti = btn1stDenoMulti;
    this.btn2ndDenoMulti = btn2ndDenoMulti;
    this.btn3rdDenoMulti = btn3rdDenoMulti;
    this.btn4thDenoMulti = btn4thDenoMulti;
    this.btn5thDenoMulti = btn5thDenoMulti;
    this.btnPayMulti = btnPayMulti;
    this.cardPaymentType = cardPaymentType;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewEmail = cardViewEmail;
    this.denoContainer = denoContainer;
    this.etEmailMulti = etEmailMulti;
    this.floatingPayButton = floatingPayButton;
    this.imvSortOffers = imvSortOffers;
    this.ivSettings = ivSettings;
    this.ivSettingsV2 = ivSettingsV2;
    this.layPayButton = layPayButton;
    this.layoutAppBar = layoutAppBar;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mainScrollView = mainScrollView;
    this.rvMultiRecharge = rvMultiRecharge;
    this.swPayButton = swPayButton;
    this.switchRechargeReceiptMulti = switchRechargeReceiptMulti;
    this.tabLayoutMulti = tabLayoutMulti;
    this.tilEmailMulti = tilEmailMulti;
    this.tvAvailableBalanceMulti = tvAvailableBalanceMulti;
    this.tvBtnType = tvBtnType;
    this.tvEmailLabel = tvEmailLabel;
    this.tvItopUpOffersMulti = tvItopUpOffersMulti;
    this.tvMandatoryFields = tvMandatoryFields;
    this.viewPagerMulti = viewPagerMulti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from XML are not
    // resolved against any container. This fits a root that becomes the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when attachToParent is true.
    // The parent only supplies layout parameters here, and attaching is done separately below. For
    // example, inflate(inflater, container, true) inflates with container's layout parameters,
    // then calls container.addView(root), then binds.
    View root = inflater.inflate(R.layout.activity_multi_recharge, parent, false);
    // If attachToParent is true, parent must not be null, or addView below fails with a
    // NullPointerException before any binding is built.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, so a missing view still throws
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMultiRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported after the block.
    int id;
    // A labeled block: break missingId skips the final return and lands on the error lines, which
    // are reached no other way.
    missingId: {
      // id is assigned before each lookup, so at a break it still names the view that failed. If
      // animView and btn1stDenoMulti are found but btn2ndDenoMulti is not, id holds
      // R.id.btn2ndDenoMulti, and the later lookups never run.
      id = R.id.animView;
      View animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn1stDenoMulti;
      // The generic lookup result is cast to the declared type here. A view that carries the right
      // id but is of a different class raises ClassCastException instead of the missing-view
      // error.
      MaterialButton btn1stDenoMulti = ViewBindings.findChildViewById(rootView, id);
      if (btn1stDenoMulti == null) {
        break missingId;
      }

      id = R.id.btn2ndDenoMulti;
      MaterialButton btn2ndDenoMulti = ViewBindings.findChildViewById(rootView, id);
      if (btn2ndDenoMulti == null) {
        break missingId;
      }

      id = R.id.btn3rdDenoMulti;
      MaterialButton btn3rdDenoMulti = ViewBindings.findChildViewById(rootView, id);
      if (btn3rdDenoMulti == null) {
        break missingId;
      }

      id = R.id.btn4thDenoMulti;
      MaterialButton btn4thDenoMulti = ViewBindings.findChildViewById(rootView, id);
      if (btn4thDenoMulti == null) {
        break missingId;
      }

      id = R.id.btn5thDenoMulti;
      MaterialButton btn5thDenoMulti = ViewBindings.findChildViewById(rootView, id);
      if (btn5thDenoMulti == null) {
        break missingId;
      }

      id = R.id.btnPayMulti;
      Button btnPayMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMulti == null) {
        break missingId;
      }

      id = R.id.cardPaymentType;
      MaterialCardView cardPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentType == null) {
        break missingId;
      }

      id = R.id.cardViewBalanceInfo;
      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBalanceInfo == null) {
        break missingId;
      }

      id = R.id.cardViewEmail;
      MaterialCardView cardViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmail == null) {
        break missingId;
      }

      id = R.id.denoContainer;
      LinearLayout denoContainer = ViewBindings.findChildViewById(rootView, id);
      if (denoContainer == null) {
        break missingId;
      }

      id = R.id.etEmailMulti;
      MyEditText etEmailMulti = ViewBindings.findChildViewById(rootView, id);
      if (etEmailMulti == null) {
        break missingId;
      }

      id = R.id.floatingPayButton;
      MovableFloatingActionButton floatingPayButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingPayButton == null) {
        break missingId;
      }

      id = R.id.imvSortOffers;
      ImageView imvSortOffers = ViewBindings.findChildViewById(rootView, id);
      if (imvSortOffers == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivSettingsV2;
      ImageView ivSettingsV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsV2 == null) {
        break missingId;
      }

      id = R.id.layPayButton;
      ConstraintLayout layPayButton = ViewBindings.findChildViewById(rootView, id);
      if (layPayButton == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      // Looked up as a plain View because only AppBarBinding.bind needs it. The field keeps the
      // nested binding, not this view.
      View layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Built right after its root view is found and before the remaining lookups. Any error it
      // raises surfaces here, ahead of checks on line3 and the views after it.
      AppBarBinding binding_layoutAppBar = AppBarBinding.bind(layoutAppBar);

      id = R.id.line3;
      AppCompatImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      AppCompatImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      AppCompatImageView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.rvMultiRecharge;
      RecyclerView rvMultiRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiRecharge == null) {
        break missingId;
      }

      id = R.id.swPayButton;
      SwitchCompat swPayButton = ViewBindings.findChildViewById(rootView, id);
      if (swPayButton == null) {
        break missingId;
      }

      id = R.id.switchRechargeReceiptMulti;
      SwitchCompat switchRechargeReceiptMulti = ViewBindings.findChildViewById(rootView, id);
      if (switchRechargeReceiptMulti == null) {
        break missingId;
      }

      id = R.id.tabLayoutMulti;
      TabLayout tabLayoutMulti = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMulti == null) {
        break missingId;
      }

      id = R.id.tilEmailMulti;
      TextInputLayout tilEmailMulti = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailMulti == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceMulti;
      TextView tvAvailableBalanceMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceMulti == null) {
        break missingId;
      }

      id = R.id.tvBtnType;
      TextView tvBtnType = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnType == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvItopUpOffersMulti;
      TextView tvItopUpOffersMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpOffersMulti == null) {
        break missingId;
      }

      id = R.id.tvMandatoryFields;
      TextView tvMandatoryFields = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryFields == null) {
        break missingId;
      }

      id = R.id.viewPagerMulti;
      ViewPager2 viewPagerMulti = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMulti == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout is the
      // last check: a root of any other class throws ClassCastException at this point. Arguments
      // follow the constructor's parameter order one for one.
      return new ActivityMultiRechargeBinding((ConstraintLayout) rootView, animView, btn1stDenoMulti,
          btn2ndDenoMulti, btn3rdDenoMulti, btn4thDenoMulti, btn5thDenoMulti, btnPayMulti,
          cardPaymentType, cardViewBalanceInfo, cardViewEmail, denoContainer, etEmailMulti,
          floatingPayButton, imvSortOffers, ivSettings, ivSettingsV2, layPayButton,
          binding_layoutAppBar, line3, line4, line5, mainScrollView, rvMultiRecharge, swPayButton,
          switchRechargeReceiptMulti, tabLayoutMulti, tilEmailMulti, tvAvailableBalanceMulti,
          tvBtnType, tvEmailLabel, tvItopUpOffersMulti, tvMandatoryFields, viewPagerMulti);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry form, so the
    // message names the view readably instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the readable id. Callers of bind or inflate
    // therefore either get a complete binding or this exception, never a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
