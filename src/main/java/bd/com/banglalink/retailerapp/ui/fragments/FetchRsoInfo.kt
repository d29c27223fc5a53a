/*
 * Suspending call that fetches RSO information from ApiClient.apiService.getRSONumber with the
 * given CommonData.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun fetchRsoInfo(commonData: CommonData) = ApiClient.apiService.getRSONumber(commonData)
