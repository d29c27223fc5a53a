/*
 * Shows today's sales memo rows in a vertical list fetched from the retailer API. When the view is
 * created, the adapter is built around the shared todaysMemos list before the fetch starts. After
 * that, changing that list and notifying the adapter is what refreshes the screen. The request
 * runs on the IO dispatcher, and its result is handled back on the main dispatcher, where the
 * progress dialog opened before the call is closed.
 */
package bd.com.banglalink.retailerapp.ui.fragments.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.TodaysSalesMemo
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentTodaysSalesMemoBinding
import bd.com.banglalink.retailerapp.ui.adapters.TodaysSalesMemoAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodaysSalesMemoFragment :
    BaseFragment3<FragmentTodaysSalesMemoBinding>() {

    /**
     * Assigned in initializations, which must run before getTodaysMemo or getDummy notify it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var todaysMemoAdapter: TodaysSalesMemoAdapter
    /**
     * The adapter is given this same list instance, so rows are changed in place rather than by
     * assigning a new list.
     */
    private val todaysMemos = ArrayList<TodaysSalesMemo>()

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentTodaysSalesMemoBinding
        get() = FragmentTodaysSalesMemoBinding::inflate

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the search action only while this screen is shown.
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.todays_sales_memo_title), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before the fetch, because the result handler
        // notifies it.
        initializations()
        getTodaysMemo()

    }


    /**
     * Appends three fixed rows without clearing the list first, then refreshes the adapter.
     */
    private fun getDummy() {
        val dummyList = listOf(
            TodaysSalesMemo("Sim", "500", "5000"),
            TodaysSalesMemo("iTopUp", "N/A", "10000"),
            TodaysSalesMemo("SC", "500", "5000"),
        )
        todaysMemos.addAll(dummyList)
        todaysMemoAdapter.notifyDataSetChanged()
    }

    private fun getTodaysMemo() {
        // With no network the dialog is never shown and the list keeps whatever rows it already
        // had.
        if (!hasInternet(provider.networkState)) {
            showNetworkError()
            return
        }
        val request = CommonData(
            PreferenceManager.mSessionTokenNew,
            PreferenceManager.currentLanguageCode,
            PreferenceManager.retailerCode,
            PreferenceManager.deviceId,
            PreferenceManager.retaileriTopUpNo
        )
        showProgressDialog(getString(R.string.fetching_data))
        scope.launch(Dispatchers.IO) {
            val result = safeApiCall({
                ApiClient.apiService.getTodaySalesMemo(request)
            }, "Error in TodaySalesMemo")

            // Switches back to the main dispatcher because the list, the adapter, the toast and
            // the dialog are all touched here.
            scope.launch(Dispatchers.Main) {
                // A null result only logs an error, and the list is left as it was.
                if (result == null) {
                    logE("There is something wrong in TodaySalesMemo")
                } else {
                    if (!result.isError) {
                        // Clears before adding, so each successful call replaces the rows
                        // already in the list.
                        todaysMemos.clear()
                        todaysMemos.addAll(result.data!!)
                        todaysMemoAdapter.notifyDataSetChanged()
                    } else {
                        showErrorToast(result.message.toString())
                    }
                }
                // Reached on the null, error and success paths alike, so the dialog opened before
                // the call is closed in each case.
                hideProgressDialog()
            }
        }
    }

    private fun initializations() {
        todaysMemoAdapter = TodaysSalesMemoAdapter(requireContext(), todaysMemos)

        vBinding.rvTodaysSalesMemo.apply {
            // Vertical and not reversed, so rows appear in the order the API returned them.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false,)
            addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )

            adapter = todaysMemoAdapter
        }
    }
}
