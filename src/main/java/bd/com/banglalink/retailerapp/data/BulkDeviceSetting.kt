/*
 * Bundles six required mutable strings, including session token, device ID and operation type.
 */
package bd.com.banglalink.retailerapp.data

data class BulkDeviceSetting(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var operationType: String
)
