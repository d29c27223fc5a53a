/*
 * Pairs a categoryTitle with a read-only List of FAQ entries.
 */
package bd.com.banglalink.retailerapp.data

data class FAQs(
    val categoryTitle: String,
    val details: List<FAQ>
)
