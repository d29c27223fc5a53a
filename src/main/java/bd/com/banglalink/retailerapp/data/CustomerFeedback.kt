/*
 * Immutable holder pairing a customer's name with feedback text and a string rating.
 */
package bd.com.banglalink.retailerapp.data

data class CustomerFeedback(
    val customerName: String,
    val feedback: String,
    val rating: String
)
