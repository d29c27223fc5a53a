/*
 * Wraps a single RSO number string, so equality and hashing follow that string.
 */
package bd.com.banglalink.retailerapp.data

data class RsoNumber (
    val rsoNumber: String
)
