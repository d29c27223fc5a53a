/*
 * Groups session, retailer, device and product identifiers with an issue date string, all in
 * mutable fields.
 */
package bd.com.banglalink.retailerapp.data

data class POSMQRUpdate(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var productCode: String,
    var issueDateStr: String
)
