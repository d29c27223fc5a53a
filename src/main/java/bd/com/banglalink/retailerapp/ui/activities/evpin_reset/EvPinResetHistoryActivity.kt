/*
 * Shows the EV PIN reset history for a chosen date range. Each onStart resets the range to the
 * current month and fetches at once. The date pickers only change fromDate and toDate; the go
 * button checks the range before fetching again. The view model sends results and errors back
 * through LiveData, and the observers refill the shared list and close the progress dialog.
 */
package bd.com.banglalink.retailerapp.ui.activities.evpin_reset

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.EvPINHistory
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityEvPinResetHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.EvPinResetHistoryAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import bd.com.banglalink.retailerapp.viewmodel.EVPinResetViewModel
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class EvPinResetHistoryActivity :
    BaseActivity3<ActivityEvPinResetHistoryBinding>() {
    private val viewModel by viewModels<EVPinResetViewModel>()
    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val evPINResetHistoryList = arrayListOf<EvPINHistory>()
    private var historyAdapter: EvPinResetHistoryAdapter? = null
    /**
     * Holds text in the FieldValue.dateFormatSalesDetails pattern, because openEndDatePicker
     * parses it with that pattern. It stays empty until onStart fills it.
     */
    private var fromDate: String = ""
    private var toDate: String = ""

    override fun getViewBinding(): ActivityEvPinResetHistoryBinding {
        // The locale is set before inflating so the layout's strings come out in the saved
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityEvPinResetHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.ev_pin_reset_history)

        initView()
    }

    private fun initView() {
        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }

        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }

        vBinding.ivGoNew?.setOnClickListener {
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                // validateDateRange returns null for a valid range and an error message otherwise.
                val errorMsg = this.validateDateRange(fromDate, toDate)
                if (errorMsg == null) {
                    getEVPINResetHistory()
                } else {
                    // Clears the earlier results so rows from the last valid range are not left
                    // beside the error.
                    evPINResetHistoryList.clear()
                    historyAdapter?.notifyDataSetChanged()
                    showErrorToast(errorMsg)
                }
            } else {
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        historyAdapter = EvPinResetHistoryAdapter(this, evPINResetHistoryList)
        vBinding.rvRatingHistory.layoutManager = LinearLayoutManager(this)
        vBinding.rvRatingHistory.adapter = historyAdapter

        // Errors also close the dialog opened by getEVPINResetHistory, so a failed request does
        // not leave it spinning.
        viewModel.errorMessageLiveData.observe(this) {
            showErrorToast(it)
            hideProgressDialog()
        }

        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it) {
                hideProgressDialog()
            }
        }

        // Each result replaces the whole list rather than adding to it.
        viewModel.pinResetHistoryLivedata.observe(this) {
            evPINResetHistoryList.clear()
            evPINResetHistoryList.addAll(it)
            historyAdapter?.notifyDataSetChanged()
            hideProgressDialog()
        }
    }

    /**
     * Runs each time the screen becomes visible, so coming back to it resets any picked dates to
     * this month and reloads.
     */
    override fun onStart() {
        super.onStart()
        fromDate = viewModel.getFirstDayOfMonth()
        toDate = viewModel.getCurrentDate()
        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)

        viewModel.getFirstDayOfMonth()
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            getEVPINResetHistory()
        }
    }

    private fun openStartDatePicker() {
        CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),
            0L,
            VariousTask.currentTimeToLong(),
            ::gotFromDate
        ).show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        // The end picker's minimum is the parsed start date, so the end date cannot be set before
        // the start date.
        val format = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH)
        val dateFrom = format.parse(fromDate) as Date
        val minDate = Timestamp(dateFrom.time).time
        CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),
            minDate,
            VariousTask.currentTimeToLong(),
            ::gotToDate
        ).show(supportFragmentManager, "SCs")
    }

    /**
     * Passed to the picker as a function reference. It only stores and shows the date, and nothing
     * is fetched until the go button is pressed.
     */
    fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)
    }

    fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)
    }

    private fun getEVPINResetHistory() {
        // The list is cleared before the network check, so when offline the screen shows an empty
        // list along with the network error.
        evPINResetHistoryList.clear()
        historyAdapter?.notifyDataSetChanged()
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            // The result does not come back here; it arrives later through the
            // pinResetHistoryLivedata observer.
            scope.launch {
                viewModel.getEVPINResetHistory(fromDate, toDate)
            }
        } else {
            showNetworkError()
        }
    }
}
