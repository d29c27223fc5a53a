/*
 * Holds one rating value, kept as a String rather than a number.
 */
package bd.com.banglalink.retailerapp.data

data class RetailerRating(
    val rating: String
)
