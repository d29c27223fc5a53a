/*
 * Immutable offer record whose six fields are all strings, and only validity may be null.
 */
package bd.com.banglalink.retailerapp.data

data class IRISOffers(
    val ussdCode: String,
	val description: String,
	val amount: String,
	val tranId: String,
	val commission: String,
	val validity: String?
)
