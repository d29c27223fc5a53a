/*
 * Loads the RSO details for the current retailer and submits a rating for an RSO, and reports each
 * outcome through LiveData that the UI observes. Both suspend calls switch to the IO dispatcher,
 * build a request from the session values in PreferenceManager, and pass the service call to
 * safeApiCall. A non-error response posts its data or message to the matching stream, while an
 * error response posts its message to the shared error stream. Callers start these calls from a
 * coroutine and observe the read-only getters.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RsoInfo
import bd.com.banglalink.retailerapp.data.SubmitRSORating
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RsoViewModel(private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()): BaseViewModel() {
    /**
     * The streams are private and mutable, and observers reach them only as read-only LiveData
     * through the getter methods.
     */
    private val successMessageLiveData = MutableLiveData<String>()
    private val isRatingSubmitedLiveData = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    /**
     * This is only ever set to true, so it marks the end of a request, not whether the request
     * succeeded.
     */
    private val hideProgressDialog = MutableLiveData<Boolean> ()
    private val rsoInfoMutableLiveData = MutableLiveData<RsoInfo>()

    suspend fun getRSOInformation() {
        // The request runs on the IO dispatcher, so every result is delivered with postValue
        // rather than by setting the value directly.
        withContext(Dispatchers.IO) {
            val data = CommonData(PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo)

            try {
                val responseObject = safeApiCall({
                        ApiClient.apiService.getRsoInfo(data)
                    }, "Error in rso rating submit")


                if(responseObject != null) {
                    if(!responseObject.isError) {
                        // The RSO data and the response message go to separate streams, so
                        // observers receive each one independently.
                        rsoInfoMutableLiveData.postValue(responseObject.data)
                        successMessageLiveData.postValue(responseObject.message)
                    } else {
                        errorMessage.postValue(responseObject.message)
                    }
                } else {
                    "There is retailer complain Api".logE()
                }

                hideProgressDialog.postValue(true)
            } catch (e: Exception) {
                // This is posted again here because the earlier post is skipped when the call
                // throws, and the progress dialog still needs to close.
                hideProgressDialog.postValue(true)
                e.toString().logE()
            }
        }
    }

    fun getRsoInfoLiveData(): LiveData<RsoInfo> {
        return rsoInfoMutableLiveData
    }

    /**
     * The rating is sent as text from Double.toString, so 4.0 goes out as "4.0" and 3.5 as "3.5".
     */
    suspend fun submitRsoRating(rsoCode: String, rating: Double, comment: String, name: String, number: String) {
        withContext(Dispatchers.IO) {
            val regSubmitRsoRating = SubmitRSORating(PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    name,
                    rsoCode,
                    number,
                    rating.toString(),
                    comment)

            try {
                val responseObject = safeApiCall({
                    ApiClient.apiService.submitRsoRating(regSubmitRsoRating)
                }, "Error in rso rating submit")


                if(responseObject != null) {
                    if(!responseObject.isError) {
                        // On success, only the server message is kept, and no rating data is
                        // stored.
                        isRatingSubmitedLiveData.postValue(responseObject.message)
                    } else {
                        errorMessage.postValue(responseObject.message)
                    }
                } else {
                    "There is retailer complain Api".logE()
                }

                hideProgressDialog.postValue(true)
            } catch (e: Exception) {
                hideProgressDialog.postValue(true)
                e.toString().logE()
            }
        }
    }

    /**
     * Both requests post to this one stream, so an observer cannot tell which call has finished.
     */
    fun shouldHideProgress():LiveData<Boolean> {
        return hideProgressDialog
    }

    fun getErrorMessageLiveData():LiveData<String> {
        return errorMessage
    }

    fun getSuccessMessageLiveData(): LiveData<String> {
        return successMessageLiveData
    }

    fun isRatingSubmittedLiveData(): LiveData<String> {
        return isRatingSubmitedLiveData
    }
}
