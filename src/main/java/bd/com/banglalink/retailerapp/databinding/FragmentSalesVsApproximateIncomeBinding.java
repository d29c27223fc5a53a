/*
 * Binds the fragment_sales_vs_approximate_income layout to typed fields, so callers reach its
 * views without repeating id lookups. Each inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up every required child by id, in the same order as the
 * fields are declared, and constructs the binding only when all of them are found; otherwise it
 * throws and names the first id it could not find. getRoot hands back the top ScrollView, which
 * the caller shows or attaches. Every field is final and set once in the private constructor, so
 * the references never change after bind returns.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Implements ViewBinding, whose one required method is getRoot, so code written against that
 * interface can take any binding and reach the top view without knowing this layout's fields.
 */
public final class FragmentSalesVsApproximateIncomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to ScrollView, so the layout's outermost element must be a ScrollView or a
   * subclass of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnGo;

  /**
   * The containers and TextViews below follow a repeated pattern: one ConstraintLayout per name
   * stem plus Label, Colon and Amount TextViews with the same stem, so adding a row to the layout
   * means adding four fields, four constructor parameters and four lookups together.
   */
  @NonNull
  public final ConstraintLayout campaignIncentiveContainer;

  @NonNull
  public final MaterialCardView cardViewDateInfo;

  @NonNull
  public final MaterialCardView cardViewDetailsInfo;

  @NonNull
  public final MaterialCardView cardViewTotalInfo;

  @NonNull
  public final ConstraintLayout dailyCommissionContainer;

  @NonNull
  public final ConstraintLayout discountContainer;

  /**
   * Typed as the project's MyEditText; because bind assigns the found view to a local of this
   * type, the element with id etDateRange in the layout must be a MyEditText or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final MyEditText etDateRange;

  @NonNull
  public final ConstraintLayout evOTFContainer;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so setting visibility here affects several views at once; which views it references is set in
   * the layout, not in this class.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ConstraintLayout irisOTFContainer;

  @NonNull
  public final ConstraintLayout itopUpFrontContainer;

  @NonNull
  public final ConstraintLayout othersContainer;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, which is the ScrollView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ConstraintLayout realTimeCommissionContainer;

  @NonNull
  public final ConstraintLayout scUpFrontContainer;

  @NonNull
  public final ConstraintLayout simUpFrontContainer;

  @NonNull
  public final TextInputLayout tilDateRange;

  @NonNull
  public final TextView tvCampaignIncentiveAmount;

  @NonNull
  public final TextView tvCampaignIncentiveColon;

  @NonNull
  public final TextView tvCampaignIncentiveLabel;

  /**
   * Unlike the other Colon fields, this one carries no row stem; it is bound by the id tvColon
   * exactly as named.
   */
  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvDailyCommissionAmount;

  @NonNull
  public final TextView tvDailyCommissionColon;

  @NonNull
  public final TextView tvDailyCommissionLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountColon;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvEvOTFAmount;

  @NonNull
  public final TextView tvEvOTFColon;

  @NonNull
  public final TextView tvEvOTFLabel;

  @NonNull
  public final TextView tvIrisOTFAmount;

  @NonNull
  public final TextView tvIrisOTFColon;

  @NonNull
  public final TextView tvIrisOTFLabel;

  @NonNull
  public final TextView tvItopUpFrontAmount;

  @NonNull
  public final TextView tvItopUpFrontColon;

  @NonNull
  public final TextView tvItopUpFrontLabel;

  @NonNull
  public final TextView tvOthersAmount;

  @NonNull
  public final TextView tvOthersColon;

  @NonNull
  public final TextView tvOthersLabel;

  /**
   * The id spells RealTime with a capital T while the Amount and Label ids below spell Realtime;
   * each field name matches its id exactly, so renaming one requires renaming the layout id as
   * well.
   */
  @NonNull
  public final TextView tvRealTimeCommissionColon;

  @NonNull
  public final TextView tvRealtimeCommissionAmount;

  @NonNull
  public final TextView tvRealtimeCommissionLabel;

  @NonNull
  public final TextView tvSCUpFrontAmount;

  @NonNull
  public final TextView tvSCUpFrontColon;

  @NonNull
  public final TextView tvSCUpFrontLabel;

  @NonNull
  public final TextView tvSimUpFrontAmount;

  @NonNull
  public final TextView tvSimUpFrontColon;

  @NonNull
  public final TextView tvSimUpFrontLabel;

  /**
   * The total's value view is named tvTotal rather than following the Amount suffix used by the
   * rows above.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalColon;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Called only from bind, after every argument has been checked for null, so no field of a
   * constructed binding is ever null; parameters appear in the same order as the field
   * declarations and the argument list in bind, and a new view must be added at the same position
   * in all three.
   */
  private FragmentSalesVsApproximateIncomeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnGo, @NonNull ConstraintLayout campaignIncentiveContainer,
      @NonNull MaterialCardView cardViewDateInfo, @NonNull MaterialCardView cardViewDetailsInfo,
      @NonNull MaterialCardView cardViewTotalInfo, @NonNull ConstraintLayout dailyCommissionContainer,
      @NonNull ConstraintLayout discountContainer, @NonNull MyEditText etDateRange,
      @NonNull ConstraintLayout evOTFContainer, @NonNull Group group,
      @NonNull ConstraintLayout irisOTFContainer, @NonNull ConstraintLayout itopUpFrontContainer,
      @NonNull ConstraintLayout othersContainer, @NonNull ConstraintLayout parentView,
      @NonNull ConstraintLayout realTimeCommissionContainer,
      @NonNull ConstraintLayout scUpFrontContainer, @NonNull ConstraintLayout simUpFrontContainer,
      @NonNull TextInputLayout tilDateRange, @NonNull TextView tvCampaignIncentiveAmount,
      @NonNull TextView tvCampaignIncentiveColon, @NonNull TextView tvCampaignIncentiveLabel,
      @NonNull TextView tvColon, @NonNull TextView tvDailyCommissionAmount,
      @NonNull TextView tvDailyCommissionColon, @NonNull TextView tvDailyCommissionLabel,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountColon, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvEvOTFAmount, @NonNull TextView tvEvOTFColon, @NonNull TextView tvEvOTFLabel,
      @NonNull TextView tvIrisOTFAmount, @NonNull TextView tvIrisOTFColon,
      @NonNull TextView tvIrisOTFLabel, @NonNull TextView tvItopUpFrontAmount,
      @NonNull TextView tvItopUpFrontColon, @NonNull TextView tvItopUpFrontLabel,
      @NonNull TextView tvOthersAmount, @NonNull TextView tvOthersColon,
      @NonNull TextView tvOthersLabel, @NonNull TextView tvRealTimeCommissionColon,
      @NonNull TextView tvRealtimeCommissionAmount, @NonNull TextView tvRealtimeCommissionLabel,
      @NonNull TextView tvSCUpFrontAmount, @NonNull TextView tvSCUpFrontColon,
      @NonNull TextView tvSCUpFrontLabel, @NonNull TextView tvSimUpFrontAmount,
      @NonNull TextView tvSimUpFrontColon, @NonNull TextView tvSimUpFrontLabel,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalColon, @NonNull TextView tvTotalLabel) {
    // Each assignment copies one parameter into the field of the same name; no view is touched or
    // altered here.
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.campaignIncentiveContainer = campaignIncentiveContainer;
    this.cardViewDateInfo = cardViewDateInfo;
    this.cardViewDetailsInfo = cardViewDetailsInfo;
    this.cardViewTotalInfo = cardViewTotalInfo;
    this.dailyCommissionContainer = dailyCommissionContainer;
    this.discountContainer = discountContainer;
    this.etDateRange = etDateRange;
    this.evOTFContainer = evOTFContainer;
    this.group = group;
    this.irisOTFContainer = irisOTFContainer;
    this.itopUpFrontContainer = itopUpFrontContainer;
    this.othersContainer = othersContainer;
    this.parentView = parentView;
    this.realTimeCommissionContainer = realTimeCommissionContainer;
    this.scUpFrontContainer = scUpFrontContainer;
    this.simUpFrontContainer = simUpFrontContainer;
    this.tilDateRange = tilDateRange;
    this.tvCampaignIncentiveAmount = tvCampaignIncentiveAmount;
    this.tvCampaignIncentiveColon = tvCampaignIncentiveColon;
    this.tvCampaignIncentiveLabel = tvCampaignIncentiveLabel;
    this.tvColon = tvColon;
    this.tvDailyCommissionAmount = tvDailyCommissionAmount;
    this.tvDailyCommissionColon = tvDailyCommissionColon;
    this.tvDailyCommissionLabel = tvDailyCommissionLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountColon = tvDiscountColon;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvEvOTFAmount = tvEvOTFAmount;
    this.tvEvOTFColon = tvEvOTFColon;
    this.tvEvOTFLabel = tvEvOTFLabel;
    this.tvIrisOTFAmount = tvIrisOTFAmount;
    this.tvIrisOTFColon = tvIrisOTFColon;
    this.tvIrisOTFLabel = tvIrisOTFLabel;
    this.tvItopUpFrontAmount = tvItopUpFrontAmount;
    this.tvItopUpFrontColon = tvItopUpFrontColon;
    this.tvItopUpFrontLabel = tvItopUpFrontLabel;
    this.tvOthersAmount = tvOthersAmount;
    this.tvOthersColon = tvOthersColon;
    this.tvOthersLabel = tvOthersLabel;
    this.tvRealTimeCommissionColon = tvRealTimeCommissionColon;
    this.tvRealtimeCommissionAmount = tvRealtimeCommissionAmount;
    this.tvRealtimeCommissionLabel = tvRealtimeCommissionLabel;
    this.tvSCUpFrontAmount = tvSCUpFrontAmount;
    this.tvSCUpFrontColon = tvSCUpFrontColon;
    this.tvSCUpFrontLabel = tvSCUpFrontLabel;
    this.tvSimUpFrontAmount = tvSimUpFrontAmount;
    this.tvSimUpFrontColon = tvSimUpFrontColon;
    this.tvSimUpFrontLabel = tvSimUpFrontLabel;
    this.tvTotal = tvTotal;
    this.tvTotalColon = tvTotalColon;
    this.tvTotalLabel = tvTotalLabel;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScrollView, so callers get the
   * concrete type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach; with a null parent the
   * inflater cannot build layout params from the root element's layout attributes, so the caller
   * must supply them if they matter.
   */
  @NonNull
  public static FragmentSalesVsApproximateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it is used to resolve the root's layout params; attaching is a separate
   * choice controlled by attachToParent.
   */
  @NonNull
  public static FragmentSalesVsApproximateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the new root when it attaches; keeping it false ensures root is the layout's own top
    // view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_sales_vs_approximate_income, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the new tree has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Validates an already inflated tree, which can come from inflate or from a view the caller
   * inflated itself; it succeeds only if every field's id is present as a descendant of rootView
   * with a matching type, and otherwise throws before any binding object exists.
   */
  @NonNull
  public static FragmentSalesVsApproximateIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block replaces a chain of nested ifs: each lookup stores its id before
    // searching, so when a break exits the block, id still holds the id that was not found. For
    // example, if btnGo and campaignIncentiveContainer are found but cardViewDateInfo is not, the
    // break leaves id equal to R.id.cardViewDateInfo and the exception names it.
    missingId: {
      // Lookups run in field order and stop at the first failure, so when several views are
      // missing, only the earliest in this order is reported.
      id = R.id.btnGo;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the result is cast to the declared type at this assignment.
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.campaignIncentiveContainer;
      ConstraintLayout campaignIncentiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignIncentiveContainer == null) {
        break missingId;
      }

      id = R.id.cardViewDateInfo;
      MaterialCardView cardViewDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDateInfo == null) {
        break missingId;
      }

      id = R.id.cardViewDetailsInfo;
      MaterialCardView cardViewDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDetailsInfo == null) {
        break missingId;
      }

      id = R.id.cardViewTotalInfo;
      MaterialCardView cardViewTotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTotalInfo == null) {
        break missingId;
      }

      id = R.id.dailyCommissionContainer;
      ConstraintLayout dailyCommissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyCommissionContainer == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      ConstraintLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.etDateRange;
      MyEditText etDateRange = ViewBindings.findChildViewById(rootView, id);
      if (etDateRange == null) {
        break missingId;
      }

      id = R.id.evOTFContainer;
      ConstraintLayout evOTFContainer = ViewBindings.findChildViewById(rootView, id);
      if (evOTFContainer == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group is itself a View in the hierarchy, so it is found by id the same way as the
      // visible views.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.irisOTFContainer;
      ConstraintLayout irisOTFContainer = ViewBindings.findChildViewById(rootView, id);
      if (irisOTFContainer == null) {
        break missingId;
      }

      id = R.id.itopUpFrontContainer;
      ConstraintLayout itopUpFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (itopUpFrontContainer == null) {
        break missingId;
      }

      id = R.id.othersContainer;
      ConstraintLayout othersContainer = ViewBindings.findChildViewById(rootView, id);
      if (othersContainer == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.realTimeCommissionContainer;
      ConstraintLayout realTimeCommissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (realTimeCommissionContainer == null) {
        break missingId;
      }

      id = R.id.scUpFrontContainer;
      ConstraintLayout scUpFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (scUpFrontContainer == null) {
        break missingId;
      }

      id = R.id.simUpFrontContainer;
      ConstraintLayout simUpFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (simUpFrontContainer == null) {
        break missingId;
      }

      // The TextInputLayout and the MyEditText found above are bound as separate fields, so
      // callers can set error or hint state on the layout and read text from the field.
      id = R.id.tilDateRange;
      TextInputLayout tilDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tilDateRange == null) {
        break missingId;
      }

      id = R.id.tvCampaignIncentiveAmount;
      TextView tvCampaignIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.tvCampaignIncentiveColon;
      TextView tvCampaignIncentiveColon = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIncentiveColon == null) {
        break missingId;
      }

      id = R.id.tvCampaignIncentiveLabel;
      TextView tvCampaignIncentiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignIncentiveLabel == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvDailyCommissionAmount;
      TextView tvDailyCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tvDailyCommissionColon;
      TextView tvDailyCommissionColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCommissionColon == null) {
        break missingId;
      }

      id = R.id.tvDailyCommissionLabel;
      TextView tvDailyCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountColon;
      TextView tvDiscountColon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountColon == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvEvOTFAmount;
      TextView tvEvOTFAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEvOTFAmount == null) {
        break missingId;
      }

      id = R.id.tvEvOTFColon;
      TextView tvEvOTFColon = ViewBindings.findChildViewById(rootView, id);
      if (tvEvOTFColon == null) {
        break missingId;
      }

      id = R.id.tvEvOTFLabel;
      TextView tvEvOTFLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvOTFLabel == null) {
        break missingId;
      }

      id = R.id.tvIrisOTFAmount;
      TextView tvIrisOTFAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIrisOTFAmount == null) {
        break missingId;
      }

      id = R.id.tvIrisOTFColon;
      TextView tvIrisOTFColon = ViewBindings.findChildViewById(rootView, id);
      if (tvIrisOTFColon == null) {
        break missingId;
      }

      id = R.id.tvIrisOTFLabel;
      TextView tvIrisOTFLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIrisOTFLabel == null) {
        break missingId;
      }

      id = R.id.tvItopUpFrontAmount;
      TextView tvItopUpFrontAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpFrontAmount == null) {
        break missingId;
      }

      id = R.id.tvItopUpFrontColon;
      TextView tvItopUpFrontColon = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpFrontColon == null) {
        break missingId;
      }

      id = R.id.tvItopUpFrontLabel;
      TextView tvItopUpFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItopUpFrontLabel == null) {
        break missingId;
      }

      id = R.id.tvOthersAmount;
      TextView tvOthersAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersAmount == null) {
        break missingId;
      }

      id = R.id.tvOthersColon;
      TextView tvOthersColon = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersColon == null) {
        break missingId;
      }

      id = R.id.tvOthersLabel;
      TextView tvOthersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersLabel == null) {
        break missingId;
      }

      // Searches for the capital-T id; the lookup for the lowercase-t Amount view follows, and
      // both must exist under their exact spellings.
      id = R.id.tvRealTimeCommissionColon;
      TextView tvRealTimeCommissionColon = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeCommissionColon == null) {
        break missingId;
      }

      id = R.id.tvRealtimeCommissionAmount;
      TextView tvRealtimeCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tvRealtimeCommissionLabel;
      TextView tvRealtimeCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvSCUpFrontAmount;
      TextView tvSCUpFrontAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSCUpFrontAmount == null) {
        break missingId;
      }

      id = R.id.tvSCUpFrontColon;
      TextView tvSCUpFrontColon = ViewBindings.findChildViewById(rootView, id);
      if (tvSCUpFrontColon == null) {
        break missingId;
      }

      id = R.id.tvSCUpFrontLabel;
      TextView tvSCUpFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSCUpFrontLabel == null) {
        break missingId;
      }

      id = R.id.tvSimUpFrontAmount;
      TextView tvSimUpFrontAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSimUpFrontAmount == null) {
        break missingId;
      }

      id = R.id.tvSimUpFrontColon;
      TextView tvSimUpFrontColon = ViewBindings.findChildViewById(rootView, id);
      if (tvSimUpFrontColon == null) {
        break missingId;
      }

      id = R.id.tvSimUpFrontLabel;
      TextView tvSimUpFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSimUpFrontLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalColon;
      TextView tvTotalColon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalColon == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view was found and none of the locals
      // is null.
      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all children have been found, so a root of any other
      // type fails with a ClassCastException here instead of the missing-view exception below.
      return new FragmentSalesVsApproximateIncomeBinding((ScrollView) rootView, btnGo,
          campaignIncentiveContainer, cardViewDateInfo, cardViewDetailsInfo, cardViewTotalInfo,
          dailyCommissionContainer, discountContainer, etDateRange, evOTFContainer, group,
          irisOTFContainer, itopUpFrontContainer, othersContainer, parentView,
          realTimeCommissionContainer, scUpFrontContainer, simUpFrontContainer, tilDateRange,
          tvCampaignIncentiveAmount, tvCampaignIncentiveColon, tvCampaignIncentiveLabel, tvColon,
          tvDailyCommissionAmount, tvDailyCommissionColon, tvDailyCommissionLabel, tvDate,
          tvDateLabel, tvDiscountAmount, tvDiscountColon, tvDiscountLabel, tvEvOTFAmount,
          tvEvOTFColon, tvEvOTFLabel, tvIrisOTFAmount, tvIrisOTFColon, tvIrisOTFLabel,
          tvItopUpFrontAmount, tvItopUpFrontColon, tvItopUpFrontLabel, tvOthersAmount,
          tvOthersColon, tvOthersLabel, tvRealTimeCommissionColon, tvRealtimeCommissionAmount,
          tvRealtimeCommissionLabel, tvSCUpFrontAmount, tvSCUpFrontColon, tvSCUpFrontLabel,
          tvSimUpFrontAmount, tvSimUpFrontColon, tvSimUpFrontLabel, tvTotal, tvTotalColon,
          tvTotalLabel);
    }
    // Reached only through a break, with id set to the missing view's id; getResourceName turns it
    // into the full package:type/entry form, such as bd.com.banglalink.retailerapp:id/tvTotal, so
    // the message can be read without looking up the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resource name, matching the
    // null that the failed lookup returned; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
