/*
 * Immutable record of a product's expiry date plus a flag for early expiry.
 */
package bd.com.banglalink.retailerapp.data

data class SCExpiry(
    val expireDate: String,
    val productCode: String,
    val serialNumber: String,
    val willExpirSoon: Boolean
)
