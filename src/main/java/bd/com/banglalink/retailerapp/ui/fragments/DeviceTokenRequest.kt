/*
 * Holds a device token and, when executed inside a coroutine, sends it through the shared API
 * client's save-token call.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.SaveDeviceToken
import bd.com.banglalink.retailerapp.data.api.ApiClient

class DeviceTokenRequest(private val token: SaveDeviceToken) {
    suspend fun execute() = ApiClient.apiService.saveDeviceTokenV3(token)
}
