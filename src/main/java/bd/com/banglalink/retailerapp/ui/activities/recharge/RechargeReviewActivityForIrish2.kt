/*
 * Shows a recharge confirmation screen, takes the retailer PIN, then places the recharge through
 * the backend. onViewReady reads the values from intent extras and draws them. A confirm tap may
 * first wait for a GPS fix, then decideWhichApiWillCall waits a short random delay, getAllOffer
 * reloads the offers, validateIrishDataAndApiCall picks the tranId of the matching offer, and
 * doIrisRecharge sends it with the PIN and coordinates. On success a status dialog opens, and its
 * answer either saves the number as a contact or closes the screen with RESULT_OK. Location
 * updates run between onStart and onStop and write lat and lng, which the confirm path and the
 * recharge request read.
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
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IrisRecharge
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.data.SaveContact
import bd.com.banglalink.retailerapp.data.ShowAllIRISOffers
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityRechargeReviewIris2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRechargeStatus
import bd.com.banglalink.retailerapp.utils.AudioUtils
import bd.com.banglalink.retailerapp.utils.HiddenPassTransformationMethod
import bd.com.banglalink.retailerapp.utils.VectorUtils
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.showKeyboard

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.text.DecimalFormat

import kotlinx.coroutines.launch
import kotlin.math.truncate

class RechargeReviewActivityForIrish2 : BaseActivity3<ActivityRechargeReviewIris2Binding>() {
    /**
     * Passed to the status dialog. The extra of the same name replaces this default and falls back
     * to false when absent.
     */
    private var should_save = true
    private var name = ""
    var msisdn = ""
    var amount = ""
    var commission = ""
    /**
     * 1 is shown as prepaid; any other value is shown as postpaid.
     */
    var simType = 1
    var isIris = false
    var ussdCode = ""
    /**
     * Replaced by the tranId of the matching offer in validateIrishDataAndApiCall before the
     * recharge is sent.
     */
    var tranId = ""
    var offerId = ""
    var email = ""
    var availableBalance =  "0.0"
    var comesFrom = ""
    var validity = "0"
    private var lastUssdCode = "-1"
    private var lastTranId = "-1"
    /**
     * Sent as the amount when offers are reloaded; it is the raw extra, not the truncated amount.
     */
    var inputAmount = "-1"
    private var dataPosition = -1
    /**
     * Holds the latest offer list from getAllOffer and is cleared and refilled on each successful
     * fetch.
     */
    var myOffersForCheck: ArrayList<RechargeOffers> = ArrayList()
    /**
     * Delay timer of decideWhichApiWillCall, kept so a new tap or onDestroy can cancel a pending
     * fetch.
     */
    private var timer: CountDownTimer? = null

    /**
     * Assigned only when a recharge succeeds, so goHome can meet it uninitialized.
     */
    private lateinit var statusDialogFragment: CustomDialogFragmentRechargeStatus
    /**
     * Integer part of the amount, used to compute the balance left after the recharge.
     */
    private var payableAmount = 0.0
    private lateinit var locationCallback: LocationCallback
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * "0" means no fix has arrived yet; the confirm button tests this value to decide whether to
     * wait for GPS.
     */
    private var lat: String = "0"
    private var lng: String = "0"
    private var gpsChecker: CountDownTimer? =null
    /**
     * Counts passes in checkGpsOnOrNot; it starts at 1 and is reset to 1 once the wait ends.
     */
    private var gpsTryCount = 1
    private var hasName = false
    private var nextClicked = 0

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires. Updates start if either of the two permissions is granted.
     */
    private val requestLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.any { it }) {
            startLocationUpdates()
        } else {
            logD("GPS not isGranted")
        }
    }

    override fun getViewBinding() = ActivityRechargeReviewIris2Binding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {

        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        this.title = getString(R.string.confirmation)

        // The screen requires extras; launching it without any throws here.
        val extras = intent.extras!!
        msisdn = extras.getString("msisdn", "")
        name = extras.getString("name", "")!!
        should_save = extras.getBoolean("should_save", false)
        amount = extras.getString("amount", "0")
        commission = extras.getString("commission", "")
        simType = extras.getInt("type", 1)
        isIris = extras.getBoolean("isIris", true)
        ussdCode = extras.getString("ussdCode", "")
        tranId = extras.getString("tranId", "")
        offerId = extras.getString("offerId", "")
        email = extras.getString("email", "")
        validity = extras.getString("validity", "")
        lastUssdCode = extras.getString("lastUssdCode", "-1")
        lastTranId = extras.getString("lastTranId", "-1")
        dataPosition = extras.getInt("dataPosition", -1)
        inputAmount = extras.getString("inputAmount", "-1")
        nextClicked = extras.getInt("nextClicked", 0)
        comesFrom = extras.getString("comesFrom", "")

        // payableAmount drops the decimals just as amount is cut to its integer part. For
        // example, "150.75" gives payableAmount 150.0 and amount "150". If parsing fails, a
        // toast is shown, payableAmount stays 0.0 and the new balance shows 0.
        val newBalance = try {
            payableAmount = truncate(amount.toDouble())
            if(amount.contains(".")){
                amount = amount.split(".")[0]
            }
            // The commission is cut the same way, so "12.5" is shown as "12".
            if(commission.contains(".")){
                commission = commission.split(".")[0]
            }
            // When isIris is set, the new balance comes from the stock balance, e.g. stock 1000.0
            // and payable 150.0 give "850.0". Otherwise the caller supplies it in the
            // availableBalance extra.
            if(isIris) {
                (stockBalance - payableAmount).toString()
            }else{
                try {
                    extras.getString("availableBalance","0").toString()
                } catch (e:Exception){
                    "0.0"
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this,"Invalid amount $amount",Toast.LENGTH_SHORT).show()
            "0.0"
        }

        val tvTotalLabel = findViewById<TextView>(R.id.tvTotalLabel)
        tvTotalLabel.background = VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background, this)
        vBinding.tvMSISDN1.text = msisdn
        vBinding.tvAmount1.text = getString(R.string.amount_with_sign, amount)
        vBinding.tvCommission1.text = getString(R.string.amount_with_sign, commission)
        vBinding.tvType1.text = if (simType == 1) "Prepaid" else "Postpaid"

        vBinding.tvTotalCommission.text = getString(R.string.amount_with_sign, commission)
        vBinding.tvPayableAmount.text = getString(R.string.amount_with_sign, amount)
        // "#.##" keeps at most two decimals and drops trailing zeros, so 850.0 shows as "850" and
        // 850.456 as "850.46".
        val decimalFormat = DecimalFormat("#.##")
        vBinding.tvAvailableBalance.text = getString(R.string.amount_with_sign, decimalFormat.format(stockBalance))
        vBinding.tvNewBalance.text = getString(R.string.amount_with_sign, decimalFormat.format(newBalance.toDouble()))

        // hasName decides whether the status dialog shows the name or falls back to the number.
        if (name != "") {
            hasName = true
        }

        vBinding.etRetailerPin.transformationMethod = HiddenPassTransformationMethod()

        with(vBinding.etRetailerPin) {
            this.showKeyboard()
            // While the field has focus, the floating label of the layout is removed and the field
            // shows its own hint. On losing focus the hint is set again but the label is not
            // restored.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    vBinding.etRetailerPin.hint = getString(R.string.hint_ev_pin_2)
                    vBinding.tilRetailerPin.hint = null
                } else {
                    vBinding.etRetailerPin.hint = getString(R.string.hint_ev_pin_2)
                }
            }
          addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

                // Each edit clears the old error first, so only the message checkValidation gives
                // for the current text remains.
                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                    vBinding.tilRetailerPin.error = null
                    vBinding.tilRetailerPin.isErrorEnabled = false
                    checkValidation(p0.toString())
                }

                override fun afterTextChanged(p0: Editable?) {}

            })
        }

        vBinding.btnConfirm.setOnClickListener {

            val lm = getSystemService(LOCATION_SERVICE) as LocationManager

            // Location gating applies only when the settings model exists and enables it for
            // recharge. Otherwise the request goes out with whatever lat and lng hold.
            if(locationSettingModel != null && locationSettingModel?.isEnableInRecharge!!) {
                val isOn = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if(!isOn) {
                    enableLocationSettings()
                    return@setOnClickListener
                }

                // Checked after the GPS switch because the provider can be on while the app still
                // lacks permission.
                if (!getLocationCheck()) {
                    showErrorToast(getString(R.string.pls_allow_gps_permission))
                    return@setOnClickListener
                }

                // With no fix yet, checkGpsOnOrNot waits and then calls decideWhichApiWillCall
                // itself, so this click stops here.
                if(lat == "0") {
                    checkGpsOnOrNot()
                    return@setOnClickListener
                }
            }

            decideWhichApiWillCall()
        }
        if (PreferenceManager.isVoiceInstructionEnable) {
            AudioUtils(this).startAudio(R.raw.track_18_confirm)
        }
    }

    /**
     * Enables confirm only for a PIN of at least four characters. For example, "123" disables it
     * with the length warning and "1234" enables it, while an empty field shows the PIN-required
     * warning instead.
     */
    private fun checkValidation(
        input: String
    ): Boolean {
        return when {
            input.isNullOrEmpty() -> {
                vBinding.btnConfirm.isEnabled = false
                vBinding.tilRetailerPin.error = getString(R.string.warning_retailer_pin)
                false
            }
            input.length < 4 -> {
                vBinding.btnConfirm.isEnabled = false
                vBinding.tilRetailerPin.error = getString(R.string.warning_pin_length)
                false
            }
            else -> {
                vBinding.btnConfirm.isEnabled = true
                true
            }
        }
    }

    private fun decideWhichApiWillCall() {
        try {
            // Cancelling first means repeated taps leave only one pending fetch.
            timer?.cancel()
            // until excludes the upper bound, so the delay is 100 to 499 ms.
            val tempInterval = (100 until 500).random()
            timer = object : CountDownTimer(tempInterval.toLong(), 100) {
                override fun onTick(p0: Long) {}
                // Exceptions from getAllOffer are swallowed here, so such a failure leaves the
                // screen as it was with no message.
                override fun onFinish() {
                    try {
                        getAllOffer(msisdn, inputAmount)
                    } catch (e: Exception) { }
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Reloads the offers for this number and amount so the recharge uses a current transaction id.
     * Without internet it stops before any dialog shows. A null result only logs and hides the
     * dialog. Success with data hands off to validateIrishDataAndApiCall, and success without data
     * or an error result shows a toast.
     */
    internal fun getAllOffer(msisdn: String, txtAmount: String = "") {

        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        val data = ShowAllIRISOffers(PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, msisdn, txtAmount, "0", "0")
        showProgressDialog(getString(R.string.fetching_data))
        scope.launch {

            val retVal = safeApiCall(
                { ApiClient.apiService.getAllIRISOffer2(data) },
                "Error in itop-up offers"
            )
            when {
                retVal == null -> {
                    logE("There is something wrong")
                    hideProgressDialog()
                }
                !retVal.isError -> {
                    retVal.data?.let {
                        // Clearing first keeps offers from an earlier fetch out of the match.
                        myOffersForCheck.clear()
                        myOffersForCheck.addAll(it)
                        hideProgressDialog()
                        validateIrishDataAndApiCall()
                    } ?: run {
                        hideProgressDialog()
                        showErrorToast(getString(R.string.pls_try_again))
                    }
                }
                else -> {
                    hideProgressDialog()
                    showErrorToast(retVal.message.toString())
                }
            }

        }

    }

    /**
     * Matches by offerId, and the first match supplies tranId, with null becoming "". No match
     * closes the screen through goHome, while an empty list only shows a toast and leaves the user
     * here to try again.
     */
    private fun validateIrishDataAndApiCall(){
        try {
            if(myOffersForCheck.size > 0) {
                val myListData = myOffersForCheck.filter {
                    it.offerId == offerId
                }
                if (myListData.isNotEmpty()) {
                    tranId = myListData[0].tranId ?: ""
                    doIrisRecharge()
                } else {
                    this.showErrorToast(getString(R.string.pls_try_again), true)
                    goHome()
                }
            } else {
              this.showErrorToast("Error in Irish data load")
            }
        }catch (e:Exception){

        }
    }

    private fun doIrisRecharge() {
        // An empty validity is sent as "0".
        if(validity == ""){
            validity = "0"
        }
        // The PIN is read when the request is built, after the offer fetch, so edits made during
        // the delay are included.
        val rPin = vBinding.etRetailerPin.text.toString()

        if (hasInternet(provider.networkState)) {

            // lat and lng can still be "0" if checkGpsOnOrNot gave up or location gating is off.
            val data = IrisRecharge(PreferenceManager.mSessionTokenNew,PreferenceManager.retailerCode,amount,
                msisdn, ussdCode, tranId, email, lat, lng, PreferenceManager.currentLanguageCode,
                offerId, rPin, validity, PreferenceManager.deviceId)

            showProgressDialog(getString(R.string.processing))

            scope.launch {
                val retVal = safeApiCall(
                    { ApiClient.apiService.doIRISRechargeV4(data) },
                    "Error in IRIS Recharge"
                )
                try {

                    when {
                        retVal == null -> "There is something wrong".logE()
                        !retVal.isError -> {
                            // The balance shown after success is computed locally. For example, a
                            // stock of 1000.0 and a payable amount of 150.0 give "850.00" after
                            // %.2f formatting.
                            openStatusDialog(stockBalance - payableAmount)
                            GAnalytics.irishRechargeSuccessEvent()
                        }
                        else -> {
                            showErrorToast(retVal.message.toString())
                            GAnalytics.irishRechargeFailedEvent()
                        }
                    }
                    // Runs after each branch of the when, whatever the outcome.
                    hideProgressDialog()
                } catch (e: Exception) {
                }
            }

        } else {
            showNetworkError()
        }
    }

    /**
     * Saves the number under the given name. Each server outcome, including a null result, ends in
     * goHome. Without internet it shows the network error and the screen stays open.
     */
    private fun saveInappContact(msisdn: String, name: String) {
        if (hasInternet(provider.networkState)) {

            val data = SaveContact(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo,
                name, msisdn)
            showProgressDialog(getString(R.string.processing))

            scope.launch {
                val retVal = safeApiCall(
                    { ApiClient.apiService.saveContact(data) },
                    "Error in save contact"
                )
                when {
                    retVal == null -> {
                        "There is something wrong".logE()
                        goHome()
                    }
                    !retVal.isError -> {

                        retVal.message?.let {
                            this@RechargeReviewActivityForIrish2.showSuccessToast(it)
                        }
                        // getEarlyInAppContacts runs only after a successful save, before the
                        // screen closes.
                        getEarlyInAppContacts()
                        goHome()
                    }
                    else -> {
                        this@RechargeReviewActivityForIrish2.showErrorToast(retVal.message.toString())
                        goHome()
                    }
                }
                hideProgressDialog()
            }

        } else {
            showNetworkError()
        }
    }

    /**
     * statusDialogFragment is lateinit and unset when the screen is cancelled before any success,
     * so dismiss can throw, and the catch lets the screen close anyway. This path reports
     * RESULT_OK in every case, the cancel menu item included.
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
     * Given to the status dialog as its callback. A yes saves the number and name the dialog
     * passes; otherwise the screen closes.
     */
    internal fun clickListenerFromStatus(yes: Boolean, number: String, name: String) {
        if (yes) saveInappContact(number, name) else goHome()
    }

    private fun openStatusDialog(availableBalance: Double) {
        try {
            // Without a name extra the number is shown in its place.
            val name1 = if (hasName) name else msisdn
            // Two decimals, so 849.999 becomes "850.00".
            val availableBal = "%.2f".format(availableBalance)
            statusDialogFragment = CustomDialogFragmentRechargeStatus.newInstance(
                msisdn, name1, availableBal, should_save, this::clickListenerFromStatus
            )
            // commitAllowingStateLoss lets the dialog open even when the response arrives after
            // the activity state has been saved.
            supportFragmentManager.beginTransaction()
                .add(statusDialogFragment, "CustomDialogFragmentRechargeStatus")
                .commitAllowingStateLoss()
            // Once set, the dialog cannot be dismissed with back or an outside touch, so the user
            // must answer it to leave.
            statusDialogFragment.isCancelable = false
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The client and callback are rebuilt on each start, so startLocationUpdates and
        // stopLocationUpdates must not run before the first onStart.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the last location in each batch is kept, and it is stored as strings.
                for (location in locationResult.locations){
                    lng = "" + location.longitude
                    lat = "" + location.latitude
                }
            }
        }

        // Called before the permission check. Without permission it returns at once, and the
        // launcher callback starts updates once one is granted.
        startLocationUpdates()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Requests both permissions when either is missing, while startLocationUpdates is
            // satisfied by either one.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //request for gps permission
                requestLocationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        }

        try {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            val isOn = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // The receiver is registered only when GPS is off, and any provider change then
            // restarts updates.
            if(!isOn) {
                val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                registerReceiver(gpsReceiver, intentFilter)
                enableLocationSettings()
            }
        }catch (ex:Exception){

        }
    }

    /**
     * Restarts updates on any provider change without checking whether GPS is now on.
     */
    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            startLocationUpdates()
        }
    }

    private fun turnGPSOn() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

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
        // Updates come every 2 s, no faster than every 1 s, and are delivered on the main looper,
        // so lat and lng are written on the UI thread.
        locationRequest.interval = 2000
        locationRequest.fastestInterval = 1000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdates() {
        // Called from onStop, so fixes arrive only while the screen is visible.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun getLocationCheck(): Boolean {
        var isGranted = true
        if (SDK_INT >= Build.VERSION_CODES.M) {
            // Either fine or coarse permission is enough here, as for startLocationUpdates.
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
     * Waits 2 seconds for a location fix, retrying up to three times, then goes on with the recharge flow.
     */
    private fun checkGpsOnOrNot() {
        try {
            startLocationUpdates()
            showProgressDialog(getString(R.string.processing))
            // Each pass waits 2 s. gpsTryCount goes 1, 2, 3, so there are at most three passes,
            // about 6 s, before the recharge flow goes on with or without a fix.
            gpsChecker = object : CountDownTimer(2000, 1000) {
                override fun onTick(p0: Long) {}

                override fun onFinish() {
                    // Stops waiting as soon as any fix has set lat.
                    if(lat == "0" && gpsTryCount < 3) {
                        gpsTryCount++
                        checkGpsOnOrNot()
                    } else {
                        hideProgressDialog()
                        gpsTryCount = 1
                        decideWhichApiWillCall()
                    }
                }
            }.start()
        } catch (e: Exception) {
            logE("Exception "+e.localizedMessage)
        }
    }

    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        try {
            // The receiver is registered only when GPS was off at start, so unregisterReceiver can
            // throw here and the exception is caught.
            unregisterReceiver(gpsReceiver)
        } catch (e: Exception) { }
    }

    override fun onDestroy() {
        // Cancelling both timers keeps a pending offer fetch or GPS wait from running after the
        // screen is gone.
        timer?.cancel()
        gpsChecker?.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recharge_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel closes through goHome and reports RESULT_OK like a finished flow.
        if (item.itemId == R.id.actionCancel) {
            goHome()
        }
        return super.onOptionsItemSelected(item)
    }
}
