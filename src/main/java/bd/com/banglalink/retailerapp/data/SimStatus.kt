/*
 * Immutable SIM record: an availability flag plus product name, issuedOn and activatedOn values
 * held as strings.
 */
package bd.com.banglalink.retailerapp.data

data class SimStatus(
    val isAvailable: Boolean,
    val  productName: String,
    val  issuedOn: String,
    val  activatedOn: String
)
