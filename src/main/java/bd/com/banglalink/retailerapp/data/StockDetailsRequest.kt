/*
 * Mutable request fields identifying session, retailer, item, PIN, language and device, all kept
 * as strings.
 */
package bd.com.banglalink.retailerapp.data

data class StockDetailsRequest(
    var sessionToken: String,
    var retailerCode: String,
    var itemCode: String,
    var userPin: String,
    var lan: String,
    var deviceId: String
)
