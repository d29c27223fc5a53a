/*
 * Checks the stored retailer against the smart-pos login API and then hands off to a separate
 * smart-pos app. onViewReady sends logged-out users to LoginActivity and otherwise calls
 * doLoginForSmartPos. That method checks connectivity, posts a LoginSmartPos body in a coroutine
 * and, on an authenticated reply, passes the reply to openSmartPos. openSmartPos forwards the
 * reply's fields as intent extras. A failed or unauthenticated reply shows a toast and closes this
 * activity.
 */
package bd.com.banglalink.retailerapp.ui.experiment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityBlankBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.PackageInstallationActivity
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class BlankActivity : BaseActivity3<ActivityBlankBinding>() {

    override fun getViewBinding(): ActivityBlankBinding {

        // The locale is applied before inflating so the layout's strings resolve in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityBlankBinding.inflate(layoutInflater)

    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        // With no session there is nothing to authenticate, so the user is sent to login and this
        // activity closes.
        if (!PreferenceManager.isLoggedIn) {
            showErrorToast(getString(R.string.u_must_log_in))
            startActivity(Intent(this@BlankActivity, LoginActivity::class.java))
            finish()
        }
        else
        {
            // If a NameNotFoundException escapes while the request is prepared, the user goes to
            // PackageInstallationActivity with fromShortcut set to 99 and this activity closes.
            try {
                doLoginForSmartPos(PreferenceManager.retailerCode, PreferenceManager.password)

            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                val bundle = Bundle()
                bundle.putInt("fromShortcut", 99)
                startActivity(PackageInstallationActivity::class.java, bundle)
                logE("Exception: ${e.localizedMessage}")
                finish()
            }
        }

    }

    private fun doLoginForSmartPos(phoneNumber: String, password: String) {
        if (hasInternet(provider.networkState)) {
            // The retailer code fills both of the first two fields. The rest of the body comes
            // from stored preferences and app and device version values.
            val loginBody = LoginSmartPos(
                phoneNumber,
                phoneNumber,
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                appVersionCode,
                appVersionName,
                1,
                osVersion,
                kernelVersion,
                fermareVersion,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            // The dialog is hidden after the coroutine's when block, so it closes on every branch,
            // including a null response.
            showProgressDialog(getString(R.string.check_authentication))
            scope.launch {
                val response = safeApiCall({ ApiClient.apiService.loginSmartPos(loginBody) }, "Error in login smart-pos")
                when {
                    // A null result is only logged and the activity stays open.
                    response == null -> bd.com.banglalink.retailerapp.utils.logE("There is something wrong")

                    !response.isError -> {
                        // A successful reply with null data does nothing beyond hiding the dialog.
                        response.data?.let {
                            if (it.isAuthenticate) openSmartPos(it) else {
                                showErrorToast(it.authenticationMessage.toString())
                                finish()
                            }
                        }
                    }
                    else -> {
                        showErrorToast(response.message.toString())
                        finish()

                    }
                }
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    private fun openSmartPos(response: LoginResponse) {
        try {
            // The target is named by package and class, so the start only works when that other
            // app is installed.
            val application = Intent().setClassName(
                "bd.com.banglalink.smartposupdate",
                "p2.login.P2LoginActivity"
            )
            application.putExtra("from", "retailerApp")
            application.putExtra("SessionToken", response.sessionToken)
            application.putExtra("UserName", response.userName)
            application.putExtra("DeviceId", response.deviceId)
            application.putExtra("HasUpdate", response.hasUpdate)
            application.putExtra("MinimumScore", response.minimumScore)
            application.putExtra("OptionalMinimumScore", response.optionalMinimumScore)
            application.putExtra("MaximumRetry", response.maximumRetry)
            application.putExtra("RoleAccess", response.roleAccess)
            application.putExtra("ChannelId", response.channelId)
            application.putExtra("ChannelName", response.channelName)
            application.putExtra("InventoryId", response.inventoryId)
            application.putExtra("CenterCode", response.centerCode)
            // NEW_TASK starts the other app in its own task rather than on top of this one.
            application.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(application)
            // startActivity throws before finish when the target is missing, so in that case this
            // activity stays open and no analytics event is sent.
            finish()
            GAnalytics.simSalesEvent()
        } catch (e: Exception) {
            // Only a missing activity produces a message, and other exceptions are caught with no
            // feedback.
            if (e is ActivityNotFoundException) {
                showErrorToast(getString(R.string.warning_smart_pos_missing))
            }
        }
    }


}
