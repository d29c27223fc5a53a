/*
 * Pairs two read-only names for one product type, and data class equality compares both.
 */
package bd.com.banglalink.retailerapp.data

data class ProductType(
    val productTypeNameBN: String,
    val productTypeName: String
)
