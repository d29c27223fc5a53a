/*
 * Holds the same fields as IRISOffersWithPin minus userPin, but amount comes last, so positional
 * arguments differ.
 */
package bd.com.banglalink.retailerapp.data

data class IRISProductRatingList(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var subscriberNo: String,
    var amount: String,
)
