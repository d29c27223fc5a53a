/*
 * Sends a POSM submission to the backend and reports the result through LiveData that the screen
 * observes. submitPOSM runs on the IO dispatcher and builds a POSMQRUpdate from stored
 * PreferenceManager values plus the given number and date. It passes the API call through
 * safeApiCall. Once a response or null comes back, it hides the progress dialog, posts the server
 * message to either the error or the success stream, and re-enables the submit button.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.POSMQRUpdate
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class POSMViewModel(private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()) : BaseViewModel() {

    internal var errorMessage = MutableLiveData<String>()
    internal var successMessage = MutableLiveData<String>()
    internal val hideProgressDialog = MutableLiveData<Boolean>()
    /**
     * Private so that only setSubmitButtonEnable can change it, and postValue lets callers on any
     * thread use that setter.
     */
    private var enableSubmitButton = MutableLiveData<Boolean>()

    fun hideProgressDialogLiveData(): LiveData<Boolean> = hideProgressDialog

    fun getErrorMessageLiveData() :LiveData<String> = errorMessage
    fun getSuccessMessageLiveData(): LiveData<String> = successMessage
    fun isSubmitButtonEnable(): LiveData<Boolean> = enableSubmitButton
    fun setSubmitButtonEnable(shouldEnable: Boolean) = enableSubmitButton.postValue(shouldEnable)

    suspend fun submitPOSM(
        sessionToken: String,
        retailerCode: String,
        deviceId: String,
        date: String,
        number: String,
        currentLanguageCode: String
    ) {
        withContext(Dispatchers.IO) {
            val request = POSMQRUpdate(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                number,
                date
            )
            val response: ResponseObject<String>? =
                safeApiCall({ ApiClient.apiService.submitPOSM(request) }, "Error in TarVsAchvSummery")

            // Posted before the null check so the dialog closes even when no response arrives.
            hideProgressDialog.postValue(true)

            response.run {
                if (response == null) {
                    logE("There is something wrong TarVsAchvSummery")
                    // return@run leaves only the run block, so setSubmitButtonEnable(true) below
                    // still runs for a null response.
                    return@run
                }

                if (response.isError()) {
                    errorMessage.postValue(response.message)
                } else {
                    successMessage.postValue(response.message)

                }
            }
            setSubmitButtonEnable(true)
        }
    }

}
