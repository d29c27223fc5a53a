/*
 * Shows a confirmation screen for a mobile recharge built from the intent extras, then sends
 * either an EV or an IRIS recharge request when Pay is tapped, using stored retailer credentials
 * and the device's latest coordinates. Location is set up in onStart: a fused-location callback
 * keeps lat and lng current once permission is granted, and a broadcast receiver retries updates
 * when GPS is switched on. If the location setting for recharge is enabled, the Pay handler needs
 * GPS on, permission and a fix, and polls for a fix in short rounds before sending. A successful
 * response opens a status dialog, whose callback either saves the contact or returns home. onStop
 * stops location updates and unregisters the receiver.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import androidx.activity.result.contract.ActivityResultContracts
import android.Manifest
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
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.EvRecharge
import bd.com.banglalink.retailerapp.data.IrisRecharge
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SaveContact
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityRechargeReviewBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRechargeStatus
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.logE
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.math.truncate

/**
 * Extras are read once in onViewReady, and the Pay click and the GPS timer read the same fields
 * later, so those fields hold the request data for the life of the screen.
 */
class RechargeReviewActivity : BaseActivity3<ActivityRechargeReviewBinding>() {
    private lateinit var statusDialogFragment: CustomDialogFragmentRechargeStatus
    private var hasName: Boolean = false
    /**
     * The default of true is overwritten in onViewReady, where a missing extra gives false; the
     * value is passed to the status dialog.
     */
    private var should_save: Boolean = true
    /**
     * A non-empty name sets hasName, and the status dialog then shows it instead of the number.
     */
    private var name: String = ""

    var msisdn = ""
    var amount = ""
    var validity = "0"
    var commission = ""
    /**
     * A whole-number value, used after a successful recharge to work out the balance shown in the
     * status dialog.
     */
    var payableAmount = 0.0
    var simType = 1
    var isIris = false
    var ussdCode = ""
    var tranId = ""
    var offerId = ""
    var email = ""
    var availableBalance = "0.0"
    var comesFrom = ""
    /**
     * "0" means no fix has been received yet; the Pay handler checks lat against it before
     * sending.
     */
    private var lat = "0"
    private var lng = "0"
    /**
     * One granted permission out of the two is enough to start updates; if both are denied, lat
     * stays "0".
     */
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.any { it }) {
                //get the gps
                startLocationUpdates()
            }
        }
    /**
     * Counts GPS polling rounds in checkGpsOnOrNot; it starts at 1, allows at most three rounds
     * and is reset to 1 before the recharge is sent.
     */
    private var gpsTryCount = 1
    /**
     * Kept in a field so that onDestroy can cancel a pending round.
     */
    private var gpsChecker: CountDownTimer? = null
    /**
     * Registered in onStart only when GPS is off; any provider change retries
     * startLocationUpdates, which returns at once without permission.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent,
        ) {
            startLocationUpdates()
        }
    }

    override fun getViewBinding() = ActivityRechargeReviewBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {

        val toolbar: Toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.confirmation)

        val bundle = intent.extras
        msisdn = bundle?.getString("msisdn", "").toString()
        // The !! makes a missing extras bundle throw here, so the reads after it use bundle
        // directly.
        name = bundle?.getString("name", "")!!
        should_save = bundle.getBoolean("should_save", false)
        amount = bundle.getString("amount", "0")
        validity = bundle.getString("validity", "")
        commission = bundle.getString("commission", "")
        simType = bundle.getInt("type", 1)
        isIris = bundle.getBoolean("isIris", false)
        ussdCode = bundle.getString("ussdCode", "")
        tranId = bundle.getString("tranId", "")
        offerId = bundle.getString("offerId", "")
        email = bundle.getString("email", "")
        if (!bundle.getString("validity", "").isNullOrEmpty()) {
            validity = bundle.getString("validity", "")
        }
        comesFrom = bundle.getString("comesFrom", "")

        var availableBalance = "0.0"
        try {
            // payableAmount drops the fraction just as amount is truncated, so balance arithmetic
            // matches the amount sent. For example, "150.75" gives payableAmount 150.0, while
            // amount becomes "150" for display and the request.
            payableAmount = truncate(amount.toDouble())
            // Only the integer part is kept, for example "150.75" becomes "150".
            if (amount.contains(".")) {
                amount = amount.split(".")[0]
            }

            // Commission is cut the same way, for example "12.5" becomes "12".
            if (commission.contains(".")) {
                commission = commission.split(".")[0]
            }

            // For IRIS the new balance is derived locally, for example stockBalance 1000.0 minus
            // 150.0 gives 850.0. Otherwise it is taken from the caller's extras.
            availableBalance = if (isIris) {
                (BaseActivity3.stockBalance - payableAmount).toString()
            } else
                try {
                    // For non-IRIS recharges a missing extra gives "0".
                    bundle.getString("availableBalance", "0").toString()
                } catch (e: Exception) {
                    "0.0"
                }
        } catch (e: Exception) {
            Toast.makeText(this, "Invalid amount $amount", Toast.LENGTH_SHORT).show()
        }

        findViewById<TextView>(R.id.tvTotalLabel).background =
            VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background, this)

        vBinding.tvMSISDN.text = msisdn
        vBinding.tvAmount.text = getString(R.string.amount_with_sign, amount)
        vBinding.tvCommission.text = getString(R.string.amount_with_sign, commission)
        // A type of 1 is shown as prepaid and any other value as postpaid; the same simType is
        // sent with the request.
        vBinding.tvType.text = if (simType == 1) {
            "Prepaid"
        } else {
            "Postpaid"
        }

        vBinding.tvTotalCommission.text = getString(R.string.amount_with_sign, commission)
        vBinding.tvPayableAmount.text = getString(R.string.amount_with_sign, amount)


        // Both balances are rounded for display, for example a stock balance of 1000.6 shows as
        // 1001 and "850.0" shows as 850; text that does not parse is shown as it is.
        var currentAvailableBalance: String = BaseActivity3.stockBalance.roundToInt().toString()
        var newBalance: String
        newBalance = try {
            availableBalance.toDouble().roundToInt().toString()
        } catch (e: java.lang.Exception) {
            availableBalance
        }

        vBinding.tvAvailableBalance.text = getString(R.string.amount_with_sign, currentAvailableBalance)
        vBinding.tvNewBalance.text = getString(R.string.amount_with_sign, newBalance)


        vBinding.btnPay.text = getString(R.string.pay, amount)

        if (name != "") {
            vBinding.tvName.text = name
            hasName = true
        }

        // With no location setting, or with location disabled for recharge, the request is sent at
        // once with whatever lat and lng hold, which may still be "0".
        vBinding.btnPay.setOnClickListener {

            val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The flag is only read when the model is not null; a null flag inside a present model
            // throws here.
            if (BaseActivity3.locationSettingModel != null && BaseActivity3.locationSettingModel?.isEnableInRecharge!!) {
                // With GPS off the user is sent to location settings and no request is made.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {


                    if (getLocationCheck()) {
                        // Without a fix yet, checkGpsOnOrNot waits for one and then sends the
                        // request itself.
                        if (lat != "0") {
                            if (isIris) {
                                doIrisRecharge(amount, ussdCode, tranId, email, simType)
                            } else {
                                doRecharge(msisdn, amount, BaseActivity3.evPIN, email, simType)
                            }
                        } else {

                            checkGpsOnOrNot()
                        }
                    } else {
                        showErrorToast(getString(R.string.pls_allow_gps_permission))
                    }
                } else {
                    enableLocationSettings()
                }
            } else {
                if (isIris) {
                    doIrisRecharge(amount, ussdCode, tranId, email, simType)
                } else {
                    doRecharge(msisdn, amount, BaseActivity3.evPIN, email, simType)
                }
            }
        }


        if (PreferenceManager.isVoiceInstructionEnable) {
            AudioUtils(this).startAudio(R.raw.track_18_confirm)
        }
    }

    /**
     * Sends an EV recharge; an empty validity is replaced with "0" because the request always
     * carries a value.
     */
    private fun doRecharge(msisdn: String, amount: String, pin: String, email: String, type: Int) {
        if (validity == "") {
            validity = "0"
        }

        // When offline, only the network error is shown and no progress dialog is opened.
        if (hasInternet(provider.networkState)) {
            val evRCstructure = EvRecharge(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.retailerCode,
                amount,
                msisdn,
                pin,
                email,
                type,
                lat,
                lng,
                PreferenceManager.retaileriTopUpNo,
                validity,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.deviceId
            )

            val msg = getString(R.string.processing)
            // The progress dialog stays up until the response is handled; hideProgressDialog runs
            // after the try block, so it also runs when handling throws.
            showProgressDialog(msg)
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.doRecharge(evRCstructure) },
                    "Error in iris recharge"
                )

                try {
                    when {
                        // A null response is only logged, and the user stays on this screen to
                        // retry.
                        response == null -> "There is something wrong".logE()
                        response.isError == false -> {
                            // The new balance is stockBalance minus payableAmount, for example
                            // 1000.0 minus 150.0 gives 850.0, shown as "850.00".
                            openStatusDialog(msisdn, BaseActivity3.stockBalance - payableAmount)
                            GAnalytics.evRechargeSuccessEvent()
                        }
                        else -> {
                            showErrorToast(response.message.toString())
                            GAnalytics.evRechargeFailedEvent()
                        }
                    }
                } catch (e: Exception) {
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Sends an IRIS recharge; msisdn and offerId come from the fields set in onViewReady, not from
     * the parameters.
     */
    private fun doIrisRecharge(
        amount: String,
        ussdCode: String,
        tranId: String,
        email: String,
        simType: Int
    ) {
        if (validity == "") {
            validity = "0"
        }

        if (hasInternet(provider.networkState)) {

            val irisRCstructure = IrisRecharge(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.retailerCode,
                amount,
                msisdn,
                ussdCode,
                tranId,
                email,
                lat,
                lng,
                PreferenceManager.currentLanguageCode,
                offerId,
                BaseActivity3.evPIN,
                validity,
                PreferenceManager.deviceId
            )

            val msg = getString(R.string.processing)
            showProgressDialog(msg)
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.doIRISRechargeV4(irisRCstructure) },
                    "Error in IRIS Recharge"
                )

                try {
                    when {
                        response == null -> "There is something wrong".logE()
                        response.isError == false -> {
                            // The number passed to the dialog is read from tvMSISDN, which holds
                            // msisdn.
                            openStatusDialog(
                                vBinding.tvMSISDN.text.toString(),
                                BaseActivity3.stockBalance - payableAmount
                            )
                            GAnalytics.irishRechargeSuccessEvent()
                        }
                        else -> {
                            showErrorToast(response.message.toString())
                            GAnalytics.irishRechargeFailedEvent()
                        }
                    }
                    hideProgressDialog()
                } catch (e: Exception) {
                }

            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Saves the number under the given name as an in-app contact; on success the contact list is
     * refreshed with getEarlyInAppContacts.
     */
    private fun saveInappContact(msisdn: String, name: String) {
        if (hasInternet(provider.networkState)) {

            val saveContact = SaveContact(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                name,
                msisdn
            )

            val msg = getString(R.string.processing)
            showProgressDialog(msg)
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.saveContact(saveContact) },
                    "Error in save contact"
                )
                // A null response is only logged and the screen stays open.
                if (response == null) {
                    "There is something wrong".logE()
                } else {
                    when {
                        response.isError == false -> {
                            response.message?.let { showSuccessToast(it) }
                            getEarlyInAppContacts()
                        }
                        else -> {
                            showErrorToast(response.message.toString())
                        }
                    }
                    // Both success and an error response close the screen.
                    goHome()
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * statusDialogFragment is lateinit and is not set when Cancel is tapped before any recharge
     * succeeds, so the dismiss call can throw; the catch lets the screen close anyway.
     */
    private fun goHome() {
        try {
            statusDialogFragment.dismiss()
        } catch (e: Exception) {

        }
        // The caller always gets RESULT_OK, whether the screen closes after a recharge or through
        // Cancel.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Passed to the status dialog as a function reference; true saves the contact first, false
     * just closes the screen.
     */
    internal fun clickListenerFromStatus(status: Boolean, msisdn: String, name: String) {
        if (status) {
            saveInappContact(msisdn, name)
        } else {
            goHome()
        }
    }


    /**
     * The balance is formatted with two decimals in the default locale, for example 850.0 becomes
     * "850.00".
     */
    internal fun openStatusDialog(msisdn: String, availableBalance: Double) {
        try {
            val nameToShow = if (hasName) name else msisdn

            statusDialogFragment = CustomDialogFragmentRechargeStatus.newInstance(
                msisdn,
                nameToShow,
                String.format("%.2f", availableBalance),
                should_save,
                ::clickListenerFromStatus
            )
            // commitAllowingStateLoss lets the dialog be added even if the response arrives after
            // the activity state has been saved.
            supportFragmentManager.beginTransaction()
                .add(statusDialogFragment, "CustomDialogFragmentRechargeStatus")
                .commitAllowingStateLoss()
            // Not cancelable, so the user must pick one of the dialog's actions, and each action
            // ends in clickListenerFromStatus.
            statusDialogFragment.isCancelable = false
        } catch (e: Exception) {
        }
    }

    /**
     * Created in onStart; startLocationUpdates and stopLocationUpdates depend on onStart having
     * run first.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    override fun onStart() {
        super.onStart()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Each batch overwrites lat and lng, so the last location in the batch wins.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    lng = location.longitude.toString() + ""
                    lat = location.latitude.toString() + ""
                }
            }
        }
        // Called before the permission request; without permission it returns early, and the
        // launcher callback starts updates after a grant.
        startLocationUpdates()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Fine and coarse location are requested together. Any grant starts updates
                // through the launcher callback.
                requestLocationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }

        // The receiver is registered only when GPS is off, so in other cases the unregister call
        // in onStop throws, and that exception is caught and logged there.
        try {
            val manager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                registerReceiver(
                    gpsReceiver,
                    IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                )
                enableLocationSettings()
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Opens the system location source settings screen.
     */
    private fun turnGPSOn() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Updates are requested every 2000 ms, at most every 1000 ms, with high accuracy, and are
     * delivered on the main looper, so lat and lng are written on the same thread that reads them
     * in the click handler and the timer.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val locationRequest = LocationRequest()
        locationRequest.setInterval(2000)
        locationRequest.setFastestInterval(1000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Called from onStop, so no fixes arrive while the screen is not visible.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun getLocationCheck(): Boolean {
        // Either fine or coarse location is enough here. Below API 23, permissions are granted
        // at install, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return false
            }
        }
        return true
    }

    /**
     * Each round restarts updates, shows progress and waits two seconds. With no fix, count 1
     * becomes 2, then 3; in the third round 3 < 3 is false, so after about six seconds the
     * recharge is sent even if lat is still "0".
     */
    private fun checkGpsOnOrNot() {
        try {
            startLocationUpdates()
            val msg = getString(R.string.processing)
            showProgressDialog(msg)

            // The 1000 ms tick does nothing; only onFinish after 2000 ms matters.
            gpsChecker = object : CountDownTimer(2000, 1000) {
                override fun onTick(p0: Long) {}

                override fun onFinish() {
                    // A fix received during any round ends the polling early and sends the
                    // recharge with real coordinates.
                    if (lat == "0" && gpsTryCount < 3) {
                        gpsTryCount++
                        checkGpsOnOrNot()
                    } else {
                        hideProgressDialog()
                        gpsTryCount = 1

                        if (isIris) {
                            doIrisRecharge(
                                amount,
                                ussdCode,
                                tranId,
                                email,
                                simType
                            )
                        } else {
                            doRecharge(
                                msisdn,
                                amount,
                                BaseActivity3.evPIN,
                                email,
                                simType
                            )
                        }
                    }
                }
            }.start()
        } catch (ex: Exception) {

        }
    }

    /**
     * Stopping updates here matches starting them in onStart.
     */
    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        try {
            unregisterReceiver(gpsReceiver)
        } catch (e: Exception) {
            logE("unregisterReceiver receiver crash " + e)
        }
    }

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from sending a recharge after the screen is gone.
        gpsChecker?.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recharge_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Cancel closes the screen through goHome without sending a request.
        if (item.itemId == R.id.actionCancel){
            goHome()
        }

        return super.onOptionsItemSelected(item)
    }
}
