/*
 * Models one campaign's text fields, date strings, KPI targets and rewards as a record.
 */
package bd.com.banglalink.retailerapp.data

/**
 * All properties are var, so fields can change after construction.
 */
data class CampaignCompareInnerList(
    var campaignType: String,
    var campaignTitle: String,
    var campaignCategory: String,
    var campaignDuration: String,
    var startDate: String,
    var endDate: String,
    var campaignEndDate: String,
    var kpiTargetList: List<CampaignCmpTarget>,
    var rewardList: List<CampaignCmpReward>
)
