/*
 * Offers two ways to call the same device-logout endpoint: a class that keeps its data until
 * executed, and a top-level suspend function taking the data directly.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

class LogoutTheDeviceRequest(private val commonData: CommonData) {
    suspend fun execute() = ApiClient.apiService.doLogoutTheDevice(commonData)
}

internal suspend fun logoutTheDeviceRequest(data:CommonData)=ApiClient.apiService.doLogoutTheDevice(data)
