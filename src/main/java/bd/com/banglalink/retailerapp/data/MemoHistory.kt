/*
 * Immutable record of four strings; quantity and amount stay as text.
 */
package bd.com.banglalink.retailerapp.data

data class MemoHistory(
    val date: String,
    val productName: String,
    val quantity: String,
    val amount: String
)
