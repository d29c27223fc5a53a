/*
 * Describes one history campaign, nesting its KPI rows in kpiList; reward stays reassignable.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignHistoryResponse(
    val campaignId: String,
    val campaignType: String,
    val campaignName: String,
    var reward: String,
    val dayLeft: String,
    val kpiList: List<CampaignItemHistoryResponse>
)
