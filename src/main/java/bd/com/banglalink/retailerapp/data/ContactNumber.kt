/*
 * Wraps one non-null contact number string, compared by value as a data class.
 */
package bd.com.banglalink.retailerapp.data

data class ContactNumber(
    val contactNumber: String
)
