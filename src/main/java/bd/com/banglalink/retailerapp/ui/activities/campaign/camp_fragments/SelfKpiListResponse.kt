/*
 * Calls the self KPI list endpoint with the given body and returns the raw Retrofit response,
 * leaving status and error handling to the caller.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.data.CampaignKpiResponse
import bd.com.banglalink.retailerapp.data.SelfKPIList
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

suspend fun selfKpiListResponse(body: SelfKPIList): Response<ResponseList<CampaignKpiResponse>> {
    return ApiClient.apiService.getSelfKPIList(body)
}
