/*
 * Shows a splash screen and opens the next screen only after three readiness flags are set: remote
 * config data, the splash animation and the location settings. onStart sets in advance the flags
 * that the chosen path does not need. A logged-in user waits only for the logo animation. A
 * logged-out user waits for the app settings request, whose success stores settings and sets the
 * last flag. Both paths end in goNextActivity, which picks the home, login or number-entry screen
 * and finishes this one. Remote Firebase config values can also route through
 * implementsAppUpdateLogic to an optional or a forced update dialog.
 */
package bd.com.banglalink.retailerapp.ui.activities.flash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppSettings
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityFlashBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.ui.activities.device_registration.EnterITopUpNumberActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.RemoteConfig
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.connectivity.ConnectivityProvider
import bd.com.banglalink.retailerapp.utils.logE
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashActivity : BaseActivity3<ActivityFlashBinding>() {
    /**
     * This flag and the two below are all checked by goNextActivity, so whichever asynchronous
     * step sets the last one is the step that navigates.
     */
    private var isLoadRemoteConfData: Boolean = false
    private var isCompletedAnim: Boolean = false
    /**
     * Set only when getAppSettings finds no connection, so onStateChange recreates the activity
     * only after an offline failure.
     */
    private var shouldRefreshUI = false
    /**
     * Duration in milliseconds passed to setDuration, so 1000 gives a one-second logo animation.
     */
    private val animTime: Long = 1000
    var isLoadedLocationSetting = false

    override fun getViewBinding(): ActivityFlashBinding {
        // The saved language is applied before inflating, so the layout can pick up strings for
        // that language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityFlashBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The binding field is nullable, so the version text is set only when the inflated layout
        // has this view.
        vBinding.tvVersionInfo?.let {
            it.text = appVersionInfo
        }
    }

    /**
     * onStart runs every time the activity becomes visible, so the chosen path starts again after
     * each return to the foreground.
     */
    override fun onStart() {
        super.onStart()

        if(!PreferenceManager.isLoggedIn) {
            // A logged-out user gets no animation, so only the settings request has to finish
            // before navigation.
            isCompletedAnim = true
            isLoadRemoteConfData = true
            getAppSettings()
        } else {
            // A logged-in user skips the settings request, so only the animation remains.
            isLoadedLocationSetting = true
            isLoadRemoteConfData = true
            fadeSplashOut()
        }
    }

    /**
     * Recreating runs onStart again, which repeats the settings request that failed while offline.
     */
    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        if (hasInternet(state)) {
            if (shouldRefreshUI) {
                showErrorToast("You are currently online")
                recreate()
            }
        }
    }

    private fun fadeSplashOut() {
        vBinding.flashImvLogo.apply {
            animate().alpha(0f).setDuration(animTime).setListener(null)
            // The listener from this second call is the one in effect when the animation ends. Its
            // callback sets the last flag for the logged-in path.
            animate().alpha(1f).setDuration(animTime)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        isCompletedAnim = true
                        goNextActivity()
                    }
                })
        }
    }

    /**
     * Fetches and activates Remote Config with defaults from an XML resource and a 10-second
     * minimum fetch interval. On success the version and alert values go to
     * implementsAppUpdateLogic; on failure a network error is shown.
     */
    private fun remoteConfigTask() {
        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                
                .setMinimumFetchIntervalInSeconds(10)
                .build()
            setConfigSettingsAsync(configSettings)

            // set in-app default value
            setDefaultsAsync(R.xml.remote_config_defaults)
        }.fetchAndActivate()
            .addOnCompleteListener(this) { firebaseRemoteConfigTask ->
                if (firebaseRemoteConfigTask.isSuccessful) {
                    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    // True when newly fetched values were activated, and false when the active
                    // values were already current.
                    val updated = firebaseRemoteConfigTask.result
                    Log.d("remoteConf", "Config params updated: $updated")

                    val minVersion = firebaseRemoteConfig.getString(RemoteConfig.minVersionOfApp)
                    val latestVersion = firebaseRemoteConfig.getString(RemoteConfig.latestVersionOfApp)
                    val alertMessage = firebaseRemoteConfig.getString(RemoteConfig.alertDialogMessage)
                    val alertType = firebaseRemoteConfig.getString(RemoteConfig.appUpdateAlertType)
                    val appVersion = firebaseRemoteConfig.getString(RemoteConfig.targetedVersionForUpdate)
                    val roleAccess = firebaseRemoteConfig.getString(RemoteConfig.roleAccess)

                    Log.d("remoteConf",minVersion+" "+appVersion+" "+roleAccess+" "+appVersionName+" "+appVersionCode)

                    implementsAppUpdateLogic(
                        minVersion,
                        appVersion,
                        alertType,
                        alertMessage,
                        roleAccess
                    )

                } else {
                    Log.d("remoteConf", "Config data load failed")
                    showNetworkError()
                }
            }
    }

    private fun implementsAppUpdateLogic(
        minVersionOfApp: String, targetedVersionForUpdate: String,
        appUpdateAlertType: String, alertDialogMessage: String, roleAccess: String
    ) {
        // A prompt appears only when the installed code is below the target and at least the
        // minimum. For example, with installed 40, minimum 35 and target 42 the alert type is
        // checked, while installed 43 or 30 goes straight on. Each string is parsed with toInt, so
        // a non-numeric value throws NumberFormatException.
        if (appVersionCode.toInt() < targetedVersionForUpdate.toInt() && appVersionCode.toInt() >= minVersionOfApp.toInt()) {
            if (appUpdateAlertType.toInt() == 2) {
                showUpdateAlert(alertDialogMessage, appUpdateAlertType)
            } else if (appUpdateAlertType.toInt() == 1) {
                showAlertForForceUpdate(alertDialogMessage, appUpdateAlertType)
            }
        } else {
            // Outside the range no dialog is needed, so this flag is set here and navigation is
            // attempted.
            isLoadRemoteConfData = true
            goNextActivity()
        }
    }

    private fun showUpdateAlert(msg: String, appUpdateAlertType: String) {
        // The dialog cannot be cancelled, so the user must choose a button. Yes opens the store
        // page and leaves this activity in place without navigating. No continues the normal flow.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_alert_dialog)

        val dialogTvTitle = dialog.findViewById(R.id.tvAlertTitle) as TextView
        val dialogBtnYes = dialog.findViewById(R.id.btnAlertYes) as Button
        val dialogBtnNo = dialog.findViewById(R.id.btnAlertNo) as Button

        dialogTvTitle.text = getString(R.string.update_txt)

        try {
            // Widens the dialog to the full screen width. Any exception is ignored, so the dialog
            // still shows at its default width.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (ignored: Exception) {
        }

        dialogBtnYes.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
            )
            startActivity(intent)
        }

        dialogBtnNo.setOnClickListener {
            dialog.dismiss()
            isLoadRemoteConfData = true
            goNextActivity()
        }

        dialog.show()
    }

    private fun showAlertForForceUpdate(msg: String, appUpdateAlertType: String) {
        // The forced variant has no way to continue: Update opens the store, and the close icon
        // finishes this activity.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_alert_force_update)

        val dialogTvTitle = dialog.findViewById(R.id.tvAlertTitle) as TextView
        val dialogBtnUpdate = dialog.findViewById(R.id.btnAlertYes) as Button
        val ivClose = dialog.findViewById(R.id.ivClose) as ImageView

        dialogTvTitle.text = getString(R.string.force_update_txt)

        try {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (ignored: Exception) {

        }

        dialogBtnUpdate.setOnClickListener {
            dialog.dismiss()
            openPlayStore()
        }

        ivClose.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    fun goNextActivity() {
        // Returns without doing anything until all three flags are true. A logged-in user with
        // non-empty role access goes home. Everyone else has quick access turned on and goes to
        // login if the device is registered, otherwise to number entry.
        if (isLoadRemoteConfData && isCompletedAnim && isLoadedLocationSetting) {
            if (PreferenceManager.isLoggedIn && PreferenceManager.userRollAccess.isNotEmpty()) {
                PreferenceManager.shouldLoadQuickAccess = false
                try {
                    // If the cast throws, the exception is swallowed and FieldValue.roleAccess
                    // keeps its earlier value.
                    FieldValue.roleAccess = userRollAccess as List<String>
                } catch (ignored: Exception) {}
                FieldValue.isPrimary = PreferenceManager.isPrimary
                startActivity(Intent(this, HomeActivityNew::class.java))
            } else {
                PreferenceManager.shouldLoadQuickAccess = true
                if (PreferenceManager.isRegTheDevice) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else startActivity(Intent(this, EnterITopUpNumberActivity::class.java))
            }
            // Removes the splash from the back stack, so Back from the next screen does not return
            // here.
            finish()
        }
    }

    private fun getAppSettings() {
        // Requests app settings only when a connection exists. Otherwise it marks the screen for
        // recreation once the network returns.
        if (hasInternet(provider.networkState)) {
            val appSettings = AppSettings(FieldValue.appToken,appVersionCode,appVersionName, "01000000000", PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId)
            logE("appsettings $appSettings","FlashActivity")
            // The request runs on the IO dispatcher, and its result is handled on Main because the
            // branches show alerts and start activities.
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall({ ApiClient.apiService.getAppSettings(appSettings) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main) {
                    // The branches are checked in order: null result, blocked version, success,
                    // then error. A non-null blocked response never reaches the success branch.
                    when {
                        // A null result is logged and an alert is shown. Confirming it requests
                        // the settings again.
                        res == null -> {
                            logE("There is something wrong retailer statement Api")
                            val retry = RetailerAlert.showAlert(this@FlashActivity,getString(R.string.warning),"Something went wrong. Please try again.",R.drawable.ic_warning)
                            // Each failure shows a new alert observed with this activity's
                            // lifecycle. Confirming it repeats the whole request, which may show
                            // another alert.
                            retry.observe(this@FlashActivity) {
                                if(it){
                                    getAppSettings()
                                }
                            }
                        }
                        res.isThisVersionBlocked -> {
                            val data = RetailerAlert.showAlert(this@FlashActivity,getString(R.string.warning),"${res.message}",R.drawable.ic_warning)
                            // Confirming opens the store. No flag is set, so navigation does not
                            // continue from here.
                            data.observe(this@FlashActivity) {
                                if(it){
                                    openPlayStore()
                                }
                            }
                        }
                        !res.isError -> {
                            // A successful response with null data sets no flag and does not
                            // navigate.
                            res.data?.let {
                                isLoadedLocationSetting = true
                                setLocationSettingModel(it)
                                // Settings are stored before goNextActivity, so the next screen
                                // can read them.
                                PreferenceManager.isEnableFlashPopUp = it.isEnableFlashPopUp
                                PreferenceManager.isEnablePopUpSurvey = it.isEnablePopUpSurvey
                                PreferenceManager.isEnablePOSM = it.isEnablePOSM == true
                                FieldValue.SHOW_LMS_FEATURE = it.isLMSFeatureEnable == true
                                goNextActivity()
                            }
                        }
                        else -> {
                            // An error response only shows a toast and leaves the flag unset, so
                            // navigation does not happen.
                            showErrorToast("${res.message}")
                        }
                    }
                }
            }
        } else {
            // onStateChange uses this flag to recreate the activity once the network is back.
            shouldRefreshUI = true
            showNetworkError()
        }
    }
}
