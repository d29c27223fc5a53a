/*
 * Describes one offer item: offer and icon types may be null, and isStar defaults to false.
 */
package bd.com.banglalink.retailerapp.data

data class DynamicOffers(
    val offerType: String?,
    val iconType: String?,
    val dataAmount: String,
    val isStar: Boolean = false
)
