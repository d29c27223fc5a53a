/*
 * Reacts to an OTP-less login response. On success it saves the password and retailer code, stores
 * session info and opens the home screen directly, without posting an OTP as handleLoginResult
 * does. On failure it shows the server message. The progress dialog is hidden in every branch.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics

internal fun BaseActivity3<*>.handleOtpLessLoginResult(res: LoginResponse?, password: String, retailerCode: String) {
    logE("Current Thread: ${Thread.currentThread().name}")

    if (res == null) {
        logE("There is something wrong")
    } else if (res.isAuthenticate) {
        PreferenceManager.password = password
        PreferenceManager.retailerCode = retailerCode
        storeNecessaryInfo(res)
        startActivity(HomeActivityNew::class.java, null)
        GAnalytics.loginEvent()
    } else {
        showErrorToast(res.authenticationMessage.toString())
    }

    hideProgressDialog()
}
