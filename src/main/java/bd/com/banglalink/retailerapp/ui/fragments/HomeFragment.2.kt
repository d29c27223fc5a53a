package bd.com.banglalink.retailerapp.ui.fragments

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.recharge.QrScannerActivity
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.viewmodel.HomeViewModel
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import kotlin.math.sqrt

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {
    private var from = ""
    private var bannerItems = ArrayList<BannerItem>()
    var type: String? = null
    var hasAdvertisement = false

    var gameItemPosOne: Gamification? = null
    var gameItemPosTwo: Gamification? = null
    var gameItemPosThree: Gamification? = null
    var gameItemPosFour: Gamification? = null

    private var timerOne: CountDownTimer? = null
    private var timerTwo: CountDownTimer? = null
    private var timerThree: CountDownTimer? = null
    private var timerFour: CountDownTimer? = null

    private lateinit var numberField: MyEditText

    /**
     * All three start at 0, so the first event's delta is the full magnitude. At rest that is
     * about 9.8, which stays under the shake threshold of 15.
     */
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f
    private var acceleration = 0f

    private var shouldReverse = false
    private val homeViewModel by viewModels<HomeViewModel>()
    private var configPopUpDetailsResponse: ConfigPopUpDetailsResponse? = null

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            lastAcceleration = currentAcceleration
            // Magnitude of the x, y and z acceleration vector. Only changes in this value count,
            // so direction does not matter.
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta: Float = currentAcceleration - lastAcceleration
            // Low-pass step: each event keeps 90% of the previous value and adds the change in
            // magnitude. With the device held still the magnitude stays near 9.8, so delta is 0
            // and the value decays 10% per event. A jump from 9.8 to 30 adds about 20.2 and
            // crosses the threshold below.
            acceleration = acceleration * 0.9f + delta

            // Show the advertisement when shaking is detected
            if (acceleration > 15) {
                // This runs on every sensor event while the smoothed value stays above 15. One
                // shake can therefore reach the advertisement logic several times in a row.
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
     * Moves the banner pager one page and bounces at the ends. With three banners the pages go 0,
     * 1, 2, 1, 0, 1, and so on. It does nothing while the banner list is empty.
     */
    private val sliderRunnable = Runnable {
        if (bannerItems.size > 0) {
            // The direction flag flips only at the first and last page, so between the ends it
            // keeps the last direction.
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

    private val requestCameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // A "posm" origin opens the scanner with that origin passed as an extra. Any other
            // origin goes through openQRScanner.
            if (from == "posm") {
                startActivity(Intent(requireContext(), QrScannerActivity::class.java).apply { putExtra("from", "posm") })
            } else {
                openQRScanner()
            }
        } else {
            showErrorToast(getString(R.string.warning_camera_permission))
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

    private val openReviewActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
        }
    }
    private var cName = ""
    private val openContactListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val data = result.data
            try {
                var number = data?.getStringExtra("number")
                // replaceFirst drops the first "+88" wherever it occurs. Then every non-digit is
                // removed, so "+8801712-345678" becomes "01712345678".
                number = number?.replaceFirst("+88", "")
                number = number?.filter { c: Char -> Character.isDigit(c) }
                cName = "${data?.getStringExtra("name")}"
                numberField.setText(number)
                // If the result has no "number" extra, number is null and this throws. The catch
                // below only logs it, and the field has already been set to empty.
                numberField.setSelection(number!!.length)
            } catch (e: Exception) {
                logE("Exception: " + e.localizedMessage)
            }
        }
    }
    private var searchName = ""

    private val isInHome = true
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Dials the self-service code from the shared location settings once the permission is
            // granted.
            ussdDail(BaseActivity3.locationSettingModel?.selfServiceDialCode)
        } else {
            showErrorToast("You can't use this feature until you accept this permission!")
        }
    }
    private var quickAccessMainList = ArrayList<List<QuickAccessCommonModel>>()
    private val quizInfoResponseListenerPositionOne = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            // Bundle.getLong returns 0 for a missing key, so a missing key and a null bundle both
            // mean no countdown.
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp") ?: 0
            // The default of 1 applies only when the bundle itself is null. A bundle without the
            // key gives 0 from getInt.
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount") ?: 1
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp")

            // The retry is passed the stored gamification token on every response, before the
            // cooldown is checked.
            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            // A nonzero remaining time means the next play is not open yet. Claim and the quiz
            // image stay disabled while the countdown timer runs.
            if (nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinOne?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.isEnabled = false
                timerOne = QuizInfoResponseListenerPositionOneTimer(this@HomeFragment, nextPlayRemainingTimeStamp)
                timerOne?.start()
                // Banner type 1 shows the wait text only while a countdown is running. Banner type
                // 2, below, shows the turns left on every response.
                if (gameItemPosOne?.bannerType == 1){
                    vBinding.layoutQuizOrSpinOne?.tvFreeCoin?.text = getString(R.string.please_wait)
                }
            }
            if (gameItemPosOne?.bannerType == 2){
               vBinding.layoutQuizOrSpinOne?.tvFreeCoin?.text = getString(R.string.turns_left,"$spinsLeftCount",)
            }
        }
    }
    /**
     * The event listeners only log. The event name is read but not used.
     */
    private val quizInfoEventListenerPositionOne = object : IEventListener{
        override fun onReceiveEvent(gamelyEvent: GamelyEvent) {
            val eventName = gamelyEvent.name
            logD("GAMELY iEventListener")
        }
    }
    private val quizInfoResponseListenerPositionTwo = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            // Same cooldown handling as position one, for the second game slot and its own timer.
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
                timerTwo = QuizInfoResponseListenerPositionTwoTimer(this@HomeFragment, nextPlayRemainingTimeStamp)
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
    private val quizInfoResponseListenerPositionThree = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            // Unlike the other slots, no defaults are applied here, so these values stay null when
            // the bundle is null.
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp")
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount")
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp")
            bd.com.banglalink.retailerapp.utils.logE("nextPlayRemainingTimeStamp 3--$nextPlayRemainingTimeStamp", "Home")
            bd.com.banglalink.retailerapp.utils.logE("nextPlayTimeStamp 3--$nextPlayTimeStamp", "Home")
            bd.com.banglalink.retailerapp.utils.logE("spinsLeftCount 3--$spinsLeftCount", "Home")

            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            if (nextPlayRemainingTimeStamp == null || nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinThree?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinThree?.imageDailyQuiz?.isEnabled = false
                timerThree = QuizInfoResponseListenerPositionThreeTimer(this@HomeFragment, nextPlayRemainingTimeStamp!!)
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
    private val quizInfoResponseListenerPositionFour = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            val nextPlayRuleName = resultBundle?.bundle?.getString("NextPlayRuleName")
            // Same cooldown handling as position one, for the fourth game slot and its own timer.
            val nextPlayRemainingTimeStamp = resultBundle?.bundle?.getLong("NextPlayRemainingTimeStamp") ?: 0
            val spinsLeftCount = resultBundle?.bundle?.getInt("SpinsLeftCount") ?: 1
            val nextPlayTimeStamp = resultBundle?.bundle?.getLong("NextPlayTimeStamp")

            tokenExpiredListener?.retryRequest(PreferenceManager.gamificationAccessToken)
            if (nextPlayRemainingTimeStamp != 0L) {
                vBinding.layoutQuizOrSpinFour?.btnClaim?.isEnabled = false
                vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.isEnabled = false
                timerFour = QuizInfoResponseListenerPositionFourTimer(this@HomeFragment, nextPlayRemainingTimeStamp)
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
    private val quizResponseListener = object : IResponseListener{
        override fun onResponse(
            resultStatus: ResultStatus,
            resultBundle: ResultBundle?,
            activity: AppCompatActivity?,
            tokenExpiredListener: ITokenExpiredListener?
        ) {
            // The status is compared by enum name. Only the NOTEMPLATE status produces user
            // feedback.
            val status = resultStatus.name
            bd.com.banglalink.retailerapp.utils.logE("resultStatus--- $status", "Base")
            bd.com.banglalink.retailerapp.utils.logE("resultStatus--- ${resultStatus.name}", "Base")
            // Other statuses are logged only.
            if (status == "NOTEMPLATE") showErrorToast("Can not play right now")
        }
    }
}
