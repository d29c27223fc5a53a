/*
 * Immutable pairing of two product text fields with an integer id.
 */
package bd.com.banglalink.retailerapp.data

data class LiftingProduct(
    val product: String,
    val productSubType : String,
    val productId : Int
)
