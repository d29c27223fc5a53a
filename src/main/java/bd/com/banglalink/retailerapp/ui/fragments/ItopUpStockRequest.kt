/*
 * Holds request data and, when executed inside a coroutine, fetches stock details through the
 * shared API client.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

class ItopUpStockRequest(private val commonData: CommonData) {
    suspend fun execute() = ApiClient.apiService.getItopUpStockDetails(commonData)
}
