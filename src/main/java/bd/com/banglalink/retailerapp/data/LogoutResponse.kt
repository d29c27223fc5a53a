/*
 * Immutable pair of a success flag and a string payload.
 */
package bd.com.banglalink.retailerapp.data

data class LogoutResponse(
    val isSuccess: Boolean,
    val data: String
)
