/*
 * Acts on a version-5 login response in one of four branches. A null response is only logged. A
 * blocked version shows an alert that can open the store. Success saves the credentials, then
 * loads popup settings before going home. Other failures show the message and may reset device
 * registration. The progress dialog is hidden whichever branch ran, though the alert's answer
 * arrives later through LiveData.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LoginResponseV5
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.ui.activities.flash.FlashActivity
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert

internal fun BaseActivity3<*>.handleLoginV5Result(res: LoginResponseV5?, password: String, iTopUpNo: String) {
		if (res == null) {
				logE("There is something wrong")
		} else if (res.isThisVersionBlocked) {
				val data = RetailerAlert.showAlert(
						this,
						getString(R.string.warning),
						res.authenticationMessage.toString(),
						R.drawable.ic_warning)
				data.observe(this) {
						if (it) {
								openPlayStore()
						}
				}
		} else if (res.isAuthenticate) {
				PreferenceManager.password = password
				PreferenceManager.retaileriTopUpNo = iTopUpNo
				PreferenceManager.retailerCode = res.retailerCode.toString()
				storeNecessaryInfoV2(res)
				// The home screen opens only from this callback, after the popup settings for this
				// number are handled.
				getPopupSettings(iTopUpNo) { startActivity(HomeActivityNew::class.java, null) }
				BaseActivity3.cameFromLogin = true
				GAnalytics.loginEvent()
		} else {
				showErrorToast(res.authenticationMessage.toString())
				// An unregistered device clears its registration flag and is sent back to
				// FlashActivity, and this activity is closed.
				if (!res.isRegistered) {
						PreferenceManager.isRegTheDevice = false
						startActivity(FlashActivity::class.java, null)
						finish()
				}
		}

		hideProgressDialog()
}
