/*
 * Reacts to a logout reply: null is logged, an error shows its message, and success clears the
 * logged-in flag and closes the attached host activity.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.LogoutResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.login.LoginActivity

internal fun MenuFragment.handleLogoutResponse(res: ResponseObject<LogoutResponse>?) {
    if (res == null){
        logE("There is something wrong retailer rating")
    } else{
        try {
            if (!res.isError) {
                PreferenceManager.isLoggedIn = false
                if (activity != null) {
                    // Coming from login, finishing alone returns there; otherwise the login screen
                    // is opened first.
                    if (BaseActivity3.isCameFromLogin) {
                        requireActivity().finish()
                    } else {
                        startActivity(LoginActivity::class.java, null)
                        requireActivity().finish()
                    }
                }
            } else{
                showErrorToast(res.message.toString())
            }
        }catch (e:Exception){}
    }
    // Runs on every path so dismissing the progress dialog is always attempted; its exceptions are
    // ignored.
    try {
        hideProgressDialog()
    }catch (e:Exception){

    }

}
