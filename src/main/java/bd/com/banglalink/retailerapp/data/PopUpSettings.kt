/*
 * Groups session, retailer and device identifiers with iTopUpNumber and lan, all in mutable
 * fields.
 */
package bd.com.banglalink.retailerapp.data

data class PopUpSettings(
    var iTopUpNumber: String,
    var lan: String,
    var sessionToken: String,
    var retailerCode: String,
    var deviceId: String
)
