/*
 * Bundles session, retailer and device details with an offer's amount, type and integer rating.
 */
package bd.com.banglalink.retailerapp.data

data class SubmitProductRating(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var amount: Int,
    var rating: Int,
    var offerType: String,
)
