/*
 * Runs the retailer home screen: it fetches banners, stock, sales, targets, deno offers, ticker
 * text, disclaimers, app settings, RSO info and quick-access tiles from the API, and stores each
 * result in LiveData held by BaseFragment3. Observers bound in onViewCreated push those results
 * into adapters. onCreate and the swipe refresh fire the same loaders, and initializations must
 * build the adapters before the observers run. Taps on tiles, banners, search results and pop-ups
 * become navigation actions or activity starts, keyed by id or display title. Lifecycle callbacks
 * start and stop the shake-triggered advertisement, a minute-tick pop-up scheduler and four game
 * cards whose countdown timers onDetach cancels.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppSettings
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.DisclaimerPageName
import bd.com.banglalink.retailerapp.data.FlashPopUpModel
import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.data.GetQuickAccessList
import bd.com.banglalink.retailerapp.data.GetTickerMessage
import bd.com.banglalink.retailerapp.data.GlobalOfferSearch
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.MyiTopUp
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.data.QuickAccessMainModel
import bd.com.banglalink.retailerapp.data.QuickAccessRequest
import bd.com.banglalink.retailerapp.data.SalesSummery
import bd.com.banglalink.retailerapp.data.SaveDeviceToken
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOffer
import bd.com.banglalink.retailerapp.data.ValidateIRISDenoOfferResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.data.room.TaskDatabase
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.databinding.LayoutDailyQuizBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.OnClickDenoRecharge
import bd.com.banglalink.retailerapp.ui.OnPopUpClick
import bd.com.banglalink.retailerapp.ui.OnSurveyClick
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.RetailerStatementActivity
import bd.com.banglalink.retailerapp.ui.activities.VoiceOfRetailers.VoiceOfRetailersActivity
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.about.TermsAndConditionsActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.CampaignMainActivity
import bd.com.banglalink.retailerapp.ui.activities.chatbot.ChatbotActivity
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CommisionMainActivity
import bd.com.banglalink.retailerapp.ui.activities.digital_service.DigitalServiceInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.evpin_reset.PINResetActivity
import bd.com.banglalink.retailerapp.ui.activities.global_search.CustomDialogFragmentForGlobalOffer
import bd.com.banglalink.retailerapp.ui.activities.lifting.LiftingActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.ChangePasswordActivity
import bd.com.banglalink.retailerapp.ui.activities.profile.EditProfileActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.ContactListActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.QrScannerActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeActivity2
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivity2
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeReviewActivityForIrish2
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerComplainActivity
import bd.com.banglalink.retailerapp.ui.activities.retailer_complain.RetailerFeedbackActivity
import bd.com.banglalink.retailerapp.ui.activities.review_rating.ProductReviewAndRatingActivity
import bd.com.banglalink.retailerapp.ui.activities.sc_sales.SCSalesActivity
import bd.com.banglalink.retailerapp.ui.activities.web_view.CustomWebviewActivity
import bd.com.banglalink.retailerapp.ui.adapters.BannerPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.MyiTopUpAdapter
import bd.com.banglalink.retailerapp.ui.adapters.QuickAccessAdapter
import bd.com.banglalink.retailerapp.ui.adapters.SalesSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.TargetVsAchievementAdapter
import bd.com.banglalink.retailerapp.ui.adapters.home_reaarange.QuickAccessAdapterMain
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicDenoDriveAdapter
import bd.com.banglalink.retailerapp.ui.bts.BtsActivity
import bd.com.banglalink.retailerapp.ui.experiment.IndicatorAdapter
import bd.com.banglalink.retailerapp.ui.fragments.config_type_pop_up.ConfigurationTypePopupDialog
import bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up.CustomDialogFragmentForShortSurvey
import bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up.CustomDialogFragmentForVariousAction
import bd.com.banglalink.retailerapp.utils.CustomLinearLayoutManager
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.loadURL
import bd.com.banglalink.retailerapp.utils.showAlertWithChoice
import bd.com.banglalink.retailerapp.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import de.hdodenhof.circleimageview.CircleImageView
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    /**
     * Active tiles split into pages of six for the swipeable pager. loadMainQa clears and refills
     * this same list and then notifies quickAccessAdapterMain, which was built with it, so the
     * list is never reassigned.
     */
    private var quickAccessMainList = arrayListOf<List<QuickAccessCommonModel>>()

    private lateinit var quickAccessAdapterMain: QuickAccessAdapterMain
    
    /**
     * Tile ids in their current on-screen order, rebuilt by getActiveAndInactiveQuickAccessListId
     * when the user taps Done and then sent by updateQuickAccessListOrder. inactiveID below holds
     * the hidden tiles the same way.
     */
    private val activeID = ArrayList<String>()

    private val inactiveID = ArrayList<String>()

    /**
     * Advertisement content for the shake and multi-finger triggers. onViewReady loads it from
     * preferences, and a successful getAppAdvertisementData replaces it. While it is null, both
     * triggers only show a "No Data found" toast.
     */
    private var configPopUpDetailsResponse: ConfigPopUpDetailsResponse?= null

    private lateinit var bannerAdapter: BannerPagerAdapter
    private lateinit var quickAccessAdapter: QuickAccessAdapter

    private lateinit var quickAccessInactiveAdapter: QuickAccessAdapter
    private lateinit var stockPagerAdapter: StockPagerAdapter

    private lateinit var stockSectionAdapter: StockSectionAdapter
    private lateinit var salesSectionAdapter: SalesSectionAdapter

    private lateinit var myiTopUpAdapter: MyiTopUpAdapter
    private lateinit var dynamicDenoDriveAdapter: DynamicDenoDriveAdapter
    private lateinit var targetAdapter: TargetVsAchievementAdapter

    private var bannerItems = ArrayList<BannerItem>()
    /**
     * Bound to the main looper, so sliderRunnable always runs on the UI thread. Posts are added on
     * each non-empty banner emission, on every page selection and in onResume. They are removed on
     * page selection and in onPause.
     */
    private val bannerSliderHandler = Handler(Looper.getMainLooper())

    private var quickAccessItems = ArrayList<QuickAccessCommonModel>()

    private var quickAccessInactiveItems = ArrayList<QuickAccessCommonModel>()
    /**
     * Read by shouldGetAppAdvertisementData. When this time is later than the stored
     * advertisement's date, the advertisement is fetched again. When it is null, the fetch always
     * happens.
     */
    var advertLastUpdateTime: String? = null
    /**
     * Gate for both advertisement triggers. type picks which trigger is active: "shake" lets the
     * accelerometer show the advertisement, while any other value except the empty string, null
     * included, lets detectMultiFingerScroll show it.
     */
    var hasAdvertisement = false
    var type: String?= null
    private var stockItems = ArrayList<StockSummery>()
    private var salesItems = ArrayList<SalesSummery>()
    private var myiTopUpItems = ArrayList<MyiTopUp>()
    private var denoItems = ArrayList<DenoDriveV2>()
    private var targetItems = ArrayList<TargetVsAchievement>()
    /**
     * Where the camera was requested from. openCamera stores it so that, after the user grants the
     * permission, requestCameraPermissionLauncher can take the same branch ("posm" or the home
     * scanner) that openCamera would have taken.
     */
    private var from = ""
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * The game entries shown in each of the four card slots. The info listeners and the timer-text
     * updaters read their bannerType: 1 gets quiz wording and "please wait", any other value gets
     * spin wording, and 2 also shows turns left.
     */
    var gameItemPosOne: Gamification? = null
    var gameItemPosTwo: Gamification? = null
    var gameItemPosThree: Gamification? = null
    var gameItemPosFour: Gamification? = null

    /**
     * One countdown per card. Each is created in that card's info listener when the SDK reports a
     * non-zero wait, and all four are cancelled in onDetach.
     */
    private var timerOne: CountDownTimer? = null
    private var timerTwo: CountDownTimer? = null
    private var timerThree: CountDownTimer? = null
    private var timerFour: CountDownTimer? = null

    private var isStockVisible = false
    private var needToRefreshViews = false
    /**
     * Direction flag for sliderRunnable. It is true while the banner pager steps back toward page
     * 0 and false while it steps forward.
     */
    private var shouldReverse = false
    /**
     * The deno card input that last asked for a contact or QR number. getContacts sets it before
     * opening the picker, so the picker result in openContactListActivity is written into that
     * same card's field.
     */
    private lateinit var numberField: MyEditText
    /**
     * Name of the last contact picked for a deno card. Both review intents set should_save to true
     * only when this is empty.
     */
    private var cName = ""
    private var searchName: String? = null
    /**
     * Fixed at true, so every trigger in searchTask posts to passHomeItemView and sets the
     * home-search flag, never the menu's LiveData.
     */
    private val isInHome = true

    // Shake detection state
    private var sensorManager: SensorManager? = null
    /**
     * acceleration is a smoothed measure of shaking. currentAcceleration and lastAcceleration hold
     * the last two raw magnitudes. initSensor seeds them with 10 and standard gravity, so a
     * resting device starts below the threshold of 15.
     */
    private var acceleration = 0f
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            lastAcceleration = currentAcceleration
            // Magnitude of the acceleration vector with gravity included. A phone lying still
            // reads about 9.8.
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta: Float = currentAcceleration - lastAcceleration
            // Decays the old value by 10% and adds the latest change. From the seed, a jump from
            // 9.8 to 30 gives 10 × 0.9 + 20.2 = 29.2, which is past 15. With no change the value
            // fades 10, 9, 8.1 and so on, so only a sharp movement crosses the threshold.
            acceleration = acceleration * 0.9f + delta

            // Show the advertisement when shaking is detected
            if (acceleration > 15) {
                // Only the "shake" type reacts here. Consecutive readings during one shake can
                // each pass the threshold, so getAdvertisementShowingTime relies on the dialog and
                // snackbar flags to avoid stacking a second dialog or message.
                if (hasAdvertisement && type != "" && type == "shake") {
                    if (configPopUpDetailsResponse != null) {
                        getAdvertisementShowingTime()
                    } else {
                        showErrorToast("No Data found")
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * One stored instance lets bannerSliderHandler.removeCallbacks find it, since removal matches
     * by reference; a fresh lambda per post would never be removed.
     *
     * Moves the banner pager one page and bounces at the ends. With three banners the pages go 0,
     * 1, 2, 1, 0, 1, and so on. It does nothing while the banner list is empty.
     */
    private val sliderRunnable = Runnable {
        if (bannerItems.size > 0) {
            if (vBinding.bannerPager.currentItem == bannerItems.size - 1) {
                shouldReverse = true
            } else if (vBinding.bannerPager.currentItem == 0) {
                shouldReverse = false
            }
            if (shouldReverse) {
                vBinding.bannerPager.currentItem = vBinding.bannerPager.currentItem - 1
            } else {
                vBinding.bannerPager.currentItem = vBinding.bannerPager.currentItem + 1
            }
        }
    }

    private val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            logE("$position")
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. On a grant it repeats openCamera's choice using the
     * stored from value; on a refusal it only shows a warning toast.
     */
    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            if (from == "posm") {
                startActivity(Intent(requireContext(), QrScannerActivity::class.java).apply { putExtra("from", "posm") })
            } else {
                openQRScanner()
            }
        } else {
            showErrorToast(getString(R.string.warning_camera_permission))
        }
    }

    /**
     * Phone-call permission for the self-service USSD dial. On a grant it dials the code from
     * BaseActivity3.locationSettingModel, the same path checkPhonePermission takes when the
     * permission is already held.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            ussdDail(BaseActivity3.locationSettingModel?.selfServiceDialCode)
        } else {
            showErrorToast("You can't use this feature until you accept this permission!")
        }
    }

    /**
     * Launches the EV and IRIS recharge review screens from evOrIrishDenoRecharge and
     * goIrishReviewActivity.
     */
    private val openReviewActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
        }
    }

    /**
     * Receives the contact picked for a deno card and writes its digits into numberField, the card
     * input that asked.
     */
    private val openContactListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val data = result.data
            try {
                var number = data?.getStringExtra("number")
                // Drops the first "+88", then every non-digit, so a number returned with the
                // country prefix, spaces or dashes ends up as bare digits.
                number = number?.replaceFirst("+88", "")
                number = number?.filter { c: Char -> Character.isDigit(c) }
                // A missing name becomes the text "null" rather than an empty string, so
                // should_save is false for that recharge.
                cName = "${data?.getStringExtra("name")}"
                numberField.setText(number)
                // number!! throws when the result carried no number. setText(null) has already run
                // by then, and the catch below only logs the exception.
                numberField.setSelection(number!!.length)
            } catch (e: Exception) {
                logE("Exception: " + e.localizedMessage)
            }
        }
    }

    /**
     * Minute-tick receiver, created anew in setTimerListener on each onStart and unregistered in
     * onStop.
     */
    private var tickReceiver: BroadcastReceiver? = null

    /**
     * The game-item LiveData currently observed. It is kept so initializeGamificationUi and
     * onDestroy can remove the observers. Those observers use the activity as owner, so they are
     * not cleared when this fragment's view goes away.
     */
    private var gamificationSource: LiveData<*>? = null

    /**
     * The scroll listener currently attached to rvDeno. It is kept so denuIndicatorTask can remove
     * it before adding a fresh one on each deno emission; otherwise old listeners would keep
     * moving discarded indicator adapters.
     */
    private var denoScrollListener: RecyclerView.OnScrollListener? = null
    
    /**
     * Shared across instances, so other screens can ask the home screen to open a page by posting
     * a title. LiveData gives its latest value to each new observer, so a recreated view receives
     * the last posted title again.
     */
    companion object{
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    /**
     * Handles the REWARD_NAME_INFO answer for card one. Bundle.getLong returns 0 for a missing
     * key, so 0 means no wait. The ?: fallbacks apply only when there is no bundle at all, giving
     * no wait and 1 spin. A non-zero wait disables the claim button and image and starts timerOne
     * with that value.
     */
    private val quizInfoResponseListenerPositionOne = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp") ?: 0
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount") ?: 1
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp")

            // Hands the stored game access token to the SDK's retry hook on every response where
            // the SDK supplies one.
            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            if (nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinOne?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.isEnabled = false
                timerOne = QuizCountDownPositionOne(this@HomeFragment, nextPlayRemainingTimeStamp)
                timerOne?.start()
                if (gameItemPosOne?.bannerType == 1){
                    vBinding.layoutQuizOrSpinOne?.tvFreeCoin?.text = getString(R.string.please_wait)
                }
            }
            // Spin cards show the turns left. A bundle holding 3 gives the turns_left text with
            // "3", and a bundle without the key shows 0 because getInt defaults to 0.
            if (gameItemPosOne?.bannerType == 2){
               vBinding.layoutQuizOrSpinOne?.tvFreeCoin?.text = getString(R.string.turns_left,"$spinsLeftCount",)
            }
        }
    }
    /**
     * The event callbacks for the info queries only log. Each card position has one of the same
     * shape.
     */
    private val quizInfoEventListenerPositionOne = object : IEventListener{
        override fun onReceiveEvent(gamelyEvent: GamelyEvent) {
            val eventName = gamelyEvent.name
            logD("GAMELY iEventListener")
        }
    }
    /**
     * Card two follows card one's flow with timerTwo and gameItemPosTwo, and also logs the wait,
     * next-play time and spins read from the bundle.
     */
    private val quizInfoResponseListenerPositionTwo = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp") ?: 0
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount") ?: 1
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp") ?: 0

            bd.com.banglalink.retailerapp.utils.logE("nextPlayRemainingTimeStamp 2--$nextPlayRemainingTimeStamp", "Home")
            bd.com.banglalink.retailerapp.utils.logE("nextPlayTimeStamp 2--$nextPlayTimeStamp", "Home")
            bd.com.banglalink.retailerapp.utils.logE("spinsLeftCount 2--$spinsLeftCount", "Home")

            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            if (nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinTwo?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.isEnabled = false
                timerTwo = QuizCountDownPositionTwo(this@HomeFragment, nextPlayRemainingTimeStamp)
                timerTwo?.start()
                if (gameItemPosTwo?.bannerType == 1){
                    vBinding.layoutQuizOrSpinTwo?.tvFreeCoin?.text = getString(R.string.please_wait)
                }
            }
            if (gameItemPosTwo?.bannerType == 2){
                vBinding.layoutQuizOrSpinTwo?.tvFreeCoin?.text = getString(R.string.turns_left,"$spinsLeftCount")
            }
        }
    }
    private val quizInfoEventListenerPositionTwo = object : IEventListener{
        override fun onReceiveEvent(gamelyEvent: GamelyEvent) {
            val eventName = gamelyEvent.name
            logD("GAMELY iEventListener")
        }
    }
    /**
     * Card three reads the bundle without fallbacks, so a missing bundle leaves the values null.
     */
    private val quizInfoResponseListenerPositionThree = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp")
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount")
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp")
            bd.com.banglalink.retailerapp.utils.logE("nextPlayRemainingTimeStamp 3--$nextPlayRemainingTimeStamp", "Home")
            bd.com.banglalink.retailerapp.utils.logE("nextPlayTimeStamp 3--$nextPlayTimeStamp", "Home")
            bd.com.banglalink.retailerapp.utils.logE("spinsLeftCount 3--$spinsLeftCount", "Home")

            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            // The null check keeps the !! below from throwing when there was no bundle; in that
            // case no countdown starts.
            if (nextPlayRemainingTimeStamp != null && nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinThree?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.isEnabled = false
                timerThree = QuizCountDownPositionThree(this@HomeFragment, nextPlayRemainingTimeStamp!!)
                timerThree?.start()
                if (gameItemPosThree?.bannerType == 1){
                    vBinding.layoutQuizOrSpinThree?.tvFreeCoin?.text = getString(R.string.please_wait)
                }
            }
            if (gameItemPosThree?.bannerType == 2){
                vBinding.layoutQuizOrSpinThree?.tvFreeCoin?.text = getString(R.string.turns_left,"$spinsLeftCount")
            }
        }
    }
    private val quizInfoEventListenerPositionThree = object : IEventListener{
        override fun onReceiveEvent(gamelyEvent: GamelyEvent) {
            val eventName = gamelyEvent.name
            logD("GAMELY iEventListener")
        }
    }
    /**
     * Card four follows card one exactly, with timerFour and gameItemPosFour.
     */
    private val quizInfoResponseListenerPositionFour = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp") ?: 0
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount") ?: 1
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp")

            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            if (nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinFour?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.isEnabled = false
                timerFour = QuizCountDownPositionFour(this@HomeFragment, nextPlayRemainingTimeStamp)
                timerFour?.start()
                if (gameItemPosFour?.bannerType == 1){
                    vBinding.layoutQuizOrSpinFour?.tvFreeCoin?.text = getString(R.string.please_wait)
                }
            }
            if (gameItemPosFour?.bannerType == 2){
                vBinding.layoutQuizOrSpinFour?.tvFreeCoin?.text = getString(R.string.turns_left,"$spinsLeftCount",)
            }
        }
    }
    private val quizInfoEventListenerPositionFour = object : IEventListener{
        override fun onReceiveEvent(gamelyEvent: GamelyEvent) {
            val eventName = gamelyEvent.name
            logD("GAMELY iEventListener")
        }
    }
    private val quizEventListener = object : IEventListener{
        override fun onReceiveEvent(gamelyEvent: GamelyEvent) {
            val eventName = gamelyEvent.name
            logD("GAMELY iEventListener")
        }
    }
    /**
     * Listener for actual play requests from any of the four cards. It reacts only to the
     * NOTEMPLATE status, toasting that the game can't be played right now; other statuses are only
     * logged.
     */
    private val quizResponseListener = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val status = resultStatus.name
            bd.com.banglalink.retailerapp.utils.logE("resultStatus--- $status", "Base")
            bd.com.banglalink.retailerapp.utils.logE("resultStatus--- ${resultStatus.name}", "Base")
            if (status == "NOTEMPLATE") showErrorToast("Can not play right now")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        // Uses the last stored advertisement, so the shake and multi-finger triggers work before
        // any network fetch finishes.
        configPopUpDetailsResponse = PreferenceManager.getAdvertisementResponse()
        // Search results navigate only while the home-search flag is set, which searchTask sets
        // before posting. naviagteOutOfScopeView below navigates on every value.
        passHomeItemView.observe(viewLifecycleOwner) {
            if (PreferenceManager.isHomeSearchOn) {
                goHomeInnerPage(it)
            }
        }
        naviagteOutOfScopeView.observe(viewLifecycleOwner) { goHomeInnerPage(it) }
        // The stock pager starts dimmed to 30% with its refresh icon hidden. Tapping the prompt
        // hides it, shows a spinner and fetches fresh iTopUp stock; refreshItopUp then reveals the
        // section.
        vBinding.infiniteViewPager.alpha = 0.30f
        vBinding.imvStockRefresh.visibility = View.GONE
        vBinding.tvTapToViewStock?.setOnClickListener {
            vBinding.tvTapToViewStock?.visibility = View.GONE
            vBinding.pbRefreshItopUp?.visibility = View.VISIBLE
            refreshItopUp()
        }
        initSensor()
        initializeGamize()
        makeDailyQuizRoundedImage()
        observer()
    }

    /**
     * Reveals the stock section at full opacity or dims it back to 30% with the tap prompt,
     * animating either change. Each reveal starts its own coroutine that dims the section again,
     * so every reveal is temporary.
     */
    private fun showHideStockSection(flag: Boolean) {
        if (flag) {
            isStockVisible = true
            TransitionManager.beginDelayedTransition(vBinding.infiniteViewPager, AutoTransition())
            vBinding.tvTapToViewStock?.visibility = View.GONE
            vBinding.infiniteViewPager.alpha = 1f
            scope.launch {
                // hide the stock section again after 15 seconds
                kotlinx.coroutines.delay(15000)
                showHideStockSection(false)
            }
        } else {
            TransitionManager.beginDelayedTransition(vBinding.infiniteViewPager, AutoTransition())
            vBinding.infiniteViewPager.alpha = 0.30f
            vBinding.tvTapToViewStock?.visibility = View.VISIBLE
        }
    }

    /**
     * Registers the accelerometer listener and seeds the smoothing state. onResume registers the
     * same listener again and onPause unregisters it, so shakes are ignored while the screen is
     * paused.
     */
    private fun initSensor() {
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.registerListener(
            sensorListener,
            sensorManager!!
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        acceleration = 10f
        currentAcceleration = SensorManager.GRAVITY_EARTH
        lastAcceleration = SensorManager.GRAVITY_EARTH
    }

    /**
     * Starts every data load before the view exists. The results land in BaseFragment3's LiveData
     * and reach the views once onViewCreated binds its observers, because LiveData replays the
     * latest value to a new observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isAdded) {
            loadRetailerInfo()
            if (FieldValue.SHOW_LMS_FEATURE) {
                loadRetailerLMSProfile()
            }
            getBannerData()
            loadMTDSalesData()
            loadStockData()
            loadTargetVsAchievements()
            loadDenoOffers()
            loadTickerMsg()
            loadDisclaimerMSg()
            getAppSettings()
            logE("Home ONCREATE")
            needToRefreshViews = true
            // Device contacts are loaded only while the shared contact list is still empty, so a
            // second home visit doesn't reload them.
            if (BaseFragment3.contactMainList.isEmpty()) {
                getEarlyInAppContacts()
            }
            getRSOInfo()
            initializeGamificationUi()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns 75% of the display width, for example 1080 px gives 1080 / 10 × 7.5 = 810. It also
     * clears the search field and the menu-search flag. Without an activity or display the !!
     * throws and the width falls back to 200 px.
     */
    private fun setSearchWidth(): Int {
        return try {
            vBinding.actvMenuSearch.setText("")
            PreferenceManager.isMenuSearchOn = false
            val display = activity?.windowManager?.defaultDisplay
            (display!!.width.toDouble() / 10 * 7.5).toInt()
        } catch (ex: java.lang.Exception) {
            200
        }
    }

    fun stockPageChange(pos: String) {
        logE("${vBinding.infiniteViewPager.currentItem}")
    }
    
    /**
     * Called from the stock pager's item click. It opens the multi-recharge screen tagged as
     * coming from home, whatever code is passed.
     */
    fun stockItemClick(code: Int) {
        val bundle = Bundle()
        bundle.putString("from", "home")
        startActivity(MultiRechargeActivity::class.java, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers below, since they call into adapters created here, such as
        // salesSectionAdapter and targetAdapter.
        initializations()
        sendDeviceTokenToServer()
        BaseFragment3.retailer.observe(viewLifecycleOwner) { retailer ->
            try {
                // Shows the stored profile image URI when one was chosen, else the default icon.
                // An unreadable URI is swallowed by the empty catch.
                if (PreferenceManager.setSelectedImageUri.isNotEmpty()) {
                    vBinding.imvProfile.setImageURI(PreferenceManager.setSelectedImageUri.toUri())
                } else {
                    vBinding.imvProfile.setImageResource(R.drawable.ic_user_profile)
                }
            } catch (e: Exception) {
            }
            // Besides filling the header, the retailer's names and iTopUp number are copied into
            // PreferenceManager.
            vBinding.tvRetailerName.text = retailer.retailerName
            vBinding.tvContactPersonName.text = retailer.contactPerson
            vBinding.tvGreetings.text = getGreetings()
            PreferenceManager.userName = "${retailer.retailerName}"
            PreferenceManager.contactPerson = "${retailer.contactPerson}"
            PreferenceManager.transactioniTopUpNo = retailer.iTopUpNumber
        }
        BaseFragment3.bannerItemsMutable.observe(viewLifecycleOwner) { list ->
            try {
                bannerItems.clear()
                bannerItems.addAll(list)
                bannerAdapter.notifyDataSetChanged()
                if (list.size > 0) {
                    vBinding.cvImageSlider.visibility = View.VISIBLE
                    // Each non-empty emission queues a slide after 2 seconds. The next page
                    // selection removes every pending post and queues exactly one again.
                    bannerSliderHandler.postDelayed(sliderRunnable, 2000)
                }
            } catch (e: Exception) {
                // The banner adapter is not set up yet
                if (e is UninitializedPropertyAccessException) {
                    // Reached when the emission arrives before bannerAdapter exists. The adapter
                    // is built over bannerItems, which was already refilled above, so the banners
                    // still appear.
                    initBanner()
                }
                logE("Exception: " + e.localizedMessage)
            }
        }
        BaseFragment3.tickerItemsMutable.observe(viewLifecycleOwner) {
            setTickerMsg(it ?: arrayListOf())
        }
        BaseFragment3.stockItemsMutable.observe(viewLifecycleOwner) {
            // A new adapter is built on every emission. Page changes go to stockPageChange, and
            // the iTopUp page's tap to stockItemClick.
            stockPagerAdapter = StockPagerAdapter(requireContext(), it,
                StockPageChangeListener(this@HomeFragment), StockItemClickListener(this@HomeFragment))
            vBinding.infiniteViewPager.apply {
                adapter = stockPagerAdapter
                // Every emission builds a new adapter and opens on page index 2 with a smooth
                // scroll.
                setCurrentItem(2, true)
            }
            vBinding.cvStockSection.visibility = View.VISIBLE
        }
        BaseFragment3.salesItemsMutable.observe(viewLifecycleOwner) {
            // Skipped when the fragment is no longer attached to an activity.
            if (isAdded && activity != null) {
                salesSectionAdapter.update(it)
                vBinding.salesSection.visibility = View.VISIBLE
            }
        }
        BaseFragment3.targetAchievementMutable.observe(viewLifecycleOwner) {
            targetItems.clear()
            // A null list clears the cards. The section is shown and the indicator rebuilt only
            // when targets exist, so an empty emission leaves the previous visibility and
            // indicator in place.
            targetItems.addAll(it ?: arrayListOf())
            targetAdapter.notifyDataSetChanged()
            if (targetItems.size > 0) {
                vBinding.cvTargetVsAchievement.visibility = View.VISIBLE
                targetVsAcvmtIndicatorTask(targetItems.size, vBinding.rvTargetVsAchievement, vBinding.rvTargetVsAcvIndicator)
            }
        }
        BaseFragment3.denoMutable.observe(viewLifecycleOwner) {
            denoItems.clear()
            denoItems.addAll(it)
            dynamicDenoDriveAdapter.notifyDataSetChanged()
            if (denoItems.size > 0) {
                vBinding.cvDeno.visibility = View.VISIBLE
                // Rebuilds the dot indicator for the new count; for example, 5 offers give 5 dots.
                denuIndicatorTask(denoItems.size)
            }
        }
        // Sizes the search box to 75% of the screen before the icon first opens it.
        vBinding.menuAndHomeSearchLay.layoutParams.width = setSearchWidth()
        vBinding.imgSearchIcon.setOnClickListener {
            vBinding.menuAndHomeSearchLay.visibility = View.VISIBLE
            vBinding.imgSearchIcon.visibility = View.GONE
        }
        // Both the bell icon and the count badge open the inbox. A failed navigation is ignored.
        vBinding.imgNotification.setOnClickListener {
            try {
                view.findNavController().navigate(R.id.inboxFragment)
            } catch (e: Exception) {
            }
        }
        vBinding.tvNotiCount.setOnClickListener {
            try {
                view.findNavController().navigate(R.id.inboxFragment)
            } catch (e: Exception) {
            }
        }
        // A positive count shows the badge with that number; zero or less hides it.
        BaseActivity3.unreadNotification.observe(viewLifecycleOwner) {
            try {
                if (it.count > 0) {
                    setCount(it.count.toString())
                } else {
                    vBinding.tvNotiCount.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
        // Search suggestions come from VariousTask.commonViewList. A picked title is resolved by
        // goHomeInnerPage through passHomeItemView.
        searchTask(VariousTask.commonViewList)
    }

    private fun sendDeviceTokenToServer(){
        // Uploads only when a push token exists and the upload flag is still set. Success clears
        // the flag, so later views skip the call.
        if (PreferenceManager.firebaseToken != "" && FieldValue.needToUploadToken){
            if (hasInternet(provider.networkState)){
                val token = SaveDeviceToken(PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode,PreferenceManager.retailerCode,
                PreferenceManager.deviceId,PreferenceManager.retaileriTopUpNo,PreferenceManager.firebaseToken)
                scope.launch {
                    when(val response = safeApiCall({ ApiClient.apiService.saveDeviceTokenV3(token) },"Error in Save device Token")){
                        null -> logE("There is something wrong")
                        else -> {
                            // when(false) selects the branch whose condition equals false. isError
                            // == false means success and clears the flag; every error response
                            // shows the server message instead.
                            when(false){
                                response.isError -> {
                                    FieldValue.needToUploadToken = false
                                }
                                else -> showErrorToast(response.message.toString())
                            }
                        }
                    }
                }
            }else{
                showNetworkError()
            }
        }
    }

    /**
     * Runs the request on IO and then hands the result, null included, to
     * targetVsAchievementsLoaded on the main thread, where views may be touched.
     */
    private fun loadTargetVsAchievements(){
        val dt = CommonData(PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,deviceID,PreferenceManager.retaileriTopUpNo)
        if (hasInternet(provider.networkState)) {
            scope.launch (Dispatchers.IO){
                val res = safeApiCall({ ApiClient.apiService.getTarVsAchvSummary(dt) },"Error in TarVsAchvSummery")
                withContext(Dispatchers.Main){
                    targetVsAchievementsLoaded(res)
                }
            }
        }else{
            showNetworkError()
        }
    }

    /**
     * Called from onCreate, onResume and the swipe refresh. It first removes the observers of the
     * previous source, so repeated calls don't pile up observers that would each configure the
     * cards.
     */
    private fun initializeGamificationUi(){
        scope.launch(Dispatchers.Main) {
            gamificationSource?.removeObservers(requireActivity())
            // A fresh source is built on each call. A null emission only logs, and a list is
            // handed to updateGamificationUi.
            val source = TaskDatabase(requireContext()).ContactDao().getGamificationItem()
            gamificationSource = source
            source.observe(requireActivity()) {
                if (it == null){
                    logD("Empty item on initialize UI")
                }else {
                    logD("Item available on initialize UI "+ it.size)
                    // The stored items place the gamification cards by their view position.
                    updateGamificationUi(it)
                }
            }
        }
    }

    private fun loadDenoOffers() {
        if(hasInternet(provider.networkState)){
            // The request object is the run receiver and is passed as this@run to denoDriveRes. A
            // successful response posts to denoMutable, which the observer in onViewCreated turns
            // into cards.
            CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            ).run {
                scope.launch {
                    safeApiCall({ denoDriveRes(this@run) }, "Error in deno drive API")?.let {
                        if (!it.isError) {
                            denoMutable.postValue(it.data)
                        }
                        else{
                            showErrorToast(it.message.toString())
                        }
                    } ?: logE("There is something wrong")
                }
            }
        }
        else { showNetworkError() }
    }

    /**
     * Resolves a banner tap in order: a product_review or digital_service type opens that screen,
     * a non-empty url opens a browser view, and anything else opens the banner details page. Every
     * tap is first sent to analytics under the banner title.
     */
    internal fun bannerItemClickListener(item: BannerItem, imageView: View)
    {
        GAnalytics.bannerEvent(item.title)
        if(item.bannerType != null && item.bannerType == "product_review"){
            startActivity(ProductReviewAndRatingActivity::class.java, null)
        }
        else if(item.bannerType != null && item.bannerType == "digital_service"){
            startActivity(DigitalServiceInstallationActivity::class.java, null)
        }
        else if(item.url != null && !item.url.isNullOrEmpty())
        {
            try {
                if (activity != null)
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    if (item.url?.startsWith("http") == true) {
                        intent.data = Uri.parse(item.url)
                    } else {
                        intent.data = Uri.parse("https://" + item.url)
                    }
                    requireContext().startActivity(intent)
                }
            } catch (e: Exception) {
                showErrorToast("error in url")
            }
        }
        else
        {
            // Prefers the large image and falls back to the normal one when the large one is null.
            val imageBase64 = if (item.imageLargeBase64 != null) item.imageLargeBase64 else item.imageBase64
            // On KitKat and older the details page opens without a shared-element transition.
            // Newer versions pass the tapped image under the name bannerImage so it animates into
            // place.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            {
                val bundle = bundleOf("title" to item.title, "description" to item.description, "dateTime" to item.date, "imageUrlLarge" to imageBase64)
                view?.findNavController()?.navigate(R.id.actionHomeToBannerDetails, bundle, null)
            }
            else
            {
                val extras = FragmentNavigatorExtras(imageView to "bannerImage")
                val bundle = bundleOf("title" to item.title, "description" to item.description, "dateTime" to item.date, "imageUrlLarge" to imageBase64)

                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToBannerDetails, bundle, null, extras)
                }catch (e: Exception){ }

            }
        }
    }

    /**
     * Builds the banner adapter over bannerItems and wires the tab dots and page listener. It runs
     * from initializations, and also from the banner observer when the adapter is still unset at
     * emission time.
     */
    private fun initBanner()
    {
        try
        {
            bannerAdapter = BannerPagerAdapter(requireContext(), bannerItems, ::bannerItemClickListener)
            vBinding.bannerPager.adapter = bannerAdapter
            vBinding.bannerPager.pageMargin = 30
            vBinding.bannerIndicatorTab.setupWithViewPager(vBinding.bannerPager, true)

            // The dots are painted by hand. The selected dot gets the light drawable for theme
            // position 0 and the dark one for any other theme, and unselected dots get the default
            // drawable.
            vBinding.bannerIndicatorTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    try {
                        if (PreferenceManager.currentThemePosition == 0) {
                            tab?.view?.background = ContextCompat.getDrawable(requireContext() , R.drawable.selected_indicator)
                        } else {
                            tab?.view?.background = ContextCompat.getDrawable(requireContext() , R.drawable.selected_indicator_dark)
                        }
                    } catch (_: Exception) {

                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    try {
                        tab?.view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.default_indicator)
                    }catch (_: Exception){}
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            vBinding.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    try {
                        // Restarts the 2-second auto-slide after every page change, manual swipes
                        // included, so a swipe is not followed at once by an automatic move.
                        bannerSliderHandler.removeCallbacks(sliderRunnable)
                        bannerSliderHandler.postDelayed(sliderRunnable, 2000)
                        // Moves the side padding so the neighbouring banner peeks from the correct
                        // side: on the last page the padding goes to the left, on every other page
                        // to the right.
                        val padding = resources.getDimensionPixelOffset(R.dimen.banner_right_padding)
                        if (vBinding.bannerPager.currentItem == bannerItems.size - 1) {
                            vBinding.bannerPager.setPadding(padding, 0, 0, 0)
                        } else {
                            vBinding.bannerPager.setPadding(0, 0, padding, 0)
                        }
                    } catch (_: Exception) { }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
                override fun onPageScrollStateChanged(state: Int) { }
            })
        }
        catch (e: Exception) {
            logE("Exception: ${e.localizedMessage}")
        }
    }

    /**
     * Stores from before checking the permission, so a later grant takes the same branch: "posm"
     * opens the scanner in POSM mode, and any other value opens it in home mode.
     */
    private fun openCamera(from: String){
        this.from = from
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                if(this.from == "posm"){
                    val intent = Intent(requireContext(), QrScannerActivity::class.java)
                    intent.putExtra("from","posm")
                    startActivity(intent)
                }

                else{
                    openQRScanner()
                }
            }

            else -> {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun openQRScanner() {
        val intent = Intent(requireContext(), QrScannerActivity::class.java)
        intent.putExtra("from","home")
        startActivity(intent)
    }

    /**
     * Internal tiles are dispatched by their string id, "1" to "14"; unknown ids do nothing. Any
     * other appType is treated as an outside app and goes to openExternalApp.
     */
    internal fun quickAccessClickListener(item: QuickAccessCommonModel)
    {
        if(item.appType == "Internal")
        {
            when(item.id){
                "1" -> { openCamera("") }
                "2" -> {  try {
                    view?.findNavController()?.navigate(R.id.actionHomeToCommunications)
                }catch (e:Exception) {
                    logE("Exception ${e.localizedMessage}")
                }
                }
                "3" -> { try {
                    view?.findNavController()?.navigate(R.id.actionHomeToTransactions)
                }catch (_: Exception){}
                }
                "4" -> { startActivity(LiftingActivity::class.java, null) }
                "5" -> { startActivity(CampaignMainActivity::class.java, null) }
                "6" -> { try {
                    checkPhonePermission()
                }catch (_: Exception){}
                }
                "7" -> { try {
                    view?.findNavController()?.navigate(R.id.actionHomeToBestPractices)
                }catch (_: Exception){}
                }
                "8" -> {  try {
                    // Keeps the last stock entry whose code is "1". If there is none, the bundle
                    // carries nulls and the details page still opens.
                    var item: StockSummery? = null
                    for(it in stockItemList){
                        if(it.itemCode == "1"){
                            item = it
                        }
                    }
                    val bundle = bundleOf(
                        "itemCode" to item?.itemCode,
                        "title" to item?.itemTitle,
                        "quantity" to item?.quantity,
                        "amount" to item?.amount,
                        "dateTime" to item?.updateTime
                    )

                    view?.findNavController()?.navigate(R.id.actionHomeToStockDetails, bundle)
                }catch (_: Exception){}
                }
                "9" -> {
                    // Only NameNotFoundException is caught here.
                    try {
                        doLoginForSmartPos(PreferenceManager.retailerCode, PreferenceManager.password)
                    } catch (exception: PackageManager.NameNotFoundException) {
                    exception.printStackTrace()
                    logE("Exception: ${exception.localizedMessage}")
                }
                }
                "10" -> { try {
                    // The device-list page opens only on the primary device; other devices get a
                    // toast.
                    if(PreferenceManager.isPrimary){
                        view?.findNavController()?.navigate(R.id.actionHomeToMultiDeviceFragment)
                    }else{
                        showErrorToast(getString(R.string.the_device_not_primary))
                    }
                }catch (_: Exception){}
                }

                "11" -> { try {
                    view?.findNavController()?.navigate(R.id.actionHomeToCheckSimStatus)}
                catch (_: Exception){}
                }
                "12" -> { try {
                    startActivity(DigitalServiceInstallationActivity::class.java, null) }
                catch (_: Exception){}
                }
                "13" -> { try {
                    openCamera("posm") }
                catch (_: Exception){}
                }
                "14" -> { if(PreferenceManager.rsoNumber.isNotEmpty()) { openMessagingAppsDialog() } else { showErrorToast("RSO number not found") } }

                else -> { }
            }
        }
        else
        {
            openExternalApp(item)
        }
    }


    private fun openExternalApp(quickAccessCommonModel: QuickAccessCommonModel){
        bd.com.banglalink.retailerapp.utils.logE("quickAccessCommonModel---$quickAccessCommonModel" , "Home")
        try{
            val launchIntent = activity?.packageManager?.getLaunchIntentForPackage(quickAccessCommonModel.packageName)
            //null pointer check in case package name was not found
            launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(launchIntent)
        }catch (ex:Exception){
            logE("Exception: $ex")

            // Runs when the package has no launch intent or the start fails. It opens the tile's
            // redirect URL in the in-app web view, titled with the tile name.
            val bundle = Bundle()
            bundle.putString("url", quickAccessCommonModel.redirectUrl)
            bundle.putString("linkTitle", quickAccessCommonModel.title)
            startActivity(CustomWebviewActivity::class.java, bundle)
        }
    }

    /**
     * Hands the login response to another installed app through an explicit class name, passing
     * each session field as an extra. If that app is absent the start throws
     * ActivityNotFoundException and a warning toast is shown; other failures are dropped. The
     * analytics event is sent only after a successful start.
     */
    private fun openSmartPos(response: LoginResponse) {
        try {
            val intent = Intent().apply {
                setClassName("bd.com.banglalink.smartposupdate", "p2.login.P2LoginActivity")
                putExtra("from", "retailerApp")
                putExtra("SessionToken", response.sessionToken)
                putExtra("UserName", response.userName)
                putExtra("DeviceId", response.deviceId)
                putExtra("HasUpdate", response.hasUpdate)
                putExtra("MinimumScore", response.minimumScore)
                putExtra("OptionalMinimumScore", response.optionalMinimumScore)
                putExtra("MaximumRetry", response.maximumRetry)
                putExtra("RoleAccess", response.roleAccess)
                putExtra("ChannelId", response.channelId)
                putExtra("ChannelName", response.channelName)
                putExtra("InventoryId", response.inventoryId)
                putExtra("CenterCode", response.centerCode)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            GAnalytics.simSalesEvent()
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                showErrorToast(getString(R.string.warning_smart_pos_missing))
            }
        }
    }

    /**
     * Authenticates with the retailer code in both id fields. An authenticated response opens the
     * other app; otherwise the authentication message, or the error message, is toasted. Each
     * response branch ends by hiding the progress dialog.
     */
    private fun doLoginForSmartPos(retailerCode: String, password: String) {
        if (hasInternet(provider.networkState)) {
            val loginRequest = LoginSmartPos(
                retailerCode,
                retailerCode,
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                appVersionCode,
                appVersionName,
                1,
                osVersion,
                kernelVersion,
                fermareVersion,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.check_authentication))
            scope.launch {
                when (val data = safeApiCall({ doLoginSmartPosRequest(loginRequest) }, "Error in login")) {
                    null -> {
                        logE("There is something wrong")
                    }
                    else -> {
                        if (!data.isError) {
                            data.data?.apply {
                                if (isAuthenticate) {
                                    openSmartPos(this)
                                } else {
                                    showErrorToast(authenticationMessage.toString())
                                }
                            }
                        } else {
                            showErrorToast(data.message.toString())
                        }
                    }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Builds the swipeable pager first, then the three-column grid used in edit mode. Both the
     * section title and the grid take the adapter's drag listener.
     */
    private fun initQuickAccess() {
        initMainQuickAccess()
        quickAccessAdapter = QuickAccessAdapter(
            true,
            requireContext(),
            quickAccessItems,
            QuickAccessClickHandler(this),
            QuickAccessListener()
        )
        vBinding.rvQuickAccess.layoutManager =
            GridLayoutManager(requireContext(), 3)
        vBinding.rvQuickAccess.adapter = quickAccessAdapter
        vBinding.tvQuickAccess.setOnDragListener(quickAccessAdapter.getDragInstance())
        vBinding.rvQuickAccess.setOnDragListener(quickAccessAdapter.getDragInstance())
    }

    /**
     * Fetches iTopUp stock and patches only that page of the stock pager. Whatever the outcome,
     * the spinner hides and the section is revealed, and a failed response also shows its message.
     */
    private fun refreshItopUp() {
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            if (isAdded)
                scope.launch {
                    val data =
                        safeApiCall({ ItopUpStockRequest(commonData).execute() }, "Error in stock summery")
                    vBinding.pbRefreshItopUp?.visibility = View.GONE
                    showHideStockSection(true)
                    when (data) {
                        null -> {
                            logE("There is something wrong")
                        }
                        else -> {
                            // updateItopUp needs the stock pager adapter, which the stock observer
                            // in onViewCreated creates on its first emission.
                            if (!data.isError && data.data != null) {
                                stockPagerAdapter.updateItopUp(data.data!!)
                            } else {
                                showErrorToast(data.message.toString())
                            }
                        }
                    }
                }
        } else {
            showNetworkError()
        }
    }

    /**
     * Sets up the stock list as a horizontal list with middle dividers; the refresh icon reuses
     * refreshItopUp.
     */
    private fun initStock() {
        stockSectionAdapter = StockSectionAdapter(requireContext(), stockItems)
        vBinding.apply {
            rvStockSection.layoutManager = CustomLinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
                3f
            )
            rvStockSection.addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    RecyclerView.HORIZONTAL
                )
            )
            rvStockSection.adapter = stockSectionAdapter
            vBinding.imvStockRefresh.setOnClickListener {
                refreshItopUp()
            }
        }
    }

    /**
     * Same horizontal layout for month-to-date sales, with an 18-pixel spacer drawable as the
     * divider. Any setup failure is swallowed, leaving the section without an adapter.
     */
    private fun initMTDSales() {
        try {
            salesSectionAdapter = SalesSectionAdapter(requireContext(), salesItems)
            vBinding.apply {
                rvSalesSection.layoutManager = CustomLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false,
                    3f
                )
                val dividerItemDecoration = MiddleDividerItemDecoration(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    18
                )
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_without_line)?.apply {
                    dividerItemDecoration.setDrawable(this)
                }
                rvSalesSection.addItemDecoration(dividerItemDecoration)
                rvSalesSection.adapter = salesSectionAdapter
                imvNext.setOnClickListener {
                    try {
                        // With zero items, itemCount − 1 is −1 and the arrow does nothing.
                        // Otherwise it smooth-scrolls to the last card after the next layout pass.
                        if (((salesSectionAdapter.itemCount - 1) >= 0)) {
                            rvSalesSection.post {
                                rvSalesSection.smoothScrollToPosition(
                                    salesSectionAdapter.itemCount -
                                            1
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Opens recharge with the tapped number prefilled, tagged with from = "qr".
     */
    internal fun clickMyItopUpItem(number: String) {
        startActivity(RechargeActivity2::class.java, Bundle().apply {
            putString("from", "qr")
            putString("number", number)
        })
    }

    /**
     * Passes the tapped target's KPI, amounts, date and isAmount flag to the target details page.
     */
    internal fun clickTargetItem(item: TargetVsAchievement) {
        val bundle = bundleOf(
            "kpiName" to item.kpiName,
            "kpiId" to item.kpiId,
            "targetAmount" to item.target,
            "achievedAmount" to item.achievement,
            "dateTime" to item.updateDate,
            "isAmount" to item.isAmount
        )
        view?.findNavController()?.navigate(R.id.actionHomeToTargetDetails, bundle)

    }

    private fun initTargetVsAchievement() {
        // PagerSnapHelper makes the horizontal list stop on one card per fling.
        val snapHelper: SnapHelper = PagerSnapHelper()
        targetAdapter =
            TargetVsAchievementAdapter(requireContext(), targetItems, ::clickTargetItem)
        vBinding.rvTargetVsAchievement.apply {
            layoutManager = CustomLinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false,
                1.05f
            )
            addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    18
                )
            )
            adapter = targetAdapter
        }
        snapHelper.attachToRecyclerView(vBinding.rvTargetVsAchievement)
    }

    private fun validateDenoOffer(denoDrive: DenoDriveV2, position: Int, msisdn:String?=null) {
        // Returns with no toast when offline.
        if (!hasInternet(provider.networkState)) return

        // The IRIS flag is true only when rechargeType is "IRIS". A missing amount or number is
        // sent as an empty string.
        val validateReq = ValidateIRISDenoOffer(PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode, deviceID, PreferenceManager.retaileriTopUpNo, denoDrive.amount ?: "", denoDrive.rechargeType == "IRIS",
            denoDrive.mobileNo ?:""
        )

        val text = getString(R.string.processing)
        showProgressDialog(text)

        scope.launch(Dispatchers.IO) {
            val userResponse = safeApiCall({ validateDenoOfferRequest(validateReq) },
                "Error in validate Deno Offer API"
            )

            // Hidden before the result is examined, so an error toast appears without the dialog
            // behind it.
            hideProgressDialog()

            when {
                userResponse == null -> logE("There is something wrong")

                !userResponse.isError -> {
                    userResponse.data?.let {
                        goForDenoRecharge(it, position)
                    }

                }

                else -> userResponse.message?.let { showErrorToast(it) }
            }

        }
    }

    /**
     * Stores the server's available balance in BaseActivity3.stockBalance, then opens the review
     * for the card at position. mobileNo, amount and validity must be set or !! throws; a missing
     * commission is sent as "0". rechargeType "EV" takes the EV review, and every other type the
     * IRIS review.
     */
    private fun goForDenoRecharge(
        validateIRISDenoOfferResponse: ValidateIRISDenoOfferResponse,
        position: Int
    ) {
        BaseActivity3.stockBalance = validateIRISDenoOfferResponse.availableBalance
        evOrIrishDenoRecharge(
            denoItems[position].mobileNo!!,
            denoItems[position].amount!!,
            denoItems[position].commission ?: "0",
            denoItems[position].validity!!,
            denoItems[position].rechargeType == "EV",
            validateIRISDenoOfferResponse
        )

        // Clear the entered number on the card once the recharge flow has started
        scope.launch(Dispatchers.Main) {
            denoItems[position].mobileNo = ""
            dynamicDenoDriveAdapter.notifyItemChanged(position)
            // After the number is cleared, focus moves to the section title.
            vBinding.tvDeno.requestFocus()
        }
    }

    /**
     * Accepts only an 11-character number that Patterns.PHONE matches in full. A null number
     * becomes the text "null", four characters long, and is rejected with the warning.
     */
    fun clickDenoItem(denoDrive: DenoDriveV2, pos: Int) {
        val msisdn = "${denoDrive.mobileNo}"
        if (!Patterns.PHONE.toRegex().matches(msisdn) || msisdn.length != 11) {
            showErrorToast(getString(R.string.warning_invalid_msisdn))
            return
        }

        validateDenoOffer(denoDrive, pos)
    }

    private fun initDenoDrives() {
        val snapHelper: SnapHelper = PagerSnapHelper()
        dynamicDenoDriveAdapter =
            DynamicDenoDriveAdapter(requireContext(), denoItems,
                ::clickDenoItem, object :
                    OnClickDenoRecharge {
                    // Records which card asked, then type 1 opens the contact picker and any other
                    // type opens the QR scanner. Camera permission is requested first when needed,
                    // and a grant then leads to openQRScanner because from is not "posm".
                    override fun getContacts(type: Int, inputField: MyEditText) {
                        numberField = inputField
                        if (type == 1) {
                            openContactListActivity.launch(
                                Intent(
                                    requireContext(),
                                    ContactListActivity::class.java
                                )
                            )
                        } else {
                            if (ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                openQRScanner()
                            } else {
                                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    }
                })

        vBinding.rvDeno.apply {
            layoutManager = CustomLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, 1.05f)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL, 12))
            adapter = dynamicDenoDriveAdapter
        }

        snapHelper.attachToRecyclerView(vBinding.rvDeno)
    }

    /**
     * Horizontal own-numbers list snapping one card at a time. Taps go to clickMyItopUpItem.
     */
    private fun initMyiTopUp() {
        val snapHelper: SnapHelper = PagerSnapHelper()

        myiTopUpAdapter = MyiTopUpAdapter(requireContext(), myiTopUpItems, ::clickMyItopUpItem)

        vBinding.rvMyiTopUp.apply {
            layoutManager =
                CustomLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, 1f)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL))
            adapter = myiTopUpAdapter
        }

        snapHelper.attachToRecyclerView(vBinding.rvMyiTopUp)
    }

    private fun initializations() {
        preLollipopIssue()
        vBinding.swipeRefreshLayout.setFingerScroll(this)
        // The refresh repeats onCreate's loads, and also fetches quick-access tiles when the
        // server flag asks for it.
        vBinding.swipeRefreshLayout.setOnRefreshListener {
            if (isAdded) {
                loadRetailerInfo()
                if (FieldValue.SHOW_LMS_FEATURE) {
                    loadRetailerLMSProfile()
                }
                getBannerData()
                loadMTDSalesData()
                loadStockData()
                loadTargetVsAchievements()
                loadDenoOffers()
                loadTickerMsg()
                loadDisclaimerMSg()
                getAppSettings()
                if (PreferenceManager.shouldLoadQuickAccess) {
                    getQuickAccessList()
                }
                logE("Home ONCREATE")
                needToRefreshViews = true
                if (BaseFragment3.contactMainList.isEmpty()) {
                    getEarlyInAppContacts()
                }
                initializeGamificationUi()
                getRSOInfo()
            }
            // Stop the refresh indicator after a fixed delay
            Handler().postDelayed({
                // The spinner stops after 4 seconds whatever the loads are doing. The catch covers
                // a view that has already gone.
                try {
                    vBinding.swipeRefreshLayout.isRefreshing = false
                } catch (e: Exception) {
                    logE("Exception occurred in swiperefresh layout $e")
                }
            }, 4000L)
        }
        vBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), android.R.color.holo_blue_bright),
            ContextCompat.getColor(requireContext(), android.R.color.holo_green_light),
            ContextCompat.getColor(requireContext(), android.R.color.holo_orange_light),
            ContextCompat.getColor(requireContext(), android.R.color.holo_red_light)
        )
        initBanner()
        initQuickAccess()
        initStock()
        initMTDSales()
        initTargetVsAchievement()
        initDenoDrives()
        initMyiTopUp()
        initInactiveQuickAccess()
        qaSettingClickEvent()
        vBinding.fabChatbot.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tag", "url")
            startActivity(ChatbotActivity::class.java, bundle)
        }
        val imvProfile: CircleImageView = vBinding.imvProfile
        imvProfile.setOnClickListener(this)
        vBinding.tvRetailerName.setOnClickListener(this)
        vBinding.tvGreetings.setOnClickListener(this)
        vBinding.tvDeno.setOnClickListener(this)
        // Tile source in order: the in-memory list, then a server fetch when the flag asks for it,
        // then the copy in preferences, and finally a server fetch if preferences hold nothing.
        if (BaseFragment3.quickAccessList == null) {
            if (PreferenceManager.shouldLoadQuickAccess) {
                getQuickAccessList()
            } else {
                BaseFragment3.quickAccessList = PreferenceManager.getQA()
                if (BaseFragment3.quickAccessList == null) {
                    getQuickAccessList()
                } else {
                    setQAAdapterWithPrevdata()
                }
            }
        } else {
            setQAAdapterWithPrevdata()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            vBinding.imvProfile, vBinding.tvRetailerName -> {
            }

            vBinding.tvGreetings -> {
            }

            vBinding.tvDeno -> {
                // Shows the deno disclaimer loaded by loadDisclaimerMSg. Until that load succeeds
                // the string template prints "null".
                showAlert(getString(R.string.disclaimer),"${FieldValue.disclaimerPageName?.denoOffers}",R.drawable.ic_info_circle)
            }
        }
    }

    private fun evOrIrishDenoRecharge(msisdn: String, amount: String, commission: String, validity: String, isEVRecharge:Boolean, validateIRISDenoOfferResponse: ValidateIRISDenoOfferResponse) {
        if(isEVRecharge) {
            val bal = BaseActivity3.stockBalance - amount.toDouble()
            val balance = bal.toString()

            val intent = Intent(requireContext(), RechargeReviewActivity2::class.java).apply {
                putExtra("msisdn", msisdn)
                putExtra("name", cName)
                putExtra("should_save", cName == "")
                putExtra("amount", amount)
                putExtra("commission", commission)
                putExtra("availableBalance", balance)
                putExtra("isIris", false)
                putExtra("ussdCode", "")
                putExtra("tranId", "")
                putExtra("type", 1)
                putExtra("email", "")
                putExtra("validity", validity)
            }
            openReviewActivity.launch(intent)
        }
        else {
            goIrishReviewActivity(validateIRISDenoOfferResponse, msisdn, cName, amount, commission, validity)
        }
    }

    /**
     * Uses the same balance math as the EV path. The last-code, position and next-click extras
     * start at "-1", 0 and 0, and comesFrom is set to "denoHome".
     */
    private fun goIrishReviewActivity(
            irisOffers: ValidateIRISDenoOfferResponse,
            msisdn: String, name: String, amount: String, commission: String, validity: String) {

        val _amount = amount.toDouble()
        val avBalance = BaseActivity3.stockBalance - (_amount)

        // The "" + form turns a null code or id into the text "null" instead of throwing.
        val ussdCode=""+irisOffers.ussdCode;
        val tranId = ""+irisOffers.tranId;
        val email = MultiRechargeActivity.rechargeEmail;

        val intent = Intent(requireContext(), RechargeReviewActivityForIrish2::class.java)

        intent.putExtra("msisdn", msisdn)
        intent.putExtra("name", name)
        intent.putExtra("should_save", name == "")
        intent.putExtra("amount", amount)
        intent.putExtra("commission", commission)
        intent.putExtra("availableBalance", avBalance.toString())
        intent.putExtra("isIris", true)
        intent.putExtra("ussdCode", ussdCode)
        intent.putExtra("offerId", irisOffers.offerId)
        intent.putExtra("tranId", tranId)
        intent.putExtra("type", 1)
        intent.putExtra("email", email)
        intent.putExtra("validity", validity)
        intent.putExtra("lastUssdCode", "-1")
        intent.putExtra("lastTranId", "-1")
        intent.putExtra("dataPosition", 0)
        intent.putExtra("inputAmount", amount)
        intent.putExtra("nextClicked", 0)
        intent.putExtra("comesFrom", "denoHome")

        openReviewActivity.launch(intent)
    }

    /**
     * Stores the RSO number for quick-access tile "14". An error response clears it, a null result
     * leaves the old value, and being offline does nothing.
     */
    private fun getRSOInfo() {
        if (hasInternet(provider.networkState)) {
            var data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )

            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { fetchRsoInfo(data) },
                    "Error in get RSO info API"
                )

                if (null == response) {
                    logE("There is something wrong")
                } else {
                    if (!response.isError) {
                        PreferenceManager.rsoNumber = response.data?.rsoNumber.orEmpty()
                    } else {
                        PreferenceManager.rsoNumber = ""
                    }
                }
            }
        }
    }

    /*** Ticker Message ***/
    private fun loadTickerMsg() {
        if (hasInternet(provider.networkState)) {
            var message = GetTickerMessage(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                2
            )
            scope.launch {
                val response = safeApiCall(
                    { fetchTickerMessages(message) },
                    "Error in deno drive API"
                )

                if (null == response) {
                    logE("There is something wrong")
                } else {
                    if (!response.isError) {
                        val data = response.data
                        if (data != null) {
                            // Null data is skipped, so the ticker keeps its previous text.
                            BaseFragment3.tickerItemsMutable.postValue(data)
                        }
                    } else {
                        try {
                            // Session errors end the session. Both branches clear the logged-in
                            // flag, and DeRegister also clears the device registration. If the
                            // user arrived from login the activity only finishes; otherwise login
                            // is started first.
                            if (response.messageType == "Disable" || response.messageType == "InvalidSession") {
                                PreferenceManager.isLoggedIn = false
                                if (BaseActivity3.isCameFromLogin) {
                                    activity?.finish()
                                } else {
                                    startActivity(LoginActivity::class.java, null)
                                    activity?.finish()
                                }
                            } else if (response.messageType == "DeRegister") {
                                PreferenceManager.isRegTheDevice = false
                                PreferenceManager.isLoggedIn = false
                                if (BaseActivity3.isCameFromLogin) {
                                    activity?.finish()
                                } else {
                                    startActivity(LoginActivity::class.java, null)
                                    activity?.finish()
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    private fun setTickerMsg(list: ArrayList<String>) {
        try {
            if (list.isNotEmpty()) {
                vBinding.cvTickerAria.visibility = View.VISIBLE
                // Joins the messages into one line: ["A", "B"] prints as "[A, B]", and removing
                // the brackets leaves "A, B". Brackets inside a message are removed too. An empty
                // list leaves the ticker as it was.
                vBinding.tvScroll.text = list.toString().replace("[", "").replace("]", "")
                // −1 repeats the marquee forever, and marking the view selected is what starts it
                // scrolling.
                vBinding.tvScroll.marqueeRepeatLimit = -1
                vBinding.tvScroll.isSelected = true
            }
        } catch (e: Exception) {
        }
    }

    private fun goHomeInnerPage(pageName: String) {

        // Maps a page title, given in English, an alternate form or a short code, to its
        // destination. "SIM Sales" starts the external login with an empty password argument.
        // Titles not listed fall through to goMenuInnerPage, whose own fallback is a global offer
        // search.
        when (pageName) {
            "Notification",
            "Inbox",
            "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8",
            -> view?.findNavController()?.navigate(R.id.inboxFragment)
            "Today's Sales Memo",
            "\u0986\u099c\u0995\u09c7\u09b0 \u09b8\u09c7\u09b2\u09b8 \u09ae\u09c7\u09ae\u09cb",
            -> view?.findNavController()?.navigate(R.id.actionHomeToTodaySalesMemo, null)
            "Memo History 3 Days",
            "memoHis",
            -> view?.findNavController()?.navigate(R.id.actionHomeToMemoHistory, null)
            "Order",
            "\u0985\u09b0\u09cd\u09a1\u09be\u09b0",
            -> startActivity(LiftingActivity::class.java, null)
            "Self-Service",
            "\u09b8\u09c7\u09b2\u09ab \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8",
            -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSelfService)
                } catch (e: Exception) { }
            }
            "Sales Trend",
            "\u09b8\u09c7\u09b2\u09b8 \u099f\u09cd\u09b0\u09c7\u09a8\u09cd\u09a1",
            -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSalesTrend, null)
                } catch (e: Exception) {
                }
            }
            "Sales Update",
            "\u09b8\u09c7\u09b2\u09b8 \u0986\u09aa\u09a1\u09c7\u099f",
            -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSalesUpdate)
                } catch (e: Exception) {
                }
            }
            "Commission",
            "\u0995\u09ae\u09bf\u09b6\u09a8",
            -> startActivity(CommisionMainActivity::class.java, null)
            "Chatbot",
            "\u099a\u09cd\u09af\u09be\u099f\u09ac\u099f",
            -> {
                val bundle = Bundle()
                bundle.putString("tag", "url")
                startActivity(ChatbotActivity::class.java, bundle)
            }
            "iTopUp",
            "\u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c",
            -> startActivity(
                MultiRechargeActivity::class.java,
                Bundle().apply { this.putString("from", "home")})
            "QR iTopUp",
            "QR \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c",
            -> openCamera("")
            "MTD SC Sales",
            "MTD \u09b8\u09cd\u0995\u09cd\u09b0\u09cd\u09af\u09be\u099a \u0995\u09be\u09b0\u09cd\u09a1 \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
            -> goSalesDetails(2)
            "SC Expiry",
            "scE",
            -> view?.findNavController()?.navigate(R.id.actionHomeToSCExpiry)
            "SIM Stock",
            "simSt",
            -> goStockPages("2")
            "SC Stock",
            "scSt",
            -> goStockPages("1")
            "MTD iTopUp Sales",
            "mtdIt",
            -> goSalesDetails(4)
            "MTD SIM Sales",
            "MTD \u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
            -> goSalesDetails(1)
            "SIM Sales",
            "\u09b8\u09bf\u09ae \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc",
            -> doLoginForSmartPos(PreferenceManager.retailerCode, "")
            "Transactions",
            "\u099f\u09cd\u09b0\u09be\u09a8\u099c\u09c7\u0995\u09b6\u09a8\u09b8" -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToTransactions)
                } catch (e: Exception) {
                }
            }
            else -> {
                goMenuInnerPage(pageName)
            }
        }
    }

    /**
     * Opens the sales detail for a 1-based code; for example, 4 reads salesItemList[3]. It needs
     * at least six entries and does nothing otherwise.
     */
    private fun goSalesDetails(realPosItemCode: Int) {

        if (salesItemList.size >= 6) {
            val data = bundleOf(
                Pair("itemCode", salesItemList[realPosItemCode - 1].itemCode),
                Pair("title", salesItemList[realPosItemCode - 1].itemTitle),
                Pair("quantity", salesItemList[realPosItemCode - 1].quantity),
                Pair("amount", salesItemList[realPosItemCode - 1].amount),
                Pair("dateTime", salesItemList[realPosItemCode - 1].updateTime)
            )

            try {
                view?.findNavController()?.navigate(R.id.actionHomeToSalesDetails, data)
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Opens the last stock entry with this item code ("1" SC, "2" SIM); without one, the tap does
     * nothing.
     */
    private fun goStockPages(itemCode: String) {
        val dataPos = stockItemList.indexOfLast { it.itemCode == itemCode }
        if(dataPos >= 0) {
            val bundle = bundleOf(
                "itemCode" to stockItemList[dataPos].itemCode,
                "title" to stockItemList[dataPos].itemTitle,
                "quantity" to stockItemList[dataPos].quantity,
                "amount" to stockItemList[dataPos].amount,
                "dateTime" to stockItemList[dataPos].updateTime
            )
            view?.findNavController()?.navigate(R.id.actionHomeToStockDetails, bundle)
        }
    }

    private fun loadGlobalOffer(searchTxt: String) {
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
        }
        else {
            val search =
                GlobalOfferSearch(PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo,
                    searchTxt)
            showProgressDialog(getString(R.string.fetching_data))

            scope.launch {
                val response = safeApiCall(
                    { fetchGlobalOffer(search) },
                    "Error in deno drive API"
                )

                if (response == null) {
                    logE("There is something wrong")
                } else if (response.isError) {
                    showErrorToast(response.message.toString())
                } else if (response.data?.isNullOrEmpty() == false) {
                    val title = getString(R.string.dialog_amar_offer)
                    // The dialog's callback is routed to getGlobalResponse. A missing activity
                    // makes the !! throw inside the coroutine.
                    CustomDialogFragmentForGlobalOffer.newInstance("Global Offer", response.data!!,
                        { isRegular: Boolean, msg: String -> getGlobalResponse(isRegular, msg) }).show(
                        activity?.supportFragmentManager!!, "CustomDialogFragmentForGlobalOffer"
                    )
                } else showErrorToast(getString(R.string.no_data_found))

                try {
                    hideProgressDialog()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Echoes the dialog callback as a toast, for example "false Done".
     */
    internal fun getGlobalResponse(isRegular: Boolean, msg: String){
        showToast(isRegular.toString() + " " + msg)
    }

    /**
     * Same grid as the active tiles, but for hidden ones. Taps go to
     * qinactiveQuickAccessClickListener, whose ids map to different pages.
     */
    private fun initInactiveQuickAccess() {
        quickAccessInactiveAdapter = QuickAccessAdapter(false, requireContext(), quickAccessInactiveItems,
            { quickAccessCommonModel: QuickAccessCommonModel -> qinactiveQuickAccessClickListener(quickAccessCommonModel) },
            InactiveQuickAccessListener()
        )
        vBinding.rvQuickAccessInactive.layoutManager = GridLayoutManager(requireContext(), 3)
        vBinding.rvQuickAccessInactive.adapter = quickAccessInactiveAdapter
        vBinding.tvQuickAccessInactive.setOnDragListener(quickAccessInactiveAdapter.getDragInstance())
        vBinding.rvQuickAccessInactive.setOnDragListener(quickAccessInactiveAdapter.getDragInstance())
    }

    /**
     * Edit mode swaps the paged view for the plain grid and shows the hidden-tile list. Done swaps
     * back, rebuilds pages and id lists from the adapters' current order, and sends that order to
     * the server.
     */
    private fun qaSettingClickEvent(){
        vBinding.ivQaEdit.setOnClickListener {
            vBinding.ivQaEditDone.isVisible = true
            vBinding.ivQaEdit.isVisible = false
            vBinding.ivQaSetting.isVisible = false
            vBinding.qaInactiveLay.isVisible = true
            vBinding.pagerQuickAccess.isVisible = false
            vBinding.rvQuickAccess.isVisible = true
            vBinding.quickAccessIndicatorTab.isVisible = false
        }

        vBinding.ivQaSetting.setOnClickListener {
            view?.findNavController()?.navigate(R.id.menuFragment)
        }

        vBinding.ivQaEditDone.setOnClickListener {
            vBinding.ivQaEdit.isVisible = true
            vBinding.ivQaSetting.isVisible = true
            vBinding.qaInactiveLay.isVisible = false
            vBinding.ivQaEditDone.isVisible = false
            vBinding.pagerQuickAccess.isVisible = true
            vBinding.rvQuickAccess.isVisible = false
            vBinding.quickAccessIndicatorTab.isVisible = true
            // Must run before the update call, since it refills activeID and inactiveID from the
            // adapters.
            getActiveAndInactiveQuickAccessListId("onDone")
            updateQuickAccessListOrder(activeID, inactiveID)
        }
    }

    /**
     * Hidden tiles use their own id map: "2" opens sales update and "5" opens SC expiry, unlike
     * the active-tile meanings of those ids. Unknown ids return without action.
     */
    internal fun qinactiveQuickAccessClickListener(item: QuickAccessCommonModel) {
        when(item.id)
        {
            "1"-> {
                openCamera("")
            }
            "2"-> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToSalesUpdate)
                }catch (e: Exception){}
            }
            "3"-> {
                try {
                    view?.findNavController()?.navigate(R.id.actionHomeToTransactions)

                } catch (e: Exception) {}
            }
            "4"-> {
                startActivity(LiftingActivity::class.java, null)
            }
            "5"-> {
                view?.findNavController()?.navigate(R.id.actionHomeToSCExpiry)
            }
            "6"-> {
                try {
                    checkPhonePermission()
                } catch (e: Exception) {

                }
            }
            else -> return
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the shake listener that onPause removed.
        sensorManager?.registerListener(
            sensorListener,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Hides the activity toolbar while home is shown; onDestroyView shows it again.
        HomeActivityNew.shouldVisibleToolbar.postValue(false)

        // Restarts the auto-slide that onPause stopped.
        bannerSliderHandler.postDelayed(sliderRunnable, 2000)
        initializeGamificationUi()

    }

    override fun onStop() {
        super.onStop()
        needToRefreshViews = false
        // Unregisters the minute receiver registered in onStart, so ticks stop while the screen is
        // stopped.
        tickReceiver?.let {
            logE("onStop, Ref: $it", "Alex")
            activity?.unregisterReceiver(tickReceiver)
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops shake detection and the banner auto-slide together with the screen.
        sensorManager?.unregisterListener(sensorListener)
        bannerSliderHandler.removeCallbacks(sliderRunnable)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        HomeActivityNew.shouldVisibleToolbar.postValue(true)
    }

    /**
     * Binds a fresh dot indicator with indicatorSize dots to the deno list and moves the highlight
     * to the first visible card as the list scrolls.
     */
    private fun denuIndicatorTask(indicatorSize: Int) {
        var scrollX = 0
        val newAdapter = IndicatorAdapter(0, indicatorSize)

        vBinding.rvDenoIndicator.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        vBinding.rvDenoIndicator.adapter = newAdapter

        val manager = vBinding.rvDeno.layoutManager as LinearLayoutManager
        var firstVisiblePosition = 0
        denoScrollListener?.let { vBinding.rvDeno.removeOnScrollListener(it) }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollX += dx
                val firstVisibleItem = manager.findFirstVisibleItemPosition()

                // Updates only on a change, so small scrolls within one card don't redraw the
                // dots.
                if (firstVisiblePosition != firstVisibleItem) {
                    firstVisiblePosition = firstVisibleItem
                    newAdapter.setIndicatorPosition(firstVisibleItem)
                }
            }
        }
        denoScrollListener = scrollListener
        vBinding.rvDeno.addOnScrollListener(scrollListener)
    }

    /**
     * Same indicator logic for any list and indicator pair; here it serves the target cards.
     */
    private fun targetVsAcvmtIndicatorTask(
        indicatorSize: Int,
        targetedRv: RecyclerView,
        indicatorRv: RecyclerView
    ) {
        var scrollX = 0
        val newAdapter = IndicatorAdapter(0, indicatorSize)

        indicatorRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        indicatorRv.adapter = newAdapter

        val manager = targetedRv.layoutManager as LinearLayoutManager
        var firstVisiblePosition = 0

        targetedRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                scrollX += dx
                val firstVisibleItem = manager.findFirstVisibleItemPosition()

                if (firstVisiblePosition != firstVisibleItem) {
                    firstVisiblePosition = firstVisibleItem
                    newAdapter.setIndicatorPosition(firstVisibleItem)
                }
            }
        })
    }

    private fun searchTask(dataList: List<String>) {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu_popup_item,
            dataList
        )

        vBinding.actvMenuSearch.setAdapter(adapter)

        // All three triggers, picking a suggestion, tapping the search icon or pressing the
        // keyboard's search key, post the typed text the same way.
        vBinding.actvMenuSearch.setOnItemClickListener { _, _, _, _ ->
            searchName = vBinding.actvMenuSearch.text.toString()

            when (isInHome) {
                true -> {
                    PreferenceManager.isHomeSearchOn = true
                    passHomeItemView.postValue(searchName)
                }
                false -> {
                    PreferenceManager.isMenuSearchOn = true
                    MenuFragment.passMenuItemView.postValue(searchName)
                }
            }
        }

        vBinding.imgSearch.setOnClickListener {
            searchName = vBinding.actvMenuSearch.text.toString()

            when (isInHome) {
                true -> {
                    PreferenceManager.isHomeSearchOn = true
                    passHomeItemView.postValue(searchName)
                }
                false -> {
                    PreferenceManager.isMenuSearchOn = true
                    MenuFragment.passMenuItemView.postValue(searchName)
                }
            }
        }

        vBinding.imgSearchClose.setOnClickListener {
            vBinding.menuAndHomeSearchLay.visibility = View.GONE
            vBinding.imgSearchIcon?.visibility = View.VISIBLE
        }

        vBinding.actvMenuSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchName = vBinding.actvMenuSearch.text.toString()

                    when (isInHome) {
                        true -> {
                            PreferenceManager.isHomeSearchOn = true
                            passHomeItemView.postValue(searchName)
                        }
                        false -> {
                            PreferenceManager.isMenuSearchOn = true
                            MenuFragment.passMenuItemView.postValue(searchName)
                        }
                    }

                    // Returning true consumes the search key; other actions get the default
                    // handling.
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun setCount(count: String) {
        try {
            // Shows the badge and sets its number; a missing view is ignored.
            vBinding.tvNotiCount.visibility = View.VISIBLE
            vBinding.tvNotiCount.text = count
        } catch (e: Exception) {
        }
    }

    private fun loadDisclaimerMSg() {
        if (hasInternet(provider.networkState)) {
            val commonData =
                CommonData(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    deviceID, PreferenceManager.retaileriTopUpNo
                )

            scope.launch {
                val responseObject =
                    safeApiCall(
                        { loadDisclaimerRes(commonData) },
                        "Error in deno drive API"
                    )

                responseObject?.let { resp ->
                    if (!resp.isError) {
                        if (resp.data != null) {
                            // Stores the disclaimers globally in FieldValue, where the deno
                            // title's tap in onClick reads them.
                            val model = resp.data as DisclaimerPageName
                            FieldValue.disclaimerPageName = model
                        }
                    } else {
                        showErrorToast(resp.message.toString())
                    }
                } ?: logE("There is something wrong")
            }
        }
    }

    private fun getQuickAccessList() {
        if (hasInternet(provider.networkState)) {
            scope.launch {
                // isDark is true only for theme position 1.
                val isDark = PreferenceManager.currentThemePosition == 1
                val commonData =
                    GetQuickAccessList(
                        PreferenceManager.mSessionTokenNew,
                        PreferenceManager.currentLanguageCode,
                        PreferenceManager.retailerCode,
                        PreferenceManager.deviceId,
                        PreferenceManager.retaileriTopUpNo,
                        PreferenceManager.isPrimary,
                        isDark
                    )

                val responseObject =
                    safeApiCall(
                        { loadQuickAccessRes(commonData) },
                        "Error in Quick Access"
                    )

                // The response may arrive after the fragment has left, so views are touched only
                // while it is still attached.
                if (isAdded && activity != null) {
                    try {
                        responseObject?.let { resp ->
                            if (!resp.isError) {
                                resp.data?.let { item ->
                                    val model = item

                                    // The result is kept in memory for later views, shown at once
                                    // and saved locally in the background.
                                    BaseFragment3.quickAccessList = model
                                    setQAAdapterWithPrevdata()
                                    saveQuickAccessList(model)
                                }
                            } else {
                                showErrorToast(resp.message.toString())
                            }
                        } ?: logE("There is something wrong")
                    } catch (e: java.lang.Exception) {
                        logE("Exception: ${e.localizedMessage}")
                    }
                }
            }
        } else {
            if (isAdded && activity != null)
                showNetworkError()
        }
    }

    /**
     * Saves the tiles off the main thread.
     */
    private fun saveQuickAccessList(data: QuickAccessMainModel) {
        scope.launch(Dispatchers.IO) {
            SaveQuickAccessTask(data).execute()
        }
    }

    private fun updateQuickAccessListOrder(
        activeWidgetList: ArrayList<String>,
        inactiveWidgetList: ArrayList<String>
    ) {
        if (hasInternet(provider.networkState)) {
            scope.launch {
                val gson = Gson()
                val jsonActive = gson.toJson(activeWidgetList)

                val jsonObject = JSONObject().apply {
                    put("retailerCode", PreferenceManager.retailerCode)
                    put("sessionToken", PreferenceManager.mSessionTokenNew)
                    put("deviceId", deviceID)

                    JSONArray(jsonActive)
                    put("activeWidgetList", activeWidgetList.joinToString())

                    val jsonInactive = gson.toJson(inactiveWidgetList)
                    JSONArray(jsonInactive)
                    put("inactiveWidgetList", inactiveWidgetList.joinToString())

                    put("iTopUpNumber", PreferenceManager.retaileriTopUpNo)
                    put("deviceId", deviceID)
                    put("lan", PreferenceManager.currentLanguageCode)
                    put("deviceId", PreferenceManager.deviceId)
                }

                // Sends the order as comma-joined strings: ["1","4","2"] becomes "1, 4, 2" using
                // joinToString's default separator. On success the Gson form of the active list,
                // ["1","4","2"], goes to analytics. Nothing is sent while offline.
                val request = QuickAccessRequest(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.retailerCode,
                    deviceID,
                    PreferenceManager.retaileriTopUpNo,
                    activeWidgetList.joinToString(),
                    inactiveWidgetList.joinToString(),
                    PreferenceManager.currentLanguageCode
                )

                val responseObject =
                    safeApiCall(
                        { updateQuickAccessRes(request) },
                        "Error in qa API"
                    )

                responseObject?.let { resp ->
                    if (!resp.isError) {
                        // Used for GA data capture
                        GAnalytics.updateQuickAccessListEvent(jsonActive)
                    } else {
                        showErrorToast(resp.message.toString())
                    }
                } ?: logE("There is something wrong")
            }
        }
    }

    /**
     * Places the call directly with ACTION_CALL, which needs CALL_PHONE, so callers check or
     * request that permission first. Uri.encode escapes characters such as # that would otherwise
     * be read as a URI fragment.
     */
    protected fun ussdDail(ussd: String?) {
        startActivity(
            Intent(
                "android.intent.action.CALL",
                Uri.parse("tel:" + Uri.encode(ussd))
            )
        )
    }

    private fun checkPhonePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            ussdDail(BaseActivity3.locationSettingModel?.selfServiceDialCode)
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun getAppSettings() {
        if (hasInternet(provider.networkState)) {
            val data = AppSettings(
                FieldValue.appToken,
                appVersionCode,
                appVersionName,
                "01700000000",
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId
            )
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { getAppSettingsRes(data) },
                    "Error in retailer statement api"
                )
                // Hands the response, null included, to handleAppSettingsResponse on the main
                // thread.
                scope.launch(Dispatchers.Main) {
                    handleAppSettingsResponse(response)
                }
            }
        } else {
            showNetworkError()
        }
    }
    /**
     * Refetches when nothing is stored, when the server update time is unknown, or when it is
     * later than the stored response's date. An equal or earlier time keeps the stored copy.
     */
    internal fun shouldGetAppAdvertisementData() {
        if (PreferenceManager.getAdvertisementResponse() != null && advertLastUpdateTime != null) {
            if (VariousTask.getMilliFromDate(advertLastUpdateTime) > VariousTask.getMilliFromDate(PreferenceManager.getAdvertisementResponse()?.date)) {
                getAppAdvertisementData()
            } else {
                logD("advertLastUpdateTime is not greater")
            }
        } else {
            getAppAdvertisementData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checks for pop-ups once at start when VariousTask allows, then registers the minute
        // receiver that keeps checking.
        if(VariousTask.shouldCallPopupAPIs()) {
            getFlashPopUp("")
            getFlashPopUpSurvey("")
        }
        setTimerListener()
    }

    private fun getFlashPopUp(
        scheduleHour: String
    ) {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { getFlashPopUpRes(data) },
                    "Error in retailer statement api"
                )
                // Pop-up and survey responses are handled on the main thread, where the dialogs
                // are shown.
                scope.launch(Dispatchers.Main) {
                    handleFlashPopUpResponse(response)
                }
            }
        } else {
            showNetworkError()
        }
    }

    private fun getFlashPopUpSurvey(
        scheduleHour: String
    ) {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { getFlashPopUpSurveyRes(data) },
                    "Error in retailer statement api"
                )
                scope.launch(Dispatchers.Main) {
                    handleFlashPopUpSurveyResponse(response)
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Shows one non-cancelable dialog per pop-up whose id is not yet in popUpItemList. The id is
     * added first, so a repeated fetch doesn't show the same pop-up again while its id stays in
     * the list. A missing activity throws at the !! and skips only that pop-up.
     */
    internal fun setPopUp(flashPopUpModelList: List<FlashPopUpModel>) {
        flashPopUpModelList.forEach {
            try {
                if (!popUpItemList.contains(it.id)) {
                    popUpItemList.add(it.id)
                    val dialog = CustomDialogFragmentForVariousAction.newInstance(it,
                        VariousDialogClickListener(this),
                        object : OnPopUpClick {
                            override fun getPopUpClick(flashPopUpModel: FlashPopUpModel) {
                                this@HomeFragment.onClickVariousDialog(flashPopUpModel)
                            }
                        })
                    val fm = activity?.supportFragmentManager!!
                    dialog.show(fm, "CustomDialogFragmentRetailerPin")
                    dialog.isCancelable = false
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Same flow for surveys, keyed by surveyId parsed as an Int. An id that doesn't parse throws
     * before it is recorded, and that survey is skipped.
     */
    internal fun setPopUpSurvey(flashPopUpModelList: List<FlashPopUpSurveyModel>) {
        flashPopUpModelList.forEach {
            try {
                if(!surveyPopUpItemList.contains(it.surveyId.toInt())) {
                    surveyPopUpItemList.add(it.surveyId.toInt())
                    val dialog = CustomDialogFragmentForShortSurvey.newInstance(it, SurveyDialogClickListener(this),
                        object : OnSurveyClick {
                            override fun getSurveyClick(flashPopUpSurveyModel: FlashPopUpSurveyModel) {
                                this@HomeFragment.onClickSurveyDialog(flashPopUpSurveyModel)
                            }
                        })
                    val fm = activity?.supportFragmentManager!!
                    dialog.show(fm, "CustomDialogFragmentRetailerPin")
                    dialog.isCancelable = false
                }
            } catch (e: Exception) {}
        }
    }

    internal fun onClickSurveyDialog(flashPopUpSurveyModel: FlashPopUpSurveyModel) {
        // The URL is the base URL, then the survey link, then the theme position; theme 1, for
        // example, appends "&isDark=1".
        val url = VariousTask.baseUrl + flashPopUpSurveyModel.surveyWebLink + "&isDark=" + PreferenceManager.currentThemePosition
        val data = Bundle().also {
            it.putString("url", url)
            it.putString("linkTitle", flashPopUpSurveyModel.title)
        }

        startActivity(CustomWebviewActivity::class.java, data)
    }

    internal fun onClickVariousDialog(flashPopUpModel: FlashPopUpModel) {
        // "Deno" asks the card's parent to bring the deno card into view. "Image", "ViewOnly" and
        // any unlisted action do nothing.
        when (flashPopUpModel.redirectToAction) {
            "Deno" -> {
                vBinding.cvDeno.let { cv ->
                    cv.parent.requestChildFocus(cv, cv)
                }
            }
            "InternetOffer", "Video" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                try {
                    // A missing URL throws here and ends in the error toast
                    if (flashPopUpModel.detailsURL?.startsWith("http")!!) {
                        intent.data = Uri.parse(flashPopUpModel.detailsURL)
                        activity?.startActivity(intent)
                    } else {
                        intent.data = Uri.parse("https://" + flashPopUpModel.detailsURL)
                        activity?.startActivity(intent)
                    }
                } catch (e: Exception) {
                    showErrorToast("Error in detailsUrl")
                }
            }
            "Recharge" -> {
                startActivity(MultiRechargeActivity::class.java,Bundle().also {
                    it.putString("from", "home")
                })
            }
            "Image", "ViewOnly" -> {

            }
        }
    }

    private fun setTimerListener() {
        try {
            // ACTION_TIME_TICK is broadcast once a minute. Each tick compares the hour with the
            // stored one and, when the hour changes, checks scheduled pop-ups once. It also
            // refetches pop-ups whenever VariousTask allows.
            tickReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action!!) {
                        Intent.ACTION_TIME_TICK -> {
                            val currentTime = VariousTask.getCurrentTime()
                            logE("tick tock tick tock...it's: $currentTime, Ref: $tickReceiver", "Morgan")
                            val hourIn24Format = VariousTask.getHourIn24Format()
                            if(PreferenceManager.storeThisHour != hourIn24Format) {
                                PreferenceManager.storeThisHour = hourIn24Format
                                checkPopUpShowingStatus()
                            }
                            if(VariousTask.shouldCallPopupAPIs()) {
                                getFlashPopUp("")
                                getFlashPopUpSurvey("")
                            }
                        }
                    }
                }
            }
            activity?.registerReceiver(tickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        } catch (e: Exception) {}
    }

    /**
     * Picks stored pop-ups and surveys scheduled for the current hour; with hour 14 the key is
     * "14:00". A comma-separated list must hold that exact entry, while a single value matches if
     * it contains the key. Both lists are built on IO and shown on the main thread.
     */
    private fun checkPopUpShowingStatus() {
        scope.launch(Dispatchers.IO) {
            val allFlashPopUpSurveyList = PreferenceManager.getFlashPopup() ?: listOf()
            val popupSurveyList = ArrayList<FlashPopUpModel>()
            for (single in allFlashPopUpSurveyList) {
                if (single.schedulerTimes.isNotEmpty()) {
                    val time = (VariousTask.getHourIn24Format() + ":" + "00")
                    if (single.schedulerTimes.contains(",")) {
                        if (single.schedulerTimes.split(",").contains(time)) {
                            popupSurveyList.add(single)
                        }
                    } else if (single.schedulerTimes.contains(time)) {
                        popupSurveyList.add(single)
                    }
                }
            }

            if (popupSurveyList.isNotEmpty()) {
                scope.launch(Dispatchers.Main) {
                    showFlashPopUp(this@HomeFragment, popupSurveyList)
                }
            }
        }
        //For Survey
        scope.launch(Dispatchers.IO) {
            val allSurveyPopUpSurveyList = PreferenceManager.getPopupSurvey() ?: listOf()
            val popupSurveyList = ArrayList<FlashPopUpSurveyModel>()
            for (single in allSurveyPopUpSurveyList) {
                if (single.schedulerTime.isNotEmpty()) {
                    val time = (VariousTask.getHourIn24Format() + ":" + "00")
                    if (single.schedulerTime.contains(",")) {
                        if (single.schedulerTime.split(",").contains(time)) {
                            popupSurveyList.add(single)
                        }
                    } else if (single.schedulerTime.contains(time)) {
                        popupSurveyList.add(single)
                    }
                }
            }
            if (popupSurveyList.isNotEmpty()) {
                scope.launch(Dispatchers.Main) {
                    showPopupSurvey(this@HomeFragment, popupSurveyList)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the game-item observers, which are tied to the activity rather than to this
        // fragment.
        gamificationSource?.removeObservers(requireActivity())
    }

    /**
     * Rebuilds the pager pages from the active adapter's current order, fills both id lists in
     * that same order, and saves both tile lists locally in the background.
     */
    private fun getActiveAndInactiveQuickAccessListId(reason: String) {
        activeID.clear()
        inactiveID.clear()
        val inactiveItems = quickAccessInactiveAdapter.items
        val activeItems = quickAccessAdapter.items

        loadMainQa(activeItems)
        activeItems.forEach {
            activeID.add(it.id)
        }
        inactiveItems.forEach {
            inactiveID.add(it.id)
        }
        updateQAList(activeItems, inactiveItems)
    }

    private fun updateQAList(qaaList: List<QuickAccessCommonModel>, qaiList: List<QuickAccessCommonModel>) {
        scope.launch(Dispatchers.IO) {
            updateQAListItems(qaaList, qaiList)
        }
    }

    /**
     * Requires quickAccessList to be set, or the !! throws. The grid omits SC Sales when that
     * feature is off, while the hidden list is shown as received.
     */
    private fun setQAAdapterWithPrevdata() {
        vBinding.cvQuickAccess.visibility = View.VISIBLE
        quickAccessItems.clear()
        quickAccessItems.addAll(getUpdatedListAfterRemoveScSales(quickAccessList!!.activeWidgetList))
        quickAccessInactiveItems.clear()
        quickAccessInactiveItems.addAll(quickAccessList!!.inactiveWidgetList)
        loadMainQa(quickAccessList!!.activeWidgetList)
        quickAccessAdapter.notifyDataSetChanged()
        quickAccessInactiveAdapter.notifyDataSetChanged()
    }

    /**
     * Swipeable tile pager with its own indicator dots, painted by theme the same way as the
     * banner dots.
     */
    private fun initMainQuickAccess() {
        quickAccessAdapterMain =
            QuickAccessAdapterMain(requireContext(), quickAccessMainList, MainQuickAccessClickHandler(this))
        vBinding.pagerQuickAccess.adapter = quickAccessAdapterMain
        vBinding.quickAccessIndicatorTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (PreferenceManager.currentThemePosition == 0) {
                    tab?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selected_indicator)
                } else {
                    tab?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.selected_indicator_dark)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.default_indicator)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Splits the visible tiles into pages of six; for example, 14 tiles make pages of 6, 6 and 2.
     * A tab is added per page, then a new TabLayoutMediator links the indicator to the pager.
     */
    private fun loadMainQa(itemsList: List<QuickAccessCommonModel>) {
        val cData = getUpdatedListAfterRemoveScSales(itemsList)
        val mainList: List<List<QuickAccessCommonModel>> = cData.chunked(6)

        quickAccessMainList.clear()
        quickAccessMainList.addAll(mainList)
        quickAccessAdapterMain.notifyDataSetChanged()

        mainList.forEach {
            vBinding.quickAccessIndicatorTab.addTab(vBinding.quickAccessIndicatorTab.newTab())
        }

        // Set indicator
        TabLayoutMediator(vBinding.quickAccessIndicatorTab, vBinding.pagerQuickAccess) { _, _ ->
        }.attach()
    }

    /**
     * With the SC Sales feature on, the list is returned unchanged. Otherwise the first tile
     * titled "SC Sales" is removed, together with any tile equal to it. With no such tile, every
     * item is kept.
     */
    private fun getUpdatedListAfterRemoveScSales(itemsList: List<QuickAccessCommonModel>): List<QuickAccessCommonModel> {
        val scSalesItem = itemsList.firstOrNull {
            it.title == "SC Sales"
        }
        val mutableList = itemsList.filter {
            it != scSalesItem
        }
        if (!PreferenceManager.isEnableSCSales) {
            return mutableList
        }
        return itemsList
    }

    private fun preLollipopIssue() {
        try {
            // Sets the search field background through VectorUtils; a failure keeps the layout's
            // background.
            vBinding.actvMenuSearch.background =
                VectorUtils.getVectorForPreLollipop(R.drawable.bg_searchview, requireActivity())
        } catch (ee: Exception) {

        }
    }

    /**
     * Decodes the Base64 text into a stream and lets Drawable build an image from it, closing the
     * stream afterwards. With an empty string nothing is decoded and the final !! throws.
     */
    private fun convertBase64ToDrawable(context: Context, base64String: String): Drawable {
        var d: Drawable? = null
        if (base64String != "") {
            val bis =
                ByteArrayInputStream(Base64.decode(base64String.encodeToByteArray(), Base64.DEFAULT))
            d = Drawable.createFromResourceStream(context.resources, null, bis, null, null)
            try {
                bis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return d!!
    }

    // Opens the inner page for a menu title (English or Bangla); any other title searches the global offers.
    private fun goMenuInnerPage(pageName: String) {
        when (pageName) {

            "Cash memo","ক্যাশ মেমো" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToRsoMemoFragment)
            }

            "RSO visit feedback", "RSO মতামত দেখুন" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToRsoVisitFeedbackFragment)
            }

            "Check SIM Status", "সিমের বর্তমান অবস্থা চেক করুন" -> {
                view?.findNavController()?.navigate(R.id.actionMenuToCheckSimStatus)
            }

            "FAQ", "f" -> {
                view?.findNavController()?.navigate(R.id.actionMenuToFaqs)
            }

            "Edit Profile", "এডিট প্রোফাইল" -> {
                // Profile editing is allowed only on the primary device and receives the current
                // retailer.
                if (FieldValue.isPrimary) {
                    val b = Bundle()
                    b.putParcelable("retailer", retailer.value)
                    startActivity(EditProfileActivity::class.java, b)
                } else {
                    showSuccessToast(getString(R.string.the_device_not_primary))
                }
            }

            "Change Password", "\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09aa\u09b0\u09bf\u09ac\u09b0\u09a4\u09a8 \u0995\u09b0\u09c1\u09a8" -> {
                startActivity(ChangePasswordActivity::class.java, null)
            }
            "Terms & Condition", "শর্তাবলী" -> {
                startActivity(TermsAndConditionsActivity::class.java, null)
            }


            "Privacy Policy", "প্রাইভেসি পলিসি" -> {
                startActivity(PrivacyPolicyActivity::class.java, null)
            }

            "\u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u0986\u09df\u09c7\u09b0 \u09ac\u09bf\u09ac\u09c3\u09a4\u09bf", "Retailer Statements" -> {
                startActivity(RetailerStatementActivity::class.java, null)
            }

            "অভিযোগ উত্থাপন করুন", "Raise Complaint" -> {
                startActivity(RetailerComplainActivity::class.java, null)
            }

            "Retailer feedback", "মতামত" -> {
                startActivity(RetailerFeedbackActivity::class.java, null)
            }

            "Voice of retailer", "\u09b0\u09bf\u099f\u09c7\u0987\u09b2\u09be\u09b0 \u098f\u09b0 \u09ad\u09df\u09c7\u09b8" -> {
                startActivity(VoiceOfRetailersActivity::class.java, null)
            }

            "Communication", "যোগাযোগ" -> {
                try {
                    view?.findNavController()?.navigate(R.id.actionMenuToCommunications)
                } catch (e: Exception) {
                }
            }
            "Training Materials", "\u099f\u09cd\u09b0\u09c7\u09a8\u09bf\u0982 \u09ae\u09cd\u09af\u09be\u099f\u09c7\u09b0\u09bf\u09df\u09be\u09b2\u09b8" -> {
                try {
                    val b = bundleOf("tabPos" to "1")
                    view?.findNavController()?.navigate(R.id.actionMenuToCommunications, b)
                } catch (e: Exception) {
                }
            }

            "Archived", "আর্কাইভ" -> {
                try {
                    val b = bundleOf("tabPos" to "2")
                    view?.findNavController()?.navigate(R.id.actionMenuToCommunications, b)
                } catch (e: Exception) {
                }
            }

            "Product Review and Rating", "পণ্য পর্যালোচনা এবং রেটিং" -> {
                startActivity(ProductReviewAndRatingActivity::class.java, null)
            }

            "SC Sales", "SC \u09ac\u09bf\u0995\u09cd\u09b0\u09af\u09bc" -> {
                startActivity(SCSalesActivity::class.java, null)
            }

            "BTS", "বিটিএস" -> {
                startActivity(BtsActivity::class.java, null)
            }

            "EV PIN Reset/Change", "EV পিন রিসেট/পরিবর্তন" -> {
                // Shown only when location settings enable EV PIN reset; otherwise an
                // access-denied toast appears.
                if (BaseActivity3.locationSettingModel?.isEnableEVPinReset == true) {
                    startActivity(PINResetActivity::class.java, null)
                } else {
                    showInfoToast(getString(R.string.access_denied))
                }
            }

            "Digital Service", "ডিজিটাল সেবাসমূহ" -> {
                startActivity(DigitalServiceInstallationActivity::class.java, null)
            }

            "Check for Update", "অ্যাপের আপডেট চেক করুন" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToAppUpdate)
            }

            "Campaign", "ক্যাম্পেইন" -> {
                startActivity(CampaignMainActivity::class.java, null)
            }

            "Notification Setting", "\u09a8\u09cb\u099f\u09bf\u09ab\u09bf\u0995\u09c7\u09b6\u09a8 \u09b8\u09c7\u099f\u09bf\u0982\u09b8\u09cd" -> {
                view?.findNavController()?.navigate(R.id.actionMenuToNotificationsSetting)
            }

            "Device List", "ডিভাইস লিস্ট" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToMultiDeviceFragment)
            }

            "Best Practice", "বেস্ট প্র্যাকটিস" -> {
                view?.findNavController()?.navigate(R.id.actionHomeToBestPractices)
            }

            "লগআউট", "Logout" -> {
                // The confirmation dialog reports the choice through LiveData observed with the
                // activity as owner. Only a yes logs out.
                requireContext().showAlertWithChoice(
                    getString(R.string.logout),
                    getString(R.string.logout_message),
                    R.drawable.ic_logout
                ).observe(requireActivity()) {
                    if (it) {
                        try {
                            logOutTheDevice()
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            "POSM" -> {
                try {
                    openCamera("posm")
                } catch (e: Exception) {
                }
            }


            "Review & Ratting", "রিভিউ এবং রেটিং" -> {
                appReviewAndRatting()
            }

            else -> {
                // Any title not matched here is treated as an offer search term.
                loadGlobalOffer(pageName)
            }
        }
    }

    /**
     * Sends the logout on IO and hands the result, null included, to LogoutDeviceResponseHandler
     * on the main thread. Errors from showing the progress dialog are ignored.
     */
    internal fun logOutTheDevice() {
        if (hasInternet(provider.networkState)){
            val mSessionToken = PreferenceManager.mSessionTokenNew
            val mCurrentLanguageCode = PreferenceManager.currentLanguageCode
            val mRetailerCode = PreferenceManager.retailerCode
            val mDeviceId = PreferenceManager.deviceId
            val mRetailerTopUp = PreferenceManager.retaileriTopUpNo
            val logOutData = CommonData(mSessionToken,mCurrentLanguageCode,mRetailerCode,mDeviceId,mRetailerTopUp)

            try {
                showProgressDialog()
            } catch (ex: Exception) {
            }
            scope.launch(Dispatchers.IO) {
                val responseHandler = safeApiCall({ logoutTheDeviceRequest(logOutData) }, "Error in retailer rating")
                withContext(Dispatchers.Main) {
                    LogoutDeviceResponseHandler(responseHandler, this@HomeFragment).handle()
                }
            }

        }else{
            showNetworkError()
        }

    }

    private fun appReviewAndRatting() {
        // Opens the store app's market page first. The flags start it as a separate document task
        // that isn't kept in history. If no app handles the market scheme, the store's web page
        // opens instead.
        val uri = Uri.parse("market://details?id=" + activity?.packageName)
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)
        val marketIntentFlags: Int =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        goToMarketIntent.addFlags(marketIntentFlags)
        try {
            startActivity(goToMarketIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + activity?.packageName
                    )
                )
            )
        }
    }

    private fun getAppAdvertisementData() {
        if (hasInternet(provider.networkState)){

            val mSessionToken = PreferenceManager.mSessionTokenNew
            val mCurrentLanguageCode = PreferenceManager.currentLanguageCode
            val mRetailerCode = PreferenceManager.retailerCode
            val mDeviceId = PreferenceManager.deviceId
            val mRetailerTopUp = PreferenceManager.retaileriTopUpNo
            val adTypeData = CommonData(mSessionToken,mCurrentLanguageCode,mRetailerCode,mDeviceId,mRetailerTopUp)

            scope.launch {
                val responseHandler =
                    safeApiCall({ fetchAppAdvertisement(adTypeData) }, "Error in Save device Token")
                if (responseHandler == null) {
                    logE("There is something wrong")
                } else {
                    if (responseHandler.isError) {
                        showErrorToast("${responseHandler.message}")
                    } else {
                        responseHandler.data?.let {
                            // On success the in-memory advertisement is replaced and stored for
                            // later starts.
                            configPopUpDetailsResponse = it

                            if (configPopUpDetailsResponse != null){
                                configPopUpDetailsResponse?.let { it1 -> storeAdvertisementData(it1) }

                            }
                        }

                    }
                }
            }
        }
        else{
            showNetworkError()
        }

    }

    /**
     * Called by the swipe-refresh layout, which was given this fragment in initializations. It
     * acts for every advertisement type except "" and "shake", null included.
     */
    override fun detectMultiFingerScroll(count: Int) {
        if (hasAdvertisement) {
            if (
                type == "" ||
                type == "shake"
            ) {

            } else {
                if (configPopUpDetailsResponse != null) {
                    getAdvertisementShowingTime()
                }else{
                    showErrorToast("No Data found")
                }
            }
        }
        else{
            logD("hasAdvertisement$hasAdvertisement")
        }
    }

    internal fun onClickToRedirect(configPopUpDetailsResponse: ConfigPopUpDetailsResponse){
        // The action type is trimmed and lower-cased, so " Recharge " and "RECHARGE" both open
        // recharge. "urlredirection" opens the external URL in a viewer, and any other type only
        // logs.
        if (configPopUpDetailsResponse.actionType.trim().toString().lowercase() == "recharge"){
            startActivity(
                Intent(
                    requireContext(),
                    MultiRechargeActivity::class.java
                )
            )
        }else if (configPopUpDetailsResponse.actionType.trim().toString().lowercase() == "urlredirection"){
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse(configPopUpDetailsResponse.externalUrl)
            requireContext().startActivity(callIntent)
        }else{
         Log.d("TAG", "onClickToRedirect: ")
        }
    }

    /**
     * An advertisement may show once 30 minutes, 1,800,000 ms, have passed since the stored time.
     * If that time was 10 minutes ago, the difference is 1,200,000 ms, which gives 20 min and 0 s
     * in the waiting message.
     */
    fun getAdvertisementShowingTime() {
        val requiredTime = 30 * 60 * 1000
        val timeDifferentInMills =
            PreferenceManager.currentTimeMilliseconds.toLong() + requiredTime - System.currentTimeMillis()
        val second: Long = 1000
        val minute = 60 * second
        val hour = 60 * minute
        val day: Long = 24 * hour

        val leftOvertimeInMills = timeDifferentInMills % day

        val h: Long = leftOvertimeInMills / hour
        val overTimer = leftOvertimeInMills % hour

        val m = overTimer / minute
        val overTimer1 = overTimer % minute

        val s = overTimer1 / second

        if (timeDifferentInMills <= 0) {    //If time exceeding 30 min then show the advertisement
            // The shared flag is set before show, so later sensor events see it and don't open a
            // second dialog.
            if (!ConfigurationTypePopupDialog.isPopupDialogShowing) {
                ConfigurationTypePopupDialog.isPopupDialogShowing = true
                val configurationTypePopupDialog = ConfigurationTypePopupDialog { onClickToRedirect(it) }
                configurationTypePopupDialog.show(childFragmentManager, "ConfigurationTypePopupDialog")
            }
        } else {
            if (
                !ConfigurationTypePopupDialog.isPopupDialogShowing
                &&  !RetailerAlert.isSnackBarOpen
            ){
                // The snackbar flag is set before the message, so repeated triggers during a wait
                // show only one message.
                RetailerAlert.isSnackBarOpen = true
                showSuccessToast("Advertisement will show again after\n $m Min and $s Sec", false)
            }
        }
    }

    /**
     * Shows card one, fills its texts, and queries its wait state for the info listener. The image
     * and claim button both record the play in the view model and then request a play from the SDK
     * client; the leaderboard text opens that game's board.
     */
    internal fun configureGamificationUiForPositionOne(item: Gamification) {
        vBinding.cardLayoutGamificationOne?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinOne, item)
        gamelySDKClient?.getReward(RequestOption.REWARD_NAME_INFO, item.rulesName, quizInfoResponseListenerPositionOne, quizInfoEventListenerPositionOne)
        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz!!.loadURL(item.imagePath)
        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }
        vBinding.layoutQuizOrSpinOne?.btnClaim?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }

        vBinding.layoutQuizOrSpinOne?.tvLeaderBoard?.setOnClickListener {
            gamelySDKClient?.getLeaderBoard(item.rulesName)
        }
    }

    /**
     * Card two is set up the same way, with its own info listeners and layout.
     */
    internal fun configureGamificationUiForPositionTwo(item: Gamification) {
        vBinding.cardLayoutGamificationTwo?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinTwo, item)
        gamelySDKClient?.getReward(RequestOption.REWARD_NAME_INFO, item.rulesName, quizInfoResponseListenerPositionTwo, quizInfoEventListenerPositionTwo)
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz!!.loadURL(item.imagePath)
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }
        vBinding.layoutQuizOrSpinTwo?.btnClaim?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }

        vBinding.layoutQuizOrSpinTwo?.tvLeaderBoard?.setOnClickListener {
            gamelySDKClient?.getLeaderBoard(item.rulesName)
        }
    }

    /**
     * Card three is set up the same way, with its own info listeners and layout.
     */
    fun configureGamificationUiForPositionThree(item: Gamification) {
        vBinding.cardLayoutGamificationThree?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinThree, item)
        gamelySDKClient?.getReward(
            RequestOption.REWARD_NAME_INFO,
            item.rulesName,
            quizInfoResponseListenerPositionThree,
            quizInfoEventListenerPositionThree
        )
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz!!.loadURL(item.imagePath)

        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinThree?.btnClaim?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinThree?.tvLeaderBoard?.setOnClickListener {
            gamelySDKClient?.getLeaderBoard(item.rulesName)
        }
    }

    /**
     * Card four is set up the same way, with its own info listeners and layout.
     */
    fun configureGamificationUiForPositionFour(item: Gamification) {
        vBinding.cardLayoutGamificationFour?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinFour, item)

        gamelySDKClient?.getReward(
            RequestOption.REWARD_NAME_INFO,
            item.rulesName,
            quizInfoResponseListenerPositionFour,
            quizInfoEventListenerPositionFour
        )
        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz!!.loadURL(item.imagePath)

        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinFour?.btnClaim?.setOnClickListener {
            homeViewModel.submitGameResponse(item.rulesName)
            gamelySDKClient?.getReward(
                RequestOption.REWARD_NAME,
                item.rulesName,
                quizResponseListener,
                quizEventListener
            )
        }

        vBinding.layoutQuizOrSpinFour?.tvLeaderBoard?.setOnClickListener {
            gamelySDKClient?.getLeaderBoard(item.rulesName)
        }
    }

    /**
     * Writes the countdown onto card one's claim button, prefixed with the next-quiz label for
     * bannerType 1 and the next-spin label otherwise. The context check skips updates once the
     * fragment has detached.
     */
    fun updateTimerTextPositionOne(millisUntilFinished: Long) {
        context?.let {
            if (gameItemPosOne?.bannerType == 1) {
                vBinding.layoutQuizOrSpinOne?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinOne?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }

    /**
     * Card two's countdown text, with the same wording rule as card one.
     */
    fun updateTimerTextPositionTwo(millisUntilFinished: Long) {
        context?.let {
            if (gameItemPosTwo?.bannerType == 1) {
                vBinding.layoutQuizOrSpinTwo?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinTwo?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }

    /**
     * Card three's countdown text, with the same wording rule as card one.
     */
    fun updateTimerTextPositionThree(millisUntilFinished: Long) {
        context?.let {

            if (gameItemPosThree?.bannerType == 1) {
                vBinding.layoutQuizOrSpinThree?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinThree?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }


    /**
     * Card four's countdown text, with the same wording rule as card one.
     */
    fun updateTimerTextPositionFour(millisUntilFinished: Long) {
        context?.let {
            if (gameItemPosFour?.bannerType == 1) {
                vBinding.layoutQuizOrSpinFour?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_quiz) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            } else {
                vBinding.layoutQuizOrSpinFour?.btnClaim?.text =
                    String.format(
                        getString(R.string.next_spin) + " %s",
                        VariousTask.millisecondsToTime(millisUntilFinished)
                    )
            }
        }
    }

    // Fills the quiz card texts in English or Bangla, depending on the current language.
    private fun initialText(layoutDailyQuizLayout: LayoutDailyQuizBinding?, item: Gamification) {
        if (bd.com.banglalink.retailerapp.data.PreferenceManager.currentLanguageCode == "en") {
            layoutDailyQuizLayout?.tvDailyQuiz?.text = item.labelName
            layoutDailyQuizLayout?.btnClaim?.text = item.buttonText
            // Only quiz cards get the hint text here; spin cards get their turns-left text from
            // the info listener.
            if (item.bannerType == 1) {
                layoutDailyQuizLayout?.tvFreeCoin?.text = item.hintsText
            }
        } else {
            layoutDailyQuizLayout?.tvDailyQuiz?.text = item.labelNameBn
            layoutDailyQuizLayout?.btnClaim?.text = item.buttonTextBn
            if (item.bannerType == 1) {
                layoutDailyQuizLayout?.tvFreeCoin?.text = item.hintsTextBn
            }
        }
    }

    private fun makeDailyQuizRoundedImage() {


        // One outline provider serves all four card images, and clipToOutline below makes each
        // image follow it.
        val viewOutlineRectLeft = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                setCornerRadius(view, outline)
            }
        }

        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft
        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.outlineProvider = viewOutlineRectLeft

        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.clipToOutline = true
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.clipToOutline = true
        vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.clipToOutline = true
        vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.clipToOutline = true
    }


    // The outline extends past the bottom edge so only the top corners appear rounded
    fun setCornerRadius(view: View, outline: Outline) {
        val cornerRadius = 18f
        // With radius 18, a 200×100 view gets a 200×118 rounded rectangle, so its lower corners
        // fall outside the view.
        outline.setRoundRect(0, 0, view.width, view.height + 18 , cornerRadius)
    }

    private fun observer() {
        // Shows every error message the view model reports while the view exists.
        homeViewModel.getErrorMessageLiveData().observe(viewLifecycleOwner) {
            showErrorToast(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the four countdowns so they stop ticking after the fragment detaches.
        timerOne?.cancel()
        timerTwo?.cancel()
        timerThree?.cancel()
        timerFour?.cancel()
    }
}
