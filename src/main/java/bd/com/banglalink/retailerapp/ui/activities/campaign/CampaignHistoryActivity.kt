/*
 * Shows a retailer's campaign history for a chosen date range and filter type. onStart wires the
 * list adapter, fills the two date fields with the first day of the month and today, and sets up
 * the filter spinner, whose selection triggers a fetch; the go button fetches again once both
 * dates are set. Date pickers report back through gotFromDate and gotToDate, which update both the
 * stored string and its text field. getCampaignHistory runs the request on the IO dispatcher, then
 * applies the result on the main dispatcher to campaignHistoryList, the list handed to the
 * adapter.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignHistory
import bd.com.banglalink.retailerapp.data.CampaignHistoryResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityCampaignHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignHistoryAdapter
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CampaignHistoryActivity : BaseActivity3<ActivityCampaignHistoryBinding>() {
    /**
     * Both dates hold text in the display format; an empty string means no date is set, and the go
     * button refuses to fetch until both are non-empty.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Index into cmpFilterList, taken from the spinner position, so the spinner's string array
     * must list its entries in the same order as cmpFilterList.
     */
    var cmpFilterPos = 0
    lateinit var campaignHistoryAdapter: CampaignHistoryAdapter


    override fun getViewBinding(): ActivityCampaignHistoryBinding {
        // The saved language code is applied before the binding is inflated, so the layout is
        // built after the locale change.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityCampaignHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBarV2(toolbar, true)


        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }
        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }
        vBinding.ivGoNew.setOnClickListener {
            // Both dates come either from onStart's defaults or from the pickers; a failed default
            // format leaves a date empty and lands in the error toast.
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                getCampaignHistory(cmpFilterList[cmpFilterPos])
            } else {
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }
    }


    /**
     * onStart runs every time the screen becomes visible, so it builds a new adapter and resets
     * both dates to their defaults, replacing any dates picked earlier.
     */
    override fun onStart() {
        super.onStart()
        campaignHistoryAdapter = CampaignHistoryAdapter(this, campaignHistoryList)
        vBinding.tvCampaignDis.text = FieldValue.disclaimerPageName?.campaignHistory
        vBinding.rvCampaignHistory.layoutManager = LinearLayoutManager(this)
        vBinding.rvCampaignHistory.adapter = campaignHistoryAdapter
        fromDate = getFirstDayOfMonth()
        toDate = currentDate()
        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)
        spinnerTask()

        getFirstDayOfMonth()
    }

    private fun spinnerTask() {
        val listv = ArrayList<String>()
        listv.addAll(resources.getStringArray(R.array.campaign_filter_type))
        val adapter = ArrayAdapter(this, R.layout.custom_spinner_lay_com, R.id.text1, listv)
        vBinding.spCampaignfilterType.adapter = adapter
        // The listener stores the position before fetching, so a later go-button press and the
        // end-date picker use the same filter.
        vBinding.spCampaignfilterType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                cmpFilterPos = p2
                getCampaignHistory(cmpFilterList[cmpFilterPos])
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    private fun settingActionBarV2(toolbar: Toolbar, status: Boolean) {
        setSupportActionBar(toolbar)
        // The non-null assertion throws if the back-arrow drawable cannot be loaded.
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)!!

        val wrapDrawable = DrawableCompat.wrap(upArrow)
        // Theme position 0 gets a black arrow and any other position gets a white one; the
        // drawable is wrapped first so the tint is applied through DrawableCompat.
        if (PreferenceManager.currentThemePosition == 0) {
            DrawableCompat.setTint(wrapDrawable, Color.BLACK)
        } else {
            DrawableCompat.setTint(wrapDrawable, Color.WHITE)
        }
        val ab = supportActionBar
        if (ab != null) {
            ab.setHomeButtonEnabled(status)
            ab.setHomeAsUpIndicator(wrapDrawable)
            ab.title = getString(R.string.campaign_history)
            ab.setDisplayHomeAsUpEnabled(status)
        }
    }

    private fun getCampaignHistory(filter: String) {
        if (hasInternet(provider.networkState)) {
            // The display-format dates are converted into the start and end values the request
            // expects.
            val dt = VariousTask.getNewFormatDate(fromDate, toDate)
            val historyModel = CampaignHistory(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                startDate = dt.startDate,
                endDate = dt.endDate,
                filter
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The call runs on the IO dispatcher and its result is applied on the main dispatcher,
            // because the list, adapter and views may only be touched from the main thread.
            scope.launch(Dispatchers.IO){
                val res = safeApiCall({ ApiClient.apiService.getCampaignHistory(historyModel) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main){
                    // A null result is only logged, with no toast; in every branch the progress
                    // dialog is still hidden afterwards.
                    if (res == null) {
                        logE("There is something wrong retailer statement Api")
                    } else if (!res.isError){
                        // The list is replaced only when data and updateTill are both present, so
                        // a success reply without updateTill leaves the previous rows and
                        // timestamp on screen.
                        if (res.data!=null && res.data?.updateTill!=null){
                            // The list is cleared and refilled in place rather than reassigned, so
                            // the instance passed to the adapter in onStart is the one that
                            // changes before notifyDataSetChanged.
                            campaignHistoryList.clear()
                            campaignHistoryList.addAll(res.data!!.campaignList)
                            campaignHistoryAdapter.notifyDataSetChanged()
                            vBinding.tvLastUpdatedOn.text = getString(R.string.last_update_on) + res.data!!.updateTill
                        }
                    } else {
                        showErrorToast(res.message.toString())
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    var campaignHistoryList : ArrayList<CampaignHistoryResponse> = ArrayList()
    var cmpFilterList = listOf("START_DATE", "END_DATE")

    private fun openStartDatePicker() {
        val startDateFragmentV2 =
            CustomDialogDatePicker.newInstance(getString(R.string.start_date), 0, VariousTask.currentTimeToLong(), this::gotFromDate)
        startDateFragmentV2.show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        // The two branches differ only in where the current time goes: the third argument for the
        // first filter entry and the second argument otherwise, with 0 in the other slot.
        if (cmpFilterPos == 0) {
            val endDateFragmentV2 = CustomDialogDatePicker.newInstance(getString(R.string.end_date), 0, VariousTask.currentTimeToLong(), this::gotToDate)
            endDateFragmentV2.show(supportFragmentManager, "SCs")
        } else {
            val endDateFragmentV2 = CustomDialogDatePicker.newInstance(getString(R.string.end_date), VariousTask.currentTimeToLong(), 0, this::gotToDate)
            endDateFragmentV2.show(supportFragmentManager, "SCs")
        }
    }

    /**
     * Formats today's date in the display format with Locale.US; a thrown exception leaves the
     * result empty.
     */
    private fun currentDate(): String {
        var curDate = ""
        try {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Add one month to current day
            calendar.add(Calendar.MONTH, 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
            // Subtract one day from next month's first day
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val simpleDateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            curDate = simpleDateFormat.format(date)
        } catch (e: Exception) {
        }
        return curDate
    }

    /**
     * Sets the day of the month to 1 on the current time, keeping month and year, and returns an
     * empty string if formatting throws.
     */
    private fun getFirstDayOfMonth(): String {
        var firstDate = ""
        try {
            val calendar = Calendar.getInstance()
            calendar[Calendar.DAY_OF_MONTH] = 1
            val firstDay = calendar.time
            val simpleDateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            firstDate = simpleDateFormat.format(firstDay)
        } catch (e: Exception) {
        }
        return firstDate
    }

    /**
     * Gives the last day of the current month: mid-January moves to mid-February, is set back to
     * the first of February, then one day earlier to the last day of January. Setting the day to 1
     * after adding the month means a month-end start date cannot skip a month.
     */
    private fun lastDayOfMonth(): String {
        var curDate = ""
        try {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Add one month to current day
            calendar.add(Calendar.MONTH, 1)
            // Subtract one day from next month's first day
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val lastDay = calendar.time
            val simpleDateFormat = SimpleDateFormat("dd-MMM-yyyy")
            curDate = simpleDateFormat.format(lastDay)
        } catch (e: Exception) {
        }
        return curDate
    }

     /**
      * Callback for the start-date picker; it updates only the stored date and its field and does
      * not fetch, so the user still has to press go.
      */
     internal fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)
    }

     internal fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)
    }
}
