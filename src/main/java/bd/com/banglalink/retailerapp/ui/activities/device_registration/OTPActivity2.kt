package bd.com.banglalink.retailerapp.ui.activities.device_registration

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
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RegisterWithChangePasswordResponse
import bd.com.banglalink.retailerapp.data.RegisterWithOTPValidation
import bd.com.banglalink.retailerapp.data.RepeatOTP
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityOTP2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.SmsReceiver
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers this device with a one-time password. A five-minute resend countdown starts on open,
 * and the OTP field is filled by typing or from an SMS the user consents to share. GPS coordinates
 * are tracked in lat and lng so they can go into the registration request. The Next button either
 * requests a repeat OTP or submits registration, depending on whether six characters are present.
 */
class OTPActivity2 : BaseActivity3<ActivityOTP2Binding>() {
    /**
     * Created and registered in onStart and unregistered in onStop; its listener forwards the
     * consent intent to openSmsActivity.
     */
    var smsBroadcastReceiver: SmsReceiver? = null
    /**
     * Reassigned by every resendOtP call; getRepeatOTP cancels the running one first, and
     * onDestroy checks isInitialized because it is lateinit.
     */
    lateinit var timer: CountDownTimer

    /**
     * Becomes true only when the countdown finishes and is sent as the RepeatOTP flag, so a resend
     * requested before five minutes pass sends false.
     */
    private var isNewOTP = false

    /**
     * True while the OTP field holds exactly six characters; the Next handler uses it to choose
     * between registering and asking for a repeat OTP.
     */
    private var isNextBtn = false
    /**
     * Holds the two-second wait timer from checkGpsOnOrNot so onDestroy can cancel a pending
     * retry.
     */
    private var gpsChecker : CountDownTimer?= null

    override fun getViewBinding(): ActivityOTP2Binding {
        // The locale is applied before inflation so the inflated views resolve strings in the
        // saved language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityOTP2Binding.inflate(layoutInflater)
    }

    /**
     * Both are read from the "bundle" extra, sent with registration, and the password is persisted
     * after a successful registration.
     */
    var passedITopUpNo = ""
    var passedPassword = ""
    private var mLocationManager: LocationManager? = null
    /**
     * "0" means no location fix yet; the Next handler and checkGpsOnOrNot compare lat against it.
     */
    private var lat = "0"
    private var lng = "0"
    val context: Context = this

    override fun onViewReady(savedInstanceState: Bundle?) {

        try {
            // If the "bundle" extra is absent, args is null and the !! throws; the empty catch
            // then leaves both values at "".
            val args = intent.getBundleExtra("bundle")
            passedITopUpNo = args?.getString("iTopNo", "")!!
            passedPassword = args?.getString("pass", "")!!

        } catch (e: Exception) {
        }
        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        vBinding.tvOTPDescriptions.text = getString(bd.com.banglalink.retailerapp.R.string.otp_descriptions_v2)
        vBinding.etOTP2.paint.color = getColorFromAttr(R.attr.inputFieldTextColor)

        // The countdown starts as soon as the screen opens, so isNewOTP stays false for the first
        // five minutes.
        resendOtP(true)

        vBinding.tvSendNewOTP2.setOnClickListener {

        }

        vBinding.btnNext2.setOnClickListener {
            if (isNextBtn == true) {
                // Location is required only when locationSettingModel exists and its
                // isEnableInDeviceRegi is true; otherwise registration goes ahead without a fix.
                if (locationSettingModel != null && locationSettingModel?.isEnableInDeviceRegi!!) {

                    // Checks run in order: GPS provider off asks the user to enable it, missing
                    // permission shows a toast, a known fix registers at once, and otherwise
                    // checkGpsOnOrNot waits for a fix.
                    if (!mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!) {
                        enableLocationSettings()
                        return@setOnClickListener
                    } else if (!getLocationCheck()) {
                        showErrorToast(getString(R.string.pls_allow_gps_permission))
                        return@setOnClickListener
                    } else if (lat != "0") {
                        registerWithOTPValidation()
                    } else {
                        checkGpsOnOrNot()
                    }

                } else {
                    registerWithOTPValidation()
                }
            } else {
                getRepeatOTP(isNewOTP)
            }
        }

        // The button starts as a resend action and switches to login once six characters are
        // entered.
        vBinding.btnNext2.isEnabled = true
        vBinding.btnNext2.text = getString(R.string.resent_otp)

        // Receives OTPs posted from SMS; setText also fires the TextWatcher below, which applies
        // the same six-character rule, so "12345" keeps the resend label.
        otp.observe(this) {
            vBinding.etOTP2.setText(it)
            if (it.toString().length == 6) {
                vBinding.btnNext2.text = getString(R.string.login)
                isNextBtn = true
            } else {
                isNextBtn = false
                vBinding.btnNext2.text = getString(R.string.resend)
            }
        }

        vBinding.etOTP2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 6) {
                    vBinding.btnNext2.text = getString(R.string.login)
                    isNextBtn = true
                } else {
                    isNextBtn = false
                    vBinding.btnNext2.text = getString(R.string.resend)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Each batch overwrites lat and lng, so the last location in the list wins; a
                // longitude of 90.41 is stored as the string "90.41".
                for (location in locationResult.locations) {
                    val latitude = location.latitude
                    lng = ((location.longitude).toString())
                    lat = ((location.latitude).toString())
                }
            }
        }

        // Runs before permission is known; startLocationUpdates returns early without permission,
        // and the launcher callback starts updates once permission is granted.
        startLocationUpdates()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Requests only the fine location permission; a grant restarts location updates
                // through the launcher's callback.
                requestCameraPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

        vBinding.etOTP2.setOnClickListener {
            showForceKeyboard()
        }

        startSmartUserConsent()
        imeiRunTimePermission()
    }

    private fun resendOtP(isTrue: Boolean) {
        isNewOTP = false
        // 60_000 * 5 gives 300,000 ms, ticking once per second.
        timer = object : CountDownTimer(60_000 * 5.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 125,000 ms left, minutes is 2 and seconds is 5, shown as "2:5".
                val minutes = millisUntilFinished / (60 * 1000)
                val seconds = (millisUntilFinished % (60 * 1000)) / 1000

                vBinding.tvSendNewOTP2.text = "${getString(R.string.send_otp_again2)} $minutes:$seconds ${getString(R.string.send_otp_again_min)}"


            }

            override fun onFinish() {
                // The next repeat request asks for a new OTP only after the full countdown has run
                // out.
                isNewOTP = true
            }

        }
        timer.start()
    }

    private fun registerWithOTPValidation() {
        if (hasInternet(provider.networkState)) {
            // Arguments are positional and must match the RegisterWithOTPValidation constructor
            // order; lat and lng are sent as "0" when no fix was obtained.
            val userInfo = RegisterWithOTPValidation(
                PreferenceManager.currentLanguageCode,
                deviceID,
                passedITopUpNo,
                FieldValue.appToken,
                passedPassword,
                getDeviceName(),
                vBinding.etOTP2.text.toString(),
                getDeviceName(),
                appVersionCode,
                appVersionName,
                "1",
                osVersion,
                kernelVersion,
                fermareVersion,
                lat,
                lng,
                false
            )
            showProgressDialog(getString(R.string.processing))
            // The API call runs in scope, and the result is handled on Main because it touches
            // views and toasts.
            scope.launch {
                val res = safeApiCall(
                    { ApiClient.apiService.registerWithOTPValidation(userInfo) },
                    "Error in change password"
                )
                withContext(Dispatchers.Main) {

                    // A null result means safeApiCall failed; only a log is written, and the
                    // progress dialog is still hidden below.
                    if (res == null) {
                        logE("There is something wrong")
                    } else {
                        // On success, the credentials and retailer identity are persisted and the
                        // session is stored. The timer is then cancelled before finish so later
                        // ticks do not write to the finished screen's views.
                        if (res.isAuthenticate){
                            PreferenceManager.password = passedPassword
                            PreferenceManager.isRegTheDevice = true
                            PreferenceManager.shouldRememberMe = true
                            PreferenceManager.retailerCode = res.retailerCode.toString()
                            PreferenceManager.retaileriTopUpNo = passedITopUpNo
                            storeInfo(res)
                            startActivity(HomeActivityNew::class.java, null)
                            timer.cancel()
                            finish()
                            GAnalytics.secondaryDeviceRegistrationEvent()
                        } else {
                            showErrorToast(res.authenticationMessage.toString())
                        }

                    }
                    hideProgressDialog()

                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Splits the comma-separated roleAccess into a list, so "a,b" becomes ["a", "b"]. It also
     * marks the user as logged in and stores the session token.
     */
    fun storeInfo(response: RegisterWithChangePasswordResponse) {
        FieldValue.centerCode = response.centerCode.toString()
        response.roleAccess = response.roleAccess.toString()
        val userRollAAccess: List<String> = response.roleAccess.split(",").toList()
        FieldValue.roleAccess = userRollAAccess
        FieldValue.isPrimary = response.isPrimary
        PreferenceManager.isLoggedIn = true
        PreferenceManager.mSessionTokenNew = response.sessionToken.toString()
        PreferenceManager.isPrimary = response.isPrimary
        // A failure in storeUserRollAccess is swallowed, leaving the stored role access unchanged.
        try {
            PreferenceManager.userRollAccess = storeUserRollAccess(userRollAAccess)
        } catch (e: Exception) {
        }
    }

    /**
     * resendOtP resets the isNewOTP field to false, but this parameter was captured before the
     * reset. The request therefore still reports whether the previous countdown had finished.
     */
    private fun getRepeatOTP(isNewOTP: Boolean) {

        timer.cancel()
        resendOtP(false)
        val otpData = RepeatOTP(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            deviceID,
            passedITopUpNo,
            isNewOTP
        )
        showProgressDialog()
        // The network call runs on IO, and the result switches to Main for toasts and the dialog.
        scope.launch(context = Dispatchers.IO) {
            val res = safeApiCall(
                { ApiClient.apiService.getRepeatOTP(otpData) },
                "Error in login"
            )

            withContext(Dispatchers.Main) {
                if (res == null) {
                    logE("There is something wrong")
                } else if (!res.isError) {
                    showSuccessToast("${res.message}")
                } else {
                    showErrorToast("${res.message}")
                }
                hideProgressDialog()


            }
        }
    }

    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Receives the single location-permission result requested in onViewReady.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startLocationUpdates()
            }
        }

    private lateinit var locationCallback: LocationCallback

    /**
     * RESULT_OK means the user allowed access, and the SMS text arrives under EXTRA_SMS_MESSAGE.
     */
    private val openSmsActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val data: Intent? = result.data
                getOtpFromMessage(data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
            } catch (e: Exception) {

            }
        }
    }

    private fun startLocationUpdates() {
        // Returns without subscribing only when neither fine nor coarse permission is granted;
        // either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Asks for updates every 120,000 ms, accepts them as often as every 60,000 ms, and uses
        // high accuracy.
        val locationRequest = LocationRequest()
        locationRequest.interval = 1000 * 60 * 2
        locationRequest.fastestInterval = 1000 * 60
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Callbacks run on the main looper, so lat and lng are written on the same thread that the
        // Next handler reads them from.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Paired with onStop; updates resume through gpsReceiver, the permission callback or
     * checkGpsOnOrNot.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun showKeyboard() {
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.toggleSoftInputFromWindow(
            vBinding.etOTP2.applicationWindowToken,
            InputMethodManager.SHOW_FORCED, 0
        )
    }

    private fun showApplicationInfo() {
        try {
            val versionName = getString(R.string.version_code)
            vBinding.tvVersionInfo.text = versionName + ": " + appVersionName
        } catch (e: Exception) {
        }
    }

    private fun showForceKeyboard() {
        try {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(vBinding.etOTP2, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        showApplicationInfo()
        registerBroadcastReceiver()
        try {
            // gpsReceiver is registered only when GPS is off, so a later provider change restarts
            // location updates; a null mLocationManager makes !! throw into the empty catch.
            if (!mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!) {
                this.registerReceiver(
                    gpsReceiver,
                    IntentFilter("android.location.PROVIDERS_CHANGED")
                );
                enableLocationSettings()
            }
        } catch (e: Exception) {
        }
    }

    var pss = ""

    private val requestReceiveSms = 2

    private fun startSmartUserConsent() {
        try {
            val client = SmsRetriever.getClient(this)
            // A null sender means consent is requested for a matching SMS from any number; the
            // broadcast arrives through smsBroadcastReceiver.
            client.startSmsUserConsent(null)
        } catch (e: Exception) {
        }
    }

    private fun getOtpFromMessage(message: String?) {
        try {
            // Takes the segment after the first ": ", so "Code: 482913" yields "482913". A message
            // without that separator makes get(1) throw, which the empty catch swallows.
            val arr = message?.split(": ".toRegex())?.toTypedArray()
            val otp = arr?.get(1)
            if (otp != null && otp.length == 6) {
                // Only six-character values are posted, and the observer in onViewReady then fills
                // the field.
                Companion.otp.postValue(otp)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    private fun registerBroadcastReceiver() {
        try {
            smsBroadcastReceiver = SmsReceiver()
            // onSuccess receives the consent intent from SmsReceiver and opens the consent screen
            // via openSmsActivity.
            smsBroadcastReceiver!!.smsBroadcastReceiverListener =
                object : SmsReceiver.SmsBroadcastReceiverListener {
                    override fun onSuccess(intent: Intent) {
                        openSmsActivity.launch(intent)
                    }

                    override fun onFailure() {

                    }
                }
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            this.registerReceiver(smsBroadcastReceiver, intentFilter)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * On API 23 and above, returns false if either fine or coarse permission is missing; below
     * that it returns true.
     */
    private fun getLocationCheck(): Boolean {
        var status = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) status = false
        }
        return  status
    }

    override fun onStop() {
        super.onStop()
        // The SMS receiver is always registered in onStart, so it is unregistered here directly.
        // gpsReceiver may never have been registered, so its unregister is wrapped in try/catch.
        this.unregisterReceiver(smsBroadcastReceiver)
        stopLocationUpdates()
        try {
            unregisterReceiver(gpsReceiver)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // The lateinit timer is cancelled only if it was assigned, which avoids an
        // UninitializedPropertyAccessException.
        if (::timer.isInitialized) timer.cancel()
        gpsChecker?.cancel()
        super.onDestroy()
    }

    private var gotOTP: String = "123456"

    /**
     * Polls for a fix with a two-second timer. gpsTryCount starts at 1: with no fix it goes to 2
     * and retries, then to 3 and retries. At 3 it resets to 1 and registers anyway, possibly with
     * lat still "0", after about six seconds.
     */
    private fun checkGpsOnOrNot() {
        try {
            startLocationUpdates()
            showProgressDialog(getString(R.string.processing))
            gpsChecker = object: CountDownTimer(2000, 1000){
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (lat == "0" && gpsTryCount < 3) {
                        gpsTryCount += 1
                        checkGpsOnOrNot()
                    } else {
                        gpsTryCount = 1
                        hideProgressDialog()
                        registerWithOTPValidation()
                    }
                }
            }

            gpsChecker?.start()
        } catch (e: Exception) {

        }
    }

    /**
     * Resetting the count to 1 after each registration attempt gives the next wait its full set of
     * retries.
     */
    private var gpsTryCount = 1
    /**
     * Registered in onStart while GPS is off; any provider change restarts location updates so a
     * fix can arrive once GPS is enabled.
     */
    private val gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            startLocationUpdates()

        }
    }

}
