/*
 * Pairs a list of campaign history entries with an updateTill string.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignHistoryMainResponse(
    val updateTill: String,
    val campaignList: List<CampaignHistoryResponse>
)
