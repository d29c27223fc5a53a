/*
 * Immutable value pairing contactName and contactNumber under a string id; all three are required.
 */
package bd.com.banglalink.retailerapp.data

data class MyiTopUp(
    val id: String,
    val contactName: String,
    val contactNumber: String
)
