/*
 * Turns a logout reply into actions on the home fragment. On success it clears the logged-in flag
 * and closes the current activity. On an error reply it shows the server's message instead.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.LogoutResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity

class LogoutDeviceResponseHandler(
    private val res: ResponseObject<LogoutResponse>?,
    private val fragment: HomeFragment,
){
    fun handle() {
        if (res == null) {
            fragment.logE("There is something wrong retailer rating")
        } else {
            try {
                if (!res.isError) {
                    PreferenceManager.isLoggedIn = false
                    // When this flag is set, finishing the activity is enough; otherwise the login
                    // screen is started first and then the activity is finished.
                    if (BaseActivity3.isCameFromLogin) {
                        fragment.requireActivity().finish()
                    } else {
                        fragment.startActivity(LoginActivity::class.java, null)
                        fragment.requireActivity().finish()
                    }
                } else {
                    fragment.showErrorToast(res.message.toString())
                }
            } catch (e: Exception) {
                // Any exception from the steps above is only logged, and control still reaches the
                // dialog cleanup below.
                fragment.logE("Logout could not be completed: ${e.message}")
            }
        }
        // Runs on every path, so the progress dialog is dismissed even after a null reply or a
        // caught exception.
        try { fragment.hideProgressDialog() } catch (ignored: Exception) { }
    }

}
