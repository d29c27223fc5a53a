/*
 * Bundles session, retailer and device identifiers with a device token, all as mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class SaveDeviceToken(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var deviceToken: String
)
