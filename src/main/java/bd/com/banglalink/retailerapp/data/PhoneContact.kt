/*
 * Pairs a contact's id and name with its list of ContactNumber entries, all read-only.
 */
package bd.com.banglalink.retailerapp.data

data class PhoneContact(
    val id: String,
    val contactName: String,
    val contactNumbers: List<ContactNumber>
)
