/*
 * Sends a login to the OTP-less endpoint with the same arguments as requestLogin: credentials,
 * device id, language, app version and system versions. It must be called from a coroutine.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun BaseActivity3<*>.requestOtpLessLogin(retailerCode: String, password: String) =
        ApiClient.apiService.loginOTPLess(
            retailerCode,
            password,
            deviceID,
            PreferenceManager.currentLanguageCode,
            appVersionCode,
            appVersionName,
            1,
            osVersion,
            kernelVersion,
            fermareVersion
				)
