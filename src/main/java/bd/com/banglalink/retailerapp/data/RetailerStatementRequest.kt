/*
 * Mutable holder of the session, device, retailer and month values for a statement request.
 */
package bd.com.banglalink.retailerapp.data

data class RetailerStatementRequest(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var month: String
)
