/*
 * Requests configuration pop-up details from the shared API service. The raw Retrofit Response is
 * returned, so the caller must check HTTP success and the body itself.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject

import retrofit2.Response

internal suspend fun fetchAppAdvertisement(commonData: CommonData): Response<ResponseObject<ConfigPopUpDetailsResponse>> = ApiClient.apiService.getConfigurationPopupDetails(commonData)
