/*
 * Manages the retailer's stock lifting screens: it checks order form input, loads product
 * categories, submits lifting orders and fetches lifting history. Each network method builds its
 * request from session values in PreferenceManager, runs the call through safeApiCall off the main
 * thread, and publishes the outcome through LiveData. The category fetch and the order submission
 * raise _isDataProcessing before the call and clear it after any response, null or not. The
 * history fetch leaves that flag alone and hides a progress dialog instead.
 */
package bd.com.banglalink.retailerapp.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.com.banglalink.retailerapp.data.Lifting
import bd.com.banglalink.retailerapp.data.LiftingHistoryRequest
import bd.com.banglalink.retailerapp.data.LiftingHistoryV2
import bd.com.banglalink.retailerapp.data.LiftingProduct
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ProductCategory
import bd.com.banglalink.retailerapp.data.ProductCategoryRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getProductCategories and submitOrder take their threads from dispatchers, while
 * getLiftingHistory uses Dispatchers.IO and Dispatchers.Main directly.
 */
class LiftingViewModel(
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : BaseViewModel() {

    /**
     * Holds the last code posted by checkInputValidation; as postValue is used, observers see it
     * only after the main thread processes it.
     */
    val dataValidation=MutableLiveData<Int>()
   private val _isDataProcessing = MutableLiveData(false)
   private val _isAmountMandatory=MutableLiveData(false)
   /**
    * The type passed to getProductCategories picks the target: "sim" fills this list, and any
    * other type fills _scCategories.
    */
   private val _simCategories = MutableLiveData<ArrayList<ProductCategory>>()
   private val _scCategories = MutableLiveData<ArrayList<ProductCategory>>()
   private val _liftingHistoryLiveData = MutableLiveData<ArrayList<LiftingHistoryV2>>()
   private val _selectedProduct = MutableLiveData<LiftingProduct>()


    private val _errorMessageLiveData= MutableLiveData<String?>()
    private val _successMessage= MutableLiveData<String?>()


    // Posts 1 for a missing product, 2 for a missing category on the first two product types,
    // 3 for a missing amount or quantity, 0 when the input is valid.
    fun checkInputValidation(product:String,category:String,amountOrQuantity:String,productTypes:ArrayList<LiftingProduct>){

        if (product.isNotEmpty()) {
            // productTypes must hold at least two entries, or indexing throws. For example, if
            // product matches productTypes[1].product and category is empty, 2 is posted. A
            // product matching neither entry skips the category check and goes on to the amount
            // check.
            if ((product == productTypes[0].product || product == productTypes[1].product) &&(category.isEmpty())){
                dataValidation.postValue(2)
            }
            else if(amountOrQuantity.isEmpty()){
                dataValidation.postValue(3)
            }
            else {
                dataValidation.postValue(0)
            }
        }
        else {
            dataValidation.postValue(1)
        }
    }
    val isDataProcessing: LiveData<Boolean> = _isDataProcessing
    val SIMCategoriesLiveData: LiveData<ArrayList<ProductCategory>> = _simCategories
    val scCategoriesLiveData: LiveData<ArrayList<ProductCategory>> = _scCategories
    val selectedProductLiveData: LiveData<LiftingProduct> = _selectedProduct

    fun setSelectedProductLiveData(liftingProduct: LiftingProduct) {
        _selectedProduct.postValue(liftingProduct)
    }

    val isAmountMandatory: LiveData<Boolean> = _isAmountMandatory

    fun setIsAmountMandatory(isMandatory: Boolean) {
        _isAmountMandatory.postValue(isMandatory)
    }

    val errorMessageLiveData: LiveData<String?> = _errorMessageLiveData
    val successMessage: LiveData<String?> = _successMessage
    val liftingHistoryLiveData: LiveData<ArrayList<LiftingHistoryV2>> = _liftingHistoryLiveData
    fun getProductCategories(context: Context, type: String) {
        val productCategoryRequest = ProductCategoryRequest(
            sessionToken = PreferenceManager.mSessionTokenNew,
            lan = PreferenceManager.currentLanguageCode,
            retailerCode = PreferenceManager.retailerCode,
            deviceId = PreferenceManager.deviceId,
            iTopUpNumber = PreferenceManager.retaileriTopUpNo,
            type = type,
        )
        // Set before the coroutine starts, so observers see the busy state for the whole round
        // trip.
        _isDataProcessing.postValue(true)

        viewModelScope.launch(dispatchers.io())  {
            val response = safeApiCall(
                call = { ApiClient.apiService.getProductCategory(productCategoryRequest) },
                errorMessage = "Error in fetching product category"
            )
            // The result is handled on the main dispatcher. A null response from safeApiCall goes
            // to the logging branch and raises no toast.
            viewModelScope.launch(dispatchers.main()) {

                if (response != null){
                    if (!response.isError()) {
                        // response.data is force-unwrapped, so a successful response with no data
                        // throws here.
                        if (type == "sim") _simCategories.postValue(response.data!!)
                        else _scCategories.postValue(response.data!!)

                    } else VariousTask.showErrorToast(response.message.toString(), context)
                } else logE("There is something wrong when fetching product category")

                // Reached after every branch, so the busy flag clears whether the call succeeded,
                // returned an error or gave null.
                _isDataProcessing.postValue(false)
            }
        }


    }


    /**
     * As a suspend function, it keeps the caller waiting until the response has been posted. The
     * request takes its session fields from PreferenceManager, and product, category, quantity and
     * amount from the arguments, with "Cash" as the fixed final value.
     */
    suspend fun submitOrder(sessionToken: String, retailerCode: String, itopUpNo: String, product:String, category:String, quantity:String, amount:String, langCode:String){
        _isDataProcessing.postValue(true)

        withContext(dispatchers.io()) {
            val liftingRequest = Lifting(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo,product,category,quantity,amount,"Cash")
            val response = safeApiCall(
                call = { ApiClient.apiService.submitLiftingOrderV3(liftingRequest) },
                errorMessage = "Error in submit lifting order"
            )
           // A successful response puts its message on successMessage and an error response puts
           // it on errorMessageLiveData; a null response posts neither.
           if (response != null){
               if (!response.isError()) {
                   _successMessage.postValue(response.message)
               } else {
                   _errorMessageLiveData.postValue(response.message)
               }

           } else {
               logE("There is something wrong when submit lifting order")

           }
                // Runs on every path inside withContext, so the busy flag is always cleared once
                // the call returns.
                _isDataProcessing.postValue(false)
        }
    }



    fun getLiftingHistory(fromDate: String, toDate: String){
        // getNewFormatDate turns the two input dates into the startDate and endDate the request
        // carries.
        val formatedDate = VariousTask.getNewFormatDate(fromDate, toDate)
        val liftingRequest = LiftingHistoryRequest(PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo, formatedDate.startDate, formatedDate.endDate)
        // This call does not touch _isDataProcessing; progress is shown elsewhere and is hidden
        // below.
        viewModelScope.launch(Dispatchers.IO) {

            val response = safeApiCall(
                call = { ApiClient.apiService.getLiftingHistoryV3(liftingRequest) },
                errorMessage = "Error in fetching lifting history"
            )

            viewModelScope.launch(Dispatchers.Main) {
                 if (response != null){
                     if (!response.isError()) {
                         _liftingHistoryLiveData.postValue(response.data)

                     } else {
                         _errorMessageLiveData.postValue(response.message)
                     }

                 } else {
                     logE("There is something wrong when fetching lifting history")

                 }
                 // Hides the progress dialog on success, on an error response and on a null
                 // response alike.
                 RetailerAlert.hideProgressDialog()
                }
        }

    }
}
