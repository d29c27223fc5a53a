/*
 * Holds the session token, language, retailer code, device ID, iTopUp number and two partner IDs,
 * all as mutable, non-null Strings.
 */
package bd.com.banglalink.retailerapp.data

data class GetLMSRewardList (
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var partnerID: String,
    var partnerCategoryID: String
)
