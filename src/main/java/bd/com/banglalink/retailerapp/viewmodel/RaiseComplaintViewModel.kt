/*
 * Backs the complaint-raising screen. It shows or hides form sections based on category, type and
 * title, checks the title and description, turns a Bitmap into Base64 text, resolves the device
 * position to an address line, and calls the backend for complaint types, titles, submission and
 * history. Each network method builds a request from PreferenceManager session values and runs
 * safeApiCall on Dispatchers.IO. Outcomes reach the UI only through LiveData fields. Most
 * completed calls post true to hideProgressDialog so the UI can close its progress dialog, and
 * submitComplain also posts false to isSubmissionOnProcess.
 */
package bd.com.banglalink.retailerapp.viewmodel

import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.util.Base64
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.ComplaintTitle
import bd.com.banglalink.retailerapp.data.ComplaintTitleList
import bd.com.banglalink.retailerapp.data.ComplaintType
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistory
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistoryRequest
import bd.com.banglalink.retailerapp.data.SubmitRaiseComplaint
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.GpsTracker

/**
 * Backend responses are read through three fields: isError picks success or failure, message goes
 * to a success or error LiveData, and data fills the matching list.
 */
class RaiseComplaintViewModel(
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : BaseViewModel() {
    private val _successMessageLiveData = MutableLiveData<String>()
    /**
     * Public and mutable. It receives the message of successful type, title and history loads,
     * while _successMessageLiveData only ever gets the message of a successful submission.
     */
    val successMessageLiveData_Test = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    private val _currentAddressLiveData = MutableLiveData<String>()

    /**
     * This class only posts false here, at the end of submitComplain, on every exit path.
     */
    private val isSubmissionOnProcess = MutableLiveData<Boolean>()
    /**
     * Only true is ever posted here, by checkValidation; nothing in this class resets it.
     */
    private val _isTitleEmpty = MutableLiveData<Boolean>()
    private val _isDescriptionEmpty = MutableLiveData<Boolean>()
    private val shouldVisibleImagSec = MutableLiveData<Boolean>()
    private val _shouldVisibleLocSec = MutableLiveData<Boolean>()
    private val _shouldVisibleDecSec = MutableLiveData<Boolean>()
    private var complaintTypeListLiveData = MutableLiveData<ArrayList<ComplaintType>>()
    private val _complaintTitleListLiveData = MutableLiveData<ArrayList<ComplaintTitle>>()
    private val complaintHistory = MutableLiveData<ArrayList<RaiseComplaintHistory>>()
    private val hideProgressDialog = MutableLiveData<Boolean>()

    /**
     * Each network method posts true here once it has handled its response, whether the result was
     * success, error or null.
     */
    fun hideProgressDialogLiveData(): LiveData<Boolean> = hideProgressDialog
    val complaintTypesListLiveData: LiveData<ArrayList<ComplaintType>> = complaintTypeListLiveData
    val complaintTitleListLiveData: LiveData<ArrayList<ComplaintTitle>> = _complaintTitleListLiveData
    val errorMessageLiveData: LiveData<String> = errorMessage
    val successMessageLiveData: LiveData<String> = _successMessageLiveData
    val isSubmitProcessing: LiveData<Boolean> = isSubmissionOnProcess
    val isTitleEmpty: LiveData<Boolean> = _isTitleEmpty
    val isDescriptionEmpty: LiveData<Boolean> = _isDescriptionEmpty
    fun shouldVisibleImgSec(): LiveData<Boolean> = shouldVisibleImagSec
    fun shouldVisibleDecSec(): LiveData<Boolean> = _shouldVisibleDecSec
    fun shouldVisibleLocSec(): LiveData<Boolean> = _shouldVisibleLocSec
    val currentAddressLiveData: LiveData<String> = _currentAddressLiveData
    val historyListLiveData: LiveData<ArrayList<RaiseComplaintHistory>> = complaintHistory

    /**
     * Matches are exact and case-sensitive. For example, "SuperOffice" with "Others" and "Other
     * Complaint" shows description and location but hides images. "SuperOffice" with any other
     * type hides all three sections. Any other category shows description and images and hides
     * location.
     */
    fun initSuperOfficeView(category: String, selectedType: String, selectedTitle: String) {
        if (category == "SuperOffice") {
           shouldVisibleImagSec.postValue(false)
            if (selectedType == "Others"){
                // Within "Others", description and location appear only for the title "Other
                // Complaint"; any other title hides both.
                _shouldVisibleDecSec.postValue(selectedTitle == "Other Complaint")
                _shouldVisibleLocSec.postValue(selectedTitle == "Other Complaint")
            }else{
                _shouldVisibleDecSec.postValue(false)
                _shouldVisibleLocSec.postValue(false)
            }
        } else {
           _shouldVisibleDecSec.postValue(true)
           _shouldVisibleLocSec.postValue(false)
           shouldVisibleImagSec.postValue(true)
        }
    }

    /**
     * Compresses at JPEG quality 100 into memory, then Base64-encodes with DEFAULT flags, which
     * wrap lines at 76 characters. Any exception is logged and turned into a null return, so
     * callers must handle null.
     */
    fun encodeImage(bm: Bitmap): String? {
        try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b: ByteArray = baos.toByteArray()
            return Base64.encodeToString(b, Base64.DEFAULT)
        } catch (e: Exception) {
            logE(e.toString())
        }
        return null
    }

    /**
     * The title is checked first, so when both fields are empty only _isTitleEmpty is posted.
     * Whitespace-only text counts as filled in and passes.
     */
    fun checkValidation(title: String, descrption: String): Boolean {
        return if (title.isEmpty() || title == "") {
            _isTitleEmpty.postValue(true)
            false
        } else if (descrption.isEmpty() || descrption == "") {
            _isDescriptionEmpty.postValue(true)
            false
        } else {
            true
        }
    }

    /**
     * When the tracker cannot supply a location, the marker string "needPermission" is posted in
     * place of an address. If either coordinate is null, nothing is posted at all.
     */
    fun getCurrentLocation(gpsTracker: GpsTracker, geocoder: Geocoder) {
        if (gpsTracker.canGetLocation()) {
            val latitude = gpsTracker.latitude_2
            val longitude = gpsTracker.longitude_2
            if (latitude != null && longitude != null) {
                getAddress(geocoder, latitude, longitude)
            }
        } else {
            _currentAddressLiveData.postValue("needPermission")
        }
    }

    /**
     * Only the first match is requested (maxResults 1), and only its first address line is posted.
     * An empty result posts nothing.
     */
    private fun getAddress(
        geocoder: Geocoder,
        latitude: Double,
        longitude: Double
    ) {
        val strAdd = StringBuilder()
        try {
            // From API 33 the listener overload is used, so the address arrives later in
            // onGeocode, on a thread chosen by the Geocoder. Its onError only calls super, so a
            // failure there posts nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(latitude, longitude, 1, object :
                    Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        // The list is empty when no address matches the location
                        addresses.firstOrNull()?.let {
                            strAdd.append(it.getAddressLine(0)).append("")
                            _currentAddressLiveData.postValue(strAdd.toString())
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                    }
                })
            } else {
                // Before API 33 the blocking overload runs on the calling thread and may return
                // null, which the safe calls skip.
                geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()?.let {
                    strAdd.append(it.getAddressLine(0)).append("")
                    _currentAddressLiveData.postValue(strAdd.toString())
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught; after it, currentAddressLiveData keeps its previous
            // value.
            Log.e("tag", "" + e.message)
        }
    }

    /**
     * The request is built from PreferenceManager before switching to IO. If safeApiCall throws,
     * the exception is logged and the block returns without posting hideProgressDialog.
     */
    suspend fun getComplaintTypes() {
        val retailerInfo = CommonData(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo
        )
        withContext(Dispatchers.IO) {
            // The catch branch uses return@withContext, which leaves the whole IO block, so the
            // code below only runs with a response or null.
            val response = try {
                safeApiCall(
                    call = { ApiClient.apiService.getComplaintTypeList(retailerInfo) },
                    errorMessage = "Error in get retailer complaint types"
                )
            } catch (exception: Exception) {
                logE(exception.toString())
                return@withContext
            }

            try {
                // A null response is only logged and posts no error message, yet the dialog is
                // still hidden by the post that follows.
                if (response == null) {
                    logE("Response getting null on complaint types")
                } else if (!response.isError) {
                    successMessageLiveData_Test.postValue(response.message)
                    complaintTypeListLiveData.postValue(response.data)
                } else {
                    errorMessage.postValue(response.message)
                }
                hideProgressDialog.postValue(true)

            } catch (e: Exception) {
                logE(e.toString())
            }
        }
    }

    /**
     * Same flow as getComplaintTypes. Here, though, hideProgressDialog is posted on every path,
     * including both exception handlers.
     */
    suspend fun getComplaintTitles(
        complaintTypeId: Int,
        category: String
    ) {
        withContext(Dispatchers.IO) {
            // complaintTypeId and category are added after the five session values to select which
            // titles the backend returns.
            val request = ComplaintTitleList(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                complaintTypeId,
                category
            )

            val response = try {
                safeApiCall(
                    call = { ApiClient.apiService.getComplaintTitles(request) },
                    errorMessage = "Error in get retailer complaint types"
                )
            } catch (exception: Exception) {
                logE(exception.toString())
                hideProgressDialog.postValue(true)

                return@withContext
            }

            try {
                if (response == null) {
                    logE("Response getting null on complaint types")
                } else if (!response.isError) {
                    successMessageLiveData_Test.postValue(response.message)
                    _complaintTitleListLiveData.postValue(response.data)
                } else {
                    errorMessage.postValue(response.message)
                }
                hideProgressDialog.postValue(true)
            } catch (e: Exception) {
                logE(e.toString())
               hideProgressDialog.postValue(true)
            }
        }
    }

    /**
     * The request fields are positional and ordered differently from these parameters: type,
     * preferred level, SO category, SO sub-category, title, description, category, address,
     * images. They must follow SubmitRaiseComplaint's constructor order.
     */
    suspend fun submitComplain(
        description: String,
        complaintTitleId: Int,
        preferredLevelId: Int,
        complaintTypeId: Int,
        category: String,
        myaddress: String,
        images: ArrayList<String>,
        soCategoryId: Int,
        soSubCategoryId: Int
    ) {
        withContext(Dispatchers.IO) {
            val complaintReq = SubmitRaiseComplaint(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                complaintTypeId,
                preferredLevelId,
                soCategoryId,
                soSubCategoryId,
                complaintTitleId,
                description,
                category,
                myaddress,
                images
            )
            val response = try {
                safeApiCall(
                    call = {
                        ApiClient.apiService.submitRetailerComplain(
                            complaintReq
                        )
                    },
                    errorMessage = "Error in retailer complain"
                )
            } catch (exception: Exception) {

                // Each exit path, including both exception handlers, clears isSubmissionOnProcess
                // and hides the dialog so the UI can leave its submitting state.
                isSubmissionOnProcess.postValue(false)
                hideProgressDialog.postValue(true)
                logE(exception.toString())
                return@withContext
            }

            try {
                if (response == null) {
                    // A null response is only logged; no error message reaches the UI.
                    logE("There is retailer complain Api")
                } else if (!response.isError) {
                    _successMessageLiveData.postValue(response.message)
                }
                else{
                    errorMessage.postValue(response.message)
                }

                isSubmissionOnProcess.postValue(false)
                hideProgressDialog.postValue(true)


            } catch (t: Exception) {
                isSubmissionOnProcess.postValue(false)
                hideProgressDialog.postValue(true)
                logE(t.toString())
            }
        }
    }

    /**
     * Both dates go through VariousTask.getNewFormatDate, and its startDate and endDate become the
     * request range. Session values come from PreferenceManager.
     */
    suspend fun getHistory(
        mSessionToken: String,
        retailerCode: String,
        fromDate: String,
        toDate: String,
        currentLanguageCode: String
    ) {
        withContext(Dispatchers.IO) {
            val date = VariousTask.getNewFormatDate(fromDate, toDate)
            val raiseComplaintHistoryRequest = RaiseComplaintHistoryRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                date.startDate,
                date.endDate
            )

            // Unlike the other network methods, there is no try here, so an exception from
            // safeApiCall leaves this suspend function and reaches the caller.
            val response = safeApiCall(
                call = { ApiClient.apiService.getRaiseComplaintHistory(raiseComplaintHistoryRequest) },
                errorMessage = "Error in fetching complain history"
            )
            // Results are handled in a new coroutine on Main in viewModelScope. withContext
            // returns without waiting for it, so the history LiveData may update after getHistory
            // has returned.
            viewModelScope.launch(Dispatchers.Main) {
                if (response == null) {
                    logE("There is something wrong complain history")
                } else if (!response.isError) {
                    successMessageLiveData_Test.postValue(response.message)
                    complaintHistory.postValue(response.data)
                } else {
                    errorMessage.postValue(response.message)
                }
                hideProgressDialog.postValue(true)


            }
        }
    }

}
