/*
 * Pairs a Boolean result with a non-null message; generated equality compares both properties.
 */
package bd.com.banglalink.retailerapp.data

data class ForgetPasswordResponse(
    val result: Boolean,
    val message: String
)
