/*
 * Wraps a status code and message around one LMSProfileInfo.
 */
package bd.com.banglalink.retailerapp.data

data class LMSProfileResponse(
    var transactionID: String,
    var statusCode: String,
    var statusMsg: String,
    var loyaltyProfileInfo: LMSProfileInfo
)
