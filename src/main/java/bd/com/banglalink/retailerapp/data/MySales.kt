/*
 * Immutable value of four required strings, including a ussd string, with generated equality and
 * copy.
 */
package bd.com.banglalink.retailerapp.data

data class MySales(
    val sTKType: String,
    val sTKId: String,
    val sTKName: String,
    val ussd: String
)
