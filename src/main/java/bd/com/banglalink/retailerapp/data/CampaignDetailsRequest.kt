/*
 * Bundles seven non-null strings (session token, lan, retailer code, device id, iTopUp number,
 * campaign id and campaign category) into one mutable data class.
 */
package bd.com.banglalink.retailerapp.data

data class CampaignDetailsRequest(var sessionToken: String,
                                  var lan: String,
                                  var retailerCode: String,
                                  var deviceId: String,
                                  var iTopUpNumber: String,
                                  var campaignId: String,
                                  var campaignCategory: String)
