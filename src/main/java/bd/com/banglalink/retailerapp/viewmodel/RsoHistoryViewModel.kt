/*
 * Loads the retailer's RSO rating history for a date range and publishes the list and the server
 * message through LiveData. getRSOHistoryFromApi reformats the two date strings with VariousTask
 * and builds an RSORatingHistory request from PreferenceManager values. It then calls the API on
 * the IO dispatcher via safeApiCall. Every path through the try block ends by posting true to
 * hideProgressDialog, and a thrown exception clears the list and posts its message as the error.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RSORatingHistory
import bd.com.banglalink.retailerapp.data.RsoHistoryItem
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RsoHistoryViewModel(private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()) :
    BaseViewModel() {
    internal val successMessageLiveData = MutableLiveData<String>()
    internal val errorMessage = MutableLiveData<String>()
    internal val hideProgressDialog = MutableLiveData<Boolean>()
    internal val rsoHistoryMutableLiveData = MutableLiveData<ArrayList<RsoHistoryItem>>()

    fun shouldHideProgress(): LiveData<Boolean> = hideProgressDialog
    fun getErrorMessageLiveData(): LiveData<String> = errorMessage
    fun getSuccessMessageLiveData(): LiveData<String> = successMessageLiveData
    fun getRsoHistoryLiveData(): LiveData<ArrayList<RsoHistoryItem>> = rsoHistoryMutableLiveData

    suspend fun getRSOHistoryFromApi(startDateStr: String, endDateStr: String) =
        withContext(Dispatchers.IO) {
            // The !! means a null result from getNewFormatDate throws here, before the try, so
            // that exception reaches the caller instead of the catch block.
            var newMakeDate = VariousTask.getNewFormatDate(startDateStr, endDateStr)
            val rsoHistory: RSORatingHistory = RSORatingHistory(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                newMakeDate!!.startDate,
                newMakeDate.endDate
            )
            // Exceptions thrown by the call end in the catch block, which still hides
            // the progress dialog.
            try {
                val response: ResponseList<RsoHistoryItem>? =
                    safeApiCall(
                        { ApiClient.apiService.getRsoHistory(rsoHistory) },
                        "Error in rso rating history"
                    )

                // A null response posts only the hide signal, leaving the previous list and
                // messages in place.
                if (response == null) {
                    logE("There is rso rating history Api")
                } else {
                    // The list is posted before the error flag is checked, so observers get
                    // response.data on error responses too.
                    rsoHistoryMutableLiveData.postValue(response.data)
                    if (!response.isError()) {
                        successMessageLiveData.postValue(response.message)
                    } else {
                        errorMessage.postValue(response.message)
                    }
                }
                hideProgressDialog.postValue(true)
            } catch (e: Exception) {
                // Posting null lets list observers clear stale rows, so they must accept a null
                // value.
                rsoHistoryMutableLiveData.postValue(null)
                hideProgressDialog.postValue(true)
                errorMessage.postValue(e.message)
                logE(e.toString())
            }

        }


}
