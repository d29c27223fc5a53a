/*
 * Shows a recharge confirmation screen built from intent extras, takes the retailer PIN and sends
 * either an EV or an IRIS recharge request carrying the device's latest coordinates. onViewReady
 * reads the extras, cuts amount and commission to whole numbers, fills the summary and wires up
 * the PIN field and confirm button. onStart sets up the location callback that writes lat and lng,
 * asks for location permissions and prompts for GPS; onStop removes the updates, the timer and the
 * receiver. When location is required for recharge, confirm waits for a fix through
 * checkGpsOnOrNot, then sends anyway after at most three two-second rounds. A successful response
 * opens a status dialog whose callback either saves the contact or finishes with RESULT_OK.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.Manifest
import android.annotation.SuppressLint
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
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.EvRecharge
import bd.com.banglalink.retailerapp.data.IrisRecharge
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SaveContact
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityRechargeReview2Binding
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
import kotlinx.coroutines.launch
import kotlin.math.truncate

class RechargeReviewActivity2 :BaseActivity3<ActivityRechargeReview2Binding>() {
    /**
     * Non-null only while a GPS wait round is pending; onFinish clears it, and onStop cancels it
     * without clearing it, so onStart can see a wait was cut off and start waiting again.
     */
    private var gpsChecker: CountDownTimer? = null
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Set when a non-empty name extra arrived; it decides whether the status dialog shows the name
     * or the number.
     */
    private var hasName: Boolean = false
    private lateinit var statusDialogFragment: CustomDialogFragmentRechargeStatus

    /**
     * Passed to the status dialog along with the callback that can save the contact.
     */
    private var should_save: Boolean = true
    private var name: String = ""
    var msisdn: String = ""
    var amount: String = ""
    var validity: String = "0"
    var commission: String = ""
    /**
     * 1 means prepaid for both the on-screen label and the paymentType sent to the server; any
     * other value means postpaid.
     */
    var simType: Int = 1
    var isIris: Boolean = false
    var ussdCode: String = ""
    var tranId: String = ""
    var offerId: String = ""
    var email: String = ""
    var availableBalance: String = "0.0"
    var comesFrom: String = ""
    /**
     * Whole-number amount subtracted from stockBalance to get the balance after recharge; it stays
     * 0.0 if amount does not parse.
     */
    var payableAmount: Double = 0.0
    /**
     * "0" means no fix yet: the confirm gate and checkGpsOnOrNot test lat against it, and the
     * location callback replaces both values with the latest coordinates as text.
     */
    private var lat = "0"
    private var lng = "0"

    /**
     * Starts location updates if at least one of the two requested permissions was granted,
     * matching startLocationUpdates, which accepts either one.
     */
    private val requestLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            if (grants.values.any { it }) {
                startLocationUpdates()
            }
        }
    /**
     * Registered in onStart only when GPS is off, for provider changes, so updates restart once
     * the user switches GPS on.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startLocationUpdates()
        }
    }
    /**
     * Counts the two-second wait rounds in checkGpsOnOrNot; it is reset to 1 after the request is
     * sent, so every confirm tap gets three rounds again.
     */
    private var gpsTryCount = 1

    override fun getViewBinding(): ActivityRechargeReview2Binding {
        return ActivityRechargeReview2Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.confirmation)

        msisdn = intent.extras?.getString("msisdn", "").toString()
        name = intent.extras?.getString("name", "")!!
        should_save = intent.extras?.getBoolean("should_save", false) ?: false
        amount = intent.extras?.getString("amount", "0").toString()
        validity = intent.extras?.getString("validity", "").toString()
        commission = intent.extras?.getString("commission", "").toString()
        simType = intent.extras?.getInt("type", 1) ?: 1
        isIris = intent.extras?.getBoolean("isIris", false) ?: false
        ussdCode = intent.extras?.getString("ussdCode", "").toString()
        tranId = intent.extras?.getString("tranId", "").toString()
        offerId = intent.extras?.getString("offerId", "").toString()
        email = intent.extras?.getString("email", "").toString()
        // Keeps the validity extra only when it is non-empty; an empty validity is turned into "0"
        // by doRecharge and doIrisRecharge before sending.
        if (intent.extras?.getString("validity", "") != null && intent.extras?.getString("validity","")!="") {
            validity = intent.extras?.getString("validity", "")!!
        }
        comesFrom = intent.extras?.getString("comesFrom", "").toString()
        val availableBalance = try {
            // payableAmount drops the fraction just as the amount is truncated, so balance math
            // matches the amount sent. For example, "100.50" gives payableAmount 100.0, while
            // amount becomes "100" for display and for the request.
            payableAmount = truncate(amount.toDouble())
            if(amount.contains("."))
                amount = amount.split(".")[0]
            // Commission gets the same cut as amount, for example "12.75" shows as "12".
            if(commission.contains(".")){
                commission = commission.split(".")[0]
            }
            // IRIS works out the new balance locally, for example stockBalance 500.0 minus
            // payableAmount 100.0 gives "400.0". EV takes the value from the availableBalance
            // extra, defaulting to "0".
            if (isIris) {
                (stockBalance - payableAmount).toString()
            } else {
                intent.extras?.getString("availableBalance", "0")
            }.toString()
        } catch (e: Exception) {
            Toast.makeText(this, "Invalid amount $amount", Toast.LENGTH_SHORT)
                .show()
            "0.0"
        }
        findViewById<TextView>(R.id.tvTotalLabel).background = VectorUtils.getVectorForPreLollipop(
            R.drawable.offer_type_background, this)
        vBinding.apply {
            tvMSISDN1.text = msisdn
            tvAmount1.text = amount
            tvCommission1.text = commission
            tvType1.text = if (simType == 1) "Prepaid" else "Postpaid"
            tvTotalCommission.text = getString(R.string.amount_with_sign, commission)
            tvPayableAmount.text = getString(R.string.amount_with_sign, amount)
            tvAvailableBalance.text = getString(R.string.amount_with_sign, String.format("%.2f", stockBalance))
            // Both balances are shown with two decimals, so 400.0 appears as "400.00".
            tvNewBalance.text = getString(R.string.amount_with_sign, String.format("%.2f", availableBalance.toDouble()))
        }
        // An empty name means the status dialog falls back to showing the number.
        if (name != "")
            hasName = true


        /**Confirmation button from retailer*/
        /**--Do recharge with entered evPIN--*/
        vBinding.btnConfirm.setOnClickListener {
            val evPIN = "${vBinding.etRetailerPin.text}"

            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // When the location setting requires it for recharge, the request goes out at once
            // only with GPS on, permission granted and a fix. With no fix yet, checkGpsOnOrNot
            // waits and then sends. With GPS off, enableLocationSettings is called and nothing is
            // sent on this tap.
            if (locationSettingModel != null && locationSettingModel?.isEnableInRecharge!!){
                val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if(gpsEnabled){
                    if(locationCheck){
                        if(lat != "0"){
                            if (isIris)
                                doIrisRecharge(amount, ussdCode, tranId, email, simType)
                            else
                                doRecharge(msisdn, amount, evPIN, email, simType)
                        }else{
                            checkGpsOnOrNot(evPIN)
                        }
                    }else{
                        showErrorToast(getString(R.string.pls_allow_gps_permission))
                    }
                }else{
                    enableLocationSettings()
                }
            }else{
                // Without the location requirement the request goes out at once with whatever lat
                // and lng hold, "0" if no fix has arrived.
                if (isIris)
                    doIrisRecharge(amount, ussdCode, tranId, email, simType)
                else
                    doRecharge(msisdn, amount, evPIN, email, simType)
            }
        }
        /** voice instruction */
        if (PreferenceManager.isVoiceInstructionEnable) {
            AudioUtils(this).startAudio(R.raw.track_18_confirm)
        }

        vBinding.etRetailerPin.apply {
            // Masks the PIN as it is typed, and the keyboard opens on this field straight away.
            this.transformationMethod = HiddenPassTransformationMethod()
            showKeyboard(this)
        }
        // On focus the floating label is cleared so that only the field's own hint shows.
        vBinding.etRetailerPin.setOnFocusChangeListener { view, b ->
            if(b)
            {
                vBinding.etRetailerPin.hint =   getString(R.string.hint_ev_pin_2)
                vBinding.tilRetailerPin.hint = null
            }else
                vBinding.etRetailerPin.hint =   getString(R.string.hint_ev_pin_2)
        }
        vBinding.etRetailerPin.apply {
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Every keystroke clears the old error and revalidates, which switches the confirm
                // button on or off.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    vBinding.tilRetailerPin.error = null
                    vBinding.tilRetailerPin.isErrorEnabled = false
                    checkValidation("${s}")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * This function takes user pin and checks if it meets validations or not
     */
    private fun checkValidation(evPIN: String): Boolean {

        // The button is enabled only for four or more characters: "" disables it with the
        // missing-PIN warning, "123" disables it with the length warning, and "1234" enables it.
        when {
            evPIN.isEmpty() || evPIN == "" -> {
                vBinding.btnConfirm.isEnabled = false
                vBinding.tilRetailerPin.error = getString(R.string.warning_retailer_pin)
                return false
            }
            evPIN.length < 4 -> {
                vBinding.btnConfirm.isEnabled = false
                vBinding.tilRetailerPin.error = getString(R.string.warning_pin_length)
                return false
            }
            else -> {
                vBinding.btnConfirm.isEnabled = true
                return true
            }
        }
    }

    /**
     * Performs a normal (EV) recharge with the entered PIN
     */
    private fun doRecharge(msisdn: String, amount: String, evPIN: String, email: String, paymentType: Int) {

        // The server gets "0" instead of an empty validity.
        if (validity == "")
            validity = "0"

        // Without a network only showNetworkError runs and no progress dialog is opened.
        if (hasInternet(provider.networkState)) {
            // lat and lng are whatever the location callback last wrote, or "0" if no fix arrived.
            val requestRecharge = EvRecharge(
                sessionToken = PreferenceManager.mSessionTokenNew,
                retailerCode = PreferenceManager.retailerCode,
                userPin = evPIN,
                subscriberNo = msisdn,
                amount = amount,
                email = email,
                paymentType = paymentType, //1 -> prepaid, otherwise postpaid
                lat = lat,
                lng = lng,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                denoValidity = validity,
                lan = PreferenceManager.currentLanguageCode,
                deviceId = PreferenceManager.deviceId
            )
            // This dialog is closed after the response, since the try block swallows any exception
            // thrown while handling it.
            showProgressDialog(getString(R.string.processing))
            //Pass the evPIN in EvRecharge Model
            scope.launch {
                val response = safeApiCall(
                    {
                        ApiClient.apiService.doRecharge(requestRecharge)
                    },
                    "Error in iris recharge"
                )
                try {
                    // A null response is only logged, so the user stays on this screen and can
                    // confirm again.
                    if (response == null) {
                        "There is something wrong".logE()
                    } else {
                        if(!response.isError){
                            // A success opens the status dialog with the balance after recharge,
                            // for example 500.0 minus 100.0 shows "400.00".
                            openStatusDialog(stockBalance - payableAmount)
                            GAnalytics.evRechargeSuccessEvent()
                        }
                        else{
                            showErrorToast(msg = "${response.message}")
                            GAnalytics.evRechargeFailedEvent()
                        }
                    }
                } catch (_: Exception) {
                }
                hideProgressDialog()
            }
        } else
            showNetworkError()
    }

    /**
     * Performs an IRIS recharge
     */
    private fun doIrisRecharge(amount: String, ussdCode: String, tranId: String, email: String, paymentType: Int) {
        // Same normalisation as the EV path: an empty validity is sent as "0".
        if (validity == "")
            validity = "0"
        if (hasInternet(provider.networkState)) {
            val irisRecharge =
                IrisRecharge(
                    sessionToken = PreferenceManager.mSessionTokenNew,
                    retailerCode = PreferenceManager.retailerCode,
                    amount = amount,
                    subscriberNo = msisdn,
                    ussdCode = ussdCode,
                    tranId = tranId,
                    email = email,
                    lat = lat,
                    lng = lng,
                    lan = PreferenceManager.currentLanguageCode,
                    offerId = offerId,
                    pin = evPIN,
                    denoValidity = validity,
                    deviceId = PreferenceManager.deviceId
                )
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall(
                    {
                        // The IRIS request carries the ussdCode, tranId and offerId from the
                        // extras instead of a payment type.
                        ApiClient.apiService.doIRISRechargeV4(irisRecharge)
                    },
                    "Error in IRIS Recharge"
                )
                try {
                    if (response == null) {
                        "There is something wrong".logE()
                    } else {
                        if(!response.isError){
                            // Uses the same balance arithmetic as the EV path, so the dialog
                            // matches the new balance shown at start.
                            openStatusDialog(stockBalance - payableAmount)
                            GAnalytics.irishRechargeSuccessEvent()
                        }
                        else{
                            showErrorToast(msg = "${response.message}")
                            GAnalytics.irishRechargeFailedEvent()
                        }
                    }
                    hideProgressDialog()
                } catch (_: Exception) { }
            }
        } else
            showNetworkError()
    }

    /**
     * After calling doRecharge() function and got response, we can save contact or not. If we want,
     * this function will be called
     */
    private fun saveInappContact(msisdn: String, name: String) {
        // Runs after the user chooses to save the contact in the status dialog.
        if (hasInternet(provider.networkState)) {
            val saveContactRequest = SaveContact(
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
                val response = safeApiCall(
                    {
                        ApiClient.apiService.saveContact(
                            saveContactRequest
                        )
                    },
                    "Error in save contact"
                )
                // A null response only logs and leaves the dialog open; any server response,
                // success or error, leads to goHome.
                if (response == null) {
                    "There is something wrong".logE()
                } else {
                    if (!response.isError) {
                        response.message?.let { showSuccessToast(it) }
                        // After a successful save, getEarlyInAppContacts is called before leaving
                        // the screen.
                        getEarlyInAppContacts()
                    } else
                        showErrorToast(msg = "${response.message}")
                    goHome()
                }
                hideProgressDialog()
            }
        } else
            showNetworkError()
    }

    /**
     * Dismiss the status dialog and close confirm page
     */
    private fun goHome() {
        // statusDialogFragment is lateinit and unset when no dialog was opened, for example on
        // cancel from the menu, so reading it throws and is ignored here.
        try {
            statusDialogFragment.dismiss()
        } catch (_: Exception) {
        }
        // RESULT_OK is returned on every exit through goHome, whether the user cancelled, saved or
        // skipped saving.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Called from the status dialog: saves the contact if requested, otherwise goes home
     */
    fun clickListenerFromStatus(status: Boolean, msisdn: String, name: String) {
        // true saves the contact (saveInappContact then calls goHome); false leaves straight away.
        if (status)
            saveInappContact(msisdn, name)
        else
            goHome()
    }

    fun openStatusDialog(availableBalance: Double) {
        try {
            val msg =
                if (hasName) name else msisdn
            statusDialogFragment = CustomDialogFragmentRechargeStatus.newInstance(
                msisdn, msg, remainingBalance = String.format("%.2f", availableBalance), should_save, this::clickListenerFromStatus)
            // commitAllowingStateLoss lets the dialog be added even if the response arrives after
            // the activity state was saved.
            supportFragmentManager.beginTransaction()
                .add(statusDialogFragment, "CustomDialogFragmentRechargeStatus")
                .commitAllowingStateLoss()
            // Back presses and outside taps do not close the dialog; it is left through the
            // callback it was given.
            statusDialogFragment.isCancelable = false
        } catch (e: Exception) {
            // If the dialog cannot be shown, the screen finishes as if the user had gone home.
            goHome()
        }
    }

    override fun onStart() {
        super.onStart()

        // The client and callback are created again on every start; the callback keeps the last
        // location in each batch.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    lng = "" + location.longitude
                    lat = "" + location.latitude
                }
            }
        }
        // Returns early without permission; the permission launcher calls it again once access is
        // granted.
        startLocationUpdates()
        if (gpsChecker != null)
            // Resumes a wait cut off by onStop, using the PIN still in the field.
            checkGpsOnOrNot("${vBinding.etRetailerPin.text}")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The launcher is used if either permission is missing, and it asks for both.
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            )
                requestLocationPermissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        // With GPS off, the receiver is registered so updates restart when the provider changes,
        // and the user is prompted to turn location on.
        try{
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if(!gpsEnabled){
                registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
                enableLocationSettings()
            }
        }catch (_: Exception){}
    }

    private fun turnGPSOn(){
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Either fine or coarse permission is enough to request updates.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return
        }
        // Asks for a high-accuracy fix every 2000 ms and accepts one as often as every 1000 ms.
        // Delivery on the main looper keeps the writes to lat and lng on the thread that reads
        // them in the timer and the click handler.
        var locationRequest: LocationRequest = LocationRequest()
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
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * On M and later, either permission passes the confirm gate, as it starts updates.
     */
    private val locationCheck get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ActivityCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Runs a two-second round and checks lat when it ends. With gpsTryCount at 1 and no fix, it
     * rises to 2 and waits again, then to 3; after the third round the request is sent with or
     * without a fix, about six seconds after the tap.
     */
    private fun checkGpsOnOrNot(evPin: String){
        try{
            startLocationUpdates()
            // Another progress dialog opens for each round, and it is hidden only when the request
            // is about to be sent.
            showProgressDialog(getString(R.string.processing))
            gpsChecker = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    gpsChecker = null
                    if(lat == "0" && gpsTryCount < 3){
                        gpsTryCount++
                        checkGpsOnOrNot(evPin)
                    }else{
                        hideProgressDialog()
                        // Reset before sending so the next confirm tap starts from the first round
                        // again.
                        gpsTryCount = 1
                        if (isIris)
                            doIrisRecharge(amount, ussdCode, tranId, email, simType)
                        else
                            doRecharge(msisdn, amount, evPin, email, simType)
                    }
                }
            }.start()
        }catch (_:Exception){}
    }

    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        // The timer is cancelled but its reference is kept, which is how onStart knows to restart
        // the wait.
        gpsChecker?.cancel()
        try {
            // The receiver is registered only when GPS was off at start, so unregistering
            // otherwise throws; this is caught and logged.
            unregisterReceiver(gpsReceiver)
        }catch (e:Exception){
            logE("unregisterReceiver receiver crash $e")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_recharge_confirm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel leaves through goHome, so it also returns RESULT_OK.
        if (item.itemId == R.id.actionCancel) {
            goHome()
        }
        return super.onOptionsItemSelected(item)
    }
}
