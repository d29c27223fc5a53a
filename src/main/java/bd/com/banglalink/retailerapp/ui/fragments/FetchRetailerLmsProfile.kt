/*
 * Suspend wrapper, callable only from a coroutine, that sends CommonData to
 * ApiClient.apiService.getRetailerLmsProfile and returns the Retrofit Response as is, leaving
 * status and body checks to callers.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LMSProfileResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import retrofit2.Response

suspend fun fetchRetailerLmsProfile(commonData: CommonData): Response<ResponseObject<LMSProfileResponse>> {
    return ApiClient.apiService.getRetailerLmsProfile(commonData)
}
