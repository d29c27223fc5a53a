/*
 * Immutable statement row whose date, description and every amount column, including commission
 * and tax, are plain strings.
 */
package bd.com.banglalink.retailerapp.data

data class StatementData(
    val date: String,
    val description: String,
    val liftingAmount: String,
    val salesAmount: String,
    val commission: String,
    val advanceIncomeTax: String,
    val amountReceived: String
)
