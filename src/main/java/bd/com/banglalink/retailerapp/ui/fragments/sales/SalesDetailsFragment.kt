/*
 * Shows one item's sales for a chosen date range as a list and a line chart. The range starts as
 * the first day of the current month up to today and can be changed with two date pickers and the
 * Get Data button. getSalesDetails fetches the rows on a coroutine and passes them to
 * updateListViewData, which fills the adapter's list, and to setupChart, which builds one set of
 * chart entries for amount and one for quantity. The sbAmountOrPcs switch picks which set is
 * drawn, and it also picks the line colours, the marker layout and the axis label suffix. Both the
 * list and the chart are rebuilt from the last response after each fetch.
 */
package bd.com.banglalink.retailerapp.ui.fragments.sales

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SalesDetails
import bd.com.banglalink.retailerapp.data.SalesDetailsV2
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivitySimSalesBinding
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.SalesDetailsAdapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.CustomMarker
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import bd.com.banglalink.retailerapp.utils.isDateValid
import bd.com.banglalink.retailerapp.utils.validateSalesDateRange
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class SalesDetailsFragment : BaseFragment3<ActivitySimSalesBinding>(), View.OnClickListener {

    private var isDataFiltered = false
    private lateinit var salesDetailsAdapter: SalesDetailsAdapter
    /**
     * Chart points, one per sales row. setupChart fills them and the switch listener reads them
     * again, so a toggle redraws without a new request.
     */
    val amountEntries = ArrayList<Entry>()
    val quantityEntries = ArrayList<Entry>()

    /**
     * Replaced from the fragment arguments in onViewReady; getSalesDetails asserts it is non-null.
     */
    private var itemCode: String? = "0"
    private var quantity: String? = "0"
    private var amount: String? = "0"
    /**
     * Holds "<start> to <end>". It is used in the header, and its last nine characters become the
     * chart legend label (monthYear).
     */
    private var updatedDateTime: String? = "";
    private var itemTitle: String? = "0";
    private var monthYear: String = "";
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * Day number of the last day of fromDate's month, kept as text; setUpChartMarkerView converts
     * it with toInt to cap the x axis.
     */
    private var lastDateOfSelectedMonth: String = "";
    private var amountLabel = ArrayList<String>()
    private var quantityLabel = ArrayList<String>()
    private var salesDetails = ArrayList<SalesDetails>()
    /**
     * The adapter keeps a reference to this list, so it is only cleared and refilled, never
     * reassigned.
     */
    private var salesDetailsFilterList = ArrayList<SalesDetails>()

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        // Reads the title, quantity and amount passed by the caller; these feed the header until
        // the first response replaces its totals.
        itemCode = arguments?.getString("itemCode");
        itemTitle = arguments?.getString("title");
        if (itemTitle != null) {
            settingActionBar(getString(R.string.mtd_sales_title, itemTitle!!), true)
        }
        quantity = arguments?.getString("quantity");
        amount = arguments?.getString("amount");
        // Takes the last nine characters of updatedDateTime, which is empty until initializations
        // or Get Data sets it.
        monthYear = updatedDateTime?.takeLast(9)!!
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivitySimSalesBinding
        get() = ActivitySimSalesBinding::inflate

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the search action for this screen.
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    /**
     * Styles the given data set and makes it the chart's only data. The line and circle colours
     * use the secondary attribute when the switch is checked and the primary one otherwise.
     */
    private fun setUpChartDataSet(dataSet: LineDataSet) {
        dataSet.setFillAlpha(65)
        dataSet.setFillColor(Color.RED)
        dataSet.setColor(requireContext().getColorFromAttr(if (vBinding.sbAmountOrPcs.isChecked) R.attr.chartLineColorSecondary else R.attr.chartLineColorPrimary))
        dataSet.setCircleColor(requireContext().getColorFromAttr(if (!vBinding.sbAmountOrPcs.isChecked) R.attr.chartLineColorPrimary else R.attr.chartLineColorSecondary))
        dataSet.setCircleHoleColor(Color.WHITE)
        dataSet.setCircleRadius(5f);
        dataSet.setCircleHoleRadius(2.5f);
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(false);
        dataSet.setLineWidth(3f);
        vBinding.lineChart.data = LineData(dataSet)
    }

    /**
     * Sets up axes, interaction, animation and the marker. It must run after setUpChartDataSet,
     * because it highlights a point in the data set already installed.
     */
    private fun setUpChartMarkerView() {
        vBinding.lineChart.xAxis.labelRotationAngle = 0f
        val lastDayInt =
            lastDateOfSelectedMonth.toInt()
        vBinding.lineChart.axisRight.isEnabled = true
        // X values are 1-based row indexes, so a month whose last day is "31" gives a maximum of
        // 31.1; the extra 0.1 keeps the last point off the edge.
        vBinding.lineChart.xAxis.axisMaximum = lastDayInt + 0.1f
        vBinding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        vBinding.lineChart.axisLeft.isEnabled = true;
        vBinding.lineChart.axisRight.isEnabled = false
        vBinding.lineChart.axisLeft.setGranularityEnabled(true)
        vBinding.lineChart.axisLeft.setDrawGridLines(true)
        vBinding.lineChart.axisLeft.enableAxisLineDashedLine(10f, 50f, 0f);
        vBinding.lineChart.xAxis.setDrawGridLines(false)
        vBinding.lineChart.setTouchEnabled(true);
        vBinding.lineChart.setPinchZoom(true);
        // Asks the highlighter for the entry under pixel position (chart width, 0), which is the
        // rightmost point, so that point starts out highlighted.
        vBinding.lineChart.highlightValue(
            vBinding.lineChart.highlighter.getHighlight(
                vBinding.lineChart.width.toFloat(),
                0f
            )
        )
        vBinding.lineChart.description.text = "Date"
        vBinding.lineChart.setNoDataText("No data available!")
        vBinding.lineChart.animateX(1800, Easing.EaseInExpo)

        vBinding.lineChart.setExtraOffsets(0f, 0f, 0f, 10f);
        // Picks the secondary marker layout and 2 when the switch is checked, otherwise the
        // primary layout and 1.
        val mMarker =
            CustomMarker(
                requireContext(),
                if (vBinding.sbAmountOrPcs.isChecked) R.layout.marker_view_secondary else R.layout.marker_view_primary,
                if (vBinding.sbAmountOrPcs.isChecked) 2 else 1
            )
        vBinding.lineChart.marker = mMarker
    }

    /**
     * Turns the rows into chart entries. Row i becomes x = i + 1, so three rows sit at x 1, 2 and
     * 3 whatever their dates.
     */
    private fun setupChart(salesData: ArrayList<SalesDetails>) {
        try {
            vBinding.lineChart.clear()
            amountEntries.clear()
            quantityEntries.clear()

            // The label lists are appended to here and are not cleared along with the entry lists.
            for ((i, sale) in salesData.withIndex()) {
                amountLabel.add(
                    getString(R.string.amount_with_sign, sale.amount)
                )
                quantityLabel.add(getString(R.string.quantity_with_sign, sale.quantity))
                amountEntries.add(Entry((i + 1).toFloat(), sale.amount.toFloat()))
                quantityEntries.add(Entry((i + 1).toFloat(), sale.quantity.toFloat()))
            }

            for (s in quantityEntries) {
                logE(s.y.toString())
            }

            val xValsDateLabel = if (vBinding.sbAmountOrPcs.isChecked) quantityLabel else amountLabel
            // The formatter reads the switch each time it formats a value, so the axis suffix
            // follows later toggles even though the formatter is created only here.
            vBinding.lineChart.axisLeft.valueFormatter = MyValueFormatter(xValsDateLabel, requireContext())
            val dataSetCl = LineDataSet(if(vBinding.sbAmountOrPcs.isChecked) quantityEntries else amountEntries, monthYear)
            setUpChartDataSet(dataSetCl);
            setUpChartMarkerView();

            val l: Legend = vBinding.lineChart.legend
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        } catch (e: Exception) {
        }
    }

    /**
     * Wires the date fields, switch and button, sets the default range, builds the list, then runs
     * the first fetch.
     */
    private fun initializations() {

        //setting sales details header
        vBinding.tvMTDSalesDetailsHeader.text =
            getString(R.string.mtd_sales_header, updatedDateTime, itemTitle, quantity, amount)

        // TYPE_NULL stops the soft keyboard, so dates are entered only through the pickers opened
        // on click or focus.
        vBinding.etFrom.inputType = InputType.TYPE_NULL
        vBinding.etTo.inputType = InputType.TYPE_NULL

        vBinding.etFrom.setOnClickListener(this)
        vBinding.etTo.setOnClickListener(this)

        vBinding.etFrom.setOnFocusChangeListener { view, hasFocus ->
            vBinding.etFrom.hint = null
            if (hasFocus) {
                vBinding.etFrom.hint = getString(R.string.start_date)
                openStartDatePicker()
            }
        }

        vBinding.etTo.setOnFocusChangeListener { view, hasFocus ->
            vBinding.etTo.hint = null
            if (hasFocus) {
                vBinding.etTo.hint = getString(R.string.end_date)
                openEndDatePicker()
            }
        }

        // Rebuilds the data set from entries already held. setUpChartDataSet and
        // setUpChartMarkerView read isChecked, so the colours and marker follow the new state.
        vBinding.sbAmountOrPcs.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setUpChartDataSet(LineDataSet(quantityEntries, monthYear))
                setUpChartMarkerView();
            } else {
                setUpChartDataSet(LineDataSet(amountEntries, monthYear))
                setUpChartMarkerView();
            }
            vBinding.lineChart.notifyDataSetChanged();
            vBinding.lineChart.invalidate()
        }

        // Validation uses fromDate and toDate, which the pickers set. The field text is used only
        // for the header label.
        vBinding.btnGetData.setOnClickListener {
            val start = vBinding.etFrom.text.toString()
            val end = vBinding.etTo.text.toString()
            if (checkValidation(fromDate, toDate)) {
                lastDateOfSelectedMonth = VariousTask.getLastDateOfMonth(fromDate);
                updatedDateTime = "${start} to ${end}"
                getSalesDetails(fromDate, toDate)
            }
        }

        // Default range runs from the first day of the current month to today; the same strings
        // seed the fields and the first request.
        fromDate = VariousTask.getFirstDayOfMonth()
        toDate = VariousTask.currentDate()
        lastDateOfSelectedMonth = VariousTask.getLastDateOfMonth(fromDate)
        Log.e("LAST DAY OF MONTH", lastDateOfSelectedMonth)

        vBinding.etTo.setText(toDate)
        vBinding.etFrom.setText(fromDate)

        initRecyclerView()

        try {
            var start = vBinding.etFrom.text.toString()
            var end = vBinding.etTo.text.toString()
            updatedDateTime = "${start} to ${end}"
            getSalesDetails(start, end)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false if from is empty, if either date fails the dateFormatSalesDetails check, or if
     * validateSalesDateRange returns a message, which is shown as a toast. Otherwise it returns
     * true.
     */
    private fun checkValidation(from: String, to: String): Boolean {
        if (from.isEmpty() || from == "" || !requireContext().isDateValid(
                FieldValue.dateFormatSalesDetails,
                from
            )
        ) {
            return false
        }
        if (!requireContext().isDateValid(
                FieldValue.dateFormatSalesDetails,
                to
            )
        ) {
            return false
        }

        requireContext().validateSalesDateRange(from, to)?.let {
            showErrorToast(it)
            return false
        }
        return true
    }

    /**
     * Without network it only shows the network error. Otherwise it converts both dates with
     * getNewFormatDate, builds the request from session preferences and itemCode, and shows a
     * progress dialog until the coroutine finishes.
     */
    private fun getSalesDetails(from: String, to: String) {
        if (hasInternet(provider.networkState)) {
            val date = VariousTask.getNewFormatDate(from, to)
            val salesDetailsV2 = SalesDetailsV2(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    date.startDate,
                    date.endDate,
                    itemCode!!
            )
            try {
                showProgressDialog(getString(R.string.processing))
                scope.launch {
                    val response = safeApiCall(
                        { ApiClient.apiService.getMTDSalesDetails(salesDetailsV2) },
                        "Error in mtd sales details"
                    )
                    // A null result from safeApiCall is only logged. hideProgressDialog below runs
                    // in both branches, because exceptions inside the response handling are
                    // caught.
                    if (response == null) {
                        bd.com.banglalink.retailerapp.utils.logE("There is something wrong");
                    } else {
                        try {
                            if (!response.isError) {
                                monthYear = updatedDateTime?.takeLast(9)!!

                                // The shared list is replaced in place, then passed to both the
                                // list filter and the chart.
                                salesDetails.clear()
                                salesDetails.addAll(response.data!!)
                                updateListViewData(salesDetails)
                                setupChart(salesDetails)
                                // Totals are recomputed from the rows instead of the values passed
                                // in the arguments. For example, quantities "2" and "3" with
                                // amounts "10.5" and "4" give 5 and 14.5 in the header.
                                var totalQuantity = 0
                                var totalAmount: Double = 0.0
                                for (sales in salesDetails) {
                                    totalQuantity += sales.quantity.toInt();
                                    totalAmount += sales.amount.toDouble()
                                }
                                if (to.isNotEmpty() || to != "") {
                                    vBinding.tvMTDSalesDetailsHeader.text = getString(
                                        R.string.mtd_sales_header,
                                        updatedDateTime,
                                        itemTitle,
                                        totalQuantity.toString(),
                                        totalAmount.toString()
                                    )
                                }
                            } else {
                                showErrorToast(response.message.toString())
                            }
                        } catch (e: Exception) {
                        }
                    }
                    hideProgressDialog()
                }
            } catch (e: Exception) {
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Keeps the rows whose date falls between fromDate and toDate, both ends included. Periods are
     * removed from each row date before parsing with dateFormatSalesDetails. The list is cleared
     * before the try, so a parse failure leaves it empty and the adapter is not notified.
     */
    private fun updateListViewData(salesList: ArrayList<SalesDetails>) {
        salesDetailsFilterList.clear()
        try {
            val dateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val sdf = SimpleDateFormat("dd MMM. yyyy", Locale.US)
            // The bounds come from the fields, not from getSalesDetails' arguments, so they follow
            // the last picked dates.
            val dateFrom = dateFormat.parse(fromDate)
            val dateTo = dateFormat.parse(toDate)

            val list = ArrayList<SalesDetails>()
            for (item in salesList) {
                if (dateFormat.parse(item.date.replace(".",""))!!.compareTo(dateFrom) >= 0 && dateFormat.parse(item.date.replace(".",""))!!.compareTo(dateTo) <= 0){
                    list.add(item)
                }
            }

            salesDetailsFilterList.addAll(list)
            salesDetailsAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("FILTER LIST Exception", e.localizedMessage)
        }
    }

    private fun initRecyclerView() {
        // The adapter gets salesDetailsFilterList itself, which is why updateListViewData only
        // calls notifyDataSetChanged after refilling it.
        salesDetailsAdapter = SalesDetailsAdapter(requireContext(), salesDetailsFilterList)
        vBinding.rvSalesDetails.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vBinding.rvSalesDetails.addItemDecoration(
            MiddleDividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        vBinding.rvSalesDetails.adapter = salesDetailsAdapter
    }

    private fun openStartDatePicker() {
        // Passes gotFromDate as the callback for the chosen date string. Both pickers are shown
        // with the tag "SCs" on the activity's fragment manager.
        val picker = CustomDialogDatePicker.newInstance(getString(R.string.start_date), 0, VariousTask.currentTimeToLong(), ::gotFromDate)
        picker.show(activity?.supportFragmentManager!!, "SCs")
    }

    private fun openEndDatePicker() {
        val picker = CustomDialogDatePicker.newInstance(getString(R.string.end_date), 0, VariousTask.currentTimeToLong(), ::gotToDate)
        picker.show(activity?.supportFragmentManager!!, "SCs")
    }

    /**
     * Shared click handler for both date fields, routed by view identity.
     */
    override fun onClick(view: View?) {
        if (view == vBinding.etFrom) {
            openStartDatePicker()
        } else if (view == vBinding.etTo) {
            openEndDatePicker()
        }
    }

    /**
     * Picker callback: shows the chosen string and stores it as fromDate for the next Get Data
     * validation and list filter.
     */
    private fun gotFromDate(pickDate: String) {
        try {

            if (vBinding.etFrom != null) {
                vBinding.etFrom.setText(pickDate)
            }
            fromDate = pickDate
        } catch (e: Exception) {
        }
    }

    /**
     * Same as gotFromDate, for the end of the range.
     */
    private fun gotToDate(pickDate: String) {
        try {

            if (vBinding.etTo != null) {
                vBinding.etTo.setText(pickDate)
            }

            toDate = pickDate
        } catch (e: Exception) {
        }
    }

    /**
     * Labels the left axis. It reads the switch state each call, so it needs the fragment's
     * binding to still be live; any exception is logged and yields an empty label.
     */
    inner class MyValueFormatter(
        private val xValsDateLabel: ArrayList<String>,
        private val context: Context
    ) :
        ValueFormatter() {

        /**
         * Cuts off the fraction with toInt, so 1250.7 is shown as "1250" inside the quantity or
         * amount string resource.
         */
        override fun getFormattedValue(value: Float): String {
            return try {
                if (vBinding.sbAmountOrPcs.isChecked) {
                    context.getString(R.string.quantity_with_sign, value.toInt().toString())
                } else {
                    context.getString(R.string.amount_with_sign, value.toInt().toString())
                }
            } catch (e: Exception) {
                logE("Exception: ${e.localizedMessage}")
                ""
            }
        }
    }

}
