/*
 * Shows two sales lists for the current retailer, a weekly trend and a route performance list, in
 * two RecyclerViews that a drop-down switches between. When the view is created, initializations
 * builds the drop-down and both adapters over the fragment's two ArrayLists, and only then are the
 * two fetches started, because their results notify those adapters. Each fetch builds a CommonData
 * request from PreferenceManager values and calls the API on the IO dispatcher through
 * safeApiCall. Back on the main thread it refills its list in place and hides the progress dialog.
 * Both fetches run at the same time and share that dialog.
 */
package bd.com.banglalink.retailerapp.ui.fragments.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SalesRoutePerformance
import bd.com.banglalink.retailerapp.data.SalesWeeklyTrend
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentSalesTrendBinding
import bd.com.banglalink.retailerapp.ui.adapters.SalesRoutePerformanceAdapter
import bd.com.banglalink.retailerapp.ui.adapters.SalesWeeklyTrendAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.getCurrentMonth
import bd.com.banglalink.retailerapp.utils.getCurrentYear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SalesTrendFragment: BaseFragment3<FragmentSalesTrendBinding>() {
    /**
     * Hands the base class the generated inflate function for this layout's binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSalesTrendBinding
        get() = FragmentSalesTrendBinding::inflate

    /**
     * findItem returns null if the menu has no actionSearch item, so this line needs that item to
     * be present.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        // The month and year are joined as "month, year" and passed as the format argument of
        // sales_trend_title.
        settingActionBar(getString(R.string.sales_trend_title, requireContext().getCurrentMonth() + ", "+requireContext().getCurrentYear()), true)
    }

    /**
     * The fetches never reassign these lists; they clear and refill them and then notify the
     * adapter that was built over them.
     */
    var weeklyTrends = arrayListOf<SalesWeeklyTrend>()
    var routePerformances = arrayListOf<SalesRoutePerformance>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the fetches, because their main-thread callbacks touch the lateinit
        // adapters set here.
        initializations()

        if(isAdded){
            getSalesWeeklyTrend()
            getRoutePerformance()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getSalesWeeklyTrend() {
        // With no network only the error is shown and no request is made, so the list keeps its
        // current contents.
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                // A null responseBody is the failure case and is only logged below.
                val responseBody = safeApiCall(
                    { ApiClient.apiService.getSalesWeeklyTrend(data) },
                    "Error in sales weekly trend"
                )

                // The list and adapter are changed only on the main thread, as RecyclerView needs.
                withContext(Dispatchers.Main) {
                    if (responseBody == null) {
                        logE("There is something wrong sales weekly trend Api")
                    } else if (!responseBody.isError){
                        // If data is null, the list and adapter are left unchanged.
                        responseBody.data?.let {data->
                            weeklyTrends.clear()
                            weeklyTrends.addAll(data)
                            weeklyTrendsAdapter.notifyDataSetChanged()
                        }
                    }else{
                        // When isError is set, the server message is shown; a null message becomes
                        // the text "null".
                        showErrorToast(responseBody.message.toString())
                    }
                    // The dialog is hidden in all three branches.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Follows the same steps as getSalesWeeklyTrend, but uses the route performance endpoint, list
     * and adapter.
     */
    private fun getRoutePerformance() {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val responseBody = safeApiCall(
                    { ApiClient.apiService.getSalesRoutePerformance(data) },
                    "Error in sales weekly trend"
                )

                withContext(Dispatchers.Main) {
                    if (responseBody == null) {
                        logE("There is something wrong sales weekly trend Api")
                    } else if (!responseBody.isError){
                        // If data is null, the route list is left as it was.
                        responseBody.data?.let {data->
                            routePerformances.clear()
                            routePerformances.addAll(data)
                            routePerformanceAdapter.notifyDataSetChanged()
                        }
                    }else{
                        showErrorToast(responseBody.message.toString())
                    }
                    // Runs after each of the three branches, like the weekly trend callback.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Assigned in the init methods called from initializations and read by the fetch callbacks.
     */
    private lateinit var weeklyTrendsAdapter: SalesWeeklyTrendAdapter
    private lateinit var routePerformanceAdapter: SalesRoutePerformanceAdapter

    private fun initializations(){
        val spVal = arrayOf(
            getString(R.string.weekly_trend),
            getString(R.string.route_performance)
        )
        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.drop_down_for_order, spVal)
        vBinding.actvTrendType.setAdapter(arrayAdapter)
        // Passing false to setText shows the first option without filtering the drop-down's
        // choices.
        vBinding.actvTrendType.setText(arrayAdapter.getItem(0), false)

        // Position 0 shows the weekly trend list and position 1 shows route performance, and each
        // hides the other; no other position exists in spVal.
        vBinding.actvTrendType.setOnItemClickListener { parent, view, position, id ->
            when(position){
                0 -> {
                    vBinding.rvSalesRoutePerformance.visibility = View.GONE
                    vBinding.rvSalesWeeklyTrend.visibility = View.VISIBLE
                }
                1 -> {
                    vBinding.rvSalesRoutePerformance.visibility = View.VISIBLE
                    vBinding.rvSalesWeeklyTrend.visibility = View.GONE
                }
            }
        }

        initWeeklyTrendRecylerView()
        initRoutePerformanceRecylerView()
    }

    private fun initWeeklyTrendRecylerView() {
        // The adapter gets weeklyTrends itself, the same list the fetch later refills.
        weeklyTrendsAdapter = SalesWeeklyTrendAdapter(requireContext(), weeklyTrends)
        vBinding.rvSalesWeeklyTrend.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = MiddleDividerItemDecoration(
            this.requireContext(),
            MiddleDividerItemDecoration.VERTICAL, sizeDp = 30
        )
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_without_line
            )!!
        )
        // Adds 30 dp spacing between rows using a drawable named as having no line.
        vBinding.rvSalesWeeklyTrend.addItemDecoration(dividerItemDecoration)
        vBinding.rvSalesWeeklyTrend.adapter = weeklyTrendsAdapter
    }

    private fun initRoutePerformanceRecylerView() {
        // Uses the same vertical layout and 30 dp divider as the weekly trend list, but over
        // routePerformances.
        routePerformanceAdapter = SalesRoutePerformanceAdapter(requireContext(), routePerformances)
        vBinding.rvSalesRoutePerformance.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = MiddleDividerItemDecoration(
            this.requireContext(),
            MiddleDividerItemDecoration.VERTICAL, sizeDp = 30
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_without_line
            )!!
        )
        vBinding.rvSalesRoutePerformance.addItemDecoration(dividerItemDecoration)
        vBinding.rvSalesRoutePerformance.adapter = routePerformanceAdapter
    }
}
