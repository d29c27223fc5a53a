/*
 * Reacts to a login response: on success it stores the OTP, the retailer code and the session
 * info, and on failure it shows the server's message. The progress dialog is hidden in every
 * branch.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics

internal fun BaseActivity3<*>.handleLoginResult(res: LoginResponse?, retailerCode: String) {
    logE("Current Thread: ${Thread.currentThread().name}")

    if (res == null) {
        logE("There is something wrong")
    } else if (res.isAuthenticate) {

        // postValue can be called from a background thread, and observers of the shared otp get
        // the value on the main thread.
        BaseActivity3.otp.postValue(res.oTP)
        PreferenceManager.retailerCode = retailerCode
        storeNecessaryInfo(res)
        GAnalytics.loginEvent()
    } else {
        showErrorToast(res.authenticationMessage.toString())
    }

    hideProgressDialog()
}
