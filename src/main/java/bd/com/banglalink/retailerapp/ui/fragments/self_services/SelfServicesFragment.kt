/*
 * Builds the self-service menu and downloads the SSD codes that MySalesFragment later slices by
 * index. onViewCreated first creates the adapter, then, while attached, starts the network fetch
 * and fills the fixed six-entry menu. The fetch runs in a coroutine behind a progress dialog. It
 * writes into the file-level ssdCodes list only if the fragment is still attached when the
 * response arrives.
 */
package bd.com.banglalink.retailerapp.ui.fragments.self_services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SelfService
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivitySelfServicesBinding
import bd.com.banglalink.retailerapp.ui.adapters.SelfServicesAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.hideProgressDialog
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.showAlert
import bd.com.banglalink.retailerapp.utils.showNetworkError
import bd.com.banglalink.retailerapp.utils.showProgressDialog
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.data.MySales

/**
 * The self-service codes this screen loads; MySalesFragment shows slices of them.
 */
internal val ssdCodes = ArrayList<MySales>()

class SelfServicesFragment : BaseFragment3<ActivitySelfServicesBinding>() {
    private lateinit var selfServiceAdapter: SelfServicesAdapter
    // Given to the adapter in initializations and refilled in place by loadSelfServices.
    private val selfServices: ArrayList<SelfService> = ArrayList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivitySelfServicesBinding
        get() = ActivitySelfServicesBinding::inflate
    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.self_services), true)
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

        initializations()
        if (isAdded){

            // loadSSDCodes returns at once and fills ssdCodes later, so the menu from
            // loadSelfServices can show before the codes arrive.
            loadSSDCodes()
            loadSelfServices()
        }
}

    private fun loadSSDCodes() {
        // When offline, only a network error is shown, and ssdCodes keeps whatever an earlier call
        // loaded.
        if (hasInternet(provider.networkState)) {
            // The request body is built from the session values kept in PreferenceManager.
            val commonData = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            // Shown before the coroutine starts and hidden only when the response comes back while
            // the fragment is attached.
            requireActivity().showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall({
                    ApiClient.apiService.getSSDCodes(commonData)
                }, "Error in get ssd codes")
                // The response may arrive after the fragment is detached; then nothing, not even
                // the progress dialog, is touched.
                if(isAdded && activity != null) {

                    try {
                        if (isAdded) {
                            requireContext().hideProgressDialog()
                        }
                        // A null response is only logged, leaving ssdCodes unchanged.
                        if (response == null) {
                            "There is something wrong".logE()
                        } else if (!response.isError) {
                            try {
                                // The list is cleared before addAll, so if data is null the
                                // exception thrown by !! is caught and ssdCodes is left empty.
                                ssdCodes.clear()
                                ssdCodes.addAll(response.data!!)
                            } catch (e: Exception) {
                                e.toString().logE()
                            }
                        } else {
                            // A server error without a message shows nothing to the user.
                            response.message?.let {
                                requireContext().showAlert(
                                    getString(R.string.self_services),
                                    it,
                                    R.drawable.ic_baseline_clear_24
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        } else {
            requireContext().showNetworkError()
        }
    }

    private fun loadSelfServices() {
        val selfServices = mutableListOf<SelfService>()
        // Ids "1" to "6" are the same strings that MySalesFragment's loadSelfServices checks to
        // choose its slice of ssdCodes.
        selfServices.add(SelfService("1", "Amar Bikroy", R.drawable.ic_baseline_info_24))
        selfServices.add(SelfService("2", "Amar Account", R.drawable.ic_baseline_info_24))
        selfServices.add(SelfService("3", "Amar Recharge", R.drawable.ic_baseline_info_24))
        selfServices.add(SelfService("4", "Nirdishto Customer Ke Recharge", R.drawable.ic_baseline_info_24))
        selfServices.add(SelfService("5", "RSO to Retailer", R.drawable.ic_baseline_info_24))
        selfServices.add(SelfService("6", "Retailer to Subscriber", R.drawable.ic_baseline_info_24))

        // Replaced in place on each call, so repeated loads do not duplicate the six entries.
        this.selfServices.clear()
        this.selfServices.addAll(selfServices)
        selfServiceAdapter.notifyDataSetChanged()
    }

    private fun initializations() {
        // Must run before loadSelfServices, which notifies this lateinit adapter.
        selfServiceAdapter = SelfServicesAdapter(requireContext(), selfServices)

        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), MiddleDividerItemDecoration.VERTICAL))
            adapter = selfServiceAdapter
        }
    }
}
