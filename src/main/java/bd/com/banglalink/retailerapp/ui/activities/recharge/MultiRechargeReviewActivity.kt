/*
 * Shows a review screen for a batch of recharges, lets the user remove entries and pay, and then
 * shows a status dialog with the result. Totals are recalculated from the shared
 * MultiRechargeAdapter.tempItems list, and that same list is what gets sent to the server.
 * Location updates run from onStart to onStop and write lat and lng, which stay "0" until a fix
 * arrives. When the location setting for recharge is on, paying first needs GPS, permission and a
 * fix; it waits a few seconds for one and then sends anyway. The server reply is handled on the
 * main thread and opens either the multi-entry or the single-entry status dialog.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.MultiRechargeResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityMultiRechargeReviewBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeResponseAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.RechargeReviewAdapter
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentMultiRechargeStatus
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRechargeStatus
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.ExpandableItemAnimator
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.logE
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MultiRechargeReviewActivity : BaseActivity3<ActivityMultiRechargeReviewBinding>() {
    private lateinit var statusDialogFragment: CustomDialogFragmentRechargeStatus
    private lateinit var multiStatusDialogFragment: CustomDialogFragmentMultiRechargeStatus
    /**
     * Filled from the intent extras; the screen, the totals and the request all read
     * MultiRechargeAdapter.tempItems rather than this list.
     */
    private var rechargeList = ArrayList<Recharge>()
    private var rechargeInfo = ArrayList<String>()
    /**
     * Set by calculateBalance to stockBalance minus the payable total. It is later passed to the
     * status dialogs.
     */
    var newBalance = 0.0
    var totalCommission = 0.0
    private var email: String? = ""
    private lateinit var gpsChecker: CountDownTimer
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Kept as strings and sent in the request as they are; "0" means no location callback has
     * delivered a fix yet. The pay button and checkGpsOnOrNot both test for that value.
     */
    var lat = "0"
    var lng = "0"

    private val requestLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {isGranted: Boolean ->
        if (isGranted) {
            // Permission is granted
            startLocationUpdates()
        }
    }
    /**
     * Counts the two-second waits in checkGpsOnOrNot. It resets to 1 whenever that loop ends, so
     * the next pay attempt gets the full number of tries.
     */
    private var gpsTryCount = 1
    /**
     * Registered in onStart only while the GPS provider is off. Any PROVIDERS_CHANGED broadcast
     * restarts location updates, so a fix can arrive once the user turns GPS on.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startLocationUpdates()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar,true)
        title = getString(R.string.confirm)
        findViewById<TextView>(R.id.tvTotalLabel).background = VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background,this);
        initializations()
    }

    /**
     * The locale is set before inflating so the layout's strings load in the saved language.
     */
    override fun getViewBinding(): ActivityMultiRechargeReviewBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityMultiRechargeReviewBinding.inflate(layoutInflater)
    }

    /**
     * Called back by RechargeReviewAdapter. It raises the companion flag and recalculates the
     * totals from whatever tempItems holds at that moment.
     */
    internal fun removeItem(position: Int){
        shouldRefresh = true
        calculateBalance()
    }

    /**
     * Adds up commission and amount over tempItems, treating an empty string as 0. Example:
     * amounts "50" and "", commissions "1.5" and "", stockBalance 200 give a payable total of 50,
     * a commission of 1.5 and a new balance of 150. Values are rounded only for display, so 1.5 is
     * shown as 2.
     */
    private fun calculateBalance() {
        var payableTotal = 0.0
        totalCommission = 0.0
        for(item in MultiRechargeAdapter.tempItems){
            val comn = if(item.commission != "") item.commission.toDouble() else 0.0
            val amn = if(item.amount != "") item.amount.toDouble() else 0.0
            totalCommission += comn
            payableTotal += amn
        }
        newBalance = stockBalance-payableTotal
        vBinding.tvTotalCommission.text = getString(R.string.amount_with_sign,totalCommission.roundToInt().toString())
        vBinding.tvPayableAmount.text = getString(R.string.amount_with_sign,payableTotal.roundToInt().toString())
        vBinding.tvAvailableBalance.text = getString(R.string.amount_with_sign,stockBalance.roundToInt().toString())
        vBinding.tvNewBalance.text = getString(R.string.amount_with_sign,newBalance.roundToInt().toString())
        vBinding.btnPayMultiReview.text = getString(R.string.pay, payableTotal.roundToInt().toString())
    }

    /**
     * Reads the extras, clears them, fills in the totals, binds the review list to tempItems and
     * sets up the pay button. A null bundle or a missing "payableAmount" throws here.
     */
    private fun initializations() {
        val bundle = this.intent.extras
        rechargeList = bundle?.getParcelableArrayList("recharge")!!
        val availableBalance = bundle.getString("availableBalance")
        val payableAmount = bundle.getString("payableAmount")
        val payAmount = Integer.parseInt(payableAmount!!)
        email = bundle.getString("email")

        if(bundle != null){
            bundle.clear()
        }
        calculateBalance()
        // The adapter gets the shared tempItems list and removeItem, so removing a row updates the
        // totals shown above it.
        vBinding.rvMultiRechargeReview.layoutManager = LinearLayoutManager(this)
        vBinding.rvMultiRechargeReview.itemAnimator = ExpandableItemAnimator()
        vBinding.rvMultiRechargeReview.adapter = RechargeReviewAdapter(this, MultiRechargeAdapter.tempItems,
            ::removeItem
        )

        // If the location setting is missing or off, the recharge is sent straight away with
        // whatever lat and lng hold. Otherwise the checks run in this order: GPS enabled, then
        // permission, then a fix. Without a fix, checkGpsOnOrNot waits and sends later.
        vBinding.btnPayMultiReview.setOnClickListener {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if(locationSettingModel != null && locationSettingModel?.isEnableInRecharge!!){
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    enableLocationSettings()
                }
                else{
                    if(!getLocationCheck()){
                        showErrorToast(getString(R.string.pls_allow_gps_permission))
                    }
                    else{
                        if(this.lat != "0"){
                            doRecharge(MultiRechargeAdapter.tempItems, evPIN, email)
                        }
                        else{
                            checkGpsOnOrNot()
                        }
                    }
                }
            }
            else{
                doRecharge(MultiRechargeAdapter.tempItems, evPIN, email)
            }
        }
        if (PreferenceManager.isVoiceInstructionEnable)
            AudioUtils(this).startAudio(R.raw.track_18_confirm)
    }

    /**
     * Requires a network connection; otherwise only the network error is shown. The request is
     * built and sent on the IO dispatcher, and the reply is handled on Main because it touches
     * dialogs, toasts and views.
     */
    private fun doRecharge(rechargeInfo: List<Recharge>, evPIN: String?, email: String?) {
        if(!hasInternet(provider.networkState)){
            showNetworkError()
        }
        else {
            val message = getString(R.string.processing)
            showProgressDialog(message)
            scope.launch(Dispatchers.IO){
                val json = JSONObject()
                json.put("retailerCode", PreferenceManager.retailerCode)
                json.put("sessionToken", PreferenceManager.mSessionTokenNew)
                json.put("userPin", evPIN)
                // Gson turns the Recharge list into a JSON string, which is then parsed into a
                // JSONArray so it can be nested inside the org.json request object.
                val gsonCall = Gson().toJson(rechargeInfo)
                val jsonArray = JSONArray(gsonCall)
                logE("multi_recharge","$gsonCall")
                json.put("rechargeList", jsonArray)
                json.put("lat", lat)
                json.put("lng", lng)
                json.put("iTopUpNumber", PreferenceManager.retaileriTopUpNo)
                json.put("lan", PreferenceManager.currentLanguageCode)
                json.put("deviceId", PreferenceManager.deviceId)
                // Log a copy without the credentials
                val loggedJson = JSONObject(json.toString())
                loggedJson.remove("sessionToken")
                loggedJson.remove("userPin")
                logE("JSON $loggedJson")

                // A null response goes to the first branch below, which only logs.
                // hideProgressDialog still runs after the when in every branch.
                val response = safeApiCall({
                    ApiClient.apiService.doMultiRecharge(json.toString())
                }, "Error in itop-up offers")
                withContext(Dispatchers.Main){
                    try {
                        when {
                            response == null -> {
                                "There is something wrong".logE()
                            }
                           !response.isError -> {
                                // newBalance is truncated to an Int here. The multi-entry dialog
                                // builds on it, while the single-entry branch formats newBalance
                                // itself.
                                openStatusDialog(response.data!!, newBalance.toInt())
                                GAnalytics.multiRechargeSuccessEvent()
                            }
                            else -> {
                                showErrorToast(response.message.toString())
                                GAnalytics.multiRechargeFailedEvent()
                            }
                        }
                        hideProgressDialog()
                    }
                    catch (e : Exception){

                    }
                }

            }
        }
    }

    internal fun itemClick(contact: MultiRechargeResponse){

    }

    /**
     * Every dialog reports back through clickListenerFromStatus. isCancelable is set after the
     * commit, so the user can only leave the dialog through that callback.
     */
    internal fun openStatusDialog(responseList: ArrayList<MultiRechargeResponse>, availableBalance: Int){
        try {
            val length = MultiRechargeAdapter.tempItems.size
            // The dialog is chosen by the size of tempItems. The single-entry branch reads
            // tempItems[0], the entry that was actually sent.
            if (length > 1) {
                // Failed recharges are returned to the balance
                var balance = availableBalance
                for (res in responseList) {
                    if (!res.isSuccess) {
                        // amount is converted to an Int and divided by 100 with integer division.
                        // Example: a failed entry with amount 5000 adds 50 back, and 5099 also
                        // adds 50.
                        balance += res.amount.toInt() / 100
                    }
                }
                val adapter = MultiRechargeResponseAdapter(
                    this, responseList,
                    ::itemClick
                )
                multiStatusDialogFragment  =
                    CustomDialogFragmentMultiRechargeStatus.newInstance(adapter, balance)
                    { status, data1, data2 ->
                        clickListenerFromStatus(status, data1, data2)
                    }

                supportFragmentManager.beginTransaction()
                    .add(multiStatusDialogFragment, "CustomListViewDialogFragment")
                    .commitAllowingStateLoss()
                multiStatusDialogFragment.isCancelable = false
            } else {
                val msisdn = MultiRechargeAdapter.tempItems[0].msisdn
                val displayName = if (MultiRechargeAdapter.tempItems[0].name != "") MultiRechargeAdapter.tempItems[0].name else MultiRechargeAdapter.tempItems[0].msisdn
                // This local String hides the Int parameter. It is newBalance with two decimals,
                // for example 150.0 becomes "150.00".
                val availableBalance = String.format("%.2f", newBalance)
                // The last argument is true when the entry has no name, in which case displayName
                // falls back to the msisdn.
                statusDialogFragment =
                    CustomDialogFragmentRechargeStatus.newInstance(msisdn, displayName, availableBalance, MultiRechargeAdapter.tempItems[0].name == "")
                    { status, data1, data2 ->
                        clickListenerFromStatus(status, data1, data2)
                    }

                supportFragmentManager.beginTransaction()
                    .add(statusDialogFragment, "CustomDialogFragmentRechargeStatus")
                    .commitAllowingStateLoss()
                statusDialogFragment.isCancelable = false
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Only a false status leaves the screen. A true status keeps the activity open.
     */
    internal fun clickListenerFromStatus(status: Boolean, data1: String, data2: String) {
        if (!status) {
            goHome()
        }

    }

    /**
     * Also reached from the cancel menu item before any dialog exists. There statusDialogFragment
     * is an uninitialized lateinit, and accessing it throws, so the dismiss call sits inside a
     * try. RESULT_OK is set before finish so the calling screen receives it.
     */
    private fun goHome() {
        try {
            statusDialogFragment.dismiss()
        } catch (e: Exception) {

        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The client and the callback must be created before startLocationUpdates, which uses both
        // lateinit fields.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback =  object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each location in the batch overwrites the previous one, so lat and lng end up
                // holding the last one delivered.
                for (location in locationResult.locations) {
                    lng = "" + location.longitude
                    lat = "" + location.latitude
                }
            }
        }

        // Starts at once if either permission is already granted. If not, the launcher callback
        // starts updates once the user grants fine location.
        startLocationUpdates()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Launch the permission request
                requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        try {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // The receiver is registered only on this path, which is why onStop wraps
                // unregisterReceiver in a try: unregistering a receiver that was never registered
                // throws.
                registerReceiver(gpsReceiver,  IntentFilter("android.location.PROVIDERS_CHANGED"))
                enableLocationSettings()
            }
        }
        catch (e : Exception){

        }
    }

    /**
     * Opens the system location settings screen.
     */
    private fun turnGPSOn() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Returns early only when both fine and coarse permission are denied. Updates come about every
     * 2000 ms, or at most every 1000 ms, at high accuracy. They are delivered on the main looper,
     * so lat and lng are written on the main thread.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val locationRequest = LocationRequest()
        locationRequest.interval = 2000
        locationRequest.fastestInterval = 1000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
            Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Needs both fine and coarse permission from API 23 on. Below that, permissions are granted at
     * install, so it returns true. This is stricter than startLocationUpdates, which runs with
     * either permission.
     */
    private fun getLocationCheck(): Boolean{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                false
            }
            else true
        }
        else true
    }

    /**
     * Waits two seconds per try for lat to change from "0". With gpsTryCount starting at 1, the
     * first and second tries fail and restart the timer, and on the third the count is no longer
     * below 3. So after about six seconds the recharge is sent even without a fix. A fix at any
     * try sends it at once.
     */
    private fun checkGpsOnOrNot(){
        try {
            startLocationUpdates()
            val message = getString(R.string.processing)
            showProgressDialog(message)
            gpsChecker = object : CountDownTimer(2000, 1000){
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if(lat == "0") {
                        if (gpsTryCount < 3) {
                            gpsTryCount += 1
                            checkGpsOnOrNot()
                        }
                        else{
                            gpsTryCount = 1
                            hideProgressDialog()
                            doRecharge(MultiRechargeAdapter.tempItems, evPIN, email)
                        }
                    }
                    else{
                        gpsTryCount = 1
                        hideProgressDialog()
                        doRecharge(MultiRechargeAdapter.tempItems, evPIN, email)
                    }
                }
            }
            gpsChecker.start()
        }
        catch (e : Exception){

        }

    }

    /**
     * Stopping updates here pairs with starting them in onStart, so no updates arrive while the
     * activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        try{
            unregisterReceiver(gpsReceiver)
        }
        catch (e : Exception){

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recharge_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Cancel leaves the screen the same way as a failed status dialog, returning
            // RESULT_OK.
            R.id.actionCancel ->{
                goHome()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Kept in the companion, so it outlives this activity instance; in this file it is only
         * ever set to true, by removeItem.
         */
        var shouldRefresh = false
    }
}
