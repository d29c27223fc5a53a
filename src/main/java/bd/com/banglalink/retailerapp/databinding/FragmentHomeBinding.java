/*
 * Holds typed references to the views of the fragment_home layout, so callers use fields instead
 * of repeated findViewById lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or calls bind directly on a view tree already inflated from
 * that layout. bind looks up each child by its R.id and throws at the first required view it
 * cannot find. Otherwise it passes every reference to the private constructor, which only stores
 * them. Views marked @Nullable may be absent and then hold null, and the quiz-or-spin includes are
 * wrapped in their own LayoutDailyQuizBinding rather than kept as raw views.
 */
package bd.com.banglalink.retailerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import bd.com.banglalink.retailerapp.R;
import bd.com.banglalink.retailerapp.utils.CustomSwipeToRefresh;
import bd.com.banglalink.retailerapp.utils.MovableFloatingActionButton;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private. Every field is final, so the references
 * never change after bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's root must be that type, or bind fails with a ClassCastException before any
   * binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvMenuSearch;

  @NonNull
  public final CardView bannerContainer;

  @NonNull
  public final TabLayout bannerIndicatorTab;

  /**
   * bannerPager is the older ViewPager, while pagerQuickAccess and viewPagerStock are ViewPager2.
   * An adapter written for one of these pager types does not fit the other, since ViewPager takes
   * a PagerAdapter and ViewPager2 takes a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager bannerPager;

  @Nullable
  public final CardView cardLayoutGamificationFour;

  @Nullable
  public final CardView cardLayoutGamificationOne;

  @Nullable
  public final CardView cardLayoutGamificationThree;

  @Nullable
  public final CardView cardLayoutGamificationTwo;

  @NonNull
  public final CardView cvDeno;

  @NonNull
  public final CardView cvImageSlider;

  @NonNull
  public final CardView cvMyiTopUp;

  @NonNull
  public final CardView cvQuickAccess;

  @NonNull
  public final CardView cvStockSection;

  @NonNull
  public final CardView cvTargetVsAchievement;

  @NonNull
  public final CardView cvTickerAria;

  @NonNull
  public final MovableFloatingActionButton fabChatbot;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchClose;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ImageView imvNext;

  @NonNull
  public final CircleImageView imvProfile;

  @NonNull
  public final AppCompatImageView imvStockRefresh;

  @NonNull
  public final HorizontalInfiniteCycleViewPager infiniteViewPager;

  @NonNull
  public final ImageView ivQaEdit;

  @NonNull
  public final ImageView ivQaEditDone;

  @NonNull
  public final ImageView ivQaSetting;

  @NonNull
  public final ConstraintLayout layImgSlide;

  @NonNull
  public final ConstraintLayout layTopView;

  /**
   * Holds a nested binding, not a view. bind wraps the found include root with
   * LayoutDailyQuizBinding.bind, and it stores null when the id is missing, so reach the include's
   * children only after a null check.
   */
  @Nullable
  public final LayoutDailyQuizBinding layoutQuizOrSpinFour;

  @Nullable
  public final LayoutDailyQuizBinding layoutQuizOrSpinOne;

  @Nullable
  public final LayoutDailyQuizBinding layoutQuizOrSpinThree;

  @Nullable
  public final LayoutDailyQuizBinding layoutQuizOrSpinTwo;

  @NonNull
  public final ConstraintLayout menuAndHomeSearchLay;

  @NonNull
  public final ViewPager2 pagerQuickAccess;

  /**
   * Optional in the same way as tvTapToViewStock: bind does not stop when this id is absent, so
   * the field is null in that case.
   */
  @Nullable
  public final ProgressBar pbRefreshItopUp;

  @NonNull
  public final ConstraintLayout qaActiveLay;

  @NonNull
  public final ConstraintLayout qaInactiveLay;

  @NonNull
  public final TabLayout quickAccessIndicatorTab;

  @NonNull
  public final RecyclerView rvDeno;

  @NonNull
  public final RecyclerView rvDenoIndicator;

  @NonNull
  public final RecyclerView rvMyiTopUp;

  @NonNull
  public final RecyclerView rvQuickAccess;

  @NonNull
  public final RecyclerView rvQuickAccessInactive;

  @NonNull
  public final RecyclerView rvSalesSection;

  @NonNull
  public final RecyclerView rvStockSection;

  @NonNull
  public final RecyclerView rvTargetVsAchievement;

  @NonNull
  public final RecyclerView rvTargetVsAcvIndicator;

  @NonNull
  public final ConstraintLayout salesSection;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final TextView tvContactPersonName;

  @NonNull
  public final TextView tvDeno;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvMyiTopUp;

  @NonNull
  public final TextView tvNotiCount;

  @NonNull
  public final TextView tvQuickAccess;

  @NonNull
  public final TextView tvQuickAccessInactive;

  @NonNull
  public final TextView tvRetailerName;

  @NonNull
  public final TextView tvSalesSection;

  @NonNull
  public final TextView tvScroll;

  @NonNull
  public final TextView tvStockSection;

  @Nullable
  public final TextView tvTapToViewStock;

  @NonNull
  public final TextView tvTargetVsAchievement;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; only its presence is
   * required.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPagerStock;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvMenuSearch, @NonNull CardView bannerContainer,
      @NonNull TabLayout bannerIndicatorTab, @NonNull ViewPager bannerPager,
      @Nullable CardView cardLayoutGamificationFour, @Nullable CardView cardLayoutGamificationOne,
      @Nullable CardView cardLayoutGamificationThree, @Nullable CardView cardLayoutGamificationTwo,
      @NonNull CardView cvDeno, @NonNull CardView cvImageSlider, @NonNull CardView cvMyiTopUp,
      @NonNull CardView cvQuickAccess, @NonNull CardView cvStockSection,
      @NonNull CardView cvTargetVsAchievement, @NonNull CardView cvTickerAria,
      @NonNull MovableFloatingActionButton fabChatbot, @NonNull AppCompatImageView imgNotification,
      @NonNull ImageView imgSearch, @NonNull ImageView imgSearchClose,
      @NonNull ImageView imgSearchIcon, @NonNull ImageView imvNext,
      @NonNull CircleImageView imvProfile, @NonNull AppCompatImageView imvStockRefresh,
      @NonNull HorizontalInfiniteCycleViewPager infiniteViewPager, @NonNull ImageView ivQaEdit,
      @NonNull ImageView ivQaEditDone, @NonNull ImageView ivQaSetting,
      @NonNull ConstraintLayout layImgSlide, @NonNull ConstraintLayout layTopView,
      @Nullable LayoutDailyQuizBinding layoutQuizOrSpinFour,
      @Nullable LayoutDailyQuizBinding layoutQuizOrSpinOne,
      @Nullable LayoutDailyQuizBinding layoutQuizOrSpinThree,
      @Nullable LayoutDailyQuizBinding layoutQuizOrSpinTwo,
      @NonNull ConstraintLayout menuAndHomeSearchLay, @NonNull ViewPager2 pagerQuickAccess,
      @Nullable ProgressBar pbRefreshItopUp, @NonNull ConstraintLayout qaActiveLay,
      @NonNull ConstraintLayout qaInactiveLay, @NonNull TabLayout quickAccessIndicatorTab,
      @NonNull RecyclerView rvDeno, @NonNull RecyclerView rvDenoIndicator,
      @NonNull RecyclerView rvMyiTopUp, @NonNull RecyclerView rvQuickAccess,
      @NonNull RecyclerView rvQuickAccessInactive, @NonNull RecyclerView rvSalesSection,
      @NonNull RecyclerView rvStockSection, @NonNull RecyclerView rvTargetVsAchievement,
      @NonNull RecyclerView rvTargetVsAcvIndicator, @NonNull ConstraintLayout salesSection,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull TextView tvContactPersonName,
      @NonNull TextView tvDeno, @NonNull TextView tvGreetings, @NonNull TextView tvMyiTopUp,
      @NonNull TextView tvNotiCount, @NonNull TextView tvQuickAccess,
      @NonNull TextView tvQuickAccessInactive, @NonNull TextView tvRetailerName,
      @NonNull TextView tvSalesSection, @NonNull TextView tvScroll,
      @NonNull TextView tvStockSection, @Nullable TextView tvTapToViewStock,
      @NonNull TextView tvTargetVsAchievement, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull ViewPager2 viewPagerStock) {
    this.rootView = rootView;
    this.actvMenuSearch = actvMenuSearch;
    this.bannerContainer = bannerContainer;
    this.bannerIndicatorTab = bannerIndicatorTab;
    this.bannerPager = bannerPager;
    this.cardLayoutGamificationFour = cardLayoutGamificationFour;
    this.cardLayoutGamificationOne = cardLayoutGamificationOne;
    this.cardLayoutGamificationThree = cardLayoutGamificationThree;
    this.cardLayoutGamificationTwo = cardLayoutGamificationTwo;
    this.cvDeno = cvDeno;
    this.cvImageSlider = cvImageSlider;
    this.cvMyiTopUp = cvMyiTopUp;
    this.cvQuickAccess = cvQuickAccess;
    this.cvStockSection = cvStockSection;
    this.cvTargetVsAchievement = cvTargetVsAchievement;
    this.cvTickerAria = cvTickerAria;
    this.fabChatbot = fabChatbot;
    this.imgNotification = imgNotification;
    this.imgSearch = imgSearch;
    this.imgSearchClose = imgSearchClose;
    this.imgSearchIcon = imgSearchIcon;
    this.imvNext = imvNext;
    this.imvProfile = imvProfile;
    this.imvStockRefresh = imvStockRefresh;
    this.infiniteViewPager = infiniteViewPager;
    this.ivQaEdit = ivQaEdit;
    this.ivQaEditDone = ivQaEditDone;
    this.ivQaSetting = ivQaSetting;
    this.layImgSlide = layImgSlide;
    this.layTopView = layTopView;
    this.layoutQuizOrSpinFour = layoutQuizOrSpinFour;
    this.layoutQuizOrSpinOne = layoutQuizOrSpinOne;
    this.layoutQuizOrSpinThree = layoutQuizOrSpinThree;
    this.layoutQuizOrSpinTwo = layoutQuizOrSpinTwo;
    this.menuAndHomeSearchLay = menuAndHomeSearchLay;
    this.pagerQuickAccess = pagerQuickAccess;
    this.pbRefreshItopUp = pbRefreshItopUp;
    this.qaActiveLay = qaActiveLay;
    this.qaInactiveLay = qaInactiveLay;
    this.quickAccessIndicatorTab = quickAccessIndicatorTab;
    this.rvDeno = rvDeno;
    this.rvDenoIndicator = rvDenoIndicator;
    this.rvMyiTopUp = rvMyiTopUp;
    this.rvQuickAccess = rvQuickAccess;
    this.rvQuickAccessInactive = rvQuickAccessInactive;
    this.rvSalesSection = rvSalesSection;
    this.rvStockSection = rvStockSection;
    this.rvTargetVsAchievement = rvTargetVsAchievement;
    this.rvTargetVsAcvIndicator = rvTargetVsAcvIndicator;
    this.salesSection = salesSection;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContactPersonName = tvContactPersonName;
    this.tvDeno = tvDeno;
    this.tvGreetings = tvGreetings;
    this.tvMyiTopUp = tvMyiTopUp;
    this.tvNotiCount = tvNotiCount;
    this.tvQuickAccess = tvQuickAccess;
    this.tvQuickAccessInactive = tvQuickAccessInactive;
    this.tvRetailerName = tvRetailerName;
    this.tvSalesSection = tvSalesSection;
    this.tvScroll = tvScroll;
    this.tvStockSection = tvStockSection;
    this.tvTapToViewStock = tvTapToViewStock;
    this.tvTargetVsAchievement = tvTargetVsAchievement;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPagerStock = viewPagerStock;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind. After inflate, this is the freshly
   * inflated layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent, while the parent is still used to build the root's layout
    // parameters. With true, the inflater would return the parent, and bind would search it and
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break leaves the block it still holds the id that
    // just failed. The message after the block is built from it.
    int id;
    // The labeled block lets every required check share one error path: break missingId skips the
    // rest of the block, including the return, and falls through to the throw. Lookups run in
    // field order, so only the first missing required view is reported. For example, if cvDeno and
    // tvDeno were both missing, the message would name cvDeno, because its check comes earlier.
    missingId: {
      id = R.id.actvMenuSearch;
      // findChildViewById returns null when no view with this id exists beneath rootView, and each
      // following null check relies on that.
      AppCompatAutoCompleteTextView actvMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (actvMenuSearch == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      CardView bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerIndicatorTab;
      TabLayout bannerIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorTab == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // Optional views: these may be absent in some layout variants
      id = R.id.cardLayoutGamificationFour;
      // No check follows, so a missing card leaves this local null, and it is passed to the
      // constructor as is. id is still reassigned here, but the next required lookup overwrites it
      // before any break, so an optional id is never the one reported.
      CardView cardLayoutGamificationFour = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardLayoutGamificationOne;
      CardView cardLayoutGamificationOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardLayoutGamificationThree;
      CardView cardLayoutGamificationThree = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardLayoutGamificationTwo;
      CardView cardLayoutGamificationTwo = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume here; from this point, a null ends the block again.
      id = R.id.cvDeno;
      CardView cvDeno = ViewBindings.findChildViewById(rootView, id);
      if (cvDeno == null) {
        break missingId;
      }

      id = R.id.cvImageSlider;
      CardView cvImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvImageSlider == null) {
        break missingId;
      }

      id = R.id.cvMyiTopUp;
      CardView cvMyiTopUp = ViewBindings.findChildViewById(rootView, id);
      if (cvMyiTopUp == null) {
        break missingId;
      }

      id = R.id.cvQuickAccess;
      CardView cvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickAccess == null) {
        break missingId;
      }

      id = R.id.cvStockSection;
      CardView cvStockSection = ViewBindings.findChildViewById(rootView, id);
      if (cvStockSection == null) {
        break missingId;
      }

      id = R.id.cvTargetVsAchievement;
      CardView cvTargetVsAchievement = ViewBindings.findChildViewById(rootView, id);
      if (cvTargetVsAchievement == null) {
        break missingId;
      }

      id = R.id.cvTickerAria;
      CardView cvTickerAria = ViewBindings.findChildViewById(rootView, id);
      if (cvTickerAria == null) {
        break missingId;
      }

      id = R.id.fabChatbot;
      MovableFloatingActionButton fabChatbot = ViewBindings.findChildViewById(rootView, id);
      if (fabChatbot == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchClose;
      ImageView imgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClose == null) {
        break missingId;
      }

      id = R.id.imgSearchIcon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.imvNext;
      ImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.imvProfile;
      CircleImageView imvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imvProfile == null) {
        break missingId;
      }

      id = R.id.imvStockRefresh;
      AppCompatImageView imvStockRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvStockRefresh == null) {
        break missingId;
      }

      id = R.id.infiniteViewPager;
      HorizontalInfiniteCycleViewPager infiniteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (infiniteViewPager == null) {
        break missingId;
      }

      id = R.id.ivQaEdit;
      ImageView ivQaEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivQaEdit == null) {
        break missingId;
      }

      id = R.id.ivQaEditDone;
      ImageView ivQaEditDone = ViewBindings.findChildViewById(rootView, id);
      if (ivQaEditDone == null) {
        break missingId;
      }

      id = R.id.ivQaSetting;
      ImageView ivQaSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivQaSetting == null) {
        break missingId;
      }

      id = R.id.layImgSlide;
      ConstraintLayout layImgSlide = ViewBindings.findChildViewById(rootView, id);
      if (layImgSlide == null) {
        break missingId;
      }

      id = R.id.layTopView;
      ConstraintLayout layTopView = ViewBindings.findChildViewById(rootView, id);
      if (layTopView == null) {
        break missingId;
      }

      id = R.id.layoutQuizOrSpinFour;
      // Looked up as a plain View because this id names the root of an included layout, whose own
      // children are then reached through the nested binding built below.
      View layoutQuizOrSpinFour = ViewBindings.findChildViewById(rootView, id);
      LayoutDailyQuizBinding layoutQuizOrSpinFourBinding;
      // Absence is allowed here: only a view that was found is handed to
      // LayoutDailyQuizBinding.bind, and a missing one leaves the nested binding null, which
      // matches the @Nullable field.
      if (layoutQuizOrSpinFour != null) {
        layoutQuizOrSpinFourBinding = LayoutDailyQuizBinding.bind(layoutQuizOrSpinFour);
      }
      else {
        layoutQuizOrSpinFourBinding = null;
      }

      id = R.id.layoutQuizOrSpinOne;
      View layoutQuizOrSpinOne = ViewBindings.findChildViewById(rootView, id);
      LayoutDailyQuizBinding layoutQuizOrSpinOneBinding;
      if (layoutQuizOrSpinOne != null) {
        layoutQuizOrSpinOneBinding = LayoutDailyQuizBinding.bind(layoutQuizOrSpinOne);
      }
      else {
        layoutQuizOrSpinOneBinding = null;
      }

      id = R.id.layoutQuizOrSpinThree;
      View layoutQuizOrSpinThree = ViewBindings.findChildViewById(rootView, id);
      LayoutDailyQuizBinding layoutQuizOrSpinThreeBinding;
      if (layoutQuizOrSpinThree != null) {
        layoutQuizOrSpinThreeBinding = LayoutDailyQuizBinding.bind(layoutQuizOrSpinThree);
      }
      else {
        layoutQuizOrSpinThreeBinding = null;
      }

      id = R.id.layoutQuizOrSpinTwo;
      View layoutQuizOrSpinTwo = ViewBindings.findChildViewById(rootView, id);
      LayoutDailyQuizBinding layoutQuizOrSpinTwoBinding;
      if (layoutQuizOrSpinTwo != null) {
        layoutQuizOrSpinTwoBinding = LayoutDailyQuizBinding.bind(layoutQuizOrSpinTwo);
      }
      else {
        layoutQuizOrSpinTwoBinding = null;
      }

      // Required checks resume after the optional includes.
      id = R.id.menuAndHomeSearchLay;
      ConstraintLayout menuAndHomeSearchLay = ViewBindings.findChildViewById(rootView, id);
      if (menuAndHomeSearchLay == null) {
        break missingId;
      }

      id = R.id.pagerQuickAccess;
      ViewPager2 pagerQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (pagerQuickAccess == null) {
        break missingId;
      }

      id = R.id.pbRefreshItopUp;
      // Optional, with no check: a missing progress bar is stored as null.
      ProgressBar pbRefreshItopUp = ViewBindings.findChildViewById(rootView, id);

      id = R.id.qaActiveLay;
      ConstraintLayout qaActiveLay = ViewBindings.findChildViewById(rootView, id);
      if (qaActiveLay == null) {
        break missingId;
      }

      id = R.id.qaInactiveLay;
      ConstraintLayout qaInactiveLay = ViewBindings.findChildViewById(rootView, id);
      if (qaInactiveLay == null) {
        break missingId;
      }

      id = R.id.quickAccessIndicatorTab;
      TabLayout quickAccessIndicatorTab = ViewBindings.findChildViewById(rootView, id);
      if (quickAccessIndicatorTab == null) {
        break missingId;
      }

      id = R.id.rvDeno;
      RecyclerView rvDeno = ViewBindings.findChildViewById(rootView, id);
      if (rvDeno == null) {
        break missingId;
      }

      id = R.id.rvDenoIndicator;
      RecyclerView rvDenoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvDenoIndicator == null) {
        break missingId;
      }

      id = R.id.rvMyiTopUp;
      RecyclerView rvMyiTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rvMyiTopUp == null) {
        break missingId;
      }

      id = R.id.rvQuickAccess;
      RecyclerView rvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAccess == null) {
        break missingId;
      }

      id = R.id.rvQuickAccessInactive;
      RecyclerView rvQuickAccessInactive = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAccessInactive == null) {
        break missingId;
      }

      id = R.id.rvSalesSection;
      RecyclerView rvSalesSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesSection == null) {
        break missingId;
      }

      id = R.id.rvStockSection;
      RecyclerView rvStockSection = ViewBindings.findChildViewById(rootView, id);
      if (rvStockSection == null) {
        break missingId;
      }

      id = R.id.rvTargetVsAchievement;
      RecyclerView rvTargetVsAchievement = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetVsAchievement == null) {
        break missingId;
      }

      id = R.id.rvTargetVsAcvIndicator;
      RecyclerView rvTargetVsAcvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetVsAcvIndicator == null) {
        break missingId;
      }

      id = R.id.salesSection;
      ConstraintLayout salesSection = ViewBindings.findChildViewById(rootView, id);
      if (salesSection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefresh swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvContactPersonName;
      TextView tvContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPersonName == null) {
        break missingId;
      }

      id = R.id.tvDeno;
      TextView tvDeno = ViewBindings.findChildViewById(rootView, id);
      if (tvDeno == null) {
        break missingId;
      }

      id = R.id.tvGreetings;
      TextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tvMyiTopUp;
      TextView tvMyiTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMyiTopUp == null) {
        break missingId;
      }

      id = R.id.tvNotiCount;
      TextView tvNotiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiCount == null) {
        break missingId;
      }

      id = R.id.tvQuickAccess;
      TextView tvQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAccess == null) {
        break missingId;
      }

      id = R.id.tvQuickAccessInactive;
      TextView tvQuickAccessInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAccessInactive == null) {
        break missingId;
      }

      id = R.id.tvRetailerName;
      TextView tvRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailerName == null) {
        break missingId;
      }

      id = R.id.tvSalesSection;
      TextView tvSalesSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesSection == null) {
        break missingId;
      }

      id = R.id.tvScroll;
      TextView tvScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvScroll == null) {
        break missingId;
      }

      id = R.id.tvStockSection;
      TextView tvStockSection = ViewBindings.findChildViewById(rootView, id);
      if (tvStockSection == null) {
        break missingId;
      }

      id = R.id.tvTapToViewStock;
      // Optional as well; the required checks continue with tvTargetVsAchievement below.
      TextView tvTapToViewStock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTargetVsAchievement;
      TextView tvTargetVsAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetVsAchievement == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPagerStock;
      // This is the last required lookup, so reaching the return below means every required view
      // was found.
      ViewPager2 viewPagerStock = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStock == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. The arguments are positional,
      // and many share a type, such as the CardView, RecyclerView and TextView groups, so a
      // reordered argument still compiles but puts a view in the wrong field. Keep this list in
      // the constructor's parameter order. The quiz-or-spin slots receive the nested bindings, not
      // their root views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, actvMenuSearch, bannerContainer,
          bannerIndicatorTab, bannerPager, cardLayoutGamificationFour, cardLayoutGamificationOne,
          cardLayoutGamificationThree, cardLayoutGamificationTwo, cvDeno, cvImageSlider,
          cvMyiTopUp, cvQuickAccess, cvStockSection, cvTargetVsAchievement, cvTickerAria, fabChatbot,
          imgNotification, imgSearch, imgSearchClose, imgSearchIcon, imvNext, imvProfile,
          imvStockRefresh, infiniteViewPager, ivQaEdit, ivQaEditDone, ivQaSetting, layImgSlide,
          layTopView, layoutQuizOrSpinFourBinding, layoutQuizOrSpinOneBinding,
          layoutQuizOrSpinThreeBinding, layoutQuizOrSpinTwoBinding, menuAndHomeSearchLay,
          pagerQuickAccess, pbRefreshItopUp, qaActiveLay, qaInactiveLay, quickAccessIndicatorTab,
          rvDeno, rvDenoIndicator, rvMyiTopUp, rvQuickAccess, rvQuickAccessInactive,
          rvSalesSection, rvStockSection, rvTargetVsAchievement, rvTargetVsAcvIndicator,
          salesSection, swipeRefreshLayout, tvContactPersonName, tvDeno, tvGreetings, tvMyiTopUp,
          tvNotiCount, tvQuickAccess, tvQuickAccessInactive, tvRetailerName, tvSalesSection,
          tvScroll, tvStockSection, tvTapToViewStock, tvTargetVsAchievement, view1, view2, view3,
          viewPagerStock);
    }
    // Reached only through a break out of the labeled block. getResourceName turns the numeric id
    // into its readable package, type and entry name, so the message identifies the missing view
    // by the name used in the layout rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so a caller never receives a binding whose
    // @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
