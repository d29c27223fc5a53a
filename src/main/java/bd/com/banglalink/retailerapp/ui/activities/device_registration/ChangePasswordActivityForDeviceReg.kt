/*
 * A screen where the user enters a temporary password and a new password, then registers the
 * device and changes the password in one API call. onViewReady connects the save button and the
 * three text watchers to formValidation. It also starts fused location updates, which write into
 * lat and lng. A save click may first require GPS, location permission and a fix, and then either
 * calls registerWithChangePassword or polls through checkGpsOnOrNot. On success, the credentials
 * and session go into PreferenceManager and FieldValue, and HomeActivityNew opens. The lifecycle
 * methods register the GPS receiver, stop location updates and cancel the polling timer.
 */
package bd.com.banglalink.retailerapp.ui.activities.device_registration

import android.Manifest.permission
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RegisterWithChangePWD
import bd.com.banglalink.retailerapp.data.RegisterWithChangePasswordResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityChangePasswordForDeviceRegBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class ChangePasswordActivityForDeviceReg : BaseActivity3<ActivityChangePasswordForDeviceRegBinding>() {
    /**
     * Filled in onViewReady from the "iTopNo" entry of the intent's "bundle" extra. It is sent as
     * the first field of the request body and stored as retaileriTopUpNo on success.
     */
    var passedITopUpNo = ""

    /**
     * Coordinates are kept as text. The value "0" means no fix has arrived yet: the save click and
     * checkGpsOnOrNot compare against it. A real fix is formatted from a Double, so an exact zero
     * would read "0.0" rather than "0".
     */
    private var lat = "0"
    private var lng = "0"

    private var mLocationManager: LocationManager? = null

    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A grant starts location updates right away; a denial is only
     * logged.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                logD("GPS isGranted")
                startLocationUpdates()
            } else {
                logD("GPS not isGranted")
            }
        }

    /**
     * Counts timer rounds in checkGpsOnOrNot, starting at 1. The counts 1 and 2 each allow another
     * round, and at 3 it registers. That gives at most three 2-second waits, about 6 seconds,
     * after which the counter is reset to 1.
     */
    private var gpsTryCount = 1
    private var gpsChecker: CountDownTimer? = null

    override fun getViewBinding(): ActivityChangePasswordForDeviceRegBinding {
        // The locale is applied before inflation so that layout strings resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityChangePasswordForDeviceRegBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.change_password)
        val bundle = intent.getBundleExtra("bundle")
        passedITopUpNo = "${bundle?.getString("iTopNo","")}"

        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        vBinding.btnSave.setOnClickListener {
            // These clear errors on the EditTexts, while formValidation sets its messages on the
            // surrounding TextInputLayouts.
            vBinding.etOldPassword.error = null
            vBinding.etNewPassword.error = null
            vBinding.etConfirmNewPassword.error = null

            val oldPassword = vBinding.etOldPassword.text.toString()
            val newPassword = vBinding.etNewPassword.text.toString()
            val confirmNewPass = vBinding.etConfirmNewPassword.text.toString()

            if (formValidation(oldPassword,newPassword,confirmNewPass)){
                // Location gating applies only when the shared locationSettingModel enables it for
                // device registration. Otherwise the request goes out with whatever lat and lng
                // hold, possibly "0".
                if (BaseActivity3.locationSettingModel != null && BaseActivity3.locationSettingModel?.isEnableInDeviceRegi!!){
                    // With GPS off, the settings prompt is shown and the click ends there, so the
                    // user must tap save again after turning it on.
                    if (!mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!){
                        enableLocationSettings()
                        return@setOnClickListener
                    }
                    if (!getLocationCheck()){
                        showErrorToast(getString(R.string.pls_allow_gps_permission))
                        return@setOnClickListener
                    }
                    // A value other than "0" means locationCallback has already delivered a fix,
                    // so registration can proceed without waiting.
                    if(lat !="0") {
                        registerWithChangePassword(oldPassword,newPassword)
                    }
                    else {
                        checkGpsOnOrNot()
                    }
                }
                else {
                    registerWithChangePassword(oldPassword,newPassword)
                }
            }
        }

        // Each watcher clears its own field's error and then revalidates all three fields, so the
        // save button tracks the current input. An error can therefore appear on an earlier field:
        // typing in the confirm field while the old password is empty marks the old-password
        // field.
        vBinding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilOldPassword)
                formValidation(
                    s.toString(),
                    vBinding.etNewPassword.text.toString(),
                    vBinding.etConfirmNewPassword.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        vBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilNewPassword)
                formValidation(
                    vBinding.etOldPassword.text.toString(),
                    s.toString(),
                    vBinding.etConfirmNewPassword.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        vBinding.etConfirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilConfirmNewPassword)
                formValidation(
                    vBinding.etOldPassword.text.toString(),
                    vBinding.etNewPassword.text.toString(),
                    s.toString()
                )
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        locationCallback = object : LocationCallback(){
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the last location in a batch survives, because each iteration overwrites
                // both values. Callbacks run on the main looper, the same thread that reads lat.
                for (location in locationResult.locations){
                    lng = "${location.longitude}"
                    lat = "${location.latitude}"
                }
            }
        }
        // Called before any permission request. Without permission it returns silently, and the
        // launcher result starts updates once access is granted.
        startLocationUpdates()
        if(Build.VERSION.SDK_INT >=23) {

            if (ActivityCompat.checkSelfPermission(this,permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                    permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Only fine location is requested, even when the missing one is coarse.
                requestCameraPermissionLauncher.launch(permission.ACCESS_FINE_LOCATION)
            }
        }



        imeiRunTimePermission()
    }

    /**
     * Builds the request body from positional arguments, so the order must match the
     * RegisterWithChangePWD constructor. The progress dialog shown here is hidden on the main
     * thread after the call in every outcome. A null result from safeApiCall is only logged and
     * leaves the user on this screen.
     */
    private fun registerWithChangePassword(oldPassword: String, newPassword: String) {
        if (hasInternet(provider.networkState)){
            val body = RegisterWithChangePWD(
                passedITopUpNo,FieldValue.appToken,getDeviceName(),deviceID,oldPassword,newPassword,
                PreferenceManager.currentLanguageCode,getDeviceName(),appVersionCode,appVersionName,"1",osVersion,kernelVersion,fermareVersion,lat,lng, true, true
            )
            showProgressDialog(getString(R.string.processing))

            scope.launch {
                val response: RegisterWithChangePasswordResponse? =  safeApiCall(
                    { ApiClient.apiService.registerWithChangePassword(body) },
                    "Error in change password"
                )

                withContext(Dispatchers.Main) {
                    if (response == null) {
                        logE("There is something wrong")
                    } else {
                        // Preferences are written and storeInfo runs before HomeActivityNew
                        // starts, so the next screen sees the new session, password and login
                        // state.
                        if (response.isAuthenticate){
                            PreferenceManager.password = newPassword
                            PreferenceManager.isRegTheDevice = true
                            PreferenceManager.shouldRememberMe = true
                            PreferenceManager.retailerCode = "${response.retailerCode}"
                            PreferenceManager.retaileriTopUpNo = passedITopUpNo
                            storeInfo(response)
                            startActivity(HomeActivityNew::class.java, null)
                            finish()
                            GAnalytics.registrationByPasswordChangeEvent()
                        }
                        else{
                            showErrorToast(response.authenticationMessage.toString())
                        }
                    }
                    hideProgressDialog()
                }
            }

        }
        else{
            showNetworkError()
        }
    }

    /**
     * Checks the fields in order: old password, new password, then confirmation. It stops at the
     * first failure, sets that layout's error, disables save and returns false; only a full pass
     * enables save. Old and new passwords need at least 6 characters, and the confirmation only
     * has to equal the new one. Example: old "abc123", new "pass12", confirm "pass13" passes the
     * first two checks and then fails on the mismatch.
     */
    private fun formValidation(
        oldPass: String,
        newPass: String,
        confirmNewPass: String,
    ): Boolean {
        if (oldPass.isEmpty()) {
            vBinding.tilOldPassword.error = getString(R.string.Temporary_Password)
            vBinding.btnSave.isEnabled = false
            return false
        } else if (oldPass.length < 6) 
        {
            vBinding.tilOldPassword.error = getString(R.string.warning_password_length)
            vBinding.btnSave.isEnabled = false
            return false

        }
        if (newPass.isEmpty()) {
            vBinding.tilNewPassword.error = getString(R.string.hint_new_password)
            vBinding.btnSave.isEnabled = false
            return false
        } else if (newPass.length < 6) {
            vBinding.tilNewPassword.error = getString(R.string.warning_password_length)
            vBinding.btnSave.isEnabled = false
            return false
        }
        
        if (confirmNewPass.isEmpty()) {
            vBinding.tilConfirmNewPassword.error = getString(R.string.hint_confirm_new_password)
            vBinding.btnSave.isEnabled = false
            return false
        }
        else if (newPass != confirmNewPass) 
        {
            vBinding.tilConfirmNewPassword.error = getString(R.string.warning_confirm_password)
            vBinding.btnSave.isEnabled = false
            return false

        }
        else {
            vBinding.btnSave.isEnabled = true
            return true
        }
    }
    private fun startLocationUpdates(){
        // Returns only when both fine and coarse location are denied, so either grant is enough
        // here. By contrast, getLocationCheck requires both grants.
        if(ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED
        ){
            return
        }

        // The request asks for high accuracy every 2 minutes, accepting updates as often as every
        // 60 seconds. The first fix after a request is what checkGpsOnOrNot waits for.
        val locationRequest = LocationRequest()
        locationRequest.interval = 120000L //2 min
        locationRequest.fastestInterval = 60000L
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
    private fun stopLocationUpdates(){
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Splits the comma-separated role access, so "a,b" gives ["a","b"]. A null roleAccess becomes
     * the text "null" through the template, which gives a single-element list. Any exception from
     * storeUserRollAccess is swallowed and leaves userRollAccess unchanged.
     */
    internal fun storeInfo(response: RegisterWithChangePasswordResponse) {
        FieldValue.centerCode = "${response.centerCode}"
        response.roleAccess = "${response.roleAccess}"
        val roleAccess = response.roleAccess.split(",").toList()
        FieldValue.roleAccess = roleAccess
        FieldValue.isPrimary = response.isPrimary
        PreferenceManager.isLoggedIn = true

        PreferenceManager.mSessionTokenNew = "${response.sessionToken}"
        PreferenceManager.isPrimary = response.isPrimary
        try {
            PreferenceManager.userRollAccess = storeUserRollAccess(roleAccess)
        } catch (e: Exception) {
        }
    }

    private fun showApplicationInfo(){
        try {
            vBinding.tvVersionInfo.text = "${getString(R.string.version_code)}: ${appVersionName}"
        } catch (e: Exception) {
        }
    }
    /**
     * Below API 23 permissions are granted at install time, so the check returns true. From API 23
     * on, it needs both fine and coarse location.
     */
    private fun getLocationCheck(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    this,
                    permission.ACCESS_COARSE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                result = false
            }
        }
        return result
    }

    override fun onStart() {
        super.onStart()

        showApplicationInfo()

        try {
            // The receiver is registered only when GPS is off at start. It restarts location
            // updates whenever the provider state changes, for example after the user enables GPS
            // from the prompt.
            if (mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false){
                registerReceiver(gpsReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
                enableLocationSettings()
            }
        }catch (ex: Exception){
        }
    }
    private fun checkGpsOnOrNot() {
        try {
            // Updates are restarted first because onStop removes them, and onStart does not
            // request them again.
            startLocationUpdates()

            showProgressDialog(getString(R.string.processing))

            // Wait for a location fix, retrying up to three times before registering anyway
            gpsChecker = object : CountDownTimer(2000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // Trace with no fix: count 1 becomes 2 and the method restarts; count 2
                    // becomes 3 and it restarts again; at count 3 it registers with lat still "0".
                    // Each restart creates a new timer and replaces gpsChecker.
                    if (lat == "0" && gpsTryCount < 3) {
                        gpsTryCount++
                        checkGpsOnOrNot()
                    } else {
                        gpsTryCount = 1
                        hideProgressDialog()
                        // The passwords are read from the fields at finish time, so edits made
                        // during the wait are what gets sent.
                        val oldPassword = vBinding.etOldPassword.text.toString()
                        val newPassword = vBinding.etNewPassword.text.toString()

                        registerWithChangePassword(oldPassword,newPassword)
                    }
                }
            }.start()
        } catch (ex: Exception){
        }
    }
    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            startLocationUpdates()
        }
    }
    override fun onStop() {
        super.onStop()
        stopLocationUpdates()
        try {
            // Wrapped in try because the receiver is registered only when GPS was off in onStart,
            // and unregistering one that is not registered throws.
            unregisterReceiver(gpsReceiver)
        } catch (ex: Exception){

        }
    }
    override fun onDestroy() {
        // Cancelling stops a pending onFinish from touching views or starting the API call after
        // the activity is destroyed.
        gpsChecker?.cancel()
        gpsChecker = null
        super.onDestroy()
    }
}
