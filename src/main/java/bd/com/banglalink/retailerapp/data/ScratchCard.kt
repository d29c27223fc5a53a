/*
 * Immutable holder for a scratch card's item id, number and amount, all kept as strings.
 */
package bd.com.banglalink.retailerapp.data

data class ScratchCard(
    val itemId: String,
    val scNumber: String,
    val amount: String
)
