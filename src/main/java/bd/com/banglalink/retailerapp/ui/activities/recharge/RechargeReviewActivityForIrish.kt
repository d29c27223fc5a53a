/*
 * Confirmation screen for a recharge. It reads the recharge details from the launching intent,
 * shows the amount, the commission and the balance before and after, and only acts on Pay when
 * `isIris` is set. Pay can first require location permission, GPS and a position fix. It then
 * waits a short random delay, fetches the offer list again and checks the chosen offer against
 * this screen's amount and USSD code. Only then does it send the recharge and show a status
 * dialog, whose callback either saves the contact or finishes the activity. `lat` and `lng` start
 * as "0" and are filled by a location callback started in `onStart`; both timers are cancelled in
 * `onDestroy`.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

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
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IRISOffersRequest
import bd.com.banglalink.retailerapp.data.IrishOffersV3
import bd.com.banglalink.retailerapp.data.IrisRecharge
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SaveContact
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityRechargeReviewIrisBinding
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

class RechargeReviewActivityForIrish: BaseActivity3<ActivityRechargeReviewIrisBinding>() {
    override fun getViewBinding() = ActivityRechargeReviewIrisBinding.inflate(layoutInflater)

    /**
     * Starts as true, but `onViewReady` overwrites it from the extras with a default of false; it
     * is passed to the status dialog.
     */
    private var should_save = true
    private var name = ""
    /**
     * Set only when a non-empty name came in the extras; `openStatusDialog` then shows the name
     * instead of the number.
     */
    private var hasName = false

    var msisdn = ""
    var amount = ""
    var commission = ""
    /**
     * A value of 1 is shown as "Prepaid"; any other value is shown as "Postpaid".
     */
    var simType = 1
    var isIris = false

    var ussdCode = ""
    var tranId = ""
    var offerId = ""
    var email = ""
    var availableBalance = "0.0"

    var comesFrom = ""
    private var payableAmount = 0.0

    private lateinit var statusDialogFragment: CustomDialogFragmentRechargeStatus

    var validity = "0"
    private var lastUssdCode = "-1"
    private var lastTranId = "-1"
    /**
     * Index into `myOffersForCheck` used by `validateIrishDataAndApiCall` to find the offer picked
     * earlier; -1 when the extra is absent.
     */
    private var dataPosition = -1
    /**
     * Sent as the amount in `getMyOffers`, separately from the truncated `amount` shown on screen.
     */
    internal var inputAmount = "-1"
    /**
     * While this is 1 or more, each successful offers response decrements it instead of going on
     * to validation.
     */
    private var nextClicked = 0

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.confirmation)

        // The `!!` requires the activity to be started with extras; without them this throws.
        intent.extras!!.let{
            msisdn = it.getString("msisdn", "")
            name = it.getString("name", "")
            should_save = it.getBoolean("should_save", false)
            amount = it.getString("amount", "0")
            commission = it.getString("commission", "")
            simType = it.getInt("type", 1)
            isIris = it.getBoolean("isIris", false)

            ussdCode = it.getString("ussdCode", "")
            tranId = it.getString("tranId", "")
            offerId = it.getString("offerId", "")
            email = it.getString("email", "")
            // An empty validity is replaced with "0" in `doIrisRecharge` just before sending.
            validity = it.getString("validity", "")

            lastUssdCode = it.getString("lastUssdCode", "-1")
            lastTranId = it.getString("lastTranId", "-1")
            dataPosition = it.getInt("dataPosition", -1)
            inputAmount = it.getString("inputAmount", "-1")
            nextClicked = it.getInt("nextClicked", 0)

            comesFrom = it.getString("comesFrom", "")
        }

        // Stays null unless `isIris` is set; the null case falls back to the "availableBalance"
        // extra further down.
        var newBalance: String? = null
        try {
            // payableAmount drops the fraction just as amount is truncated. For "49.50",
            // payableAmount is 49.0 and amount becomes "49".
            payableAmount = truncate(amount.toDouble())
            if (amount.contains(".")) {
                amount = amount.split(".")[0]
            }
            if (commission.contains(".")) {
                commission = commission.split(".")[0]
            }
            // available balance calculation
            if (isIris) {
                // Example: with `stockBalance` 500.0 and `payableAmount` 49.0, this gives "451.0",
                // which is later shown as "451".
                newBalance = (stockBalance - payableAmount).toString()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "Invalid amount $amount", Toast.LENGTH_SHORT).show()
            newBalance = "0.0"
        }
        // Non-Iris path: the balance after recharge comes precomputed from the caller.
        if (newBalance == null) {
            newBalance = try {
                intent.extras!!.getString("availableBalance", "0").toString()
            } catch (e: Exception) {
                "0.0"
            }
        }

        findViewById<TextView>(R.id.tvTotalLabel).background =
            VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background, this)

        vBinding.tvMSISDN.text = msisdn
        vBinding.tvAmount.text = getString(R.string.amount_with_sign, amount)
        vBinding.tvCommission.text = getString(R.string.amount_with_sign, commission)
        vBinding.tvType.text = if (simType == 1) "Prepaid" else "Postpaid"
        vBinding.tvTotalCommission.text = getString(R.string.amount_with_sign, commission)
        vBinding.tvPayableAmount.text = getString(R.string.amount_with_sign, amount)
        // `roundToInt` rounds to the nearest integer, so 451.6 shows as 452.
        val currentBalance = stockBalance.roundToInt().toString()
        try {
            // If the text is not numeric, the catch leaves `newBalance` unchanged and it is shown
            // as received.
            newBalance = newBalance.toDouble().roundToInt().toString()
        } catch (e: Exception) {
        }
        vBinding.tvAvailableBalance.text = getString(R.string.amount_with_sign, currentBalance)
        vBinding.tvNewBalance.text = getString(R.string.amount_with_sign, newBalance)

        // The button shows the truncated amount, which is the amount later sent in
        // `doIrisRecharge`.
        vBinding.btnPay.text = getString(R.string.pay, amount)
        if (name != "") {
            vBinding.tvName.text = name
            hasName = true
        }

        // When `isIris` is false, the tap does nothing.
        vBinding.btnPay.setOnClickListener {
            if (isIris) {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // If the location setting is missing or turned off for recharge, no location is
                // required and the recharge flow starts at once.
                val enableInRecharge =
                    locationSettingModel != null && locationSettingModel?.isEnableInRecharge!!
                if (!enableInRecharge) {
                    decideWhichApiWillCall()
                } else {
                    // With GPS on, a missing permission gives a toast. A `lat` still at "0" means
                    // no fix has arrived yet, so `checkGpsOnOrNot` waits for one. Otherwise the
                    // recharge flow starts.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (!getLocationCheck()) {
                            val message = getString(R.string.pls_allow_gps_permission)
                            showErrorToast(message)
                        } else if (lat == "0") {
                            checkGpsOnOrNot()
                        } else {
                            decideWhichApiWillCall()
                        }
                    } else {
                        enableLocationSettings()
                    }
                }
            }
        }
        // Audio instruction
        if (PreferenceManager.isVoiceInstructionEnable) {
            AudioUtils(this@RechargeReviewActivityForIrish).startAudio(R.raw.track_18_confirm)
        }
    }

    /**
     * Builds the request from the session values in `PreferenceManager`, the current `lat`/`lng`,
     * `evPIN` and `validity`. It sends the request in a coroutine and shows the status dialog on
     * success. The parameters shadow the fields of the same name, while `msisdn`, `offerId` and
     * `validity` come from the fields.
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
        logE("validity", "validity: $validity")
        // Without network, no request is built and no progress dialog is shown.
        if (hasInternet(provider.networkState)) {
            val recharge = IrisRecharge(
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
                evPIN,
                validity,
                PreferenceManager.deviceId
            )
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val res =
                    safeApiCall({ ApiClient.apiService.doIRISRechargeV4(recharge) }, "Error in IRIS Recharge")
                try {
                    if (res == null) {
                        "There is something wrong".logE()
                    } else {
                        if (!res.isError) {
                            // The balance shown uses payableAmount, the truncated amount.
                            openStatusDialog(vBinding.tvMSISDN.text.toString(), stockBalance-payableAmount)
                            GAnalytics.irishRechargeSuccessEvent()
                        } else {
                            showErrorToast(res.message.toString())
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
     * Saves the number under the given name. On any non-null response, it toasts the result and
     * then leaves through `goHome`; a null response only hides the progress dialog and keeps the
     * screen open.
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

            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val res =
                    safeApiCall({ ApiClient.apiService.saveContact(saveContact) }, "Error in save contact")
                if (res == null) {
                    "There is something wrong".logE()
                } else {
                    if (!res.isError) {
                        res.message?.let { showSuccessToast(it) }
                        // After a successful save, the in-app contacts are loaded again so the new
                        // entry is included.
                        getEarlyInAppContacts()
                    } else {
                        showErrorToast(res.message.toString())
                    }
                    goHome()
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Closes the dialog if one exists and finishes with `RESULT_OK` on every path, including
     * Cancel from the menu. If no dialog was ever created, the uninitialized `lateinit` access
     * throws, and the catch absorbs it.
     */
    private fun goHome() {
        try {
            statusDialogFragment.dismiss()
        } catch (e: Exception) {
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Passed to the status dialog as its callback. A true status saves the contact, which then
     * goes home; a false status goes home directly.
     */
    fun clickListenerFromStatus(status: Boolean, msisdn: String, name: String) {
        if (status) {
            saveInappContact(msisdn, name)
        } else {
            goHome()
        }
    }

    private fun openStatusDialog(msisdn: String, availableBalance: Double) {
        try {
            // When no name came in, the number itself is used as the display name.
            val nametoShow = if (hasName) name else msisdn
            val aBalance = String.format("%.2f", availableBalance)
            statusDialogFragment = CustomDialogFragmentRechargeStatus.newInstance(
                msisdn, nametoShow, aBalance, should_save, this::clickListenerFromStatus
            )
            // `commitAllowingStateLoss` lets the add go through even if this runs from the
            // coroutine after the activity state has been saved.
            supportFragmentManager.beginTransaction()
                .add(statusDialogFragment, "CustomDialogFragmentRechargeStatus")
                .commitAllowingStateLoss()
            // Because the dialog cannot be cancelled, the user leaves it only through
            // `clickListenerFromStatus`.
            statusDialogFragment.isCancelable = false
        } catch (e: Exception) {
        }
    }

    // For location picking
    private var lat = "0"
    /**
     * Both coordinates hold the string "0" until the first fix. The Pay handler and
     * `checkGpsOnOrNot` treat `lat == "0"` as "no position yet".
     */
    private var lng = "0"

    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Creates a new client and callback on each start. `onStop` removes the updates, so each
     * visible period has its own request.
     */
    override fun onStart() {
        super.onStart()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // When a result holds several locations, the loop overwrites the values each time,
                // so the last location wins.
                for (location in locationResult.locations) {
                    // Update UI with location data
                    lng = "${location.longitude}"
                    lat = "${location.latitude}"
                }
            }
        }
        // Returns early when no permission is held; a grant from the launcher below calls it
        // again.
        startLocationUpdates()

        // LOCATION
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Both are requested; granting either satisfies startLocationUpdates.
                requestLocationPermissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        }
        try {
            // GPS On-Off
            val lManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The provider-change receiver is registered only when GPS is off at start, which is
            // why `onStop` guards its unregister call.
            if (!lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                // Register for gps changes
                val if1 = IntentFilter();
                if1.addAction("android.location.PROVIDERS_CHANGED");
                registerReceiver(gpsReceiver, if1);

                enableLocationSettings()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as `registerForActivityResult` requires.
     */
    private val requestLocationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            if (grants.values.any { it }) {
                startLocationUpdates()
            } else {
                logD("GPS not isGranted")
            }
        }

    private fun turnGPSOn() {
        this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }else{
            // Asks for high accuracy every 2 s, accepting updates as often as every 1 s. Callbacks
            // run on the main looper, so `lat` and `lng` are written on the main thread.
            val locationRequest = LocationRequest().apply {
                interval = 2000
                fastestInterval = 1000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper())
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private var timer: CountDownTimer? = null
    /**
     * Cleared and refilled on every successful offers response with data.
     */
    var myOffersForCheck = arrayListOf<IrishOffersV3>()

    /**
     * Fetches the offer list for the amount and number, then stores it in `myOffersForCheck`.
     * Validation and recharge go ahead only when `nextClicked` is below 1; otherwise the counter
     * is decremented instead.
     */
    fun getMyOffers(amount: String, subscriberNo: String) {
        if (hasInternet(provider.networkState)) {
            val request = IRISOffersRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.transactioniTopUpNo,
                amount, subscriberNo
            )

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch {
                val res = safeApiCall(
                    { ApiClient.apiService.getIRISOffersV4(request) },
                    "Error in itop-up offers"
                )
                if (res == null) {
                    logE("There is something wrong")
                    hideProgressDialog()
                } else {
                    if (!res.isError) {
                        if (res.data != null) {
                            myOffersForCheck.clear()
                            myOffersForCheck.addAll(res.data!!)

                            // Example: with `nextClicked` at 1, the first response only lowers it
                            // to 0; the next response goes on to validation.
                            if (nextClicked < 1) {
                                hideProgressDialog()
                                validateIrishDataAndApiCall()
                            } else {
                                nextClicked -= 1
                            }
                        } else {
                            hideProgressDialog()
                            showErrorToast(getString(R.string.pls_try_again))
                        }
                    } else {
                        hideProgressDialog()
                        showErrorToast(res.message.toString())
                    }
                }

            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Cancelling any pending timer first means repeated Pay taps inside the delay lead to a single
     * offers request. The delay is drawn from 100 to 499 ms, because `until` excludes 500.
     */
    private fun decideWhichApiWillCall() {
        try {
            timer?.cancel()
            timer = object :
                CountDownTimer(((100 until 500).random().toLong()), 100) {
                override fun onFinish() {
                    try {
                        getMyOffers(inputAmount, msisdn)
                    } catch (e: Exception) {
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Accepts the recharge only if the freshly loaded offer at `dataPosition` still has this
     * screen's amount and USSD code. A mismatch sends the user home. An index outside the list,
     * such as the default -1, throws inside the try, and nothing further happens.
     */
    private fun validateIrishDataAndApiCall() {
        try {
            if (myOffersForCheck.size > 0) {
                if (myOffersForCheck[dataPosition].amount == amount && myOffersForCheck[dataPosition].ussdCode == ussdCode) {
                    // The recharge uses the transaction id from the fresh offer list rather than
                    // the `tranId` extra; a null id becomes an empty string.
                    val newTransId: String = myOffersForCheck[dataPosition].tranId.orEmpty()
                    doIrisRecharge(amount, ussdCode, newTransId, email, simType)
                } else {
                    showErrorToast(getString(R.string.pls_try_again))
                    goHome()
                }
            } else {
                showErrorToast("Error in Irish data load")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Below API 23, location permissions are granted at install, so this returns true there.
     */
    private fun getLocationCheck(): Boolean {
        var isGranted = true
        if (Build.VERSION.SDK_INT >= 23) {
            // Either location permission is enough, as for startLocationUpdates.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isGranted = false
            }
        }
        return isGranted
    }

    /**
     * Counts waits for a fix. Attempts 1 and 2 retry, and the third ends the wait, so the flow
     * proceeds after about 6 s even if `lat` is still "0". The count is reset for the next Pay.
     */
    private var gpsTryCount = 1
    private var gpsChecker: CountDownTimer? = null
    private fun checkGpsOnOrNot() {
        try {
            startLocationUpdates()
            showProgressDialog(getString(R.string.processing))
            // Each attempt starts location updates again and waits 2 s; the 1 s ticks do nothing.
            gpsChecker = object : CountDownTimer(2000, 1000) {
                override fun onFinish() {
                    if (lat == "0" && gpsTryCount < 3) {
                        gpsTryCount += 1
                        checkGpsOnOrNot()
                    } else {
                        hideProgressDialog()
                        gpsTryCount = 1
                        decideWhichApiWillCall()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
        } catch (e: Exception) {
            logE("Exception " + e.localizedMessage)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops updates here because `onStart` requests them again.
        stopLocationUpdates()
        try {
            // The receiver may never have been registered, in which case `unregisterReceiver`
            // throws and the catch absorbs it.
            unregisterReceiver(gpsReceiver);
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Cancelling both timers keeps their `onFinish` from starting network calls or dialogs
        // after the activity is destroyed.
        timer?.cancel()
        gpsChecker?.cancel()
        super.onDestroy()
    }

    // end location picking

    // GPS CHANGE ACTION
    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Any change in location providers, such as GPS being switched on, restarts updates so
            // a fix can arrive.
            startLocationUpdates()
        }
    }
    // END GPS CHANGE ACTION

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_recharge_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel leaves through `goHome`, which also finishes with `RESULT_OK`.
        if (item.itemId == R.id.actionCancel) {
            goHome()
        }
        return super.onOptionsItemSelected(item)
    }
}
