/*
 * Suspending call that sends the GetQuickAccessList request to
 * ApiClient.apiService.getGetQuickAccessList and returns its result.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.GetQuickAccessList
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun loadQuickAccessRes(list: GetQuickAccessList) = ApiClient.apiService.getGetQuickAccessList(list)
