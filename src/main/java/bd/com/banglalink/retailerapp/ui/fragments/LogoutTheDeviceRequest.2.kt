package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

/**
 * Suspending call; the caller builds the logout payload.
 */
internal suspend fun logoutTheDeviceRequest(data:CommonData)=ApiClient.apiService.doLogoutTheDevice(data)
