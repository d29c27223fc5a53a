/*
 * Fetches the MTD sales summary by sending CommonData through the shared API service.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun loadMtdSalesDataRes(commonData: CommonData) = ApiClient.apiService.getMTDSalesSummery(commonData)
