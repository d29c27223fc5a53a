/*
 * Shows the retailer's customer feedback entries in a vertical, divided list that is fetched once
 * when the view is created. onViewCreated first wires the adapter to a shared list and then
 * requests the data. The coroutine refills that same list and tells the adapter to redraw. Request
 * parameters come from session and device values held in PreferenceManager.
 */
package bd.com.banglalink.retailerapp.ui.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.CustomerFeedback
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentCustomerFeedbackBinding
import bd.com.banglalink.retailerapp.ui.adapters.CustomerFeedbackAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import kotlinx.coroutines.launch

class CustomerFeedbackFragment :BaseFragment3<FragmentCustomerFeedbackBinding>() {
    /**
     * This instance is handed to the adapter at construction, and getData refills it in place
     * instead of replacing it, so the adapter keeps reading the current items.
     */
    private var customerFeedbacks = ArrayList<CustomerFeedback>()
    private lateinit var customerFeedbackAdapter: CustomerFeedbackAdapter
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCustomerFeedbackBinding
        get() = FragmentCustomerFeedbackBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

        settingActionBar(getString(R.string.customer_feedbacks),true);

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before getData, because the response handler calls notifyDataSetChanged on
        // the lateinit adapter.
        initializations()
        getData()
    }

    private fun getData() {
        // Without connectivity no request is made and only the network error is shown.
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )

            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getCustomerFeedback(data)},
                    "Error in stock summery"
                )
                // A null response is only logged, and the list keeps its previous contents.
                if(response == null){
                    logE("There is something wrong")
                }else{
                    if(!response.isError){
                        // Clearing first means a repeated load replaces the entries rather than
                        // appending duplicates.
                        customerFeedbacks.clear()
                        customerFeedbacks.addAll(response.data!!)
                        customerFeedbackAdapter.notifyDataSetChanged()
                    }else{
                        showErrorToast(response.message.toString())
                    }
                }
                // This runs after every outcome inside the coroutine: success, error message or
                // null response.
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    private fun initializations() {
         customerFeedbackAdapter = CustomerFeedbackAdapter(requireContext(),customerFeedbacks)
        with(vBinding.recyclerViewCustomerFeedback){
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.addItemDecoration(MiddleDividerItemDecoration(requireContext()  , LinearLayoutManager.VERTICAL))
            adapter = customerFeedbackAdapter
        }
    }
}
