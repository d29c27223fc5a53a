/*
 * Scratch-card sales screen state: it checks the card number and the customer MSISDN, fetches card
 * categories, submits a sale and loads sales history over the API. Each check posts flags to its
 * own LiveData. Each network method runs on Dispatchers.IO and builds its request from
 * PreferenceManager values. It then sends the request through safeApiCall and posts the message or
 * data to matching success and error LiveData. Only the submit and history calls post
 * hideProgressDialog, so the screen must hide its own dialog for category loads.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.GetSCList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SCHistory
import bd.com.banglalink.retailerapp.data.SCSalesHistory
import bd.com.banglalink.retailerapp.data.ScratchCard
import bd.com.banglalink.retailerapp.data.SubmitSCSalesData
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All state is held in private MutableLiveData and exposed read-only through getters or
 * properties, so views can observe but never write it.
 */
class ScSalesViewModel(private val dispatchers: DispatcherProvider = DefaultDispatcherProvider())  : BaseViewModel(){

    private val successMessage = MutableLiveData<String>()
    private val successfullySubmitMessage = MutableLiveData<String>()
    private val errorSubmitMessage = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    private val categoryListLiveData = MutableLiveData<ArrayList<ScratchCard>>()
    /**
     * isScNumberSelected and isStartWith_O1 start true and the other two validation flags start
     * false, so observers see no failed check until a validation runs.
     */
    private val isScNumberSelected = MutableLiveData(true)
    private val isEmptyMSISDN = MutableLiveData(false)
    private val isLessThanElevenDigit = MutableLiveData(false)
    private val isStartWith_O1 = MutableLiveData(true)
    private val scHistoryListLiveData = MutableLiveData<ArrayList<SCHistory>>()
    /**
     * Only ever set to true, once a submit or history call has returned.
     */
    private val hideProgressDialog = MutableLiveData<Boolean>()

    fun hideProgressDialogLiveData(): LiveData<Boolean> = hideProgressDialog


    val scHistoryLiveData: LiveData<java.util.ArrayList<SCHistory>>
        get() = scHistoryListLiveData

    fun isScNumberSelected(): LiveData<Boolean> = isScNumberSelected
    fun isEmptyMSISDN(): LiveData<Boolean> = isEmptyMSISDN
    fun isLessThanElevenDigit(): LiveData<Boolean> = isLessThanElevenDigit
    fun isStartWith_O1(): LiveData<Boolean> = isStartWith_O1

    fun getErrorMessageLiveData(): LiveData<String> = errorMessage
    fun getErrorSubmitMessageLiveData(): LiveData<String> = errorSubmitMessage
    fun getSuccessMessageLiveData(): LiveData<String> = successMessage
    fun getSuccessfullySubmittedMessage(): LiveData<String> = successfullySubmitMessage

    fun getCategoryListLiveData(): LiveData<ArrayList<ScratchCard>> = categoryListLiveData

    /**
     * Returns true only for exactly 11 characters starting with "01". It resets every flag first;
     * with postValue, a later post to the same LiveData before the main thread runs replaces the
     * earlier one, so only the final state is seen. Example: "0171234567" (10 chars) starts with
     * "01" but fails the length check, so isLessThanElevenDigit goes true and false is returned. A
     * 12-character number raises the same flag.
     */
    fun checkMsisdnValidation(msisdn: String): Boolean{
        isLessThanElevenDigit.postValue(false)
        isEmptyMSISDN.postValue(false)
        isStartWith_O1.postValue(true)
        // Empty input fails before the prefix check, so only isEmptyMSISDN is raised.
        if (msisdn.length == 0 || msisdn ==""){
            isEmptyMSISDN.postValue(true)
            return false
        }else if (msisdn.startsWith("01")){
            if (msisdn.length != 11){
                isLessThanElevenDigit.postValue(true);

                return false
            }else{
                isLessThanElevenDigit.postValue(false);

                return true
            }
        }else{
            isStartWith_O1.postValue(false)
            return false
        }
    }

    /**
     * The card number is checked first; when it is empty the MSISDN flags are left as they were
     * and the MSISDN is not checked.
     */
    fun checkValidation(msisdn: String, scNumber: String): Boolean{
        if (scNumber.length == 0 ){
            isScNumberSelected.postValue(false)
            return false
        }else{
            isScNumberSelected.postValue(true)
            return checkMsisdnValidation(msisdn)
        }
    }

    suspend fun getCategories(mSessionToken: String?, retailerCode: String?, scNumber: String?, currentLanguageCode: String?) {

        // Moves the blocking network call off the caller's thread; the postValue calls inside are
        // safe from this background thread.
        withContext(Dispatchers.IO) {

            val getTypeList = GetSCList(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                scNumber = scNumber
            )

            val response = safeApiCall(
                call = { ApiClient.apiService.getSCTypeList(getTypeList) },
                errorMessage = "Error in fetching Digital Categories"
            )

            // A null result only logs, so no LiveData changes and observers get no signal.
            if (response == null){
                logE("There is something wrong when fetching category")
            }else if (!response.isError) {
                // The message is posted before the list, but observers of the two LiveData have no
                // ordering guarantee between them.
                successMessage.postValue(response.message)
                categoryListLiveData.postValue(response.data)
            } else {
                errorMessage.postValue(response.message)
            }
        }
    }

    suspend fun submitRequest(mSessionToken : String?, retailerCode:String?, msisdn: String?, scNumber: String?, currentLangCode:String?){
        // Unlike the other calls, this one is wrapped in try/catch, so an exception is logged and
        // never reaches the caller.
        withContext(Dispatchers.IO) {

            val submitData = SubmitSCSalesData(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                scNumber = scNumber,
                customerMsisdn = msisdn
            )

            try {
                val response = safeApiCall(
                    call = { ApiClient.apiService.submitSCRequest(submitData) },
                    errorMessage = "Error in digital service"
                )

                // Posted before branching, so the dialog is hidden on success, API error and null
                // result alike. It is not posted if an exception is thrown before this line.
                hideProgressDialog.postValue(true)

                when {
                    response == null -> logE("There is digital service Api")
                    !response.isError -> successfullySubmitMessage.postValue(response.message)
                    else -> errorSubmitMessage.postValue(response.message)
                }
            }catch (e: Exception){
                logE(e.toString())
            }
        }
    }

    /**
     * Loads scratch-card sales history for a date range; fromDate and toDate are reformatted by
     * VariousTask.getNewFormatDate into the startDate and endDate sent to the API.
     */
    suspend fun getRatingHistory(mSessionToken: String?, retailerCode: String?, currentLanguageCode: String?, fromDate: String, toDate: String) {

        withContext(Dispatchers.IO) {

            val date = VariousTask.getNewFormatDate(fromDate, toDate)

            val scHistoryModel = SCSalesHistory(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                startDate = date.startDate, endDate = date.endDate)

            val response = safeApiCall(
                call = { ApiClient.apiService.getSCHistory(scHistoryModel) },
                errorMessage = "Error in retailer statement api")

            hideProgressDialog.postValue(true)

            when {
                response == null -> logE("There is something wrong retailer statement Api")
                !response.isError -> {
                    // A success response with null data posts neither the message nor the list, so
                    // it looks the same to observers as no response.
                    response.data?.let {
                        successMessage.postValue(response.message)
                        scHistoryListLiveData.postValue(response.data)
                    }
                }
                else -> errorMessage.postValue(response.message)
            }
        }
    }

}
