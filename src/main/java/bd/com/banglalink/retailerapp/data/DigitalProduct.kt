/*
 * Immutable product record where amount is a plain Int beside the separate isRequiredAmount flag.
 */
package bd.com.banglalink.retailerapp.data

data class DigitalProduct(
    val productId: String,
    val productName: String,
    val productNameBN: String,
    val productUrl: String,
    val amount: Int,
    val rechargeType: String,
    val isRequiredAmount: Boolean
)
