/*
 * Holds session, language, retailer, device and iTopUp Strings plus an scNumber, which is the only
 * field that may be null.
 */
package bd.com.banglalink.retailerapp.data

data class GetSCList (
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var scNumber: String?
)
