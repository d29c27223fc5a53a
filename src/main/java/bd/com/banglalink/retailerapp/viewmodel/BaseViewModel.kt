/*
 * Wraps suspend Retrofit calls so callers get either the response body or null, and builds date
 * strings for the current month. safeApiCall hands the call to safeApiResult, which runs it and
 * turns any thrown exception or unsuccessful response into ApiResult.Error. safeApiCall then picks
 * the message text by exception type. Every call in a subclass shares the one apiErrorMessage
 * LiveData, so each failure replaces the previous message.
 */
package bd.com.banglalink.retailerapp.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bd.com.banglalink.retailerapp.data.api.ApiError
import bd.com.banglalink.retailerapp.data.api.ApiResult
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.logE
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseViewModel : ViewModel() {

    /**
     * Set only when a call fails; postValue lets it be set from a background coroutine.
     */
    var apiErrorMessage = MutableLiveData<String>()

    /**
     * A null return means the error message has already been posted; errorMessage itself only goes
     * to the log.
     */
    suspend fun <T : Any> safeApiCall(
        call: suspend () -> Response<T>,
        errorMessage: String = ""
    ): T? {
        val result: ApiResult<T> = safeApiResult(call)
        var data: T? = null
        when (result) {
            is ApiResult.Success -> {
                data = result.data
            }
            is ApiResult.Error -> {
                logE("$errorMessage & Exception - ${result.exception}", "BaseViewModel")

                val exception = result.exception
                // Example: an UnknownHostException posts its own message, while an unlisted type,
                // such as the IOException built for an unsuccessful response, posts its toString
                // with the class name included.
                val errorMsg = when {
                    exception is SocketTimeoutException -> "Socket timeout exception!!!"
                    exception is ConnectException -> "Connection exception!!! Please check your internet connection."
                    (exception is IllegalArgumentException) || (exception is UnknownHostException) -> result.exception.message.toString()
                    else -> result.exception.toString()
                }
                apiErrorMessage.postValue(errorMsg)
            }
        }
        return data
    }

    private suspend fun <T : Any> safeApiResult(call: suspend () -> Response<T>): ApiResult<T> {
        return try {
            val response: Response<T> = call()
            logE("API Info: response code: ${response.code()}, message: ${response.message()}, ${response.raw().request}", "BaseViewModel")
            if (response.isSuccessful)
                // A successful response with no body throws here, and the catch below turns that
                // into an Error.
                ApiResult.Success(response.body()!!)
            else {
                // Unsuccessful codes become an IOException carrying the code's message, so
                // safeApiCall reaches its last branch.
                val errorMessage = ApiError.getErrorMessageByCode(response.code())
                logE(errorMessage, "BaseViewModel")
                ApiResult.Error(IOException("Error Occurred during getting api result, ERROR - $errorMessage"))
            }
        } catch (e: Exception) {
            // Any exception from the call becomes an Error instead of propagating to the caller.
            ApiResult.Error(e)
        }
    }

    /**
     * Formats today's date with the sales-details pattern, or returns an empty string if anything
     * throws.
     */
    fun getCurrentDate(): String {
        return try {
            val today = Date()
            val cal = Calendar.getInstance()
            cal.time = today
            cal.add(Calendar.MONTH, 1)
            cal[Calendar.DAY_OF_MONTH] = 1
            cal.add(Calendar.DATE, -1)
            val sdf: SimpleDateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            Log.e("currentDate", "" + sdf.format(today))
            (sdf.format(today))

        }catch (e:Exception ){
            ""
        }
    }

    fun getFirstDayOfMonth(): String {
        return try{
            val cal = Calendar.getInstance()
            // Keeps the current month and year, so any day in a month yields the 1st of that
            // month.
            cal[Calendar.DAY_OF_MONTH] = 1
            val firstDayOfCurrentMonth = cal.time
            val sdf: SimpleDateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            (sdf.format(firstDayOfCurrentMonth))

        }catch (e:Exception){
            ""
        }
    }
}
