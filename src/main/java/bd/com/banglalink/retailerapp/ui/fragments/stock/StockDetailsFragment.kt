/*
 * Shows the stock details of one item whose code, title, quantity, amount and time arrive as
 * fragment arguments, which onViewReady copies into fields that initializations later reads. When
 * itemCode is "3", a non-cancelable PIN dialog is opened and its getEVPIN callback starts a
 * balance request. On success the balance and PIN are stored in BaseActivity3's shared fields, the
 * balance line is written and the dialog closes. Any other code shows the details container and
 * fills a list that the adapter shares with this fragment. Both requests check for internet first,
 * run in scope through safeApiCall and show a progress dialog while they wait.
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
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.StockDetails
import bd.com.banglalink.retailerapp.data.StockDetailsRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivitySimStockBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.adapters.StockDetailsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.ui.fragments.recharge.CustomDialogFragmentRetailerPin
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.hideProgressDialog
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.showNetworkError
import bd.com.banglalink.retailerapp.utils.showProgressDialog
import kotlinx.coroutines.launch

class StockDetailsFragment : BaseFragment3<ActivitySimStockBinding>() {

    /**
     * These defaults are replaced in onViewReady by the argument values, which are null when a key
     * is absent.
     */
    private var itemCode: String? = "0"
    private var itemTitle: String? = ""
    private var quantity: String? = "0"
    private var amount: String? = "0"
    private var dateTime: String? = ""
    /**
     * The adapter gets this same list instance, so getStockDetails changes its contents in place
     * instead of replacing it.
     */
    private val stockDetails = ArrayList<StockDetails>()
    private lateinit var stockDetailsAdapter: StockDetailsAdapter
    /**
     * Assigned only in getRetailerPin, and getStockBalance dismisses it, so a balance request must
     * not start before the PIN dialog exists.
     */
    private lateinit  var dialog : CustomDialogFragmentRetailerPin

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivitySimStockBinding =
        ActivitySimStockBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        itemCode = arguments?.getString("itemCode")
        itemTitle = arguments?.getString("title")
        // Without a title argument the action bar title is left unchanged.
        if (itemTitle != null) {
            settingActionBar(
                getString(
                    R.string.stock_details_title,
                    itemTitle
                ), true
            )
        }
        quantity = arguments?.getString("quantity")
        amount = arguments?.getString("amount")
        dateTime = arguments?.getString("dateTime")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    private fun getRetailerPin(){
        val title = getString(R.string.get_pin_header_itop_up_stock)
        // getEVPIN is passed as the callback that receives the entered PIN.
        dialog =
            CustomDialogFragmentRetailerPin.newInstance(title, ::getEVPIN, 0)
        dialog.show(childFragmentManager, "CustomDialogFragmentRetailerPin")
        // Setting this stops the user from dismissing the dialog without giving a PIN.
        dialog.isCancelable = false
    }

    internal fun getEVPIN(evPin: String){
        getStockBalance(evPin)
    }


    private fun showItopUpStockBalance() {
        // The balance comes from the shared BaseActivity3.stockBalance, so it shows the value
        // stored by the last successful request.
        vBinding.tvItopUpStock.text = getString(R.string.itop_up_stock_details, dateTime, itemTitle, BaseActivity3.stockBalance.toString())
    }

    private fun getStockBalance(pin: String){
        if(provider.networkState.hasInternet()) {
            // The item code is fixed to "3", the same value initializations checks for, and the
            // PIN from the dialog goes in the PIN slot.
            val requestValue = StockDetailsRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.retailerCode,
                "3",
                pin,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.deviceId
            )
            requireActivity().showProgressDialog(getString(R.string.check_authentication))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getStockDetails(requestValue) },
                    "Error in itop-up stock"
                )

                if (response == null) {
                    "There is something wrong".logE()
                } else if (!response.isError) {
                    // The amount of the first data entry is parsed, so "125.50" becomes 125.5.
                    // Missing data or a missing amount gives 0.0.
                    BaseActivity3.stockBalance = response.data?.firstOrNull()?.amount?.toDouble() ?: 0.0
                    BaseActivity3.evPIN = pin
                    showItopUpStockBalance()
                    // The dialog is dismissed only on success. On a null or error response it is
                    // left showing.
                    dialog.dismiss()
                } else {
                    showErrorToast(response.message.toString(), true)
                }

                // The progress dialog is hidden after every outcome of the call.
                requireContext().hideProgressDialog()
            }
        } else {
            requireContext().showNetworkError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    private fun initializations() {
        // Code "3" needs a PIN before any data loads. The list views are neither shown nor built
        // in this case.
        if(itemCode == "3"){
            getRetailerPin()
        }else{
            vBinding.containerStockDetails.visibility = View.VISIBLE
            vBinding.cardViewItopUpSotck.visibility = View.GONE
            vBinding.tvStockDetailsHeader.text = getString(R.string.stock_details_header, dateTime, itemTitle, quantity, amount)
            // The list is built only while the fragment is attached, because both steps need
            // requireContext.
            if (isAdded && activity != null) {
                initRecyclerView()
                getStockDetails()
            }
        }
    }

    private fun getStockDetails() {
        if(provider.networkState.hasInternet()) {
            // Unlike the balance request, this one sends the real itemCode and an empty PIN.
            val requestValue = StockDetailsRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.retailerCode,
                itemCode!!,
                "",
                PreferenceManager.currentLanguageCode,
                PreferenceManager.deviceId
            )
            requireActivity().showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.getStockDetails(requestValue) },
                    "Error in login"
                )

                // Results are applied only while the fragment is still attached, since
                // requireContext and the adapter depend on it.
                if (isAdded && activity != null) {
                    try {
                        if (response == null) {
                            "There is something wrong".logE()
                        }else if (response.isError == false) {

                            // Clearing before adding makes each response replace the rows instead
                            // of appending duplicates.
                            stockDetails.clear()
                            stockDetails.addAll(response.data!!)

                            stockDetailsAdapter.notifyDataSetChanged()
                        } else {
                            showErrorToast(response.message.toString())
                        }
                        requireContext().hideProgressDialog()
                    } catch (e: Exception) {
                        e.toString().logE()
                        requireContext().hideProgressDialog()
                    }
                }
            }
        }else{
            requireContext().showNetworkError()
        }
    }

    private fun initRecyclerView() {
        // The adapter gets the shared stockDetails list, which is why notifyDataSetChanged alone
        // refreshes it.
        stockDetailsAdapter = StockDetailsAdapter(requireContext(), stockDetails, R.attr.tableSecondaryColor)
        vBinding.rvStockDetails.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            adapter = stockDetailsAdapter
        }
    }
}
