/*
 * Pairs an offer id with its amount, both kept as strings.
 */
package bd.com.banglalink.retailerapp.data

data class DenoOffers(
    val id: String,
    val amount: String
)
