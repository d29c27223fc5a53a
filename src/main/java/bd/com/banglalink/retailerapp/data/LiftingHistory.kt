/*
 * Read-only history entry repeating Lifting's type, category, quantity and amount, with a date.
 */
package bd.com.banglalink.retailerapp.data

data class LiftingHistory(
	val date: String,
	val type: String,
	val category: String,
	val quantity: String,
	val amount: String)
