/*
 * Mutable request holder combining session and retailer identity fields with an amount and a
 * subscriber number, both strings.
 */
package bd.com.banglalink.retailerapp.data

data class IRISOffersRequest(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var amount: String,
    var subscriberNo: String
)
