/*
 * Mutable data class bundling session, language, retailer, device and iTopUp fields with an
 * integer type.
 */
package bd.com.banglalink.retailerapp.data

data class GetTickerMessage(
        var sessionToken: String,
        var lan: String,
        var retailerCode: String,
        var deviceId: String,
        var iTopUpNumber: String,
        var type: Int
)
