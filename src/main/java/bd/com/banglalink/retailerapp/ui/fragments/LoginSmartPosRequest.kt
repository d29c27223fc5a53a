/*
 * Suspends while sending the smart POS login payload through the shared API service.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.LoginSmartPos
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun doLoginSmartPosRequest(pos:LoginSmartPos) = ApiClient.apiService.loginSmartPos(pos)
