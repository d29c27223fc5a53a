/*
 * Mutable holder of five required strings: sessionToken, lan, retailerCode, deviceId and
 * iTopUpNumber.
 */
package bd.com.banglalink.retailerapp.data

data class NotificationStatusUpdate(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String
)
