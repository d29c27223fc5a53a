/*
 * Holds the same identity and campaign strings as the details request, plus a reward id; all are
 * var, so they can be changed after construction.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignEnroll(var sessionToken: String,
                          var lan: String,
                          var retailerCode: String,
                          var deviceId: String,
                          var iTopUpNumber: String,
                          var campaignId: String,
                          var rewardId: String,
                          var campaignCategory: String)
