package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.QuickAccessMainModel
import bd.com.banglalink.retailerapp.data.QuickAccessRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject


import retrofit2.Response

/**
 * HTTP errors return in the Response, network failures throw.
 */
internal suspend fun updateQuickAccessRes(quickAccessRequest: QuickAccessRequest): Response<ResponseObject<QuickAccessMainModel>> = ApiClient.apiService.updateQuickAccessListOrder(quickAccessRequest)
