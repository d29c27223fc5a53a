/*
 * Mutable, non-null request fields for redeeming the reward named by rewardID.
 */
package bd.com.banglalink.retailerapp.data

data class RedeemLMSReward(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var rewardID: String
)
