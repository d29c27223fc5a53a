/*
 * Fetches the retailer's in-app contact list and deletes single contacts through the API, exposing
 * the results as LiveData. Each call builds a request from the current PreferenceManager session
 * values, runs it through safeApiCall inside viewModelScope, then posts either the payload or the
 * server's message to apiErrorMessage. The two operations share no state and can be called in any
 * order.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DeleteContactNumber
import bd.com.banglalink.retailerapp.data.InAppContact
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.launch

class SaveNumbersViewModel(
    private val provider: DispatcherProvider = DefaultDispatcherProvider()

) : BaseViewModel() {

    /**
     * Changes only on a response whose isError is false, so a failed fetch leaves the last posted
     * list in place for observers.
     */
    private val contactListMutableData = MutableLiveData<List<InAppContact>>()

    private val successfullySubmitMessage = MutableLiveData<String>()

    fun getContactList(){
        viewModelScope.launch {
            // The request is rebuilt on every call, so it carries whatever session token and
            // language PreferenceManager holds at that moment.
            val data = CommonData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo
            )

            val response = safeApiCall(call = {
                ApiClient.apiService.getInAppContacts(data)
            },
                errorMessage = "Error in In-app contacts"
            )

            // A null result from safeApiCall is only logged; nothing is posted, so observers get
            // no update.
            if (response == null) {
                logE("There is something wrong when fetching category")
            } else {
                if (!response.isError) {
                    contactListMutableData.postValue(response.data)
                } else {
                    apiErrorMessage.postValue(response.message)
                }
            }
        }
    }

    fun getContactListResponse() : LiveData<List<InAppContact>>{
        return contactListMutableData
    }

    /**
     * The contact list LiveData is not refreshed here, so a screen that needs the shortened list
     * must call getContactList again after a successful delete.
     */
    fun deleteContact(contactId: Int){
        viewModelScope.launch {

            val number = DeleteContactNumber(
                sessionToken = PreferenceManager.mSessionTokenNew,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                contactId = contactId,
                lan = PreferenceManager.currentLanguageCode,
            )

            val response = safeApiCall(call = {
                ApiClient.apiService.deleteContact(number)
            },
                errorMessage = "Error in In-app contacts"
            )

            if (response == null) {
                logE("There is something wrong when fetching category")
            } else {
                if (!response.isError) {
                    // LiveData notifies observers even when the same message arrives twice, so
                    // each successful delete is delivered.
                    successfullySubmitMessage.postValue(response.message)
                } else {
                    apiErrorMessage.postValue(response.message)
                }
            }
        }
    }

    fun successfulDeleteResponse() : LiveData<String>{
        return successfullySubmitMessage
    }


}
