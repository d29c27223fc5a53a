/*
 * Fetches denomination report data from the API and checks an entered amount, exposing each
 * outcome as LiveData for the screen to observe. getTopDeno and getDenoDetails each build a
 * request from PreferenceManager values and run it in viewModelScope through safeApiCall. On
 * success they post the data; on failure they post the server message to the shared errorMessage.
 * Both post true to hideProgressDialog once the call ends, whatever the result. validateAmount
 * sets three flags that together say why an amount is or isn't accepted.
 */
package bd.com.banglalink.retailerapp.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DenoReport
import bd.com.banglalink.retailerapp.data.DenoReportDetails
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.launch

class DenoViewModel(private val provider: DispatcherProvider = DefaultDispatcherProvider()) : BaseViewModel() {

    private var denoReportResponse = MutableLiveData<List<String>>()
    private var denoDetailsResponse = MutableLiveData<DenoReport>()

    private val errorMessage = MutableLiveData<String>()
    private val hideProgressDialog = MutableLiveData<Boolean>()

    /**
     * These are public and mutable, so the screen can also write them; validateAmount resets both
     * to false at the start of each check.
     */
    var isAmountEmpty = MutableLiveData(false)
    var isAmountLengthInValid = MutableLiveData(false)

    /**
     * Stays false for any input that fails a check, including text that isn't a number.
     */
    private var isAmountValid = MutableLiveData(false)

    fun hideProgressDialogLiveData(): LiveData<Boolean> {
        return hideProgressDialog
    }

    fun errorMessageLiveData(): LiveData<String> {
        return errorMessage
    }


    fun getTopDeno() {
        // Preference values are read when the method is called, before the coroutine starts.
        val data = CommonData(
            PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo
        )
        viewModelScope.launch {
            val response = safeApiCall(
                { ApiClient.apiService.getDenoReport(data) },
                "Error in fetching Digital Categories"
            )
            // A null result writes a log line and still sends the progress dialog signal.
            if (response == null) {
                logE("There is something wrong when fetching category")
                hideProgressDialog.postValue(true)
            } else {
                // On success the list is posted as is; on error, denoReportResponse keeps its last
                // value.
                if (!response.isError) denoReportResponse.postValue(response.data)
                else errorMessage.postValue(response.message)

                hideProgressDialog.postValue(true)
            }
        }
    }

    fun denoReportResponse(): LiveData<List<String>> {
        return denoReportResponse
    }

    fun validateAmount(amount: String) {
        // All flags are reset first so a result from earlier input doesn't linger; a later post to
        // the same field replaces a pending one.
        isAmountValid.postValue(false)
        isAmountEmpty.postValue(false)
        isAmountLengthInValid.postValue(false)

        // Example: "" sets isAmountEmpty, "5" sets isAmountLengthInValid, and "50" sets
        // isAmountValid.
        if (amount.isNullOrEmpty() || amount == "") {
            isAmountEmpty.postValue(true)
        } else if (amount.length < 2) {
            isAmountLengthInValid.postValue(true)
        } else {
            // Text that doesn't parse counts as 0, so "ab" and "09" both fail here without setting
            // the empty or length flag.
            if ((amount.toIntOrNull() ?: 0) < 10) {
                isAmountValid.postValue(false)
            } else {
                isAmountValid.postValue(true)
            }
        }
    }

    fun isValidAmount(): LiveData<Boolean> {
        return isAmountValid
    }

    fun getDenoDetails(searchText: String) {

        val denoReportDetails = DenoReportDetails(
            PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, searchText
        )

        viewModelScope.launch {
            val response = safeApiCall(
                { ApiClient.apiService.getDenoDetails(denoReportDetails) },
                "Error in fetching Digital Categories"
            )
            if (response == null) {
                logE("There is something wrong when fetching category")
                hideProgressDialog.postValue(true)
            } else {
                if (!response.isError) {
                    denoDetailsResponse.postValue(response.data!!)
                    Log.d("TAG", "getDenoReport: ${response.data}")
                } else errorMessage.postValue(response.message)

                hideProgressDialog.postValue(true)
            }
        }
    }

    fun denoDetailsResponse(): LiveData<DenoReport> {
        return denoDetailsResponse
    }

}
