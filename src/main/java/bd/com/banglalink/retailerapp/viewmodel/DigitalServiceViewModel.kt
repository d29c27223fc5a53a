/*
 * Backs a digital-service screen. It checks a subscriber number and an optional amount, and
 * reports the result through separate Boolean LiveData flags. It also runs three network requests:
 * the category list, a service submission and a history for a date range. Each request is built
 * from the session, language, retailer, device and top-up values in PreferenceManager and sent
 * through safeApiCall inside viewModelScope. The result goes to a data LiveData or to the shared
 * errorMessage. On its normal paths each request then posts true to hideProgressDialog, so the
 * view can close a dialog it opened before the call.
 */
package bd.com.banglalink.retailerapp.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.DigitalProduct
import bd.com.banglalink.retailerapp.data.DigitalServiceHistory
import bd.com.banglalink.retailerapp.data.DigitalServiceHistoryRequest
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SubmitDigitalService
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DigitalServiceViewModel(private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()) :
    BaseViewModel() {
    /**
     * Each private MutableLiveData here is exposed below through a read-only LiveData getter, so
     * observers can read values but only this class posts them.
     */
    private val successMessage = MutableLiveData<String>()
    private val successfullySubmitMessage = MutableLiveData<String>()
    /**
     * Shared by all three requests; it receives the server message whenever a response comes back
     * with isError set.
     */
    internal val errorMessage = MutableLiveData<String>()
    private val _categoryListLiveData = MutableLiveData<ArrayList<DigitalProduct>>()
    internal val historyListLiveData = MutableLiveData<ArrayList<DigitalServiceHistory>>()
    /**
     * The starting values are the passing states, so an observer sees no error before any check
     * runs. The polarity differs between flags: the empty-number and too-short flags pass when
     * false, and the others pass when true.
     */
    private val _isMSISDNValid = MutableLiveData(true)
    private val _isEmptyMSISDN = MutableLiveData(false)
    private val _isLessThanElevenDigit = MutableLiveData(false)
    private val _isStartWith_O1 = MutableLiveData(true)
    private val _isAmountValid = MutableLiveData(true)
    /**
     * Posted true when a request has been handled, whether it succeeded or failed.
     */
    internal val hideProgressDialog = MutableLiveData<Boolean>()

    fun hideProgressDialogLiveData(): LiveData<Boolean> = hideProgressDialog

    val isMSISDNValid: LiveData<Boolean>
        get() = _isMSISDNValid
    val isEmptyMSISDN:LiveData<Boolean>
        get() = _isEmptyMSISDN
    val isLessThanElevenDigit:LiveData<Boolean>
        get() = _isLessThanElevenDigit
    val isStartWith_O1:LiveData<Boolean>
        get() = _isStartWith_O1

    val isAmountValid: LiveData<Boolean>
        get() = _isAmountValid
    val errorMessageLiveData: LiveData<String>
        get() = errorMessage

    val successMessageLiveData: LiveData<String>
        get() = successMessage

    val successfullySubmittedMessage: LiveData<String>
        get() = successfullySubmitMessage

    val categoryListLiveData: LiveData<ArrayList<DigitalProduct>>
        get() = _categoryListLiveData

    val historyList: LiveData<ArrayList<DigitalServiceHistory>>
        get() = historyListLiveData

    /**
     * Every flag is first reset to its passing state; checks then run in a fixed order and the
     * first failure posts only its own flag and returns false.
     * For example, "0" fails the length check, "0212345678" fails the prefix check, and
     * "0171234567" passes the prefix but fails at ten digits.
     */
    fun checkValidation(
        msisdn: String,
        isAmountRequired: Boolean,
        amount: String?
    ): Boolean {
        // postValue only queues a value for the main thread. A reset followed by a failure flag in
        // the same call reaches observers as just the last value, for example true for the
        // empty-number flag.
        _isMSISDNValid.postValue(true)
        _isEmptyMSISDN.postValue(false)
        _isLessThanElevenDigit.postValue(false)
        _isStartWith_O1.postValue(true)
        _isAmountValid.postValue(true)
        if (msisdn.length == 0 || msisdn == "") {
            _isEmptyMSISDN.postValue(true)
            return false
        } else if (msisdn.length < 2) {
            _isLessThanElevenDigit.postValue(true)
            return false
        } else if (!msisdn.startsWith("01")) {
            _isStartWith_O1.postValue(false)
            return false
        } else {
            // Exactly 11 characters go on to the full check. Any other length, including longer
            // input such as "017123456789", falls to the too-short flag in the else branch.
            if (msisdn.length == 11) {
                if (!VariousTask.isMSISDNValid(msisdn)) {
                    _isMSISDNValid.postValue(false)
                    return false
                } else if (msisdn.length == 11 && msisdn.startsWith("01")) {
                    _isMSISDNValid.postValue(true)
                }
                // The amount is not parsed, so any non-empty text passes. Only an empty string
                // sets the amount flag.
                if (isAmountRequired) {
                    if (amount != null) {
                        if (amount.isEmpty()) {
                            _isAmountValid.postValue(false)
                            return false
                        }
                    }
                }
            } else {
                _isLessThanElevenDigit.postValue(true)
                return false
            }
            // Reached only with an 11-character number that starts with "01" and passes
            // VariousTask.isMSISDNValid and the amount rule.
            return true
        }
    }

    fun getCategories() {
        // The preference values are read when the method is called, before the coroutine starts.
        val request = CommonData(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = PreferenceManager.deviceId,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo,
        )

        viewModelScope.launch {
            val response = safeApiCall(
                call = { ApiClient.apiService.getDigitalCategories(request) },
                errorMessage = "Error in fetching Digital Categories"
            )

            // A null result is only logged. No errorMessage is posted, so the view sees only the
            // dialog being hidden.
            if (response == null) {
                logE("There is something wrong when fetching category")
            } else {
                if (!response.isError) {
                    _categoryListLiveData.postValue(response.data!!)
                } else {
                    errorMessage.postValue(response.message)
                }
            }
            // Runs after both the success branch and the error branch.
            hideProgressDialog.postValue(true)
        }
    }

    fun submitServiceRequest(
        msisdn: String,
        amount: String,
        pin: String,
        productId: Int,
        lat: Double,
        lng: Double
    ) {
        // Besides the shared session fields, this request carries the product, the subscriber
        // number, the amount, the user PIN and the device location.
        val request = SubmitDigitalService(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = PreferenceManager.deviceId,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo,
            productId = productId,
            subscriberNumber = msisdn,
            amount = amount,
            userPin = pin,
            lat = lat,
            lng = lng
        )

        viewModelScope.launch {
            // The try block makes sure the dialog is hidden even if handling throws. The catch
            // only logs the exception and posts no errorMessage.
            try {
                val response = safeApiCall(
                    call = { ApiClient.apiService.submitDigitalService(request) },
                    errorMessage = "Error in digital service"
                )
                Log.e("digitalService", response.toString())
                if (response == null) {
                    logE("There is digital service Api")
                } else {
                    if (!response.isError) {
                        successfullySubmitMessage.postValue(response.message)
                    } else {
                        errorMessage.postValue(response.message)
                    }
                }
                hideProgressDialog.postValue(true)
            }catch (e:Exception){
                logE(e.toString())
                hideProgressDialog.postValue(true)
            }
        }
    }

    fun getDigitalServiceHistory(fromDate: String, toDate: String) {
        // Date conversion and the network call run on the IO dispatcher. Handling of the result
        // then moves to the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            // The startDate and endDate produced here replace the raw arguments in the request.
            val date = VariousTask.getNewFormatDate(fromDate, toDate)

            val request = DigitalServiceHistoryRequest(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                startDate = date.startDate,
                endDate = date.endDate
            )

            val response = safeApiCall(
                call = { ApiClient.apiService.getDigitalServiceHistory(request) },
                errorMessage = "Error in retailer statement api"
            )

            // The results are handled in a second coroutine on the main thread. It captures the
            // response from the IO block above.
            viewModelScope.launch(Dispatchers.Main) {
                if (response == null) {
                    logE("There is something wrong retailer statement Api")
                }
                else {
                    if (!response.isError) {
                        // A successful response with null data posts nothing, so any earlier
                        // history list stays on screen.
                        response.data?.let { historyList ->
                            historyListLiveData.postValue(historyList)
                        }
                    }
                    else{
                        errorMessage.postValue(response.message)
                    }
                }

                // Posted on every branch, including a null response.
                hideProgressDialog.postValue(true)
            }
        }
    }
}
