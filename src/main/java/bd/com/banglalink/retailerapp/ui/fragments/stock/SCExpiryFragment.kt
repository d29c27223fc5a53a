/*
 * Shows the list of scratch card expiry records fetched from the server in a vertical list with
 * dividers. When the view is created, the list and its adapter are set up first, then the data
 * request runs. The adapter is built over the same ArrayList that the fragment later clears and
 * refills from the response. Calling notifyDataSetChanged then redraws the rows without creating a
 * new adapter. The progress dialog is shown before the request and hidden once the response has
 * been handled.
 */
package bd.com.banglalink.retailerapp.ui.fragments.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SCExpiry
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentScExpiryBinding
import bd.com.banglalink.retailerapp.ui.adapters.SCExpiryAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import kotlinx.coroutines.launch

class SCExpiryFragment : BaseFragment3<FragmentScExpiryBinding>() {

    private lateinit var scExpiryAdapter: SCExpiryAdapter
    /**
     * The adapter holds this same instance, so the list is only changed in place and never
     * reassigned; a new list would not reach the adapter.
     */
    private var scExpiryList = ArrayList<SCExpiry>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentScExpiryBinding
        get() = FragmentScExpiryBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.scratch_card_expiry), true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the search action for this screen only.
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    private fun initializations(){
        // Must run before the fetch, because the response handler uses the lateinit adapter and
        // would throw if it were not yet assigned.
        initRecyclerView()
        getSCExpiryData()
    }

    private fun initRecyclerView() {
        scExpiryAdapter = SCExpiryAdapter(requireContext(), scExpiryList, R.attr.tableSecondaryColor)
        vBinding.rvSCExpiry.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = scExpiryAdapter
        }
    }

    private fun getSCExpiryData() {
        // Without a connection no request is sent, no progress dialog is shown, and the list stays
        // as it was.
        if (hasInternet(provider.networkState)) {
            val commonData = CommonData(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId, PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The request runs in a coroutine, so the when block below handles the response after
            // the call returns.
            scope.launch {
                val response = safeApiCall(
                    {
                        ApiClient.apiService.getGetSCExpiry(commonData)
                    },
                    "Error in fetching sc expiry data"
                )
                when {
                    // A null result is only logged, so the user sees no message and the previous
                    // rows stay on screen.
                    response == null -> {
                        logE("There is something wrong when fetching sc expiry data")
                    }
                    !response.isError -> {
                        scExpiryList.clear()
                        scExpiryList.addAll(response.data!!)
                        scExpiryAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        showErrorToast("${response.message}")
                    }
                }
                // Placed after the when block so the dialog is hidden on the null, success and
                // error branches alike.
                hideProgressDialog()
            }
        } else {
            showNetworkError()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SCExpiryFragment()
    }
}
