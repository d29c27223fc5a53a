/*
 * Immutable value holding one product's name, quantity and amount, all as text.
 */
package bd.com.banglalink.retailerapp.data

data class TodaysSalesMemo(
    val productName: String,
    val quantity: String,
    val amount: String
)
