/*
 * Sends a gamification rule result to the API and exposes the outcome as two LiveData streams.
 * submitGameResponse builds the request from PreferenceManager values plus the current date and
 * the given rule name. It runs the request in viewModelScope through safeApiCall. It then posts
 * the server's message to one stream on success, or to the other on failure.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SubmitGamificationResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.VariousTask
import kotlinx.coroutines.launch

class HomeViewModel(private val provider: DispatcherProvider = DefaultDispatcherProvider()) : BaseViewModel() {
    private var submitGameResponse = MutableLiveData<String>()

    private val errorMessage = MutableLiveData<String>()

    fun submitGameResponse(rulesName:String){
        val commonData = SubmitGamificationResponse(
            PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode,
            PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, VariousTask.getCurrentDate(),rulesName
        )

        viewModelScope.launch {
            val response = safeApiCall(
                { ApiClient.apiService.submitGamificationResponse(commonData) },
                "Error in fetching Digital Categories"
            )
            // A null result is only logged, so neither stream receives a value and an observer
            // waiting on either gets nothing.
            if (response == null) {
                logE("There is something wrong when fetching category")
            } else {
                // On success the message field, not data, becomes the posted value.
                if (!response.isError) submitGameResponse.postValue(response.message)
                else errorMessage.postValue(response.message)
            }
        }
    }
    fun getSubmitGameResponse(): LiveData<String> {
        return submitGameResponse
    }

    fun getErrorMessageLiveData(): LiveData<String> {
        return errorMessage
    }
}
