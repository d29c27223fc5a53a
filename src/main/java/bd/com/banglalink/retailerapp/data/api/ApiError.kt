/*
 * Maps HTTP status codes to short English error messages.
 */
package bd.com.banglalink.retailerapp.data.api

object ApiError {
    fun getErrorMessageByCode(code: Int): String {
        // Any code not listed, such as 429, falls through to else and returns the generic message
        // prefixed with 600.
        return when (code) {
            400 -> "Bad request"
            401 -> "Unauthorized"
            403 -> "Forbidden"
            404 -> "Not found"
            408 -> "Request timeout"
            500 -> "Internal server error"
            502 -> "Bad gateway"
            503 -> "Service unavailable"
            504 -> "Gateway timeout"
            else -> "600-Something went wrong"
        }
    }
}
