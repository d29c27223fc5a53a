/*
 * Fetches ticker messages as a plain list of strings by sending the GetTickerMessage request
 * through the shared API service.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.GetTickerMessage
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

suspend fun fetchTickerMessages(message: GetTickerMessage): Response<ResponseList<String>> {
    return ApiClient.apiService.getTickerMsg(message)
}
