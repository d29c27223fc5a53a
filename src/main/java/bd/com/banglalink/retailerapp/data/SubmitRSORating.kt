/*
 * Bundles session, retailer and device details with a name, code, number and comment; rating is a
 * String here, unlike the Int in SubmitProductRating.
 */
package bd.com.banglalink.retailerapp.data

data class SubmitRSORating(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,

    var iTopUpNumber: String,
    var name: String,
    var code: String,
    var number: String,

    var rating: String,
    var comment: String
)
