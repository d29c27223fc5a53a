package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.QuickAccessMainModel
import bd.com.banglalink.retailerapp.data.QuickAccessRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject

import kotlin.jvm.internal.Ref

import retrofit2.Response

/**
 * Sends the ref's element as it is at call time; HTTP errors return in the Response, network
 * failures throw.
 */
internal suspend fun updateQuickAccessListOrderResponse(quickAccessRequest: Ref.ObjectRef<QuickAccessRequest>): Response<ResponseObject<QuickAccessMainModel>> = ApiClient.apiService.updateQuickAccessListOrder(quickAccessRequest.element)
