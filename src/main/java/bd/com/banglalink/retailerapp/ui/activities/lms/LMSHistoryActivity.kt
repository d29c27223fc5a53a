/*
 * Shows the retailer's LMS point history for a date range in a vertical list. On start, init fills
 * both date fields with defaults and loads once. The date fields open picker dialogs whose
 * callbacks store the chosen strings in fromDate and toDate. The go button validates that pair
 * before reloading. getLmsHistory builds a request from stored preferences and runs the call on
 * the IO dispatcher, then switches to Main to refill historyData, the same list the adapter holds,
 * and notify it. Every response branch, and the catch, hides the progress dialog shown before the
 * call.
 */
package bd.com.banglalink.retailerapp.ui.activities.lms

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.GetLMSPointHistory
import bd.com.banglalink.retailerapp.data.LMSHistoryItem
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityLmshistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.lms.LMSHistoryAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LMSHistoryActivity : BaseActivity3<ActivityLmshistoryBinding>() {

    /**
     * Created in init, so it must not be used before onViewReady has run.
     */
    private lateinit var historyAdapter: LMSHistoryAdapter
    /**
     * The adapter receives this exact list object, so loads mutate it in place; assigning a new
     * list here would leave the adapter showing stale rows.
     */
    private var historyData: ArrayList<LMSHistoryItem> = ArrayList()
    /**
     * Stays empty until init sets a default; the go button treats an empty value as no date
     * selected.
     */
    private var fromDate = ""
    private var toDate = ""

    override fun getViewBinding(): ActivityLmshistoryBinding
        {
            // The locale is applied before inflation so the inflated views use strings for the
            // saved language.
            LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
            return ActivityLmshistoryBinding.inflate(layoutInflater)
        }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.history_lms)
        init()
    }

    private fun init() {

        // Uses 14 as the same argument the pickers use for their lower bound.
        fromDate = VariousTask.getPreviousDate(14)
        toDate = VariousTask.currentDate()

        vBinding.etToDate.setText(toDate)
        vBinding.etFromDate.setText(fromDate)

        historyAdapter = LMSHistoryAdapter(this, historyData)

        vBinding.rvLMSHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vBinding.rvLMSHistory.adapter = historyAdapter

        // This first load uses the defaults directly, without going through validateDateRange.
        getLmsHistory(fromDate, toDate)
        vBinding.ivGoNew.setOnClickListener {
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                // A null result means the range passed; any other value is the message to show.
                val errorMsg = this.validateDateRange(fromDate, toDate)
                if (errorMsg == null) {
                    getLmsHistory(fromDate, toDate)
                } else {
                    showErrorToast(errorMsg)
                }
            } else {
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }

        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }
    }

    private fun openStartDatePicker() {
        // Both pickers get the same minimum and maximum, so the end picker is not limited by the
        // chosen start date; order is checked only when go is pressed.
        CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),
            VariousTask.getPreviousDateInMillisecond(14), VariousTask.currentTimeToLong(),
            onClick = ::gotFromDate
        ).show(supportFragmentManager, "SCs")

    }

    private fun openEndDatePicker() {
        CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),
            VariousTask.getPreviousDateInMillisecond(14), VariousTask.currentTimeToLong(),
            onClick = ::gotToDate
        ).show(supportFragmentManager, "SCs")
    }

    /**
     * Stores the picked string unchanged; conversion to the request format happens only in
     * getLmsHistory.
     */
    private fun gotFromDate(date: String) {
        fromDate = date
        vBinding.etFromDate.setText(date)
    }
    private fun gotToDate(date: String) {
        toDate = date
        vBinding.etToDate.setText(date)
    }

    private fun getLmsHistory(startDate: String, endDate: String) {
        if (hasInternet(provider.networkState)) {
            // Both display dates are converted together into the startDate and endDate the request
            // carries.
            val date = VariousTask.getNewFormatDate(startDate, endDate)
            val request = GetLMSPointHistory(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                startDate = date.startDate,
                endDate = date.endDate
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The call runs on IO, and every UI change below is posted back to Main through scope.
            scope.launch(Dispatchers.IO) {
                val response =
                    safeApiCall({ ApiClient.apiService.getLMSPointHistory(request) }, "Error in lms history")
                try {
                    when {
                        // When safeApiCall yields null, only the dialog is closed and the list
                        // keeps its previous rows.
                        response == null -> {
                            logE("There is something wrong")
                            scope.launch(Dispatchers.Main) {
                                hideProgressDialog()
                            }
                        }

                        !response.isError -> {

                            // The list is refilled on Main together with the notify, which also
                            // closes the progress dialog.
                            scope.launch(Dispatchers.Main) {
                                historyData.clear()
                                // A null data field empties the list, so the screen shows no
                                // history instead of the previous range's rows.
                                historyData.addAll(response.data ?: ArrayList())
                                historyAdapter.notifyDataSetChanged()
                                hideProgressDialog()

                            }
                        }

                        else -> {
                            scope.launch(Dispatchers.Main) {
                                // On an error response the old rows stay visible and the server
                                // message is shown.
                                showErrorToast(response.message.toString())
                                hideProgressDialog()

                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception while handling the response still closes the dialog.
                    hideProgressDialog()
                }
            }
        } else {
            // Without a connection no request is sent and the list is left unchanged.
            showNetworkError()
        }
    }

}
