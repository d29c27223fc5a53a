/*
 * Fetches popup settings for the given PopUpSettings request. It suspends, so callers need a
 * coroutine.
 */
package bd.com.banglalink.retailerapp.ui.activities

import bd.com.banglalink.retailerapp.data.PopUpSettings
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun BaseActivity3<*>.requestPopupSettings(settings: PopUpSettings) =
		ApiClient.apiService.getPopUpSettings(settings)
