/*
 * Carries a session token, lan, retailer code, device ID, iTopUpNumber, start and end date strings
 * and an item code, all as mutable Strings.
 */
package bd.com.banglalink.retailerapp.data

data class SalesDetailsV2 (
    var sessionToken: String,
    var lan: String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var startDate:String,
    var endDate:String,
    var itemCode:String
)
