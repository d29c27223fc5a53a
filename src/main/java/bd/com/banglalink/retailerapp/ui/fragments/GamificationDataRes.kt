/*
 * Requests gamification data by sending the given CommonData through the shared API service.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun gamificationDataRes(commonData: CommonData) =
    ApiClient.apiService.getGamificationData(commonData)
