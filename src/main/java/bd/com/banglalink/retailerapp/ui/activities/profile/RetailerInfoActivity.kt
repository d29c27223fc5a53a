/*
 * Shows the signed-in retailer's profile. When the view is ready it checks the network, builds a
 * CommonData request from values stored in PreferenceManager, shows a progress dialog and calls
 * getRetailerDetails through safeApiCall inside the base class's coroutine scope. A null response
 * is only logged, a response flagged as an error shows its message in a toast, and a successful
 * one with data goes to setData, which copies the Retailer fields into the bound views.
 */
package bd.com.banglalink.retailerapp.ui.activities.profile

import android.net.Uri
import android.os.Bundle
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.Retailer
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRetailerInfoBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch

class RetailerInfoActivity : BaseActivity3<ActivityRetailerInfoBinding>() {

    override fun getViewBinding(): ActivityRetailerInfoBinding {
        // The locale is applied before inflating so that strings resolved during inflation follow
        // the stored language code.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityRetailerInfoBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        loadRetailerInfo()
    }

    private fun loadRetailerInfo() {
        // Returning here, before the progress dialog is shown, means no dialog is left open when
        // offline.
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }

        // The constructor arguments are positional, so reordering them would send values in the
        // wrong fields.
        val data = CommonData(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo
        )
        val msg = getString(R.string.fetching_data)

        showProgressDialog(msg)

        scope.launch {
            val respObj = safeApiCall(
                {
                    ApiClient.apiService.getRetailerDetails(data)
                },
                "Error in Retailer Details"
            )

            try {
                if (respObj == null) {
                    logE("There is something wrong")
                } else if (!respObj.isError) {
                    val result = respObj.data
                    // A success response without data leaves the views unchanged, but the dialog
                    // is still hidden below.
                    if (result != null) {
                        setData(result)
                    }
                } else {
                    showErrorToast(respObj.message.toString())
                }
                // This follows the whole if chain, so the dialog closes for null, error and
                // success responses alike.
                hideProgressDialog()
            } catch (e: Exception) {
            }
        }
    }

    private fun setData(result: Retailer) {
        vBinding.tvRetailerName.text = result.retailerName
        vBinding.tvContactPersonName.text = result.contactPerson
        // The retailer code comes from preferences rather than from the response.
        vBinding.tvRetailerCode.text = PreferenceManager.retailerCode
        vBinding.tvRetailerAddress.text = result.address
        vBinding.tvRetailerType.text = result.retailerType
        vBinding.tvItopUpNumber.text = result.iTopUpNumber
        // The profile picture is read from a URI string kept in preferences, not from the API
        // result.
        vBinding.profile.setImageURI(Uri.parse(PreferenceManager.setSelectedImageUri))
        vBinding.tvServicePoint.text = result.servicePoint
    }
}
