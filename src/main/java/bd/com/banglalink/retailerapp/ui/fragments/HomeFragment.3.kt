package bd.com.banglalink.retailerapp.ui.fragments

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    val activeID = ArrayList<String>()
    val inactiveID = ArrayList<String>()
    private var needToRefreshViews = false
    private var isStockVisible = false
    private var configPopUpDetailsResponse: ConfigPopUpDetailsResponse? = null

    companion object {
        /**
         * Both LiveData live in the companion object, so every HomeFragment instance shares them,
         * and a value posted while no view exists is delivered when the next view starts
         * observing.
         */
        private var passHomeItemView = MutableLiveData<String>()
        private var naviagteOutOfScopeView = MutableLiveData<String>()
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        configPopUpDetailsResponse = PreferenceManager.advertisementResponse
        // LiveData hands the latest stored value to a new observer, so this can open an inner page
        // again whenever the view is recreated. That page only opens while home search is on.
        passHomeItemView.observe(viewLifecycleOwner) {
            if (PreferenceManager.isHomeSearchOn) {
                goHomeInnerPage(it)
            }
        }
        naviagteOutOfScopeView.observe(viewLifecycleOwner) { goHomeInnerPage(it) }
        // The stock pager starts dimmed until a tilt or a refresh reveals it.
        vBinding.infiniteViewPager.alpha = 0.30f
        vBinding.imvStockRefresh.visibility = View.GONE
        vBinding.tvTapToViewStock?.setOnClickListener {
            vBinding.tvTapToViewStock?.visibility = View.GONE
            // The progress bar replaces the tap prompt while the balance refresh runs.
            vBinding.pbRefreshItopUp?.visibility = View.VISIBLE
            refreshItopUp()
        }
        initSensor()
        initializeGamize()
        makeDailyQuizRoundedImage()
        observer()
    }

    private fun showHideStockSection(flag: Boolean) {
        if (flag) {
            isStockVisible = true
            TransitionManager.beginDelayedTransition(vBinding.infiniteViewPager, AutoTransition())
            vBinding.tvTapToViewStock?.visibility = View.GONE
            vBinding.infiniteViewPager.alpha = 1f
            getScope().launch {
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

    // Initialize a Sensor Service
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            // Gravity is about 9.81 m/s², so a reading above 9 on either side of the x axis means
            // the device is turned roughly onto its side. That tilt reveals the stock section.
            if (x > 9.00 || x < -9.00) {
                if (!isStockVisible) {
                    // If the fragment is detached, activity is null and the event is dropped.
                    this@HomeFragment.activity?.runOnUiThread {
                        showHideStockSection(true)
                    }
                }
            }
        }

        override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
        }

    }

    private var sensorManager: SensorManager? = null
    private var acceleration = 0f
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f

    /**
     * Built on first use, which needs the fragment to be attached.
     */
    private val homeViewModel: HomeViewModel by lazy { HomeViewModel(requireActivity().application) }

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data loads run only while the fragment is attached to an activity.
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
            // The contact list lives in BaseFragment3's shared state, so it is fetched only while
            // it is still empty.
            if (BaseFragment3.contactMainList.isEmpty()) {
                getEarlyInAppContacts()
            }
            getRSOInfo()
            initializeGamificationUi()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding
        get() = FragmentHomeBinding::inflate

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Also clears the search text and the menu search flag. The width is 75% of the display, so
     * 1080 px gives 810. If the activity or display is missing, it falls back to 200.
     */
    private fun setSearchWidth(): Int {
        return try {
            vBinding.actvMenuSearch.setText("")
            PreferenceManager.menuSearchOn = false
            val display = activity?.windowManager?.defaultDisplay
            (display!!.width.toDouble() / 10 * 7.5).toInt()
        } catch (ex: java.lang.Exception) {
            200
        }
    }

    fun stockPageChange(pos: String) {
        logE("${vBinding.infiniteViewPager.currentItem}")
    }
    
    fun stockItemClick(code: Int) {
        val bundle = Bundle()
        bundle.putString("from", "home")
        startActivity(MultiRechargeActivity::class.java, bundle)
    }

}
