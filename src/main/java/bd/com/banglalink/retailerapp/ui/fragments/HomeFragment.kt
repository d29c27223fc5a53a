package bd.com.banglalink.retailerapp.ui.fragments

import android.content.BroadcastReceiver
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.data.MyiTopUp
import bd.com.banglalink.retailerapp.data.QuickAccessCommonModel
import bd.com.banglalink.retailerapp.data.SalesSummery
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.adapters.BannerPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.MyiTopUpAdapter
import bd.com.banglalink.retailerapp.ui.adapters.QuickAccessAdapter
import bd.com.banglalink.retailerapp.ui.adapters.SalesSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockPagerAdapter
import bd.com.banglalink.retailerapp.ui.adapters.StockSectionAdapter
import bd.com.banglalink.retailerapp.ui.adapters.TargetVsAchievementAdapter
import bd.com.banglalink.retailerapp.ui.adapters.home_reaarange.QuickAccessAdapterMain
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicDenoDriveAdapter
import bd.com.banglalink.retailerapp.utils.MyEditText

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    /**
     * Each inner list is one group of quick-access items; null means no groups have been built
     * yet.
     */
    private var quickAccessMainList: ArrayList<List<QuickAccessCommonModel>>? = null

    /**
     * Lateinit: any read before assignment throws UninitializedPropertyAccessException, so keep
     * reads after setup.
     */
    private lateinit var quickAccessAdapterMain: QuickAccessAdapterMain
    
    private val activeID = ArrayList<String>()

    private val inactiveID = ArrayList<String>()

    private var configPopUpDetailsResponse: ConfigPopUpDetailsResponse?= null

    private var bannerAdapter: BannerPagerAdapter? = null
    private var quickAccessAdapter: QuickAccessAdapter? = null

    private var quickAccessInactiveAdapter: QuickAccessAdapter? = null
    private var stockPagerAdapter: StockPagerAdapter? = null

    private var stockSectionAdapter: StockSectionAdapter? = null
    private var salesSectionAdapter: SalesSectionAdapter? = null

    private var myiTopUpAdapter: MyiTopUpAdapter? = null
    private var dynamicDenoDriveAdapter: DynamicDenoDriveAdapter? = null
    /**
     * Lateinit, with the same read-after-assignment rule as quickAccessAdapterMain.
     */
    private lateinit var targetAdapter: TargetVsAchievementAdapter

    private var bannerItems = ArrayList<BannerItem>()
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread and may touch views.
     */
    private val bannerSliderHandler = Handler(Looper.getMainLooper())

    private var quickAccessItems = ArrayList<QuickAccessCommonModel>()

    private var quickAccessInactiveItems = ArrayList<QuickAccessCommonModel>()
    var advertLastUpdateTime: String? = null
    var hasAdvertisement = false
    var type: String?= null
    private var stockItems = ArrayList<StockSummery>()
    private var salesItems = ArrayList<SalesSummery>()
    private var myiTopUpItems = ArrayList<MyiTopUp>()
    private var denoItems = ArrayList<DenoDriveV2>()
    private var targetItems = ArrayList<TargetVsAchievement>()
    private var from = ""
    /**
     * Lazy and scoped to this fragment; reading it before the fragment is attached throws.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    var gameItemPosOne: Gamification? = null
    var gameItemPosTwo: Gamification? = null
    var gameItemPosThree: Gamification? = null
    var gameItemPosFour: Gamification? = null

    private var timerOne: CountDownTimer? = null
    private var timerTwo: CountDownTimer? = null
    private var timerThree: CountDownTimer? = null
    private var timerFour: CountDownTimer? = null

    private var isStockVisible = false
    private var needToRefreshViews = false
    private var shouldReverse = false
    private var numberField: MyEditText? = null
    private var cName: String? = null
    private var searchName: String? = null
    private val isInHome = true

    // Shake detection state
    private var sensorManager: SensorManager? = null
    private var acceleration = 0f
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    /**
     * One stored instance lets bannerSliderHandler.removeCallbacks find it, since removal matches
     * by reference; a fresh lambda per post would never be removed.
     */
    private val sliderRunnable = Runnable { }

    /**
     * Held in a field so the same object can be passed to removeOnPageChangeListener, which also
     * matches by reference.
     */
    private val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Registering as a property initializer runs during construction, before the fragment reaches
     * STARTED; registering later, such as in a click handler, throws IllegalStateException.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val openReviewActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val openContactListActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    
    private var tickReceiver: BroadcastReceiver? = null
    
    companion object{
        /**
         * Companion properties are shared by every HomeFragment instance and outlive any single
         * view, so observers should be bound to a view lifecycle. Because these are vars,
         * reassigning one detaches every observer of the old instance.
         */
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()
    }

    /**
     * The reference matches the (LayoutInflater, ViewGroup?, Boolean) signature of the generated
     * inflate method.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

}
