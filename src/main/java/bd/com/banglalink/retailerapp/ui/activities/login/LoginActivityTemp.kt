/*
 * Runs the retailer sign-in screen: it reads an optional "bundle" extra to learn whether it was
 * opened from "smart_pos", re-runs formValidation on every edit of the code and password fields,
 * and on a valid tap calls doLoginOtpLess with the code prefixed by "R". Navigation to the next
 * screen goes through goNextActivity, reached from loginDo after a successful authentication or
 * from the inherited otp LiveData when it carries a non-empty value. Each onViewReady also
 * requests SMS-receive permission and fetches Firebase Remote Config, whose version numbers decide
 * whether a non-cancelable update dialog appears. onStop clears both fields, and
 * needToRefreshViews or shouldLoginActivitySetLocal trigger recreate() so a language change takes
 * effect.
 */
package bd.com.banglalink.retailerapp.ui.activities.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.util.Log
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.APIServerResponse
import bd.com.banglalink.retailerapp.data.ForgetPasswordResponse
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityLoginTempBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.about.TermsAndConditionsActivity
import bd.com.banglalink.retailerapp.ui.activities.recharge.RechargeActivity2
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.RemoteConfig
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class LoginActivityTemp : BaseActivity3<ActivityLoginTempBinding>() {
    /**
     * Set by requestInAppReview once the review-flow request succeeds; while it is null,
     * startReviewFlow only shows the failure toast.
     */
    var reviewInfo: ReviewInfo? = null
    var reviewManager: ReviewManager? = null
    /**
     * Carries the "is_new" flag from a "smart_pos" launch so goNextActivity can forward it
     * unchanged to RechargeActivity2; it stays false otherwise.
     */
    private var isNew = false
    /**
     * Request code passed with the RECEIVE_SMS permission request in onViewReady.
     */
    private val requestReceiveSms = 2
    /**
     * Phone number from a "smart_pos" launch, forwarded under "number" in goNextActivity; empty
     * for any other launch.
     */
    private var number = ""
    companion object {
        /**
         * Kept in the companion so other screens can post true. The observer in onViewReady resets
         * it to false before recreate(), so the rebuilt instance does not see true again and
         * recreate once more.
         */
        val needToRefreshViews = MutableLiveData<Boolean>()
    }
    /**
     * Set true in onViewReady and on each login tap, and false in onStop.
     */
    private var isReadyToGo = true
    private val MY_PERMISSIONS_REQUEST_LOCATION = 101

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity starts. getLocationFromDevice launches it with fine-location permission, and a
     * granted result goes straight to locationCall.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                locationCall()
            }
        }


    override fun getViewBinding(): ActivityLoginTempBinding {
        // The locale is applied before inflation so the layout's strings resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLoginTempBinding.inflate(layoutInflater)
    }

    @SuppressLint("HardwareIds")
    override fun onViewReady(savedInstanceState: Bundle?) {
        // Firebase is initialized here, before remoteConfigTask at the end of this method calls
        // FirebaseRemoteConfig.getInstance().
        FirebaseApp.initializeApp(this)

        isReadyToGo = true

        // On first launch initialize() is skipped, so no listeners, text watchers or otp observer
        // get attached. In development builds HomeActivityNew is started and initialize() still
        // runs.
        if (!PreferenceManager.isFirstTimeLaunch) {
            if (FieldValue.isDevelopment) {
                startActivity(HomeActivityNew::class.java, null)
            }
            initialize()
        }

        needToRefreshViews.observe(this) {
            if (it) {
                needToRefreshViews.postValue(false)
                recreate()
            }
        }

        // Requested again on every onViewReady while RECEIVE_SMS is not granted.
        if (
            ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECEIVE_SMS), requestReceiveSms)
        }
        remoteConfigTask()
    }

    @SuppressLint("HardwareIds")
    private fun showApplicationInfo() {
        try {
            // Any exception here is swallowed and leaves the label as it was.
            vBinding.tvVersionInfo.text = "Version Code: " + appVersionName
        } catch (e: Exception) {
        }
    }

    /**
     * Launches the Play in-app review with the cached reviewInfo. The completion listener shows
     * the same "complete" toast whatever the task's outcome.
     */
    fun startReviewFlow() {
        reviewInfo?.let {
            reviewManager?.launchReviewFlow(this, it)!!
                .addOnCompleteListener { task ->
                    Toast.makeText(applicationContext, "In App Rating complete",
                        Toast.LENGTH_LONG).show()
                }
        }
            ?:
            Toast.makeText(applicationContext, "In App Rating failed",
                Toast.LENGTH_LONG).show()
    }

    /**
     * Creates the ReviewManager, requests a ReviewInfo asynchronously, and calls startReviewFlow
     * only on success, so reviewInfo is already set when that call runs from here.
     */
    private fun requestInAppReview() {
        reviewManager = ReviewManagerFactory.create(applicationContext)

        val request = reviewManager?.requestReviewFlow()
        request!!.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                reviewInfo = task.result

                Toast.makeText(applicationContext, reviewInfo.toString(),
                    Toast.LENGTH_LONG).show()
                startReviewFlow()

            } else {
                Toast.makeText(applicationContext, "In App ReviewFlow failed to start",
                    Toast.LENGTH_LONG).show()
            }
        }

    }

    private fun initialize() {
        try {
            // fromWhere is inherited. Only "smart_pos" keeps number and is_new, and missing keys
            // fall back to "" and false.
            val bundle1 = intent.getBundleExtra("bundle")
            if (bundle1 != null) {
                fromWhere = bundle1.getString("from", "")
                if (fromWhere == "smart_pos") {
                    number = bundle1.getString("number", "")
                    isNew = bundle1.getBoolean("is_new")
                }
            }
        } catch (e: java.lang.Exception) {
            logE("Exception in initialization of login: $e")
        }


        showApplicationInfo()

        // Switch position 1 corresponds to checked and 0 to unchecked, the same mapping
        // changeLanguage receives below.
        vBinding.sbLanguage.isChecked = if (PreferenceManager.currentLanguagePosition == 1) true else false

        vBinding.etRetailerCode.transformationMethod = SingleLineTransformationMethod.getInstance()

        // While shouldLoginActivitySetLocal is true, the next toggle is swallowed and only clears
        // the flag; after that, each toggle calls changeLanguage.
        vBinding.sbLanguage.setOnCheckedChangeListener { _, isChecked ->
            if (!shouldLoginActivitySetLocal) {
                changeLanguage(if (isChecked) 1 else 0)
            } else {
                shouldLoginActivitySetLocal = false
            }
        }

        vBinding.tvTC.setOnClickListener {
            startActivity(TermsAndConditionsActivity::class.java, null)
        }
        vBinding.tvPP.setOnClickListener {
            startActivity(PrivacyPolicyActivity::class.java, null)
        }


        // An empty code shows the hint as an error and stops there. Otherwise the raw code,
        // without the "R" prefix used for login, goes to forgetPassword once the network check
        // passes.
        vBinding.tvForgotPassword.setOnClickListener {
            val id = vBinding.etRetailerCode.text.toString()
            if (id.isEmpty()) {
                showErrorInTextField(vBinding.tilRetailerCode, getString(R.string.hint_retailer_code))
                return@setOnClickListener
            }
            if (hasInternet(provider.networkState)) {
                forgetPassword(id)
            } else {
                showNetworkError()
            }
        }

        // The login request only goes out after formValidation passes. A typed code of 123456 is
        // sent as "R123456".
        vBinding.btnLogin.setOnClickListener {
            val id = vBinding.etRetailerCode.text.toString()
            val pass = vBinding.etPassword.text.toString()
            if (formValidation()) {
                isReadyToGo = true
                doLoginOtpLess("R$id", pass)
            }
        }

        // Any non-empty otp value opens the next screen; an empty string is ignored.
        otp.observe(this@LoginActivityTemp, Observer {
            if ("" != it) {
                goNextActivity()
            }
        })


        vBinding.etRetailerCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke clears this field's error and then re-validates the whole form, which
            // can at once show an error on whichever field fails first and sets the login button's
            // enabled state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilRetailerCode)
                formValidation()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        vBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Same flow as the retailer-code watcher, clearing the password field's error first.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilPassword)
                formValidation()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        vBinding.tilRetailerCode.hint = getString(R.string.hint_retailer_code)
        vBinding.tilPassword.hint = getString(R.string.hint_password)

        // The example hint appears only while the field has focus and is removed on blur, so it
        // never overlaps the floating label.
        vBinding.etRetailerCode.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            vBinding.tilRetailerCode.hint = getString(R.string.hint_retailer_code)
            if (hasFocus) {
                vBinding.etRetailerCode.hint = getString(R.string.hint_retailer_code_eg)

            } else {
                vBinding.etRetailerCode.hint = null
            }
        }

        // Only the floating label is reset here; no example hint is set for the password.
        vBinding.etPassword.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            vBinding.tilPassword.hint = getString(R.string.hint_password)
        }

        // singleUse("btnLogin") keys the showcase so it is meant to appear just once.
        showMaterialShowCase()
    }

/**
 * The request runs on Dispatchers.IO and the result is handled on Main, where the UI is touched. A
 * null result is only logged, and the progress dialog is hidden in every case that reaches Main.
 */
private fun loginDo(retailerCode: String, password: String) {

        if (hasInternet(provider.networkState)) {
            val message = getString(R.string.check_authentication)
            showProgressDialog(message)

            scope.launch(Dispatchers.IO) {
                logE("Current Thread: ${Thread.currentThread().name}")

                // as? yields null whenever safeApiCall returns anything other than a
                // LoginResponse.
                val response = safeApiCall(
                    { ApiClient.apiService.login(retailerCode, password, deviceID, PreferenceManager.currentLanguageCode, appVersionCode, appVersionName, 1, osVersion, kernelVersion, fermareVersion) },
                    "Error in login"
                ) as? LoginResponse

                withContext(Dispatchers.Main) {
                    logE("Current Thread: ${Thread.currentThread().name}")

                    if (response == null) {
                        logE("There is something wrong")
                    } else {
                        // On success the code is stored exactly as passed, then storeNecessaryInfo
                        // runs before goNextActivity so the saved data is in place before the next
                        // screen starts.
                        if (response.isAuthenticate) {
                            PreferenceManager.retailerCode = retailerCode
                            storeNecessaryInfo(response)
                            goNextActivity()
                        } else {
                            showErrorToast(response.authenticationMessage.toString())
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
     * Sends the same login request as loginDo, with the same argument order.
     */
    private fun checkAuthentications(retailerCode: String, password: String) {
        if (hasInternet(provider.networkState)) {

            val message = getString(R.string.check_authentication)
            showProgressDialog(message)

            CoroutineScope(Dispatchers.IO).launch {
                val response = ApiClient.apiService.login(
                    retailerCode, password, deviceID, PreferenceManager.currentLanguageCode, appVersionCode, appVersionName, 1, osVersion, kernelVersion, fermareVersion
                )

                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    private fun showMaterialShowCase() {
        materialShowcase.setTarget(vBinding.btnLogin).setDismissText(getString(R.string.got_it)).setSkipText("").setTitleText(getString(R.string.login_guide_title)).setContentText(getString(R.string.login_guide_description)).singleUse("btnLogin").withRectangleShape().show()
    }

    /**
     * api_version 1 and 2 both lead to forgetPassword, which handles its own dialog. Any other
     * version, or result false, shows the server message and hides the dialog here.
     */
    private fun getAPIServer(retailerCode: String) {

            showProgressDialog()

            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getAPIServer(retailerCode) },
                    "Error in get api server"
                ) as? APIServerResponse

                if (response == null) {
                    logE("There is something wrong")
                } else {
                    if (response.result) {
                        if (response.api_version == 1) {
                            forgetPassword(retailerCode)
                        } else if (response.api_version == 2) {
                            forgetPassword(retailerCode)
                        } else {
                            showErrorToast(response.message.toString())
                            hideProgressDialog()
                        }
                    } else {
                        showErrorToast(response.message.toString())
                        hideProgressDialog()
                    }
                }
            }
    }

    /**
     * The progress dialog is hidden before the response is examined, so it closes even when the
     * response is null.
     */
    private fun forgetPassword(retailerCode: String) {
        if (hasInternet(provider.networkState)) {
            val message = getString(R.string.processing)
            showProgressDialog(message)

            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.forgetPassword(retailerCode, PreferenceManager.currentLanguageCode) },
                    "Error in forget password"
                ) as? ForgetPasswordResponse

                hideProgressDialog()

                if (response == null) {
                    logE("There is something wrong")
                } else {
                    // Both outcomes use the three-argument showAlert with the same title and only
                    // a different icon; it is not the two-argument update dialog below.
                    if (response.result) {
                        showAlert(getString(R.string.forgot_password), response.message, R.drawable.ic_baseline_info_24)
                    } else {
                        showAlert(getString(R.string.forgot_password), response.message, R.drawable.ic_baseline_clear_24)
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }


    /**
     * Runs whenever the screen is left, including the move to OTPVerificationActivity.
     * goNextActivity copies the password into its bundle before that, so clearing the field here
     * doesn't affect what is passed.
     */
    override fun onStop() {
        super.onStop()
        refreshInputField()
        isReadyToGo = false
    }

    private fun refreshInputField() {
        vBinding.etRetailerCode.setText("")
        // Focus returns to the code field, so its example hint is showing when the screen comes
        // back.
        vBinding.etRetailerCode.requestFocus()
        vBinding.etPassword.setText("")

        hideErrorInTextField(vBinding.tilRetailerCode)
        hideErrorInTextField(vBinding.tilPassword)
    }

    /**
     * The smart_pos branch forwards the three launch extras to RechargeActivity2 and calls
     * finish(), so Back does not come back to login. The other branch passes the typed password
     * under "pss" to OTPVerificationActivity and leaves this screen on the back stack.
     */
    fun goNextActivity() {

        if(fromWhere=="smart_pos") {

            val bundle = Bundle()
            bundle.putString("from", "smart_pos")
            bundle.putString("number", number)
            bundle.putBoolean("is_new", isNew)
            startActivity(RechargeActivity2::class.java,bundle)
            finish()

        } else {
            val bundle = Bundle()
            bundle.putString("pss", vBinding.etPassword.text.toString())
            startActivity(OTPVerificationActivity::class.java, bundle)

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so at most one new error appears
     * per call. For example, code "12345" with an empty password gives only the code-length error
     * and a disabled button; both values of six or more characters enable it. This method does not
     * clear errors; the text watchers do that.
     */
    private fun formValidation(): Boolean {
        val id = vBinding.etRetailerCode.text.toString()
        val pass = vBinding.etPassword.text.toString()

        if (id.isEmpty()) {
            showErrorInTextField(vBinding.tilRetailerCode, getString(R.string.warning_empty_reatailer_code))
            vBinding.btnLogin.isEnabled = false
            return false
        }

        if (id.length < 6) {
            showErrorInTextField(vBinding.tilRetailerCode, getString(R.string.warning_retailer_code_length))
            vBinding.btnLogin.isEnabled = false
            return false
        }

        if (pass.isEmpty()) {
            showErrorInTextField(vBinding.tilPassword, getString(R.string.warning_empty_password))
            vBinding.btnLogin.isEnabled = false
            return false
        }

        if (pass.length < 6) {
            showErrorInTextField(vBinding.tilPassword, getString(R.string.warning_password_length))
            vBinding.btnLogin.isEnabled = false
            return false
        }

        vBinding.btnLogin.isEnabled = true
        return true
    }

    /**
     * Rebuilds the screen when returning to it while the language flag is set, so the new locale
     * applies.
     */
    override fun onRestart() {
        super.onRestart()
        if (shouldLoginActivitySetLocal) {
            recreate()
        }
    }

    private fun remoteConfigTask() {
        // The minimum fetch interval is 10 seconds, and the XML defaults supply values until a
        // fetch has been activated.
        var firebaseRemoteConfig =  FirebaseRemoteConfig.getInstance()

        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10).build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Passing the activity ties the listener to its lifecycle, so it is dropped once the
        // activity stops.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    var updated = task.result!!
                    Log.d("remoteConf", "Config params updated: $updated")

                    // Every value is read as a string and parsed to Int later, so each one must
                    // hold an integer.
                    var minVersionCode = firebaseRemoteConfig.getString(RemoteConfig.minVersionOfApp)
                    var newVersionCode = firebaseRemoteConfig.getString(RemoteConfig.latestVersionOfApp)
                    var alertDialogMessage = firebaseRemoteConfig.getString(RemoteConfig.alertDialogMessage)
                    var alertDialogButtonAmount  = firebaseRemoteConfig.getString(RemoteConfig.appUpdateAlertType)
                    var targetedVersionForUpdate = firebaseRemoteConfig.getString(RemoteConfig.targetedVersionForUpdate)
                    var role_access = firebaseRemoteConfig.getString(RemoteConfig.roleAccess)
                    Log.d("remoteConf","$alertDialogMessage $targetedVersionForUpdate $role_access ${appVersionName} ${appVersionCode}")


                    implementsAppUpdateLogic(minVersionCode, targetedVersionForUpdate, alertDialogButtonAmount, alertDialogMessage, role_access)

                } else {
                    Log.d("remoteConf","Config data load failed")

                }
            }
    }

    /**
     * Both bounds are strict. With min 10 and target 15, version 12 shows the dialog, while 10 or
     * 15 does not.
     */
    private fun implementsAppUpdateLogic(minVersionCode: String, targetedVersionForUpdate: String, alertDialogButtonAmount: String, alertDialogMessage: String, role_access: String ) {


        val currentVersion = appVersionCode.toInt()
            if(currentVersion < targetedVersionForUpdate.toInt() &&  currentVersion > minVersionCode.toInt() ){
                showAlert(alertDialogMessage, alertDialogButtonAmount )

            }

    }

    /**
     * A value of 2 adds a Skip button; any other integer leaves only Update. The dialog cannot be
     * cancelled, so with one button Update is the only way forward.
     */
    private fun showAlert(msg: String, betweenTwoButton: String) {
        val builder = AlertDialog.Builder(this@LoginActivityTemp)
        builder.setTitle("Update available")
        builder.setMessage(msg)
        builder.setIcon(android.R.drawable.ic_dialog_alert)

        builder.setPositiveButton("Update") { _, _ ->
        }

        if(betweenTwoButton.toInt() == 2){ builder.setNegativeButton("Skip") { _, _ -> } }

        val d = builder.create()
        d.setCancelable(false)
        d.show()
        // The positive button's listener is replaced after show(), so tapping Update opens the
        // app's store page through ACTION_VIEW while the dialog stays open.
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            startActivity(intent)
        });
    }

    //gps
    private fun getLocationFromDevice(){

        // If the GPS provider is off, only a toast is shown and neither permission nor location is
        // requested.
        val locationManager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        if(locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // Below API 23 there are no runtime permissions, so the location call goes ahead
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both fine and coarse location must be granted to skip the request. The launcher
                // asks for fine location, and its callback runs locationCall when that is granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    requestCameraPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    showToast("GPS permission needed")

                }else{
                    locationCall()
                }
            } else {
                locationCall()
            }

        } else {
            showToast("Please enable GPS")

        }
    }

    private fun locationCall(){

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // The last known location can be null when no fix is cached, in which case nothing is
        // shown.
        val lastLocation = fusedLocationProviderClient.lastLocation
        lastLocation.addOnSuccessListener(this){location ->
            if(location != null){
                val long = location.longitude
                val lat = location.latitude
                // The toast shows longitude after "LO-" and latitude after "LI-".
                showToast("LO-${long}   LI-${lat}")
            }
        }

    }

    private fun turnGPSOn(){
        // Opens the system location settings screen so the user can turn GPS on.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }


}
