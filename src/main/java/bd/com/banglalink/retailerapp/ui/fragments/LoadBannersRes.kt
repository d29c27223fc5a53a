/*
 * Loads app banners by passing CommonData to the shared API service's getAppBanner call.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun loadBannersRes(commonData: CommonData) = ApiClient.apiService.getAppBanner(commonData)
