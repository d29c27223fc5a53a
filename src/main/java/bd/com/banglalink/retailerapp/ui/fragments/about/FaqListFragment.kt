/*
 * Shows the FAQ list fetched from the server as expandable entries. Once the view is created, it
 * checks connectivity and then requests the list on an IO coroutine, using the session, language,
 * retailer and device values from PreferenceManager. It switches to the main thread to handle the
 * response, where each FAQ gets its own ItemsExpandableAdapter and a ConcatAdapter joins them into
 * one RecyclerView.
 */
package bd.com.banglalink.retailerapp.ui.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.FAQs
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentFaqListBinding
import bd.com.banglalink.retailerapp.ui.adapters.ItemsExpandableAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.ExpandableItemAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaqListFragment : BaseFragment3<FragmentFaqListBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFaqListBinding
        get() = FragmentFaqListBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.faqs), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFAQs()
    }

    private fun setFAQs(faqsList: MutableList<FAQs>) {
        //Expandable adapter set
        val expAdapters = faqsList.map { ItemsExpandableAdapter(it) }
        // Turning off view-type isolation lets the child adapters share view types, so their view
        // holders can be recycled across FAQs.
        val conConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val adapter = ConcatAdapter(conConfig, expAdapters)

        vBinding.rvFAQS.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = ExpandableItemAnimator()
            this.adapter=adapter
        }
    }

    private fun getFAQs() {
        // With no network, the user sees the network error and no request or progress dialog is
        // started.
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
        }else {

            val params = CommonData(PreferenceManager.mSessionTokenNew,PreferenceManager.currentLanguageCode,PreferenceManager.retailerCode,PreferenceManager.deviceId,PreferenceManager.retaileriTopUpNo)

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall({ ApiClient.apiService.getFaqList(params)},"Error in faqs")
                // The response is handled on the main thread because it touches views and toasts.
                scope.launch(Dispatchers.Main) {
                    when {
                        // A null result is only logged, so the user sees the dialog close and
                        // nothing else.
                        response == null -> logE("There is something wrong in faqs")
                        !response.isError -> setFAQs(response.data!!)
                        else -> showErrorToast(response.message.toString())
                    }
                    // The dialog is hidden after every branch, including the null case.
                    hideProgressDialog()
                }
            }
        }
    }
}
