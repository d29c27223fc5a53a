/*
 * Shows the retailer's memo history in a list that can be filtered by product through a dropdown.
 * A single request fetches the data on a background dispatcher and then switches to the main
 * dispatcher to update the UI. Two lists are kept. memoHistoryList holds the full result, and
 * memoHistories is the list the adapter displays, which is refilled in place for each load or
 * filter. The adapter is created in initializations, so that must run before any load, spinner
 * setup or filter calls notifyDataSetChanged.
 */
package bd.com.banglalink.retailerapp.ui.fragments.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.MemoHistory
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentMemoHistoryBinding
import bd.com.banglalink.retailerapp.ui.adapters.MemoHistoryAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoHistoryFragment : BaseFragment3<FragmentMemoHistoryBinding>() {

    /**
     * This is assigned only in initializations. Any code that calls notifyDataSetChanged on it
     * before then throws.
     */
    private lateinit var memoHistoryadapter: MemoHistoryAdapter

    /**
     * This same instance is handed to the adapter. It is only ever cleared and refilled, never
     * reassigned, so that the adapter keeps showing it.
     */
    private val memoHistories = ArrayList<MemoHistory>()
    /**
     * This holds the complete, unfiltered result. filterList always builds its result from here,
     * so earlier filters do not pile up.
     */
    val memoHistoryList = ArrayList<MemoHistory>()

    /**
     * Holds the dropdown options: "All" at index 0, then each distinct product name in the order
     * it first appears.
     */
    private val productTypes = ArrayList<String>()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMemoHistoryBinding get() = FragmentMemoHistoryBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.memo_history_title), true)
    }

    /**
     * Hides the search action while this screen is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item: MenuItem = menu.findItem(R.id.actionSearch)
        item.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        getMemoHistory()
    }

    /**
     * Loads fixed sample rows and then follows the same refresh steps as a successful fetch: fill
     * both lists, rebuild the spinner and notify the adapter.
     */
    private fun getDummy() {
        val memoHistoryDummyList = listOf(
            MemoHistory("04 Aug. 2020", "Sim", "500", "5000"),
            MemoHistory("04 Aug. 2020", "iTopUp", "N/A", "10000"),
            MemoHistory("04 Aug. 2020", "20 Tk voice card", "500", "5000"),
        )
        memoHistoryList.addAll(memoHistoryDummyList)

        memoHistories.addAll(memoHistoryList)

        setupSpinner()

        memoHistoryadapter.notifyDataSetChanged()
    }

    private fun getMemoHistory() {
        // Without a network connection no request is sent, and only the network error is shown.
        if (hasInternet(provider.networkState)) {
            val dataRequest = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO){
                val response = safeApiCall(
                    {
                        ApiClient.apiService.getThreeDaysMemo(dataRequest)
                    }, "Error in In-app contacts"
                )

                scope.launch(Dispatchers.Main){
                    when{
                        // A null result is only logged, and the list keeps whatever it already
                        // showed.
                        response == null -> { logE("There is something wrong in memo history") }
                        !response.isError -> {
                            // Replaces the full list and then resets the visible list to all of
                            // it, which drops any earlier filter. The spinner is rebuilt
                            // afterwards, so its text goes back to "All".
                            memoHistoryList.clear()
                            memoHistoryList.addAll(response.data!!)
                            memoHistories.clear()
                            memoHistories.addAll(memoHistoryList)
                            setupSpinner()
                            memoHistoryadapter.notifyDataSetChanged()
                        }
                        else -> { showErrorToast(response.message.toString()) }
                    }
                    // This runs after every branch, so the progress dialog shown earlier is always
                    // dismissed once a response or null has arrived.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * For the products [Sim, iTopUp, Sim] the options become ["All", "Sim", "iTopUp"]. The
     * duplicate check is case-sensitive. Any exception thrown while building the options or the
     * adapter is caught and ignored.
     */
    fun setupSpinner() {
        try{
            productTypes.clear()
            productTypes.add("All")
            for (item: MemoHistory in memoHistories) {
                if (!productTypes.contains(item.productName)) {
                    productTypes.add(item.productName)
                }
            }
            val adapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.drop_down_for_order,
                    productTypes.toTypedArray()
                )
            vBinding.actvProductType.setAdapter(adapter)
            // Passing false sets the text without starting the dropdown's own filtering, so all
            // options stay listed.
            vBinding.actvProductType.setText(adapter.getItem(0), false)

            // The click index maps straight into productTypes because the adapter was built from
            // that list in the same order.
            vBinding.actvProductType.setOnItemClickListener { _, _, i, _ ->
                filterList(productTypes[i])
            }
        }catch (e: Exception){ }
    }

    private fun filterList(value: String) {

        // "All" selects the full list. Any other value matches product names case-insensitively,
        // so "sim" matches "Sim".
        val filteredList = if (value == "All") {
            memoHistoryList
        } else {
            memoHistoryList.filter {
                it.productName.lowercase() == value.lowercase()
            }
        }
        // filteredList is never the memoHistories instance itself, so clearing memoHistories first
        // does not empty the source of the copy.
        memoHistories.clear()
        memoHistories.addAll(filteredList)
        memoHistoryadapter.notifyDataSetChanged()
    }

    private fun initializations() {
        memoHistoryadapter = MemoHistoryAdapter(requireContext(), memoHistories)
        vBinding.rvMemoHistory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A divider decoration is added on every call. This method runs once per view creation,
        // from onViewCreated.
        vBinding.rvMemoHistory.addItemDecoration(
            MiddleDividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        vBinding.rvMemoHistory.adapter = memoHistoryadapter
    }
}
