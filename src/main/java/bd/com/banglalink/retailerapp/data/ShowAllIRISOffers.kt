/*
 * Holds mutable string fields for a request carrying session, language, retailer, device, iTopUp,
 * subscriber, amount, acquisition and simReplacement values.
 */
package bd.com.banglalink.retailerapp.data

data class ShowAllIRISOffers(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var subscriberNo: String,
    var amount: String,
    var acquisition: String,
    var simReplacement: String
)
