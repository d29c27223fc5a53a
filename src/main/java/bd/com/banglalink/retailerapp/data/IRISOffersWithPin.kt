/*
 * Plain holder for eight mutable string values, including a user PIN.
 */
package bd.com.banglalink.retailerapp.data

data class IRISOffersWithPin(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var amount: String,
    var subscriberNo: String,
    var userPin: String,
)
