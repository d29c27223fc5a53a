/*
 * Shows the retailer's sales update list for the current month in a vertical RecyclerView. When
 * the view is created, the adapter is built over a list the fragment holds, and then a request is
 * sent with session and retailer values from PreferenceManager. The call runs on the IO dispatcher
 * and its result is handled on Main, where the list is refilled and the adapter is told to redraw.
 * A progress dialog is shown before the call and hidden once the result is handled; with no
 * network, only a network error is shown.
 */
package bd.com.banglalink.retailerapp.ui.fragments.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SalesUpdate
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentSalesUpdateBinding
import bd.com.banglalink.retailerapp.ui.adapters.SalesUpdateAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.getCurrentMonth
import bd.com.banglalink.retailerapp.utils.getCurrentYear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalesUpdateFragment : BaseFragment3<FragmentSalesUpdateBinding>() {

    /**
     * Set in initSalesUpdateRecyclerView, which must run before getSalesUpdate, because the result
     * handler calls notifyDataSetChanged on it.
     */
    lateinit var salesUpdateAdapter: SalesUpdateAdapter
    /**
     * The adapter is given this same list, so changes made here show up once the adapter is
     * notified.
     */
    val salesUpdate = arrayListOf<SalesUpdate>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSalesUpdateBinding
        get() = FragmentSalesUpdateBinding::inflate

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        // The month and year are joined with a comma into the single argument of the title string.
        val title = getString(R.string.sales_update_title, "${requireContext().getCurrentMonth()}, ${requireContext().getCurrentYear()}")
        settingActionBar(title, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the adapter must exist before getSalesUpdate can deliver data to it.
        initSalesUpdateRecyclerView()
        getSalesUpdate()
    }

    private fun getSalesUpdate() {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )

            showProgressDialog(getString(R.string.fetching_data))

            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    {
                        ApiClient.apiService.getSalesUpdate(data)
                    },
                    "Error in sales weekly trend"
                )

                withContext(Dispatchers.Main) {
                    // A null result is only logged, so the list keeps whatever it showed before.
                    if (res == null) {
                        logE("There is something wrong sales weekly trend Api")
                    } else if (res.isError) {
                        showErrorToast(res.message.toString())
                    } else {
                        // A successful response with null data leaves the list unchanged rather
                        // than clearing it.
                        if (res.data != null) {
                            // Clearing before adding replaces the contents, so a repeated fetch
                            // does not append duplicates.
                            salesUpdate.clear()
                            salesUpdate.addAll(res.data!!)
                            salesUpdateAdapter.notifyDataSetChanged()
                        }
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    private fun initSalesUpdateRecyclerView() {
        salesUpdateAdapter = SalesUpdateAdapter(requireContext(), salesUpdate)
        requireView().findViewById<RecyclerView>(R.id.rvSalesUpdate).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(MiddleDividerItemDecoration(requireContext(), MiddleDividerItemDecoration.VERTICAL, 30).apply {
                // The not-null assertion throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_without_line)!!)
            })
            adapter = salesUpdateAdapter
        }
    }
}
