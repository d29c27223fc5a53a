/*
 * Shows a retailer's digital service history for a chosen date range in a list. On start, both
 * date fields are filled with the view model's first day of the month and current date, and a
 * fetch is made. The user can pick new dates in dialog pickers and press the go button, which
 * checks the range with validateDateRange before fetching. Results arrive through the view model's
 * LiveData, which refills the shared historyList behind the adapter and closes the progress
 * dialog; errors show a toast and close it too.
 */
package bd.com.banglalink.retailerapp.ui.activities.digital_service

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DigitalServiceHistory
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityDigitalServiceHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.DigitalServiceHistoryAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import bd.com.banglalink.retailerapp.viewmodel.DigitalServiceViewModel
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DigitalServiceHistoryActivity : BaseActivity3<ActivityDigitalServiceHistoryBinding>() {

    override fun getViewBinding(): ActivityDigitalServiceHistoryBinding {
        // The locale is set before inflation so the inflated layout picks up strings in the stored
        // language.
        LocalHelper.setLocale(this,PreferenceManager.currentLanguageCode)
        return ActivityDigitalServiceHistoryBinding.inflate(layoutInflater)
    }

    private var historyAdapter: DigitalServiceHistoryAdapter? = null
    /**
     * The adapter is given this same list instance, and the observer changes it in place before
     * notifying, so the field must never be reassigned.
     */
    private var historyList  = arrayListOf<DigitalServiceHistory>()

    /**
     * Dates are kept as strings in the format the pickers and view model produce, and an empty
     * string means no date has been chosen.
     */
    private var fromDate = ""
    private var toDate = ""

    private val viewModel by viewModels<DigitalServiceViewModel>()

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar,true)
        setTitle(getString(R.string.digital_service_history))
        initView()
    }

    private fun initView() {
        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }

        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }

        // Each emission replaces the whole list rather than appending to it.
        viewModel.historyList.observe(this) {
            historyList.clear()
            historyList.addAll(it)
            historyAdapter?.notifyDataSetChanged()
            hideProgressDialog()
        }

        viewModel.errorMessageLiveData.observe(this) {
            showErrorToast(it)
            hideProgressDialog()
        }

        vBinding.ivGoNew ?.setOnClickListener {
            if(fromDate.isNotEmpty() && toDate.isNotEmpty()){
                val dateErrorString = validateDateRange(fromDate,toDate)
                if(dateErrorString == null){
                    GetDigitalServiceHistory()
                }
                else {
                    // On an invalid range the list is cleared, so results from an earlier range
                    // are not shown next to the error.
                    historyList.clear()
                    historyAdapter?.notifyDataSetChanged()
                    showErrorToast(dateErrorString)
                }
            }
            else {
                showErrorToast(getString(R.string.select_from_to_date))
            }

        }
        historyAdapter = DigitalServiceHistoryAdapter(this, historyList)
        vBinding.rvRatingHistory.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = historyAdapter
        }
    }

    /**
     * This runs on every start, so returning to the screen resets any picked dates to the default
     * range and fetches again.
     */
    override fun onStart() {
        super.onStart()
        fromDate = viewModel.getFirstDayOfMonth()
        toDate = viewModel.getCurrentDate()
        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)
        if(fromDate.isNotEmpty() && toDate.isNotEmpty()){
            GetDigitalServiceHistory()
        }
    }

    private fun openStartDatePicker() {
        CustomDialogDatePicker.newInstance(getString(R.string.start_date),0,VariousTask.currentTimeToLong(),::gotFromDate).show(supportFragmentManager,"SCs")
    }

    private fun openEndDatePicker() {
        // The end picker's earliest date is the current fromDate, parsed with
        // FieldValue.dateFormatSalesDetails; if fromDate is not in that format, parse throws. Both
        // pickers use the current time as their latest date.
        val date = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH).parse(fromDate) as Date
        val toLong = Timestamp(date.time).time
        CustomDialogDatePicker.newInstance(getString(R.string.end_date),toLong,VariousTask.currentTimeToLong(),::gotToDate).show(supportFragmentManager,"SCs")
    }

    /**
     * The picker calls this back with the chosen date. It only stores the date and shows it; the
     * fetch waits for the go button.
     */
    internal fun gotFromDate(pickDate : String){
        fromDate=pickDate
        vBinding.etFromDate.setText(pickDate)
    }

    internal fun gotToDate(pickDate : String){
        toDate=pickDate
        vBinding.etToDate.setText(pickDate)
    }

    /**
     * Whichever observer fires after the request hides the progress dialog shown here.
     */
    private fun GetDigitalServiceHistory() {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            viewModel.getDigitalServiceHistory(fromDate, toDate)
        } else
            showNetworkError()
    }
}
