/*
 * Handles a PIN change, a PIN reset request and a reset-history lookup for the EV PIN screens. It
 * validates form input, sends requests through safeApiCall on the IO dispatcher and reports the
 * outcome by posting to LiveData. The validation methods are synchronous and are meant to gate the
 * suspend calls. changeEVPin, heavyOperation and pinChangeRequest all post to the same
 * successMessage and errorMessage, so an observer cannot tell which call posted. A null response
 * is only logged. Only the history fetch then still posts to hideProgressDialog.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.ChangeEVPinV2
import bd.com.banglalink.retailerapp.data.EvPINHistory
import bd.com.banglalink.retailerapp.data.EvPinResetHistory
import bd.com.banglalink.retailerapp.data.ForgetPasswordResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ResetEVPinReq
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.withContext
import kotlin.math.sqrt

/**
 * The dispatcher provider is a constructor argument, so the IO dispatcher used by every suspend
 * method can be replaced. By default it comes from DefaultDispatcherProvider.
 */
class EVPinResetViewModel(private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()) :
    BaseViewModel() {
    /**
     * Carries the result code of evPinChangeFormValidation: 0 when valid, 1 for the temporary PIN,
     * 2 for the new PIN and 3 for the confirmation.
     */
    var formValidationMessage = MutableLiveData<Int>()
    var successMessage = MutableLiveData<String>()
    var errorMessage = MutableLiveData<String>()
    private val evPINResetHistoryListLiveData = MutableLiveData<ArrayList<EvPINHistory>>()
    val pinResetHistoryLivedata: LiveData<ArrayList<EvPINHistory>>
        get() = evPINResetHistoryListLiveData
    val errorMessageLiveData: LiveData<String>
        get() = errorMessage
    private val hideProgressDialog = MutableLiveData<Boolean>()
    fun hideProgressDialogLiveData(): LiveData<Boolean> {
        return hideProgressDialog
    }

    /**
     * Checks run in order and return at the first failure, so only one code is posted. For
     * example, tempPIN "12" with an empty newPIN posts 1, not 2. Any length of 4 or more passes,
     * since there is no upper bound.
     */
    fun evPinChangeFormValidation(tempPIN: String, newPIN: String, confirmNewPIN: String): Boolean {
        when {
            tempPIN.isEmpty() || tempPIN.length < 4 -> {
                formValidationMessage.postValue(1)
                return false
            }
            newPIN.isEmpty() || newPIN.length < 4 -> {
                formValidationMessage.postValue(2)
                return false
            }
            // The confirmation must match newPIN exactly, so "1234" against "1234 " fails with
            // code 3.
            confirmNewPIN.isEmpty()
                    || newPIN != confirmNewPIN -> {
                formValidationMessage.postValue(3)
                return false
            }
        }
        formValidationMessage.postValue(0)
        return true
    }

    suspend fun changeEVPin(
        retailerCode: String?, sessionToken: String?,
        iTopUpNo: String?, tempPIN: String?, newPIN: String?, langCode: String?
    ) {
        // The whole block, including the LiveData updates, runs on the IO dispatcher, which is why
        // postValue is used instead of setValue.
        withContext(dispatchers.io()) {
            val request =
                ChangeEVPinV2(sessionToken, langCode, retailerCode, PreferenceManager.deviceId, iTopUpNo, tempPIN, newPIN)
            val responseObject: ResponseObject<ForgetPasswordResponse>? = safeApiCall(
                { ApiClient.apiService.changeEVPin(request) },
                "Error in change password"
            )
            // A null result is only logged and nothing is posted, so observers of successMessage
            // and errorMessage receive no update.
            if (responseObject == null) {
                logE("There is something wrong")
            } else if (!responseObject.isError) {
                GAnalytics.evPinResetEvent()
                successMessage.postValue(responseObject.message)
            } else {
                errorMessage.postValue(responseObject.message)
            }
        }
    }

    suspend fun heavyOperation(
        retailerCode: String?, sessionToken: String?,
        iTopUpNo: String?, description: String?, langCode: String?
    ) : String {
        // Returns the outcome as a string as well as posting it: the literal "null" when no
        // response arrives, "success" on success, and otherwise the server message.
        return withContext(dispatchers.io()) {
            val req = ResetEVPinReq(sessionToken, langCode, retailerCode, PreferenceManager.deviceId, iTopUpNo, description)
            val responseObject: ResponseObject<String>? = safeApiCall(
                { ApiClient.apiService.evPinResetRequest(req) },
                "Error in change password"
            )
            if (responseObject == null) {
                logE("There is something wrong")
                return@withContext "null"
            } else if (!responseObject.isError) {
                GAnalytics.evPinResetRequestEvent()
                // Posts the fixed text "success" rather than the server message, unlike
                // changeEVPin and pinChangeRequest.
                successMessage.postValue("success")
                return@withContext "success"
            } else {
                errorMessage.postValue(responseObject.message)
                return@withContext responseObject.message!!
            }
        }
    }

    /**
     * Adds the square roots of 1 through 100,000,000 in a Double, then truncates the total to a
     * Long.
     */
    private fun doHardMaths() : Long {
        var factor = 0.0
        for (i in 1..100000000) {
            factor += sqrt(i.toDouble())
        }
        return factor.toLong()
    }

    /**
     * The description must be longer than 10 characters: 10 characters return false and 11 return
     * true. Unlike evPinChangeFormValidation, nothing is posted.
     */
    fun evPinChangeRequestFormValidation(description: String): Boolean {
        when {
            description.isEmpty()
                -> return false
            description.length <= 10 -> {
                return false
            }
        }
        return true
    }

    /**
     * Sends the same ResetEVPinReq to the same endpoint as heavyOperation. It returns nothing,
     * posts the server message on success and logs no analytics event.
     */
    suspend fun pinChangeRequest(
        retailerCode: String?,
        sessionToken: String?,
        iTopUpNo: String?,
        description: String?,
        langCode : String?
    ) {
        withContext(dispatchers.io()) {
            val req =
                ResetEVPinReq(sessionToken, langCode, retailerCode,PreferenceManager.deviceId, iTopUpNo, description)

            val responseObject: ResponseObject<String>? = safeApiCall(
                { ApiClient.apiService.evPinResetRequest(req) },
                "Error in request ev pin"
            )
            if (responseObject == null) {
                logE("There is something wrong")
            } else if (!responseObject.isError) {
                successMessage.postValue(responseObject.message)
            } else {
                errorMessage.postValue(responseObject.message)
            }
        }
    }

    suspend fun getEVPINResetHistory(fromDate: String, toDate: String) {
        withContext(dispatchers.io()) {
            val date = VariousTask.getNewFormatDate(fromDate, toDate)
            // Session, language, retailer and top-up number come from PreferenceManager, not from
            // parameters, so they must already be stored before this call.
            val historyReq = EvPinResetHistory(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                date.startDate,
                date.endDate
            )

            val evpinResetHistoryObject: ResponseList<EvPINHistory>? = safeApiCall(
                { ApiClient.apiService.getEVPINHistoryHistory(historyReq) },
                "Error in retailer statement api"
            )
            if (evpinResetHistoryObject == null) {
                logE("There is something wrong retailer statement Api")
            } else if (!evpinResetHistoryObject.isError) {
                // A successful response with null data posts nothing, so observers keep the
                // previously shown list.
                if (evpinResetHistoryObject.data != null)
                    evPINResetHistoryListLiveData.postValue(evpinResetHistoryObject.data)
            } else {
                errorMessage.postValue(evpinResetHistoryObject.message)
            }
            // Posted after the null, error and success cases alike, so the progress dialog is
            // dismissed whatever the outcome.
            hideProgressDialog.postValue(true)
        }
    }

}
