/*
 * Requests disclaimer notices for the given CommonData from the shared API service; the single
 * ResponseObject result comes back inside an unchecked Retrofit Response.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DisclaimerPageName
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import retrofit2.Response

suspend fun loadDisclaimerRes(commonData: CommonData): Response<ResponseObject<DisclaimerPageName>> {
    return ApiClient.apiService.getDisclaimerNotices(commonData)
}
