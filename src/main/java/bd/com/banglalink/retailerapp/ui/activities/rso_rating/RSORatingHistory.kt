/*
 * Shows a retailer's RSO rating history for a chosen date range. On start it fills both date
 * fields with a window from 14 days back to today, asks the view model to load that range, and
 * keeps a progress dialog up until the view model signals it should be hidden. The date pickers
 * only store the picked dates; the go button validates the range and reloads. Loaded items arrive
 * through the view model's history LiveData and replace the contents of the list shared with the
 * adapter, while errors are shown as toasts.
 */
package bd.com.banglalink.retailerapp.ui.activities.rso_rating

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RsoHistoryItem
import bd.com.banglalink.retailerapp.databinding.ActivityRsoratingHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.RSOHistoryAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import bd.com.banglalink.retailerapp.viewmodel.RsoHistoryViewModel
import kotlinx.coroutines.launch

class RSORatingHistory : BaseActivity3<ActivityRsoratingHistoryBinding>() {

    /**
     * The adapter is built with this same list instance, so it is changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private var ratingHistoryList: ArrayList<RsoHistoryItem> = arrayListOf()
    private var historyAdapter: RSOHistoryAdapter? = null
    private val viewModel by viewModels<RsoHistoryViewModel>()
    /**
     * Empty means no date is set, which the go button rejects before any validation or loading.
     */
    var fromDate = ""
    var toDate = ""
    override fun getViewBinding(): ActivityRsoratingHistoryBinding {
        // The locale is applied before inflation so the inflated views use the stored language's
        // strings.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityRsoratingHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBarV2(vBinding.layoutAppBar.toolbar, true)
        // This runs after settingActionBarV2, which sets a different title, so this later setting
        // is the one left on the toolbar.
        vBinding.layoutAppBar.toolbar.title = getString(R.string.rso_rating_history)
        showProgressDialog()

        fromDate = VariousTask.getPreviousDate(14)
        toDate = VariousTask.currentDate()

        vBinding.etToDate.setText(toDate)
        vBinding.etFromDate.setText(fromDate)

        // The first load starts before the observers below are registered; they are attached to
        // this activity's lifecycle, and LiveData hands a newly attached observer its latest
        // value.
        scope.launch {
            viewModel.getRSOHistoryFromApi(fromDate, toDate)
        }

        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }
        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }

        viewModel.shouldHideProgress().observe(this, {
            if (it) {
                hideProgressDialog()
            }
        })
        viewModel.getErrorMessageLiveData().observe(this, {
            showErrorToast(it, true)
        })
        viewModel.successMessageLiveData.observe(this, {

        })

        vBinding.ivGoNew.setOnClickListener {
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                // Validating date range if both dates are set
                val validationMessage = this.validateDateRange(fromDate, toDate)
                if (validationMessage == null) {
                    Log.d("TAG", "fromDate: $fromDate")
                    // Dates are valid, proceed with loading history
                    scope.launch {
                        viewModel.getRSOHistoryFromApi(fromDate, toDate)
                    }
                } else {
                    // On an invalid range the shown results are cleared so that rows from an
                    // earlier range do not sit beside the error.
                    ratingHistoryList.clear()
                    historyAdapter?.notifyDataSetChanged()
                    showErrorToast(validationMessage)
                }
            } else {
                // If either fromDate or toDate is empty, show an error message
                val toastMMessage = getString(R.string.select_from_to_date)
                showErrorToast(toastMMessage)
            }
        }

        historyAdapter = RSOHistoryAdapter(this, ratingHistoryList)
        vBinding.rvRatingHistory.layoutManager = LinearLayoutManager(this)
        vBinding.rvRatingHistory.adapter = historyAdapter

        // Each emission replaces the whole list rather than appending to it.
        viewModel.getRsoHistoryLiveData().observe(this, {
            ratingHistoryList.clear()
            ratingHistoryList.addAll(it)
            historyAdapter?.notifyDataSetChanged()
        })
    }

    // date pickers
    private fun openStartDatePicker() {
        // Both pickers offer the same range, from 14 days back to now in milliseconds, and pass
        // the picked date string to the given callback.
        CustomDialogDatePicker.newInstance(getString(R.string.start_date),VariousTask.getPreviousDateInMillisecond(14), VariousTask.currentTimeToLong(), ::gotFromDate)
            .show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        CustomDialogDatePicker.newInstance(getString(R.string.end_date),VariousTask.getPreviousDateInMillisecond(14), VariousTask.currentTimeToLong(), ::gotToDate)
            .show(supportFragmentManager, "SCs")
    }

    /**
     * Only stores and displays the date; no reload happens until the go button is pressed.
     */
    internal fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)
    }

    internal fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)
    }

    private fun settingActionBarV2(toolbar: Toolbar, status: Boolean) {
        val myToolbar: Toolbar = toolbar
        setSupportActionBar(myToolbar)
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        // The double-bang operator throws if the arrow drawable cannot be loaded.
        val upArrow2 = DrawableCompat.wrap(upArrow!!)
        // Theme position 0 gets a black arrow; any other position gets a white one.
        if (PreferenceManager.currentThemePosition == 0) {
            DrawableCompat.setTint(upArrow2, Color.BLACK)
        } else {
            DrawableCompat.setTint(upArrow2, Color.WHITE)
        }
        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(upArrow2)
        supportActionBar?.title = getString(R.string.campaign_history)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }
}
