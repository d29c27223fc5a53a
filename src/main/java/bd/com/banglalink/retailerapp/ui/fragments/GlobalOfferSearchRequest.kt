/*
 * Sends the given offer search payload through the shared API service; callable only from a
 * coroutine.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.GlobalOfferSearch
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun globalOfferSearchRequest(data:GlobalOfferSearch)=ApiClient.apiService.getGlobalOfferSearch(data)
