/*
 * Success carries typed data; Error carries an exception and, typed Nothing, fits any
 * ApiResult<T>.
 */
package bd.com.banglalink.retailerapp.data.api

sealed class ApiResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
}
