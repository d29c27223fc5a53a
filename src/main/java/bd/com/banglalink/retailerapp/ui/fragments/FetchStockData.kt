/*
 * Suspend wrapper that passes CommonData to ApiClient.apiService.getStockSummery and returns its
 * Retrofit Response, holding a ResponseList of StockSummery, without checking status or body.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

suspend fun doStockSummeryRequest(commonData: CommonData): Response<ResponseList<StockSummery>> {
    return ApiClient.apiService.getStockSummery(commonData)
}
