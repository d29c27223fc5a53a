/*
 * Shows one KPI's target against its achievement as a line chart or a table, toggled by a switch.
 * onViewReady copies the fragment arguments into fields, and initializations then reads those
 * fields to fill the header texts, set up the table and start the API request. The request result
 * is written into the shared targetDetails list, which both the table adapter and setupChart read.
 * The chart draws a straight 30-day target line, a line of daily achievement and a last-month
 * line, and highlights the latest achievement point.
 */
package bd.com.banglalink.retailerapp.ui.fragments.target_achievement

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.TarVsAchvDetails
import bd.com.banglalink.retailerapp.data.TargetVsAchievementDetails
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentTargetAchievementDetailsBinding
import bd.com.banglalink.retailerapp.ui.adapters.TargetVsAchievementDetailsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.CustomMarker
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import bd.com.banglalink.retailerapp.utils.getMonthNameFromDatString
import bd.com.banglalink.retailerapp.utils.getYearFromDatString
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TargetAchievementDetailsFragment : BaseFragment3<FragmentTargetAchievementDetailsBinding>() {
    lateinit var targetDetailsAdapter: TargetVsAchievementDetailsAdapter
    /**
     * This list instance is handed to the adapter in initRecyclerView and to setupChart, so
     * refills must mutate it rather than replace it.
     */
    var targetDetails = ArrayList<TargetVsAchievementDetails>()
    private var kpiName: String? = ""
    private var kpiID: String? = ""
    private var targetAmount: String? = "0"
    private var achievedAmount: String? = "0"
    private var updatedDateTime: String? = ""
    /**
     * Read with a non-null assertion in initializations, so the argument fields must be set before
     * that runs.
     */
    private var isAmount: Boolean? = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTargetAchievementDetailsBinding
        get() = FragmentTargetAchievementDetailsBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(
            getString(R.string.target_vs_achievement),
            true
        )
        // Bundle keys the caller must supply. A missing string key yields null here, not the
        // field's initial default.
        kpiName = arguments?.getString("kpiName")
        kpiID = arguments?.getString("kpiId")
        targetAmount = arguments?.getString("targetAmount")
        achievedAmount = arguments?.getString("achievedAmount")
        updatedDateTime = arguments?.getString("dateTime")
        // Bundle.getBoolean returns false for a missing key, so a missing flag formats values as
        // quantities. The result is null only when there are no arguments at all.
        isAmount = arguments?.getBoolean("isAmount")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    private fun initializations(){
        vBinding.tvDateTime.text = updatedDateTime
        // Both branches pass the same raw targetAmount string; only the format resource differs.
        vBinding.tvTargetAmount.text = if (isAmount!!) getString(R.string.amount_with_sign, targetAmount) else getString(
            R.string.quantity_with_sign, targetAmount
        )
        vBinding.tvAchievementAmount.text =
            if (isAmount!!) getString(R.string.amount_with_sign, achievedAmount) else getString(R.string.quantity_with_sign, achievedAmount)
        // updatedDateTime must match this pattern, for example "03:45 PM, 25 Sep 2020", and null
        // here throws a NullPointerException.
        val monthName = requireContext().getMonthNameFromDatString("hh:mm aa, dd MMM yyyy", updatedDateTime!!)
        val yearName = requireContext().getYearFromDatString("hh:mm aa, dd MMM yyyy", updatedDateTime!!)
        vBinding.tvTargetVsAchievementHeader.text = getString(R.string.target_vs_achievement_header, kpiName, monthName, yearName)
        // The chart starts visible. The table container's first state comes from the layout until
        // the switch is toggled.
        vBinding.lineChartTargetDetails.visibility = View.VISIBLE
        // Toggles between the chart and the table view
        vBinding.sbGraphOrTable.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                vBinding.lineChartTargetDetails.visibility = View.GONE
                vBinding.tableContainer.visibility = View.VISIBLE
            } else {
                vBinding.lineChartTargetDetails.visibility = View.VISIBLE
                vBinding.tableContainer.visibility = View.GONE
            }
        }
        // Must run before getData, because the response callback uses the lateinit
        // targetDetailsAdapter and would throw if it were not yet assigned.
        initRecyclerView()
        // Skips the request when the fragment is no longer attached, since getData needs the
        // fragment's provider and context-bound helpers.
        if (isAdded){
            getData()
        }
    }

    /**
     * Appends ten fixed rows to the shared list without clearing it, then refreshes the table and
     * chart and tells the user the data is sample data.
     */
    private fun getDummyData(){
        val entryList = listOf(
            TargetVsAchievementDetails("25/9/2020", "10", "4","3", "55555"),
            TargetVsAchievementDetails("25/9/2020", "20", "15","7", "55555"),
            TargetVsAchievementDetails("25/9/2020", "30", "20","12", "55555"),
            TargetVsAchievementDetails("25/9/2020", "40", "35","27", "55555"),
            TargetVsAchievementDetails("25/9/2020", "50", "41","36", "55555"),
            TargetVsAchievementDetails("25/9/2020", "60", "58","47", "55555"),
            TargetVsAchievementDetails("25/9/2020", "70", "66","59", "55555"),
            TargetVsAchievementDetails("25/9/2020", "80", "78","70", "55555"),
            TargetVsAchievementDetails("25/9/2020", "90", "90","83", "55555"),
            TargetVsAchievementDetails("25/9/2020", "100", "93","96", "55555"),
        )
        targetDetails.addAll(entryList)
        targetDetailsAdapter.notifyDataSetChanged()
        setupChart(targetDetails)
        showInfoToast("Showing dummy data")
    }
    private fun getData(){
        // Without a network connection no request is made and only the network error is shown.
        if (hasInternet(provider.networkState)){
            // kpiID is force-unwrapped, so a missing "kpiId" argument throws before the coroutine
            // starts.
            val details = TarVsAchvDetails(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode, PreferenceManager.retailerCode, deviceID, PreferenceManager.retaileriTopUpNo, kpiID!!
                )
            // The call runs on the IO dispatcher. Every view and adapter update below is switched
            // back to Main.
            scope.launch(Dispatchers.IO){
                val res = safeApiCall(
                    {
                        ApiClient.apiService.getTarVsAchvDetails(details)
                    }, "Error in TarVsAchvSummery"
                )
                withContext(Dispatchers.Main){
                    // A null result is only logged. A response flagged as an error shows its
                    // message. Only a successful response replaces the rows and rebuilds the
                    // chart.
                    if (res == null){
                        logE("There is something wrong TarVsAchvSummery")
                    } else if (!res.isError) {
                        targetDetails.clear()
                        targetDetails.addAll(res.data!!)
                        // targetDetails is refilled in place: it is the list given to the adapter
                        // when it was created.
                        targetDetailsAdapter.notifyDataSetChanged()
                        setupChart(targetDetails)
                    } else {
                        showErrorToast(res.message.toString())
                    }
                    // Runs after each of the three outcomes above.
                    hideProgressDialog()
                }
            }
        } else showNetworkError()
    }

    private fun initRecyclerView(){
        // The adapter keeps this same list reference, which is why getData refills the list in
        // place.
        targetDetailsAdapter = TargetVsAchievementDetailsAdapter(requireContext(), targetDetails)
        val recyclerView = vBinding.rvTargetVsAchievementDetails
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(MiddleDividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
        recyclerView.adapter = targetDetailsAdapter
    }
    /**
     * These lists are cleared at the start of each setupChart call, so the points are rebuilt.
     */
    val targetEntries = ArrayList<Entry>()
    val achievementEntries = ArrayList<Entry>()
    val lmEntries = ArrayList<Entry>()
    private var quantityLabel = ArrayList<String>()
    /**
     * Builds three series and applies them to the chart. The marker setup afterwards reads
     * achievementEntries, so the entries must be filled before setUpChartMarkerView runs.
     */
    fun setupChart(targetData: ArrayList<TargetVsAchievementDetails>){
        // Exceptions in chart setup are logged and shown to the user. An empty targetData still
        // sets the chart data, but no achievement point is highlighted.
        try {
            targetEntries.clear()
            achievementEntries.clear()
            lmEntries.clear()
            // Clears the chart's touch tracking state before new data is set.
            vBinding.lineChartTargetDetails.resetTracking()
            // Target line grows linearly over 30 days
            val monthlyTarget = targetAmount!!.toDouble()/30
            for (i in 1..30){
                targetEntries.add(Entry((i).toFloat(), (monthlyTarget*i).toFloat()))
            }

            // The x value is the row's position plus one, so the first row is day 1 and list order
            // decides the day. mtd and lmtd go through toFloat, and a failing conversion is caught
            // below.
            targetData.forEachIndexed { index, data ->
                achievementEntries.add(Entry((index+1).toFloat(), data.mtd.toFloat()))
                lmEntries.add(Entry((index+1).toFloat(), data.lmtd.toFloat()))

            }


            val targetDataSet = LineDataSet(targetEntries, getString(R.string.target))
            val achievementDataSet = LineDataSet(achievementEntries, getString(R.string.achieved))
            val lmDataSet = LineDataSet(lmEntries, getString(R.string.lm))
            // Data sets are configured and attached first. Axes, highlight, animation and marker
            // follow.
            setUpChartDataSet(targetDataSet, achievementDataSet, lmDataSet)
            setUpChartMarkerView()
            val legend = vBinding.lineChartTargetDetails.legend

            legend.form = Legend.LegendForm.SQUARE

            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER

        } catch (e: Exception) {
            logE(e.message.toString())
            showErrorToast(e.message.toString())
        }
    }

    private fun setUpChartDataSet(targetDataSet: LineDataSet, achievementDataSet: LineDataSet, lmDataSet: LineDataSet) {

        targetDataSet.setDrawFilled(true)
        targetDataSet.fillDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.line_chart_gradient_shadow
        )
        targetDataSet.color = Color.parseColor("#0DB14B")
        targetDataSet.setDrawValues(false)
        targetDataSet.setDrawCircles(false)

        targetDataSet.lineWidth = 0.5f
        // Only the achievement set keeps highlighting enabled. The target and last-month sets turn
        // it off.
        targetDataSet.isHighlightEnabled = false
        targetDataSet.enableDashedLine(10f, 10f, 0f)

        achievementDataSet.color = Color.parseColor("#A3238F")
        achievementDataSet.setDrawValues(false)
        achievementDataSet.setDrawFilled(false)
        achievementDataSet.setDrawCircles(false)
        achievementDataSet.lineWidth = 2.5f

        lmDataSet.color = Color.parseColor("#26A9E1")
        lmDataSet.isHighlightEnabled = false
        lmDataSet.setDrawValues(false)
        lmDataSet.setDrawFilled(false)
        lmDataSet.setDrawCircles(false)
        lmDataSet.lineWidth = 2.5f

        // The order fixes the data set indices: target 0, achievement 1, last month 2. The
        // highlight in setUpChartMarkerView relies on index 1.
        val dataSets: ArrayList<ILineDataSet> = arrayListOf(targetDataSet, achievementDataSet, lmDataSet)

        vBinding.lineChartTargetDetails.data = LineData(dataSets)
        vBinding.lineChartTargetDetails.invalidate() //Redraws the chart with the new data
    }

    private fun setUpChartMarkerView() {
        vBinding.lineChartTargetDetails.xAxis.labelRotationAngle = 0f
        // The 0.1 margin keeps day 30 just inside the axis end instead of on its edge.
        vBinding.lineChartTargetDetails.xAxis.axisMaximum = 30+.1f
        // Forces exactly 30 labels on the x axis, matching the 30 target points.
        vBinding.lineChartTargetDetails.xAxis.setLabelCount(30, true)
        vBinding.lineChartTargetDetails.xAxis.position = XAxis.XAxisPosition.BOTTOM
        vBinding.lineChartTargetDetails.xAxis.disableGridDashedLine()

        vBinding.lineChartTargetDetails.axisLeft.isEnabled = true
        vBinding.lineChartTargetDetails.axisRight.isEnabled = true
        vBinding.lineChartTargetDetails.axisLeft.isGranularityEnabled = true

        vBinding.lineChartTargetDetails.axisRight.setDrawLabels(false)
        vBinding.lineChartTargetDetails.axisRight.axisLineColor = requireContext().getColorFromAttr(R.attr.buttonEnableBgColor)
        vBinding.lineChartTargetDetails.axisLeft.axisLineColor = Color.TRANSPARENT
        vBinding.lineChartTargetDetails.axisRight.axisLineWidth = 1f
        vBinding.lineChartTargetDetails.axisLeft.setDrawGridLines(true)
        vBinding.lineChartTargetDetails.axisRight.setDrawGridLines(false)
        // The left axis starts at 5, so values below 5 lie under the visible range.
        vBinding.lineChartTargetDetails.axisLeft.axisMinimum = 5f


        vBinding.lineChartTargetDetails.xAxis.setDrawGridLines(false)
        vBinding.lineChartTargetDetails.xAxis.axisLineWidth = 1f
        vBinding.lineChartTargetDetails.xAxis.axisLineColor = requireContext().getColorFromAttr(R.attr.buttonEnableBgColor)
        vBinding.lineChartTargetDetails.setTouchEnabled(true)
        vBinding.lineChartTargetDetails.setPinchZoom(true)
        vBinding.lineChartTargetDetails.description.text = "Date"
        vBinding.lineChartTargetDetails.setNoDataText("No data available!")

        // Highlight the latest achievement point
        if (achievementEntries.isNotEmpty()) {
            val lastItem = achievementEntries[achievementEntries.size-1]
            // With ten rows the last entry has x = 10, and this highlights day 10 on data set 1,
            // the achievement line.
            val highlightIndex = Highlight(lastItem.x, lastItem.y, 1)
            // Passing false applies the highlight without calling any value-selected listener.
            vBinding.lineChartTargetDetails.highlightValue(highlightIndex, false)
        }

        // Animates the lines along the x axis over 1800 ms with an ease-in curve.
        vBinding.lineChartTargetDetails.animateX(1800, Easing.EaseInExpo)
        // The extra 10 units of bottom offset leave room below the x-axis labels.
        vBinding.lineChartTargetDetails.setExtraOffsets(0f, 0f, 0f, 10f)

        val mv = CustomMarker(requireContext(), R.layout.marker_view_primary, 1)
        vBinding.lineChartTargetDetails.marker = mv
    }
}
