/*
 * Immutable stock entry pairing a category title with quantity and amount, both strings.
 */
package bd.com.banglalink.retailerapp.data

data class StockDetails(
    val categoryTitle: String,
    val quantity: String,
    val amount: String
)
