/*
 * Immutable holder for a contact's id, number and name, all strings.
 */
package bd.com.banglalink.retailerapp.data

data class InAppContact(
        val contactId: String,
        val contactNo: String,
        val contactName: String
)
