/*
 * Immutable record of one sale, with amount and date held as strings.
 */
package bd.com.banglalink.retailerapp.data

data class SCHistory(
    val scNumber: String,
    val amount: String,
    val customerMsisdn: String,
    val salesDate: String
)
