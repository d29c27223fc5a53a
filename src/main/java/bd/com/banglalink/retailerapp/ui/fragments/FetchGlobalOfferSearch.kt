/*
 * Sends a GlobalOfferSearch query to the shared API service and returns the matching offers as
 * DenoDriveV2 items, the same type the deno drive call returns.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.GlobalOfferSearch
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

suspend fun fetchGlobalOffer(search: GlobalOfferSearch): Response<ResponseList<DenoDriveV2>> {
    return ApiClient.apiService.getGlobalOfferSearch(search)
}
