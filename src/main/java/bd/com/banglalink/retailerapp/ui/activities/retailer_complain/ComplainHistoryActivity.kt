/*
 * Shows the retailer's complaint history for a date range in a vertical list. Setup builds the
 * list, the date fields and the Go button, then asks the view model for history. Each onStart
 * resets the range to the month's first day through today, validates it and fetches again. Results
 * and errors come back through LiveData observers, which refill the shared list the adapter reads
 * and close the progress dialog that getHistory opened.
 */
package bd.com.banglalink.retailerapp.ui.activities.retailer_complain

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityComplainHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.ComplainHistoryAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import bd.com.banglalink.retailerapp.viewmodel.RaiseComplaintViewModel
import bd.com.banglalink.retailerapp.data.RaiseComplaintHistory
import kotlinx.coroutines.launch

class ComplainHistoryActivity : BaseActivity3<ActivityComplainHistoryBinding>() {

    /**
     * The adapter is built with this instance, so the code changes its contents with clear and
     * addAll and then notifies the adapter, instead of assigning a new list.
     */
    private var complainList = arrayListOf<RaiseComplaintHistory>()
    /**
     * An empty string means no date is set. The Go button requires both dates, and the strings are
     * passed unchanged to the history request.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    private val viewModel: RaiseComplaintViewModel by viewModels()

    private lateinit var complainsAdapter: ComplainHistoryAdapter

    override fun getViewBinding(): ActivityComplainHistoryBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityComplainHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.raise_complaint_history)

        initializations()
        getHistory()
    }

    private fun openStartDatePicker() {
        // The chosen date comes back as a string through gotFromDate. Both pickers use the same
        // fragment tag.
        CustomDialogDatePicker.newInstance(getString(R.string.start_date), 0, VariousTask.currentTimeToLong(), this::gotFromDate)
            .show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        CustomDialogDatePicker.newInstance(getString(R.string.end_date), 0, VariousTask.currentTimeToLong(), this::gotToDate)
            .show(supportFragmentManager, "SCs")
    }

    private fun getHistory() {
        // Without a network no request is made and the progress dialog is not shown.
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            // The call returns nothing here. Its outcome arrives through the view model's LiveData
            // observed in onStart, which closes the dialog.
            scope.launch {
                viewModel.getHistory(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.retailerCode,
                    fromDate,
                    toDate,
                    PreferenceManager.currentLanguageCode
                )
            }
        } else
            showNetworkError()
    }

    private fun initializations() {
        complainsAdapter = ComplainHistoryAdapter(this, complainList, R.attr.tableSecondaryColor)
        vBinding.rvComplainHistory.apply {
            layoutManager = LinearLayoutManager(this@ComplainHistoryActivity, RecyclerView.VERTICAL, false)
            val divider = MiddleDividerItemDecoration(this@ComplainHistoryActivity, RecyclerView.VERTICAL)
            addItemDecoration(divider)
            adapter = complainsAdapter
        }

        vBinding.ivGoNew?.setOnClickListener {
            // The old rows are cleared before validation, so an invalid or incomplete range leaves
            // the list empty.
            complainList.clear()
            complainsAdapter.notifyDataSetChanged()

            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                val validationMessage = this@ComplainHistoryActivity.validateDateRange(fromDate, toDate)
                // A null result means the range is valid; any other value is an error text shown
                // to the user.
                if (validationMessage == null)
                    getHistory()
                else {
                    showErrorToast(validationMessage)
                }
            } else {
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        vBinding.etFromDate?.setOnClickListener {
            openStartDatePicker()
        }
        vBinding.etToDate?.setOnClickListener {
            openEndDatePicker()
        }

    }

    /**
     * Called by the start-date picker with the picked date, already formatted for display and for
     * the request.
     */
    fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate?.setText(pickDate)
    }

    fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate?.setText(pickDate)
    }

    /**
     * onStart runs on every return to the foreground, so a range the user picked is replaced with
     * month start through today and fetched again. For example, a range picked earlier is lost
     * after the app is backgrounded and reopened.
     */
    override fun onStart() {
        super.onStart()

        fromDate = viewModel.getFirstDayOfMonth()
        toDate = viewModel.getCurrentDate()
        vBinding.etFromDate?.setText(fromDate)
        vBinding.etToDate?.setText(toDate)

        // The returned value is discarded.
        viewModel.getFirstDayOfMonth()
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            val validationMessage = this@ComplainHistoryActivity.validateDateRange(fromDate, toDate)
            if (validationMessage == null)
                getHistory()
            else {
                showErrorToast(validationMessage)
            }
        }

        // The observers stay until the activity is destroyed, so they are added on the first
        // start only.
        if (viewModel.errorMessageLiveData.hasObservers()) return
        viewModel.errorMessageLiveData.observe(this) {
            showErrorToast(it)
            hideProgressDialog()
        }

        // Each emission replaces all rows rather than appending to them.
        viewModel.historyListLiveData.observe(this) {
            complainList.clear()
            complainList.addAll(it)
            complainsAdapter.notifyDataSetChanged()
            hideProgressDialog()
        }
        // Only a true value closes the dialog; false is ignored.
        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it) {
                hideProgressDialog()
            }
        }

    }
}
