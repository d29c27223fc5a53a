/*
 * Gathers session, retailer, device and campaign fields, with dates as strings and a list of
 * CmpEnrollTargetReqBody targets; every property is mutable and non-null.
 */
package bd.com.banglalink.retailerapp.data

data class CreateCampaign(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var campaignTitle: String,
    var campaignDescription: String,
    var rewardId: String,
    var rewardTypeId: String,
    var reward: String,
    var rewardImageLocation: String,
    var startDate: String,
    var endDate: String,
    var targets: ArrayList<CmpEnrollTargetReqBody>
)
