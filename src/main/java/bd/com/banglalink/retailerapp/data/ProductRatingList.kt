/*
 * Data class of five String fields plus two Int fields, acquisition and simReplacement; instances
 * with equal fields compare equal.
 */
package bd.com.banglalink.retailerapp.data

data class ProductRatingList(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var acquisition: Int,
    var simReplacement: Int
)
