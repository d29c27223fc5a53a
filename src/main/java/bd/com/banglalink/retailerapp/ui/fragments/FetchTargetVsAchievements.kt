/*
 * Requests the target versus achievement summary for the given CommonData; the response body has
 * the ResponseList shape that targetVsAchievementsLoaded accepts.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

suspend fun fetchTargetVsAchievements(commonData: CommonData): Response<ResponseList<TargetVsAchievement>> {
    return ApiClient.apiService.getTarVsAchvSummary(commonData)
}
