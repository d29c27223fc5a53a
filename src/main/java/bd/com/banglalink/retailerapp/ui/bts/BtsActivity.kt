/*
 * Shows a screen with a map tab and an info tab for cell towers (BTS), and loads both the full
 * tower list and the tower the phone is currently on. On setup it asks for location permission,
 * builds the pager and tabs, and requests all towers from the API. Only when the SIM operator and
 * mobile data checks pass does it read the serving cell and then fetch that tower. Cell values are
 * kept in the fields lac, cid and psc, and both requests send them as "lac~cid". Results go into
 * BtsViewModel, and the static pageListener lets other code switch the visible tab.
 */
package bd.com.banglalink.retailerapp.ui.bts

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BTSInfo
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityBtsBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.BtsViewpagerAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.viewmodel.BtsViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BtsActivity : BaseActivity3<ActivityBtsBinding>() {

    /**
     * Holds both API results (the all-towers list and the current tower) for the tab fragments to
     * read.
     */
    private val viewModel: BtsViewModel by viewModels()
    var tvTitle: TextView? = null
    var tabLayout: TabLayout? = null
    private var btsMapFragment: BtsMapFragment? = null

    /**
     * Filled only by detectCurrentLacCell. They stay 0 until a read succeeds, and the zero test
     * before getCurrentBtsData depends on that.
     */
    var psc = 0
    var lac = 0
    var cid = 0
    var currentNetworkType: String? = null


    override fun getViewBinding() : ActivityBtsBinding {
        // The stored language code is applied before inflation, so the layout's strings are
        // resolved after it is set.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityBtsBinding.inflate(layoutInflater)
    }


    override fun onViewReady(savedInstanceState: Bundle?) {

        // The permission result is not awaited. Detection further down runs in the same call, so
        // it may run before the user answers; onRequestPermissionsResult runs it again on a grant.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
        }

        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.bts_nav)

        // The info fragment is stored in a static field of BtsMapFragment before the pager and its
        // adapter exist.
        BtsMapFragment.btsInfoFragment = BtsInfoFragment.newInstance()
        btsMapFragment = BtsMapFragment()

        tabLayout = findViewById<View>(R.id.tabs) as TabLayout
        bindWidgetsWithAnEvent()
        setUpViewPager()
        // This runs before detectCurrentLacCell, so on this call the request's last field is built
        // from lac and cid as they stand, "0~0" on first creation.
        getAllBtsData()

        if(this.applicationContext.hasBLInternetAccess()){
            detectCurrentLacCell()
            // Both values must be non-zero. Detection leaves them at 0 when permission is missing,
            // the cast fails or any exception is caught.
            if (lac != 0 && cid != 0 ) {
                getCurrentBtsData()
            }

        } else {
            Toast.makeText(this.applicationContext,
                "Please Connect with Acme Network for Current BTS information",
                Toast.LENGTH_LONG
            ).show()
        }

        // Any code that posts to the shared pageListener moves this pager, since swiping is turned
        // off.
        pageListener.observe(this){integer ->
            run {
                vBinding.vpBts.currentItem = integer
            }
        }

    }


    private fun setUpViewPager() {

        val tabTitles = listOf(getString(R.string.bts_map), getString(R.string.bts_info))

        vBinding.vpBts.adapter = BtsViewpagerAdapter(supportFragmentManager, lifecycle)

        // Posts 0 so the observer registered later in onViewReady opens the map tab first.
        pageListener.postValue(0)

        // The tab order must match the order of tabTitles (map, then info), because position
        // indexes this list.
        TabLayoutMediator(vBinding.tabs, vBinding.vpBts) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Swiping is turned off, so pages change only through the tabs or pageListener.
        vBinding.vpBts.isUserInputEnabled = false

    }

    private fun getAllBtsData() {

        // With no network, no request is built and the network error is shown instead.
        if (this.hasInternet(provider.networkState)) {
            val data = BTSInfo(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                "$lac~$cid"

            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                // safeApiCall yields null, an error response or data. Null is only logged, an
                // error shows its message, and data goes to the view model. The dialog is hidden
                // after every branch.
                val response = this@BtsActivity.safeApiCall(
                    { ApiClient.apiService.getBtsData(data) },
                    "Error in notifications"
                )
                when {
                    response == null ->
                    logE("There is something wrong")
                    !response.isError ->
                        response.data?.let { viewModel.setAllBtsLiveData(it) }

                    else ->
                        showErrorToast(response.message.toString())
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    private fun getCurrentBtsData() {

        if (this.hasInternet(provider.networkState)) {
            val data = BTSInfo(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                "$lac~$cid"

            )
            showProgressDialog(getString(R.string.fetching_data))
            // Unlike getAllBtsData this coroutine runs on Dispatchers.IO, and only the error toast
            // is switched to the main thread.
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { ApiClient.apiService.getCurrentBtsData(data) },
                    "Error in notifications"
                )
                when {
                    response == null ->
                    logE("There is something wrong")
                    !response.isError ->
                        response.data?.let { viewModel.setCurrentBtsLiveData(it) }

                    else ->
                        withContext(Dispatchers.Main) {
                            showErrorToast(response.message.toString())
                        }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    private fun bindWidgetsWithAnEvent() {

    }

    companion object {
        /**
         * A static LiveData shared by every instance and by any class that reaches the companion.
         * Its last value stays set across activity recreations.
         */
        var pageListener = MutableLiveData<Int>()
        private fun getNetworkInfo(c: Context): NetworkInfo? {
            val cm = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo
        }

        fun isConnected(c: Context): Boolean {
            // A null active network counts as not connected.
            return getNetworkInfo(c)?.isConnected ?: false
        }

        /**
         * Returns "-" when not connected and "?" for non-mobile connections or unlisted subtypes.
         * Otherwise it returns "2G", "3G" or "4G" by subtype. For example, HSPA gives "3G" and LTE
         * gives "4G". Only the "4G" result changes how detectCurrentLacCell reads cell values.
         */
        fun getNetworkClass(context: Context): String {
            val info = getNetworkInfo(context)!!
            if (!info.isConnected) return "-"
            if (info.type == ConnectivityManager.TYPE_MOBILE) {
                var networkType = "?"
                when (info.subtype) {
                    TelephonyManager.NETWORK_TYPE_UNKNOWN -> networkType = "?"
                    TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GPRS -> networkType =
                        "2G"
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> networkType =
                        "3G"
                    TelephonyManager.NETWORK_TYPE_LTE -> networkType = "4G"

                }
                return networkType
            }
            return "?"
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 matches the request made in onViewReady. Detection repeats here only when
        // the first result is a grant and the same operator and data checks pass again.
        if (requestCode == 0 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && this.applicationContext.hasBLInternetAccess()) {
            detectCurrentLacCell()
            if (lac != 0 && cid != 0) {
                getCurrentBtsData()
            }
        }
    }

    private fun detectCurrentLacCell()
    {
        try{
            // The GPS toast is only a hint. Detection goes on whether or not GPS is enabled.
            if (!isGPSEnable()){
                Toast.makeText(
                    this@BtsActivity.applicationContext,
                    "Please Enable device GPS for navigate your current BTS",
                    Toast.LENGTH_LONG
                ).show()
            }
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            currentNetworkType = getNetworkClass(applicationContext)

            // Detection returns early only when both fine and coarse location are denied. Either
            // one alone is enough to continue.
            if ((ActivityCompat.checkSelfPermission(this@BtsActivity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && ActivityCompat.checkSelfPermission(this@BtsActivity.applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                    return
                }

            // If cellLocation is null or not a GsmCellLocation, the cast throws. The catch below
            // logs it and leaves lac, cid and psc unchanged.
            val cellLoc = telephonyManager.cellLocation as GsmCellLocation

            // On 4G the cell id is split by 256 into two parts, and the quotient is stored as lac.
            // For example, cid 70000 gives cid 112 and lac 273.
            if ((currentNetworkType == "4G")) {
                cid = cellLoc.cid % 256
                lac = cellLoc.cid / 256
                psc = cellLoc.psc
            } else {
                // Masking keeps the low 16 bits, so an unknown value of -1 becomes 65535 rather
                // than 0 and still passes the non-zero checks.
                cid = cellLoc.cid and 65535
                lac = cellLoc.lac and 65535
                psc = cellLoc.psc and 65535
            }

            Log.e("cellLoc","$cid $lac $psc hurree")
        }
        catch (e:Exception){
            Log.e("cellLoc exception","$e  hh")
        }
    }

    private fun isGPSEnable(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * True only when a network is connected, mobile data is in the connected state, and the
     * operator name matches one of the two names checked, ignoring case.
     */
    private fun Context.hasBLInternetAccess(): Boolean {
        val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val conn = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return isConnected(this) && telephonyManager.dataState == TelephonyManager.DATA_CONNECTED && (telephonyManager.networkOperatorName.equals("Banglalink", ignoreCase = true) || telephonyManager.networkOperatorName.equals("BGD BL", ignoreCase = true))
    }

}
