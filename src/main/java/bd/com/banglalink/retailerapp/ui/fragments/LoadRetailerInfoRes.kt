/*
 * Fetches retailer details by sending CommonData through the shared API service's
 * getRetailerDetails call.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun loadRetailerInfoRes(commonData: CommonData) = ApiClient.apiService.getRetailerDetails(commonData)
