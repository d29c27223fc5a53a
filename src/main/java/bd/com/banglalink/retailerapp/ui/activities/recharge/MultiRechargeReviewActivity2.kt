/*
 * Lets a retailer review a batch of recharges, enter a PIN and send the whole batch in one
 * request, then shows the outcome. On start the list is copied from
 * MultiRechargeAdapter.tempItems, and calculateBalance recomputes the totals whenever an item is
 * removed. checkValidation enables confirm only for a PIN of four or more characters. When the
 * location setting requires it, a fused location callback started in onStart fills lat and lng,
 * and confirmation waits for a fix through checkGpsOnOrNot. doRecharge then posts the body on the
 * IO dispatcher and hands the response to openStatusDialog on the main thread.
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
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.MultiRechargeResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Recharge
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityMultiRechargeReview2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.MultiRechargeResponseAdapter
import bd.com.banglalink.retailerapp.ui.adapters.recharge.RechargeReviewAdapter2
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentMultiRechargeStatus
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRechargeStatus
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.ExpandableItemAnimator
import bd.com.banglalink.retailerapp.utils.HiddenPassTransformationMethod
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.showKeyboard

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

class MultiRechargeReviewActivity2: BaseActivity3<ActivityMultiRechargeReview2Binding>()
{
    /**
     * Working list of the recharges that are shown, totalled and submitted. The review adapter is
     * given this same instance rather than a copy, so any change it makes is what calculateBalance
     * and doRecharge see.
     */
    private val rechargeList = ArrayList<Recharge>()

    /**
     * Read from the launching intent's extras in initializations and passed on to doRecharge. It
     * is null when the extra is absent.
     */
    private var email: String? = ""

    companion object {
        /**
         * Static flag set when an item is removed. Because it lives in the companion object, it
         * outlives this activity instance, and nothing here resets it.
         */
        var shouldRefresh: Boolean = false
    }

    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Coordinates held as strings and overwritten by the location callback. A lat of "0" is
     * treated as no fix yet, which is why confirming waits or retries while it holds.
     */
    var lat: String = "0"
    var lng: String = "0"
    /**
     * Attempt counter for checkGpsOnOrNot. It starts at 1 and goes back to 1 whenever that loop
     * ends, so each confirm press gets a fresh set of three attempts.
     */
    private var gpsTryCount = 1
    /**
     * Both are rewritten by calculateBalance. newBalance later feeds the status dialogs.
     */
    var totalCommission: Double = 0.0
    var newBalance: Double = 0.0

    /**
     * statusDialogFragment is assigned only on the single-item path of openStatusDialog. Touching
     * it at any other time throws, and goHome catches that.
     */
    private lateinit var statusDialogFragment: CustomDialogFragmentRechargeStatus
    private lateinit var multiStatusDialogFragment: CustomDialogFragmentMultiRechargeStatus

    /**
     * Holds the pending GPS wait timer so that onDestroy can cancel it.
     */
    private var gpsChecker: CountDownTimer? = null

    override fun getViewBinding(): ActivityMultiRechargeReview2Binding {
        // The locale is set before inflation so that the layout's strings resolve in the saved
        // language.
        LocalHelper.setLocale(this@MultiRechargeReviewActivity2, PreferenceManager.currentLanguageCode)
        return ActivityMultiRechargeReview2Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        settingActionBar(mToolbar, true)
        title = getString(R.string.confirm)
        findViewById<TextView>(R.id.tvTotalLabel).background = VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background, this)
        initializations()
    }

    /**
     * Callback handed to RechargeReviewAdapter2. position is not read here; the totals are rebuilt
     * from rechargeList as it stands when this runs.
     */
    fun removeItem(position: Int) {
        shouldRefresh = true
        calculateBalance()
    }

    private fun calculateBalance() {
        var subTotal = 0.0
        totalCommission = 0.0
        rechargeList.forEach {
            val itemCom = if (it.commission != "") it.commission.toDouble() else 0.0
            val itemAmt = if (it.amount != "") it.amount.toDouble() else 0.0
            totalCommission += itemCom
            subTotal += itemAmt
        }
        // newBalance goes negative when the subtotal exceeds stockBalance.
        newBalance = stockBalance - subTotal

        // Commission and payable are shown rounded to whole units, while both balances keep two
        // decimals.
        vBinding.tvTotalCommission.text = getString(R.string.amount_with_sign, totalCommission.roundToInt().toString())
        vBinding.tvPayableAmount.text = getString(R.string.amount_with_sign, subTotal.roundToInt().toString())
        vBinding.tvAvailableBalance.text = getString(R.string.amount_with_sign, "%.2f".format(stockBalance))
        vBinding.tvNewBalance.text = getString(R.string.amount_with_sign, "%.2f".format(newBalance))
        vBinding.btnPayMultiReview.text = getString(R.string.pay, subTotal.roundToInt().toString())
    }

    private fun initializations() {
        val extras = intent.extras
        email = extras?.getString("email")
        extras?.clear()

        rechargeList.clear()
        // Copies the items out of the adapter's static tempItems, so later additions or removals
        // on that list do not reach this screen.
        rechargeList.addAll(MultiRechargeAdapter.tempItems)
        calculateBalance()
        vBinding.rvMultiRechargeReview.layoutManager = LinearLayoutManager(this)
        vBinding.rvMultiRechargeReview.itemAnimator = ExpandableItemAnimator()
        vBinding.rvMultiRechargeReview.adapter = RechargeReviewAdapter2(this, rechargeList, ::removeItem)

        // When the location setting requires it for recharge, confirming needs GPS on, a location
        // permission and a fix. If lat is still "0", the timed wait in checkGpsOnOrNot starts
        // instead of sending. Without that setting, the batch is sent straight away.
        vBinding.btnConfirm.setOnClickListener {
            val evPin = vBinding.etRetailerPin.text.toString()
            val lManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationSettingModel != null && locationSettingModel?.isEnableInRecharge!!) {
                if (!lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    enableLocationSettings()
                } else {
                    if (!getLocationCheck()) {
                        showErrorToast(getString(R.string.pls_allow_gps_permission))
                    } else {
                        if (lat != "0") {
                            doRecharge(rechargeList, evPin, email)
                        } else {
                            checkGpsOnOrNot(evPin)
                        }
                    }
                }
            } else {
                doRecharge(rechargeList, evPin, email)
            }
        }
        vBinding.etRetailerPin.transformationMethod = HiddenPassTransformationMethod()
        vBinding.etRetailerPin.showKeyboard()
        // When the field takes focus, the floating label is cleared and the hint is shown inside
        // the field. Losing focus leaves the label cleared.
        vBinding.etRetailerPin.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                vBinding.etRetailerPin.hint = getString(R.string.hint_ev_pin_2)
                vBinding.tilRetailerPin.hint = null
            } else {
                vBinding.etRetailerPin.hint = getString(R.string.hint_ev_pin_2)
            }
        }
        vBinding.etRetailerPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit clears the previous error and validates again, so the confirm button
            // follows the current PIN length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                vBinding.tilRetailerPin.error = null
                vBinding.tilRetailerPin.isErrorEnabled = false
                checkValidation(s.toString())
            }
        })

        if (PreferenceManager.isVoiceInstructionEnable) {
            AudioUtils(this).startAudio(R.raw.track_18_confirm)
        }
    }

    /**
     * For example, an empty field disables confirm with the missing-PIN warning, "123" disables it
     * with the length warning, and "1234" enables it.
     */
    private fun checkValidation(editTextString: String): Boolean {
        if (editTextString.isEmpty() || editTextString == "") {
            vBinding.btnConfirm.isEnabled = false
            vBinding.tilRetailerPin.error = getString(R.string.warning_retailer_pin)
            return false
        } else {
            if (editTextString.length < 4) {
                vBinding.btnConfirm.isEnabled = false
                vBinding.tilRetailerPin.error = getString(R.string.warning_pin_length)
                return false
            } else {
                vBinding.btnConfirm.isEnabled = true
            }
        }
        return true
    }

    private fun doRecharge(rechargeInfo: List<Recharge>, evPIN: String, email: String?) {
        // Without a network connection, no request is built and only the network error is shown.
        if (hasInternet(provider.networkState)) {

            showProgressDialog(getString(R.string.processing))
            // The body is built and sent on the IO dispatcher. The result is handled on Main
            // because it touches views and fragments.
            scope.launch(Dispatchers.IO) {
                val objectBody = JSONObject()
                objectBody.put("retailerCode", PreferenceManager.retailerCode)
                objectBody.put("sessionToken", PreferenceManager.mSessionTokenNew)
                objectBody.put("userPin", evPIN)
                val gson = Gson()
                // Gson turns the Recharge list into a JSON string, which is parsed back into a
                // JSONArray. This way it nests in the body as an array rather than as a quoted
                // string.
                val obj = gson.toJson(rechargeInfo)
                val jsonArr = JSONArray(obj)
                logE("multi_recharge", "" + obj)
                objectBody.put("rechargeList", jsonArr)
                objectBody.put("lat", lat)
                objectBody.put("lng", lng)
                objectBody.put("iTopUpNumber", PreferenceManager.retaileriTopUpNo)
                objectBody.put("lan", PreferenceManager.currentLanguageCode)
                objectBody.put("deviceId", PreferenceManager.deviceId)
                // PIN and session token are masked before logging
                val loggedBody = JSONObject(objectBody.toString())
                loggedBody.put("userPin", "****")
                loggedBody.put("sessionToken", "****")
                logE("JSON " + loggedBody)
                val res = safeApiCall({
                    ApiClient.apiService.doMultiRecharge(objectBody.toString())
                }, "Error in itop-up offers")
                // If res is null, it is only logged, and the progress dialog is still hidden
                // afterwards.
                withContext(Dispatchers.Main) {
                    try {
                        if (res != null) {
                            if (!res.isError) {
                                // newBalance is truncated to Int here, so 850.75 is passed as 850.
                                openStatusDialog(res.data!!, newBalance.toInt())
                                GAnalytics.multiRechargeSuccessEvent()
                            } else {
                                showErrorToast(res.message.toString())
                                GAnalytics.multiRechargeFailedEvent()
                            }
                        } else {
                            bd.com.banglalink.retailerapp.utils.logE("There is something wrong")
                        }
                        hideProgressDialog()
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Chooses the dialog from the outcome: either a list dialog with newBal adjusted for failed
     * items, or a single-item dialog built from rechargeList[0]. For one successful item, the
     * single dialog shows newBalance with two decimals instead of availableBalance.
     */
    private fun openStatusDialog(responseList: ArrayList<MultiRechargeResponse>, availableBalance: Int) {
        try {
            var newBal = availableBalance
            // With more than one recharge, or when any item failed, the per-item result list is
            // shown. Otherwise, the first entry of rechargeList fills the single-item dialog, and
            // an empty list would throw here and be reported by the catch.
            if (rechargeList.size > 1 || responseList.any { !it.isSuccess }) {
                // failed recharges are added back to the balance
                responseList.forEach {
                    if (!it.isSuccess) {
                        // Each failed item's amount is divided by 100 and truncated before being
                        // added back, so "5000" adds 50 and "5050" also adds 50.
                        newBal += (it.amount.toDouble() / 100).toInt()
                    }
                }
                // itemClick is passed as the row handler and has an empty body.
                val adapter = MultiRechargeResponseAdapter(this, responseList, ::itemClick)
                multiStatusDialogFragment = CustomDialogFragmentMultiRechargeStatus.newInstance(adapter, newBal, ::clickListenerFromStatus)
                // commitAllowingStateLoss lets the transaction go through even if the state was
                // already saved, since the response can arrive after the activity has stopped.
                supportFragmentManager.beginTransaction()
                    .add(multiStatusDialogFragment, "CustomListViewDialogFragment")
                    .commitAllowingStateLoss()
                // The dialog is made non-cancelable, so back presses and outside taps do not
                // dismiss it.
                multiStatusDialogFragment.isCancelable = false
            } else {
                // When the name is blank, the msisdn is shown in its place, and this is flagged
                // through the fourth argument.
                statusDialogFragment = CustomDialogFragmentRechargeStatus.newInstance(
                    rechargeList[0].msisdn,
                    if (rechargeList[0].name != "") rechargeList[0].name else rechargeList[0].msisdn,
                    "%.2f".format(newBalance),
                    rechargeList[0].name == "",
                    ::clickListenerFromStatus
                )
                supportFragmentManager.beginTransaction()
                    .add(statusDialogFragment, "CustomDialogFragmentRechargeStatus")
                    .commitAllowingStateLoss()
                statusDialogFragment.isCancelable = false
            }
        } catch (e: Exception) {
            // localizedMessage can be null, so the exception's toString is used as the fallback.
            showErrorToast(e.localizedMessage ?: e.toString())
        }
    }

    fun itemClick(contact: MultiRechargeResponse) {

    }

    /**
     * Only a false status closes the screen. output and ambObj are not read.
     */
    fun clickListenerFromStatus(status: Boolean, output: String, ambObj: String) {
        if (!status) {
            goHome()
        }
    }

    /**
     * Reached from a status dialog or from the cancel menu item. When statusDialogFragment was
     * never assigned, dismissing it throws; the catch lets the activity still finish with
     * RESULT_OK.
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
        // The client and callback are rebuilt on every start, and onStop removes that same
        // callback, so each start-stop cycle has its own.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each location in a batch overwrites the previous one, so the last location wins.
                for (location in locationResult.locations) {
                    lng = "" + location.longitude
                    lat = "" + location.latitude
                }
            }
        }
        // Runs before the permission request. Without permission it returns at once, and the
        // launcher's handler starts updates later once a permission is granted.
        startLocationUpdates()

        // startLocationUpdates and confirming (see getLocationCheck) each need either location
        // permission.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestLocationPermissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
        }

        // If GPS is off at start, a receiver for provider changes is registered so updates restart
        // when the user switches GPS on. The user is also asked to enable location.
        try {
            val lManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val filter = IntentFilter().apply {
                    addAction("android.location.PROVIDERS_CHANGED")
                }
                registerReceiver(gpsReceiver, filter)
                enableLocationSettings()
            }
        } catch (e: Exception) {
        }
    }

    private fun turnGPSOn() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A single grant, fine or coarse, is enough to start updates.
     */
    private val requestLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        if (result.values.any { it }) {
            startLocationUpdates()
        }
    }

    /**
     * Asks for fixes every 2 s, at most once per second, at high accuracy. They are delivered on
     * the main looper, so lat and lng are written on the same thread that reads them.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(2000)
        mLocationRequest.setFastestInterval(1000)
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        fusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun getLocationCheck(): Boolean {
        // Below API 23, permissions are granted at install, so the check passes. From API 23,
        // either fine or coarse location is enough.
        return if (Build.VERSION.SDK_INT >= 23) {
            (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            true
        }
    }

    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        try {
            // unregisterReceiver throws when the receiver was never registered, which happens
            // whenever GPS was already on at onStart. The catch covers that case.
            unregisterReceiver(gpsReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops a pending onFinish from sending a recharge after the activity
        // is gone.
        gpsChecker?.cancel()
        super.onDestroy()
    }

    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Any provider change restarts updates, whether GPS was switched on or off.
            startLocationUpdates()
        }
    }

    /**
     * Each attempt waits 2 s. With no fix, attempt 1 raises the count to 2 and attempt 2 raises it
     * to 3, and attempt 3 sends with lat still "0", so the longest wait is about 6 s. A fix seen
     * at any onFinish sends at once.
     */
    private fun checkGpsOnOrNot(evPin: String) {
        try {
            startLocationUpdates()

            // Shown once per attempt and hidden only when the loop ends, just before doRecharge
            // shows its own progress dialog.
            showProgressDialog(getString(R.string.processing))

            val millisInFuture = 2000L
            // retries up to three times while no location has arrived, then recharges anyway
            gpsChecker = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (lat != "0") {
                        gpsTryCount = 1
                        hideProgressDialog()
                        doRecharge(rechargeList, evPin, email)
                    } else {
                        if (gpsTryCount < 3) {
                            gpsTryCount++
                            checkGpsOnOrNot(evPin)
                        } else {
                            gpsTryCount = 1
                            hideProgressDialog()
                            doRecharge(rechargeList, evPin, email)
                        }
                    }
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_recharge_confirm, menu)
        return true
    }

    /**
     * Cancel leaves through goHome, which reports RESULT_OK. The item is still passed on to super
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionCancel -> goHome()
        }
        return super.onOptionsItemSelected(item)
    }
}
