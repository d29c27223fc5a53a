/*
 * Holds a server reply: success flag, API version and message.
 */
package bd.com.banglalink.retailerapp.data

data class APIServerResponse(
    val result: Boolean,
    val api_version: Int,
    val message: String
)
