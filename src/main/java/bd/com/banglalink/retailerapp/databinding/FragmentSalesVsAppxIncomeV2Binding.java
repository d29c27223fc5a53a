/*
 * Holds direct references to the views of the fragment_sales_vs_appx_income_v2 layout, so callers
 * reach them as fields instead of repeating ID lookups. Control flows from either inflate overload
 * into bind: the layout is inflated, optionally added to a parent, and bind then searches the
 * inflated tree once per ID and keeps each result in a final field. Five views must be present,
 * and bind throws a NullPointerException naming the first absent one. Any other lookup that finds
 * nothing leaves its field null. Instances have no static state and do not change after
 * construction, so each inflate or bind call yields a separate object tied to one view tree.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.MyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the LinearLayout the instance
 * was bound to. Instances come only from the static inflate and bind factories, because the
 * constructor is private.
 */
public final class FragmentSalesVsAppxIncomeV2Binding implements ViewBinding {
  /**
   * Root of the bound tree: the same View passed to bind, cast to LinearLayout. It is the only
   * value getRoot returns and is never null once construction succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppCompatAutoCompleteTextView actvComMonth;

  @Nullable
  public final MaterialButton btnGo;

  /**
   * campaignIncentiveContainer and campaignIncentiveContainer1 are bound to two separate IDs, so
   * each can be present or null on its own. The same holds for every other field pair that differs
   * only by a trailing 1.
   */
  @Nullable
  public final LinearLayout campaignIncentiveContainer;

  @Nullable
  public final LinearLayout campaignIncentiveContainer1;

  @Nullable
  public final MaterialCardView cardViewBalanceInfo;

  @Nullable
  public final MaterialCardView cardViewDateInfo;

  @Nullable
  public final MaterialCardView cardViewDetailsInfo;

  @Nullable
  public final MaterialCardView cardViewDetailsInfoSales;

  @Nullable
  public final MaterialCardView cardViewIncome;

  /**
   * container2 and container3 are typed ConstraintLayout. A view under either ID that is some
   * other class makes bind fail with ClassCastException when the lookup result is assigned, rather
   * than leaving the field null.
   */
  @Nullable
  public final ConstraintLayout container2;

  @Nullable
  public final ConstraintLayout container3;

  @Nullable
  public final MaterialCardView cvCommissionDetailsInfo;

  @Nullable
  public final MaterialCardView cvDisclaimer;

  @Nullable
  public final MaterialCardView cvSalesDetailsInfo;

  @Nullable
  public final MaterialCardView cvTotalCommissionInfo;

  @Nullable
  public final MaterialCardView cvTotalSalesInfo;

  @Nullable
  public final LinearLayout dailyCommissionContainer;

  @Nullable
  public final LinearLayout dailyCommissionContainer1;

  @Nullable
  public final ConstraintLayout dateLay;

  /**
   * Typed as MyEditText from the app's utils package, so the view under R.id.etDateRange must be
   * that class or a subclass for bind to complete.
   */
  @Nullable
  public final MyEditText etDateRange;

  @Nullable
  public final LinearLayout evOTFContainer;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references
   * rather than holding children itself. This field is that helper as bound to R.id.group, or
   * null.
   */
  @Nullable
  public final Group group;

  @Nullable
  public final LinearLayout irisOTFContainer;

  @Nullable
  public final LinearLayout irisOTFContainer1;

  /**
   * ivDownload is one of the views bind insists on. bind throws before construction whenever it is
   * absent, so this field is never null and callers can use it without a check.
   */
  @NonNull
  public final ImageView ivDownload;

  /**
   * ivEmail is optional even though the image views on either side of it are required, so this
   * field may be null while ivDownload and ivPrint are set.
   */
  @Nullable
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPrint;

  /**
   * Bound to R.id.lay_action. This is the only field whose name differs in form from its ID, so a
   * text search for one will not turn up the other.
   */
  @NonNull
  public final ConstraintLayout layAction;

  @Nullable
  public final LinearLayout layComDisburse;

  @Nullable
  public final LinearLayout layDiscount;

  /**
   * parentView is a required ConstraintLayout found inside the tree. It is a different object from
   * the LinearLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @Nullable
  public final LinearLayout simUpFrontContainer;

  @Nullable
  public final LinearLayout simUpFrontContainer1;

  /**
   * spMonth is required and therefore never null, whereas the neighbouring spYear spinner is
   * optional. Code that reads both must still guard spYear.
   */
  @NonNull
  public final AppCompatSpinner spMonth;

  @Nullable
  public final AppCompatSpinner spYear;

  /**
   * The field and its ID share the spelling tilComMoth. Renaming the field does not change which
   * view bind looks up, because the lookup uses the R.id constant.
   */
  @Nullable
  public final TextInputLayout tilComMoth;

  @Nullable
  public final TextInputLayout tilDateRange;

  @Nullable
  public final TextView tvAIT;

  /**
   * Each text field is typed either TextView or AppCompatTextView to match its ID.
   * AppCompatTextView extends TextView, so both accept the same text setters, but a view found
   * under an AppCompatTextView-typed ID must be at least that class.
   */
  @Nullable
  public final AppCompatTextView tvActivationCommission;

  @Nullable
  public final AppCompatTextView tvActivationCommissionLabel;

  @Nullable
  public final AppCompatTextView tvAmarOffer;

  @Nullable
  public final AppCompatTextView tvAmarOfferLabel;

  @Nullable
  public final AppCompatTextView tvCampaignCommission;

  @Nullable
  public final AppCompatTextView tvCampaignCommissionLabel;

  @Nullable
  public final TextView tvCampaignIncentiveColon;

  @Nullable
  public final TextView tvCampaignIncentiveColon1;

  @Nullable
  public final TextView tvCampaignIncentiveLabel;

  @Nullable
  public final TextView tvCampaignIncentiveLabel1;

  @Nullable
  public final TextView tvColon;

  @Nullable
  public final TextView tvComDis;

  @Nullable
  public final TextView tvComDisburse;

  @Nullable
  public final AppCompatTextView tvCommissionDis;

  @Nullable
  public final TextView tvCommissionIrisOTFAmount;

  @Nullable
  public final AppCompatTextView tvCommissionLabel;

  @Nullable
  public final AppCompatTextView tvCompliance;

  @Nullable
  public final AppCompatTextView tvComplianceLabel;

  @Nullable
  public final TextView tvDailyCommissionAmount;

  @Nullable
  public final TextView tvDailyCommissionColon;

  @Nullable
  public final TextView tvDailyCommissionColon1;

  @Nullable
  public final TextView tvDailyCommissionLabel;

  @Nullable
  public final TextView tvDailyCommissionLabel1;

  @Nullable
  public final TextView tvDateLabel;

  @Nullable
  public final AppCompatTextView tvDisclaimerNotice;

  @Nullable
  public final TextView tvEvOTFColon;

  @Nullable
  public final TextView tvEvOTFLabel;

  @Nullable
  public final AppCompatTextView tvFRCommission;

  @Nullable
  public final AppCompatTextView tvFRCommissionLabel;

  @Nullable
  public final TextView tvIrisOTFColon;

  @Nullable
  public final TextView tvIrisOTFColon1;

  @Nullable
  public final TextView tvIrisOTFLabel;

  @Nullable
  public final TextView tvIrisOTFLabel1;

  /**
   * tvItopUP, tvItopUpCommission and tvItopupLabel differ in letter case. Java identifiers and
   * resource IDs are case-sensitive, so each field is tied to exactly its own ID.
   */
  @Nullable
  public final AppCompatTextView tvItopUP;

  @Nullable
  public final AppCompatTextView tvItopUpCommission;

  @Nullable
  public final AppCompatTextView tvItopUpCommissionLabel;

  @Nullable
  public final TextView tvItopUpSales;

  @Nullable
  public final AppCompatTextView tvItopupLabel;

  @Nullable
  public final AppCompatTextView tvItopupUpCompliance;

  @Nullable
  public final AppCompatTextView tvItopupUpComplianceLabel;

  @Nullable
  public final AppCompatTextView tvItopupUpfront;

  @Nullable
  public final AppCompatTextView tvItopupUpfrontLabel;

  @Nullable
  public final AppCompatTextView tvLastUpdated;

  @Nullable
  public final TextView tvLastUpdatedOn;

  @Nullable
  public final TextView tvOTFCampaignIncentiveAmount;

  @Nullable
  public final TextView tvOtherCharges;

  @Nullable
  public final AppCompatTextView tvRegularCommission;

  @Nullable
  public final AppCompatTextView tvRegularCommissionLabel;

  @Nullable
  public final TextView tvSalesDate;

  @Nullable
  public final AppCompatTextView tvSalesLabel;

  @Nullable
  public final TextView tvScrachCardSales;

  @Nullable
  public final AppCompatTextView tvSimCommission;

  @Nullable
  public final AppCompatTextView tvSimCommissionLabel;

  @Nullable
  public final AppCompatTextView tvSimSales;

  @Nullable
  public final TextView tvSimSalesAmount;

  @Nullable
  public final TextView tvSimSalesCount;

  @Nullable
  public final AppCompatTextView tvSimSalesLabel;

  @Nullable
  public final TextView tvSimUpFrontColon;

  @Nullable
  public final TextView tvSimUpFrontColon1;

  @Nullable
  public final TextView tvSimUpFrontLabel;

  @Nullable
  public final TextView tvSimUpFrontLabel1;

  @Nullable
  public final TextView tvTitle;

  @Nullable
  public final TextView tvTopOfIncome;

  @Nullable
  public final TextView tvTopOfSales;

  @Nullable
  public final TextView tvTotalBalanceIncome;

  @Nullable
  public final TextView tvTotalBalanceLabel;

  @Nullable
  public final TextView tvTotalBalanceSales;

  @Nullable
  public final AppCompatTextView tvTotalCommission;

  @Nullable
  public final AppCompatTextView tvTotalCommissionLabel;

  @Nullable
  public final TextView tvTotalIncomeBalanceLabel;

  @Nullable
  public final AppCompatTextView tvTotalSales;

  @Nullable
  public final AppCompatTextView tvTotalSalesLabel;

  @Nullable
  public final AppCompatTextView tvUpFront;

  @Nullable
  public final AppCompatTextView tvUpfrontLabel;

  /**
   * Private and purely positional: it copies its arguments into the fields in order and checks
   * nothing, so the non-null guarantees come only from bind. Many parameters share a type, so
   * swapping two TextView arguments in the call inside bind would still compile and silently
   * attach the wrong views to fields.
   */
  private FragmentSalesVsAppxIncomeV2Binding(@NonNull LinearLayout rootView,
      @Nullable AppCompatAutoCompleteTextView actvComMonth, @Nullable MaterialButton btnGo,
      @Nullable LinearLayout campaignIncentiveContainer,
      @Nullable LinearLayout campaignIncentiveContainer1,
      @Nullable MaterialCardView cardViewBalanceInfo, @Nullable MaterialCardView cardViewDateInfo,
      @Nullable MaterialCardView cardViewDetailsInfo,
      @Nullable MaterialCardView cardViewDetailsInfoSales,
      @Nullable MaterialCardView cardViewIncome, @Nullable ConstraintLayout container2,
      @Nullable ConstraintLayout container3, @Nullable MaterialCardView cvCommissionDetailsInfo,
      @Nullable MaterialCardView cvDisclaimer, @Nullable MaterialCardView cvSalesDetailsInfo,
      @Nullable MaterialCardView cvTotalCommissionInfo,
      @Nullable MaterialCardView cvTotalSalesInfo,
      @Nullable LinearLayout dailyCommissionContainer,
      @Nullable LinearLayout dailyCommissionContainer1, @Nullable ConstraintLayout dateLay,
      @Nullable MyEditText etDateRange, @Nullable LinearLayout evOTFContainer, @Nullable Group group,
      @Nullable LinearLayout irisOTFContainer, @Nullable LinearLayout irisOTFContainer1,
      @NonNull ImageView ivDownload, @Nullable ImageView ivEmail, @NonNull ImageView ivPrint,
      @NonNull ConstraintLayout layAction, @Nullable LinearLayout layComDisburse,
      @Nullable LinearLayout layDiscount, @NonNull ConstraintLayout parentView,
      @Nullable LinearLayout simUpFrontContainer, @Nullable LinearLayout simUpFrontContainer1,
      @NonNull AppCompatSpinner spMonth, @Nullable AppCompatSpinner spYear,
      @Nullable TextInputLayout tilComMoth, @Nullable TextInputLayout tilDateRange,
      @Nullable TextView tvAIT, @Nullable AppCompatTextView tvActivationCommission,
      @Nullable AppCompatTextView tvActivationCommissionLabel,
      @Nullable AppCompatTextView tvAmarOffer, @Nullable AppCompatTextView tvAmarOfferLabel,
      @Nullable AppCompatTextView tvCampaignCommission,
      @Nullable AppCompatTextView tvCampaignCommissionLabel,
      @Nullable TextView tvCampaignIncentiveColon,
      @Nullable TextView tvCampaignIncentiveColon1,
      @Nullable TextView tvCampaignIncentiveLabel,
      @Nullable TextView tvCampaignIncentiveLabel1, @Nullable TextView tvColon,
      @Nullable TextView tvComDis, @Nullable TextView tvComDisburse,
      @Nullable AppCompatTextView tvCommissionDis,
      @Nullable TextView tvCommissionIrisOTFAmount,
      @Nullable AppCompatTextView tvCommissionLabel,
      @Nullable AppCompatTextView tvCompliance, @Nullable AppCompatTextView tvComplianceLabel,
      @Nullable TextView tvDailyCommissionAmount, @Nullable TextView tvDailyCommissionColon,
      @Nullable TextView tvDailyCommissionColon1, @Nullable TextView tvDailyCommissionLabel,
      @Nullable TextView tvDailyCommissionLabel1, @Nullable TextView tvDateLabel,
      @Nullable AppCompatTextView tvDisclaimerNotice, @Nullable TextView tvEvOTFColon,
      @Nullable TextView tvEvOTFLabel, @Nullable AppCompatTextView tvFRCommission,
      @Nullable AppCompatTextView tvFRCommissionLabel, @Nullable TextView tvIrisOTFColon,
      @Nullable TextView tvIrisOTFColon1, @Nullable TextView tvIrisOTFLabel,
      @Nullable TextView tvIrisOTFLabel1, @Nullable AppCompatTextView tvItopUP,
      @Nullable AppCompatTextView tvItopUpCommission,
      @Nullable AppCompatTextView tvItopUpCommissionLabel, @Nullable TextView tvItopUpSales,
      @Nullable AppCompatTextView tvItopupLabel,
      @Nullable AppCompatTextView tvItopupUpCompliance,
      @Nullable AppCompatTextView tvItopupUpComplianceLabel,
      @Nullable AppCompatTextView tvItopupUpfront,
      @Nullable AppCompatTextView tvItopupUpfrontLabel,
      @Nullable AppCompatTextView tvLastUpdated, @Nullable TextView tvLastUpdatedOn,
      @Nullable TextView tvOTFCampaignIncentiveAmount, @Nullable TextView tvOtherCharges,
      @Nullable AppCompatTextView tvRegularCommission,
      @Nullable AppCompatTextView tvRegularCommissionLabel, @Nullable TextView tvSalesDate,
      @Nullable AppCompatTextView tvSalesLabel, @Nullable TextView tvScrachCardSales,
      @Nullable AppCompatTextView tvSimCommission,
      @Nullable AppCompatTextView tvSimCommissionLabel, @Nullable AppCompatTextView tvSimSales,
      @Nullable TextView tvSimSalesAmount, @Nullable TextView tvSimSalesCount,
      @Nullable AppCompatTextView tvSimSalesLabel, @Nullable TextView tvSimUpFrontColon,
      @Nullable TextView tvSimUpFrontColon1, @Nullable TextView tvSimUpFrontLabel,
      @Nullable TextView tvSimUpFrontLabel1, @Nullable TextView tvTitle,
      @Nullable TextView tvTopOfIncome, @Nullable TextView tvTopOfSales,
      @Nullable TextView tvTotalBalanceIncome, @Nullable TextView tvTotalBalanceLabel,
      @Nullable TextView tvTotalBalanceSales, @Nullable AppCompatTextView tvTotalCommission,
      @Nullable AppCompatTextView tvTotalCommissionLabel,
      @Nullable TextView tvTotalIncomeBalanceLabel, @Nullable AppCompatTextView tvTotalSales,
      @Nullable AppCompatTextView tvTotalSalesLabel, @Nullable AppCompatTextView tvUpFront,
      @Nullable AppCompatTextView tvUpfrontLabel) {
    // Assignments are by reference. The binding keeps the same View objects that live in the tree,
    // so changes made through a field act on the views on screen.
    this.rootView = rootView;
    this.actvComMonth = actvComMonth;
    this.btnGo = btnGo;
    this.campaignIncentiveContainer = campaignIncentiveContainer;
    this.campaignIncentiveContainer1 = campaignIncentiveContainer1;
    this.cardViewBalanceInfo = cardViewBalanceInfo;
    this.cardViewDateInfo = cardViewDateInfo;
    this.cardViewDetailsInfo = cardViewDetailsInfo;
    this.cardViewDetailsInfoSales = cardViewDetailsInfoSales;
    this.cardViewIncome = cardViewIncome;
    this.container2 = container2;
    this.container3 = container3;
    this.cvCommissionDetailsInfo = cvCommissionDetailsInfo;
    this.cvDisclaimer = cvDisclaimer;
    this.cvSalesDetailsInfo = cvSalesDetailsInfo;
    this.cvTotalCommissionInfo = cvTotalCommissionInfo;
    this.cvTotalSalesInfo = cvTotalSalesInfo;
    this.dailyCommissionContainer = dailyCommissionContainer;
    this.dailyCommissionContainer1 = dailyCommissionContainer1;
    this.dateLay = dateLay;
    this.etDateRange = etDateRange;
    this.evOTFContainer = evOTFContainer;
    this.group = group;
    this.irisOTFContainer = irisOTFContainer;
    this.irisOTFContainer1 = irisOTFContainer1;
    this.ivDownload = ivDownload;
    this.ivEmail = ivEmail;
    this.ivPrint = ivPrint;
    this.layAction = layAction;
    this.layComDisburse = layComDisburse;
    this.layDiscount = layDiscount;
    this.parentView = parentView;
    this.simUpFrontContainer = simUpFrontContainer;
    this.simUpFrontContainer1 = simUpFrontContainer1;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tilComMoth = tilComMoth;
    this.tilDateRange = tilDateRange;
    this.tvAIT = tvAIT;
    this.tvActivationCommission = tvActivationCommission;
    this.tvActivationCommissionLabel = tvActivationCommissionLabel;
    this.tvAmarOffer = tvAmarOffer;
    this.tvAmarOfferLabel = tvAmarOfferLabel;
    this.tvCampaignCommission = tvCampaignCommission;
    this.tvCampaignCommissionLabel = tvCampaignCommissionLabel;
    this.tvCampaignIncentiveColon = tvCampaignIncentiveColon;
    this.tvCampaignIncentiveColon1 = tvCampaignIncentiveColon1;
    this.tvCampaignIncentiveLabel = tvCampaignIncentiveLabel;
    this.tvCampaignIncentiveLabel1 = tvCampaignIncentiveLabel1;
    this.tvColon = tvColon;
    this.tvComDis = tvComDis;
    this.tvComDisburse = tvComDisburse;
    this.tvCommissionDis = tvCommissionDis;
    this.tvCommissionIrisOTFAmount = tvCommissionIrisOTFAmount;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvCompliance = tvCompliance;
    this.tvComplianceLabel = tvComplianceLabel;
    this.tvDailyCommissionAmount = tvDailyCommissionAmount;
    this.tvDailyCommissionColon = tvDailyCommissionColon;
    this.tvDailyCommissionColon1 = tvDailyCommissionColon1;
    this.tvDailyCommissionLabel = tvDailyCommissionLabel;
    this.tvDailyCommissionLabel1 = tvDailyCommissionLabel1;
    this.tvDateLabel = tvDateLabel;
    this.tvDisclaimerNotice = tvDisclaimerNotice;
    this.tvEvOTFColon = tvEvOTFColon;
    this.tvEvOTFLabel = tvEvOTFLabel;
    this.tvFRCommission = tvFRCommission;
    this.tvFRCommissionLabel = tvFRCommissionLabel;
    this.tvIrisOTFColon = tvIrisOTFColon;
    this.tvIrisOTFColon1 = tvIrisOTFColon1;
    this.tvIrisOTFLabel = tvIrisOTFLabel;
    this.tvIrisOTFLabel1 = tvIrisOTFLabel1;
    this.tvItopUP = tvItopUP;
    this.tvItopUpCommission = tvItopUpCommission;
    this.tvItopUpCommissionLabel = tvItopUpCommissionLabel;
    this.tvItopUpSales = tvItopUpSales;
    this.tvItopupLabel = tvItopupLabel;
    this.tvItopupUpCompliance = tvItopupUpCompliance;
    this.tvItopupUpComplianceLabel = tvItopupUpComplianceLabel;
    this.tvItopupUpfront = tvItopupUpfront;
    this.tvItopupUpfrontLabel = tvItopupUpfrontLabel;
    this.tvLastUpdated = tvLastUpdated;
    this.tvLastUpdatedOn = tvLastUpdatedOn;
    this.tvOTFCampaignIncentiveAmount = tvOTFCampaignIncentiveAmount;
    this.tvOtherCharges = tvOtherCharges;
    this.tvRegularCommission = tvRegularCommission;
    this.tvRegularCommissionLabel = tvRegularCommissionLabel;
    this.tvSalesDate = tvSalesDate;
    this.tvSalesLabel = tvSalesLabel;
    this.tvScrachCardSales = tvScrachCardSales;
    this.tvSimCommission = tvSimCommission;
    this.tvSimCommissionLabel = tvSimCommissionLabel;
    this.tvSimSales = tvSimSales;
    this.tvSimSalesAmount = tvSimSalesAmount;
    this.tvSimSalesCount = tvSimSalesCount;
    this.tvSimSalesLabel = tvSimSalesLabel;
    this.tvSimUpFrontColon = tvSimUpFrontColon;
    this.tvSimUpFrontColon1 = tvSimUpFrontColon1;
    this.tvSimUpFrontLabel = tvSimUpFrontLabel;
    this.tvSimUpFrontLabel1 = tvSimUpFrontLabel1;
    this.tvTitle = tvTitle;
    this.tvTopOfIncome = tvTopOfIncome;
    this.tvTopOfSales = tvTopOfSales;
    this.tvTotalBalanceIncome = tvTotalBalanceIncome;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvTotalBalanceSales = tvTotalBalanceSales;
    this.tvTotalCommission = tvTotalCommission;
    this.tvTotalCommissionLabel = tvTotalCommissionLabel;
    this.tvTotalIncomeBalanceLabel = tvTotalIncomeBalanceLabel;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalSalesLabel = tvTotalSalesLabel;
    this.tvUpFront = tvUpFront;
    this.tvUpfrontLabel = tvUpfrontLabel;
  }

  /**
   * Satisfies ViewBinding.getRoot by returning rootView unchanged, so repeated calls return the
   * same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment by delegating to the
   * three-argument inflate.
   */
  @NonNull
  public static FragmentSalesVsAppxIncomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so layout_
    // attributes on the layout's root element take no effect until the caller places the view in a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_sales_vs_appx_income_v2 and binds it. When attachToParent is true,
   * parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentSalesVsAppxIncomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so that inflate returns the layout's own root rather than
    // parent. parent is still passed so the inflater can give the root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_sales_vs_appx_income_v2, parent, false);
    // Attachment is done by hand after inflation, so root stays the value handed to bind. When
    // attachToParent is false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown with
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree whose root must be a LinearLayout, because the root is
   * cast when the instance is built. Each call does a fresh set of lookups and returns a new
   * instance, even for a tree that was bound before.
   */
  @NonNull
  public static FragmentSalesVsAppxIncomeV2Binding bind(@NonNull View rootView) {
    // Only ivDownload, ivPrint, lay_action, parentView and spMonth are required;
    // every other view may be null.
    int id;
    // Labeled block used as a jump target. Any failed required lookup breaks out of it, skipping
    // the return and falling through to the exception code below. Success returns from inside the
    // block.
    missingId: {
      // findChildViewById searches rootView's tree and returns its result as whatever type the
      // assignment expects. A view with this ID but an unrelated class throws ClassCastException
      // here instead of producing null.
      AppCompatAutoCompleteTextView actvComMonth = ViewBindings.findChildViewById(rootView, R.id.actvComMonth);

      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, R.id.btnGo);

      LinearLayout campaignIncentiveContainer = ViewBindings.findChildViewById(rootView, R.id.campaignIncentiveContainer);

      LinearLayout campaignIncentiveContainer1 = ViewBindings.findChildViewById(rootView, R.id.campaignIncentiveContainer1);

      MaterialCardView cardViewBalanceInfo = ViewBindings.findChildViewById(rootView, R.id.cardViewBalanceInfo);

      MaterialCardView cardViewDateInfo = ViewBindings.findChildViewById(rootView, R.id.cardViewDateInfo);

      MaterialCardView cardViewDetailsInfo = ViewBindings.findChildViewById(rootView, R.id.cardViewDetailsInfo);

      MaterialCardView cardViewDetailsInfoSales = ViewBindings.findChildViewById(rootView, R.id.cardViewDetailsInfoSales);

      MaterialCardView cardViewIncome = ViewBindings.findChildViewById(rootView, R.id.cardViewIncome);

      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, R.id.container2);

      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, R.id.container3);

      MaterialCardView cvCommissionDetailsInfo = ViewBindings.findChildViewById(rootView, R.id.cvCommissionDetailsInfo);

      MaterialCardView cvDisclaimer = ViewBindings.findChildViewById(rootView, R.id.cvDisclaimer);

      MaterialCardView cvSalesDetailsInfo = ViewBindings.findChildViewById(rootView, R.id.cvSalesDetailsInfo);

      MaterialCardView cvTotalCommissionInfo = ViewBindings.findChildViewById(rootView, R.id.cvTotalCommissionInfo);

      MaterialCardView cvTotalSalesInfo = ViewBindings.findChildViewById(rootView, R.id.cvTotalSalesInfo);

      LinearLayout dailyCommissionContainer = ViewBindings.findChildViewById(rootView, R.id.dailyCommissionContainer);

      LinearLayout dailyCommissionContainer1 = ViewBindings.findChildViewById(rootView, R.id.dailyCommissionContainer1);

      ConstraintLayout dateLay = ViewBindings.findChildViewById(rootView, R.id.dateLay);

      // Assigning the result to MyEditText means the view found must be a MyEditText. A plain
      // EditText under this ID would fail the implicit cast and stop binding with
      // ClassCastException.
      MyEditText etDateRange = ViewBindings.findChildViewById(rootView, R.id.etDateRange);

      LinearLayout evOTFContainer = ViewBindings.findChildViewById(rootView, R.id.evOTFContainer);

      // Group is found by ID like any other view, even though it draws nothing. It is optional, so
      // a layout without it still binds.
      Group group = ViewBindings.findChildViewById(rootView, R.id.group);

      LinearLayout irisOTFContainer = ViewBindings.findChildViewById(rootView, R.id.irisOTFContainer);

      LinearLayout irisOTFContainer1 = ViewBindings.findChildViewById(rootView, R.id.irisOTFContainer1);

      // id is set to the required ID just before its lookup, so that on a break it names exactly
      // the view that was missing. Optional lookups pass their IDs inline and never touch id.
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      // First of five required checks, run in the order ivDownload, ivPrint, lay_action,
      // parentView, spMonth. The first absent view ends the search, so later required views go
      // unchecked and only one ID is reported. For example, if ivDownload is present but ivPrint
      // is absent, id holds R.id.ivPrint when the break runs.
      if (ivDownload == null) {
        break missingId;
      }

      // This lookup runs only because ivDownload was found. Had the break above run, this and
      // every later lookup would have been skipped.
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, R.id.ivEmail);

      // id now changes from R.id.ivDownload to R.id.ivPrint. Any failure from here names ivPrint,
      // because the earlier value has been overwritten.
      id = R.id.ivPrint;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      // The constant here is R.id.lay_action, and that value is what reaches getResourceName if
      // the view is absent.
      id = R.id.lay_action;
      ConstraintLayout layAction = ViewBindings.findChildViewById(rootView, id);
      if (layAction == null) {
        break missingId;
      }

      LinearLayout layComDisburse = ViewBindings.findChildViewById(rootView, R.id.layComDisburse);

      LinearLayout layDiscount = ViewBindings.findChildViewById(rootView, R.id.layDiscount);

      // Fourth required check. At this point ivDownload, ivPrint and lay_action have all been
      // found, so a break here reports parentView alone.
      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      LinearLayout simUpFrontContainer = ViewBindings.findChildViewById(rootView, R.id.simUpFrontContainer);

      LinearLayout simUpFrontContainer1 = ViewBindings.findChildViewById(rootView, R.id.simUpFrontContainer1);

      // Last required check. Once spMonth is found, every remaining lookup is optional and the
      // block always reaches the return.
      id = R.id.spMonth;
      AppCompatSpinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      // spYear is optional even though spMonth is required, so a layout without it still binds and
      // leaves spYear null.
      AppCompatSpinner spYear = ViewBindings.findChildViewById(rootView, R.id.spYear);

      TextInputLayout tilComMoth = ViewBindings.findChildViewById(rootView, R.id.tilComMoth);

      TextInputLayout tilDateRange = ViewBindings.findChildViewById(rootView, R.id.tilDateRange);

      TextView tvAIT = ViewBindings.findChildViewById(rootView, R.id.tvAIT);

      // From here the text view lookups differ only in ID and declared type. None of them changes
      // id or can abort binding, other than through a class mismatch.
      AppCompatTextView tvActivationCommission = ViewBindings.findChildViewById(rootView, R.id.tvActivationCommission);

      AppCompatTextView tvActivationCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvActivationCommissionLabel);

      AppCompatTextView tvAmarOffer = ViewBindings.findChildViewById(rootView, R.id.tvAmarOffer);

      AppCompatTextView tvAmarOfferLabel = ViewBindings.findChildViewById(rootView, R.id.tvAmarOfferLabel);

      AppCompatTextView tvCampaignCommission = ViewBindings.findChildViewById(rootView, R.id.tvCampaignCommission);

      AppCompatTextView tvCampaignCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvCampaignCommissionLabel);

      TextView tvCampaignIncentiveColon = ViewBindings.findChildViewById(rootView, R.id.tvCampaignIncentiveColon);

      TextView tvCampaignIncentiveColon1 = ViewBindings.findChildViewById(rootView, R.id.tvCampaignIncentiveColon1);

      TextView tvCampaignIncentiveLabel = ViewBindings.findChildViewById(rootView, R.id.tvCampaignIncentiveLabel);

      TextView tvCampaignIncentiveLabel1 = ViewBindings.findChildViewById(rootView, R.id.tvCampaignIncentiveLabel1);

      TextView tvColon = ViewBindings.findChildViewById(rootView, R.id.tvColon);

      TextView tvComDis = ViewBindings.findChildViewById(rootView, R.id.tvComDis);

      TextView tvComDisburse = ViewBindings.findChildViewById(rootView, R.id.tvComDisburse);

      AppCompatTextView tvCommissionDis = ViewBindings.findChildViewById(rootView, R.id.tvCommissionDis);

      TextView tvCommissionIrisOTFAmount = ViewBindings.findChildViewById(rootView, R.id.tvCommissionIrisOTFAmount);

      AppCompatTextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvCommissionLabel);

      AppCompatTextView tvCompliance = ViewBindings.findChildViewById(rootView, R.id.tvCompliance);

      AppCompatTextView tvComplianceLabel = ViewBindings.findChildViewById(rootView, R.id.tvComplianceLabel);

      TextView tvDailyCommissionAmount = ViewBindings.findChildViewById(rootView, R.id.tvDailyCommissionAmount);

      TextView tvDailyCommissionColon = ViewBindings.findChildViewById(rootView, R.id.tvDailyCommissionColon);

      TextView tvDailyCommissionColon1 = ViewBindings.findChildViewById(rootView, R.id.tvDailyCommissionColon1);

      TextView tvDailyCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvDailyCommissionLabel);

      TextView tvDailyCommissionLabel1 = ViewBindings.findChildViewById(rootView, R.id.tvDailyCommissionLabel1);

      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, R.id.tvDateLabel);

      AppCompatTextView tvDisclaimerNotice = ViewBindings.findChildViewById(rootView, R.id.tvDisclaimerNotice);

      TextView tvEvOTFColon = ViewBindings.findChildViewById(rootView, R.id.tvEvOTFColon);

      TextView tvEvOTFLabel = ViewBindings.findChildViewById(rootView, R.id.tvEvOTFLabel);

      AppCompatTextView tvFRCommission = ViewBindings.findChildViewById(rootView, R.id.tvFRCommission);

      AppCompatTextView tvFRCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvFRCommissionLabel);

      TextView tvIrisOTFColon = ViewBindings.findChildViewById(rootView, R.id.tvIrisOTFColon);

      TextView tvIrisOTFColon1 = ViewBindings.findChildViewById(rootView, R.id.tvIrisOTFColon1);

      TextView tvIrisOTFLabel = ViewBindings.findChildViewById(rootView, R.id.tvIrisOTFLabel);

      TextView tvIrisOTFLabel1 = ViewBindings.findChildViewById(rootView, R.id.tvIrisOTFLabel1);

      AppCompatTextView tvItopUP = ViewBindings.findChildViewById(rootView, R.id.tvItopUP);

      AppCompatTextView tvItopUpCommission = ViewBindings.findChildViewById(rootView, R.id.tvItopUpCommission);

      AppCompatTextView tvItopUpCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvItopUpCommissionLabel);

      TextView tvItopUpSales = ViewBindings.findChildViewById(rootView, R.id.tvItopUpSales);

      AppCompatTextView tvItopupLabel = ViewBindings.findChildViewById(rootView, R.id.tvItopupLabel);

      AppCompatTextView tvItopupUpCompliance = ViewBindings.findChildViewById(rootView, R.id.tvItopupUpCompliance);

      AppCompatTextView tvItopupUpComplianceLabel = ViewBindings.findChildViewById(rootView, R.id.tvItopupUpComplianceLabel);

      AppCompatTextView tvItopupUpfront = ViewBindings.findChildViewById(rootView, R.id.tvItopupUpfront);

      AppCompatTextView tvItopupUpfrontLabel = ViewBindings.findChildViewById(rootView, R.id.tvItopupUpfrontLabel);

      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, R.id.tvLastUpdated);

      TextView tvLastUpdatedOn = ViewBindings.findChildViewById(rootView, R.id.tvLastUpdatedOn);

      TextView tvOTFCampaignIncentiveAmount = ViewBindings.findChildViewById(rootView, R.id.tvOTFCampaignIncentiveAmount);

      TextView tvOtherCharges = ViewBindings.findChildViewById(rootView, R.id.tvOtherCharges);

      AppCompatTextView tvRegularCommission = ViewBindings.findChildViewById(rootView, R.id.tvRegularCommission);

      AppCompatTextView tvRegularCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvRegularCommissionLabel);

      TextView tvSalesDate = ViewBindings.findChildViewById(rootView, R.id.tvSalesDate);

      AppCompatTextView tvSalesLabel = ViewBindings.findChildViewById(rootView, R.id.tvSalesLabel);

      TextView tvScrachCardSales = ViewBindings.findChildViewById(rootView, R.id.tvScrachCardSales);

      AppCompatTextView tvSimCommission = ViewBindings.findChildViewById(rootView, R.id.tvSimCommission);

      AppCompatTextView tvSimCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvSimCommissionLabel);

      AppCompatTextView tvSimSales = ViewBindings.findChildViewById(rootView, R.id.tvSimSales);

      TextView tvSimSalesAmount = ViewBindings.findChildViewById(rootView, R.id.tvSimSalesAmount);

      TextView tvSimSalesCount = ViewBindings.findChildViewById(rootView, R.id.tvSimSalesCount);

      AppCompatTextView tvSimSalesLabel = ViewBindings.findChildViewById(rootView, R.id.tvSimSalesLabel);

      TextView tvSimUpFrontColon = ViewBindings.findChildViewById(rootView, R.id.tvSimUpFrontColon);

      TextView tvSimUpFrontColon1 = ViewBindings.findChildViewById(rootView, R.id.tvSimUpFrontColon1);

      TextView tvSimUpFrontLabel = ViewBindings.findChildViewById(rootView, R.id.tvSimUpFrontLabel);

      TextView tvSimUpFrontLabel1 = ViewBindings.findChildViewById(rootView, R.id.tvSimUpFrontLabel1);

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      TextView tvTopOfIncome = ViewBindings.findChildViewById(rootView, R.id.tvTopOfIncome);

      TextView tvTopOfSales = ViewBindings.findChildViewById(rootView, R.id.tvTopOfSales);

      TextView tvTotalBalanceIncome = ViewBindings.findChildViewById(rootView, R.id.tvTotalBalanceIncome);

      TextView tvTotalBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.tvTotalBalanceLabel);

      TextView tvTotalBalanceSales = ViewBindings.findChildViewById(rootView, R.id.tvTotalBalanceSales);

      AppCompatTextView tvTotalCommission = ViewBindings.findChildViewById(rootView, R.id.tvTotalCommission);

      AppCompatTextView tvTotalCommissionLabel = ViewBindings.findChildViewById(rootView, R.id.tvTotalCommissionLabel);

      TextView tvTotalIncomeBalanceLabel = ViewBindings.findChildViewById(rootView, R.id.tvTotalIncomeBalanceLabel);

      AppCompatTextView tvTotalSales = ViewBindings.findChildViewById(rootView, R.id.tvTotalSales);

      AppCompatTextView tvTotalSalesLabel = ViewBindings.findChildViewById(rootView, R.id.tvTotalSalesLabel);

      AppCompatTextView tvUpFront = ViewBindings.findChildViewById(rootView, R.id.tvUpFront);

      // Last lookup. After it, every local is either a found view or null, and all of them go to
      // the constructor.
      AppCompatTextView tvUpfrontLabel = ViewBindings.findChildViewById(rootView, R.id.tvUpfrontLabel);

      // rootView is cast to LinearLayout only here, after every lookup, so a root of another class
      // fails even when all required views exist. The arguments must stay in the same order as the
      // constructor's parameters.
      return new FragmentSalesVsAppxIncomeV2Binding((LinearLayout) rootView, actvComMonth, btnGo,
          campaignIncentiveContainer, campaignIncentiveContainer1, cardViewBalanceInfo,
          cardViewDateInfo, cardViewDetailsInfo, cardViewDetailsInfoSales, cardViewIncome,
          container2, container3, cvCommissionDetailsInfo, cvDisclaimer, cvSalesDetailsInfo,
          cvTotalCommissionInfo, cvTotalSalesInfo, dailyCommissionContainer,
          dailyCommissionContainer1, dateLay, etDateRange, evOTFContainer, group,
          irisOTFContainer, irisOTFContainer1, ivDownload, ivEmail, ivPrint, layAction,
          layComDisburse, layDiscount, parentView, simUpFrontContainer, simUpFrontContainer1,
          spMonth, spYear, tilComMoth, tilDateRange, tvAIT, tvActivationCommission,
          tvActivationCommissionLabel, tvAmarOffer, tvAmarOfferLabel, tvCampaignCommission,
          tvCampaignCommissionLabel, tvCampaignIncentiveColon, tvCampaignIncentiveColon1,
          tvCampaignIncentiveLabel, tvCampaignIncentiveLabel1, tvColon, tvComDis, tvComDisburse,
          tvCommissionDis, tvCommissionIrisOTFAmount, tvCommissionLabel, tvCompliance,
          tvComplianceLabel, tvDailyCommissionAmount, tvDailyCommissionColon,
          tvDailyCommissionColon1, tvDailyCommissionLabel, tvDailyCommissionLabel1, tvDateLabel,
          tvDisclaimerNotice, tvEvOTFColon, tvEvOTFLabel, tvFRCommission, tvFRCommissionLabel,
          tvIrisOTFColon, tvIrisOTFColon1, tvIrisOTFLabel, tvIrisOTFLabel1, tvItopUP,
          tvItopUpCommission, tvItopUpCommissionLabel, tvItopUpSales, tvItopupLabel,
          tvItopupUpCompliance, tvItopupUpComplianceLabel, tvItopupUpfront, tvItopupUpfrontLabel,
          tvLastUpdated, tvLastUpdatedOn, tvOTFCampaignIncentiveAmount, tvOtherCharges,
          tvRegularCommission, tvRegularCommissionLabel, tvSalesDate, tvSalesLabel,
          tvScrachCardSales, tvSimCommission, tvSimCommissionLabel, tvSimSales, tvSimSalesAmount,
          tvSimSalesCount, tvSimSalesLabel, tvSimUpFrontColon, tvSimUpFrontColon1,
          tvSimUpFrontLabel, tvSimUpFrontLabel1, tvTitle, tvTopOfIncome, tvTopOfSales,
          tvTotalBalanceIncome, tvTotalBalanceLabel, tvTotalBalanceSales, tvTotalCommission,
          tvTotalCommissionLabel, tvTotalIncomeBalanceLabel, tvTotalSales, tvTotalSalesLabel,
          tvUpFront, tvUpfrontLabel);
    }
    // Reached only through a break, when id holds the ID of the missing required view.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/ivPrint, so the message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means no caller ever receives an instance whose @NonNull
    // fields are null. The message is the fixed prefix joined to the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
