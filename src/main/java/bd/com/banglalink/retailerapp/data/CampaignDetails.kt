/*
 * Describes a campaign's enrollment state, USSD string, KPI targets and rewards.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Both lists are nullable, so readers must handle null.
 */
data class CampaignDetails(
    val campaignId: String,
    val updateTill: String,
    val isEnrolled: Boolean,
    val enrollType: String,
    val enrollTypeId: String,
    val ussd: String,
    val kpiTargetList: List<KpiTargetList>?,
    val rewardList: List<RewardList>?
)
