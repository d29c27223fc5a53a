/*
 * Immutable record of one transaction; data class equality, hashing and copy cover all eight
 * fields.
 */
package bd.com.banglalink.retailerapp.data

data class Transaction(
    val id: Int,
    val transactionType: String,
    val msisdn: String,
    val transactionNumber: String,
    val date: String,
    val amount: String,
    val inout: Int,
    val isOTF: Boolean
)
