/*
 * A mutable data class that groups six string fields; equality compares all six.
 */
package bd.com.banglalink.retailerapp.data

data class BTSInfo(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var id: String
)
