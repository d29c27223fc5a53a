/*
 * Holds one KPI row of a campaign's history; kpiNameBN may be null.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignItemHistoryResponse(
    val campaignId: String,
    val kpiName: String,
    val kpiNameBN: String?,
    val target: String,
    val achievement: String,
    val dayLeft: String,
    val rewards: String
)
