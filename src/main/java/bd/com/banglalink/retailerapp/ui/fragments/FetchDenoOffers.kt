/*
 * Fetches deno drive offers for the given CommonData through the shared API service, returning the
 * raw Retrofit Response unchecked.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

suspend fun denoDriveRes(commonData: CommonData): Response<ResponseList<DenoDriveV2>> {
    return ApiClient.apiService.getDenoDrivesV3(commonData)
}
