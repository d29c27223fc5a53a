/*
 * Immutable record of a date with its quantity and amount, kept as text.
 */
package bd.com.banglalink.retailerapp.data

data class SalesDetails(
    val date: String,
    val quantity: String,
    val amount: String
)
