/*
 * Wraps the getSelfKPIDetails request in a no-argument suspend function that returns the raw
 * Retrofit Response. The SelfKPIDetails body is fixed at construction, so the call can be run
 * later as a block.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import bd.com.banglalink.retailerapp.data.CampaignKpiTarget
import bd.com.banglalink.retailerapp.data.SelfKPIDetails
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import retrofit2.Response

internal class SelfKpiDetailsCall(private val selfKPIDetails: SelfKPIDetails):suspend () -> Response<ResponseList<CampaignKpiTarget>> {
    override suspend fun invoke(): Response<ResponseList<CampaignKpiTarget>> = ApiClient.apiService.getSelfKPIDetails(
        selfKPIDetails
    )
}
