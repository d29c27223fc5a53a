/*
 * Mutable record pairing a product name with a rating and its date.
 */
package bd.com.banglalink.retailerapp.data

data class RatingHistoryModel (
        var productName: String,
        var rating: String,
        var ratingDate: String
)
