/*
 * Groups a session token, device and retailer identifiers, and a start and end date, all as
 * mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class SCSalesHistory (
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var startDate: String ,
    var endDate: String
)
