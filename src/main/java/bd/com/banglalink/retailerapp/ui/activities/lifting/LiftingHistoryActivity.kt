/*
 * Shows a retailer's lifting history for a chosen date range in a vertical list. On start it sets
 * the range from the view model (first day of the month to today), requests that range, and shows
 * both dates in the fields. Two LiveData observers handle the reply: one refills the list and the
 * other shows an error, and both close the progress dialog. The date fields take no typing;
 * focusing or tapping one opens a picker whose callback stores the date. The Get button checks the
 * stored range and then requests again.
 */
package bd.com.banglalink.retailerapp.ui.activities.lifting

import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LiftingHistoryV2
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityLiftingHistoryV2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.LiftingHistoryAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.MiddleDividerItemDecoration
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import bd.com.banglalink.retailerapp.viewmodel.LiftingViewModel

class LiftingHistoryActivity : BaseActivity3<ActivityLiftingHistoryV2Binding>() {
    private lateinit var liftingAdapter: LiftingHistoryAdapter
    private var fromDate = ""
    private var toDate = ""
    private val viewModel: LiftingViewModel by viewModels()
    /**
     * The adapter is built over this list, and the code only clears and refills it in place, then
     * calls notifyDataSetChanged.
     */
    private var liftingHistory = ArrayList<LiftingHistoryV2>()

    override fun getViewBinding(): ActivityLiftingHistoryV2Binding {
        // The locale from PreferenceManager is applied before the layout is inflated.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLiftingHistoryV2Binding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.lifting_history)
        initializations()
    }

    private fun initializations() {
        liftingAdapter = LiftingHistoryAdapter(this@LiftingHistoryActivity, liftingHistory)

        vBinding.rvLiftingHistory.apply {
            layoutManager = LinearLayoutManager(
                this@LiftingHistoryActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                MiddleDividerItemDecoration(
                    this@LiftingHistoryActivity,
                    1
                )
            )
            adapter = liftingAdapter
        }

        // TYPE_NULL and a null key listener stop typing and the soft keyboard, so dates come only
        // from the pickers.
        vBinding.etFrom.inputType = InputType.TYPE_NULL
        vBinding.etFrom.keyListener = null
        vBinding.etTo.inputType = InputType.TYPE_NULL
        vBinding.etTo.keyListener = null

        vBinding.etFrom.setOnFocusChangeListener { _, isFocused ->
            vBinding.etFrom.hint = null
            if (isFocused) {
                vBinding.etFrom.hint = getString(R.string.start_date)
                openStartDatePicker()
            }
        }

        // The focus listener fires only when focus changes, so tapping a field that already has
        // focus needs this click listener to open the picker again.
        vBinding.etFrom.setOnClickListener { openStartDatePicker() }

        vBinding.etTo.setOnFocusChangeListener { _, isFocused ->
            vBinding.etTo.hint = null
            if (isFocused) {
                vBinding.etTo.hint = getString(R.string.end_date)
                openEndDatePicker()
            }
        }

        vBinding.etTo.setOnClickListener { openEndDatePicker() }

        vBinding.btnGet.setOnClickListener {
            // The list is emptied before validation, so old results vanish even when the range is
            // rejected or incomplete.
            liftingHistory.clear()
            liftingAdapter.notifyDataSetChanged()
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                val dateError = this.validateDateRange(fromDate, toDate)
                if (dateError == null) {
                    getLiftingHistory(fromDate, toDate)
                } else showErrorToast(dateError)
            } else showErrorToast(getString(R.string.select_from_to_date))
        }

        // The first request uses the view model's default range, and the fields are filled to
        // match it.
        fromDate = viewModel.getFirstDayOfMonth()
        toDate = viewModel.getCurrentDate()
        getLiftingHistory(fromDate, toDate)
        vBinding.etFrom.setText(fromDate)
        vBinding.etTo.setText(toDate)

        // These observers are added after the first request, but LiveData gives a new observer its
        // latest value once the activity is active, so an early reply is still shown.
        viewModel.errorMessageLiveData.observe(this@LiftingHistoryActivity) {
            showErrorToast(it.orEmpty())
            hideProgressDialog()
        }

        viewModel.liftingHistoryLiveData.observe(this@LiftingHistoryActivity) {
            liftingHistory.clear()
            liftingHistory.addAll(it)
            liftingAdapter.notifyDataSetChanged()
            hideProgressDialog()
        }
    }

    private fun getLiftingHistory(fromDate: String, toDate: String) {
        // With no network, no progress dialog is shown and no request is made.
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))
            viewModel.getLiftingHistory(fromDate, toDate)
        } else showNetworkError()
    }

    private fun openStartDatePicker() {
        CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),
            0,
            VariousTask.currentTimeToLong(),
            this::gotFromDate
        ).show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        // Both pickers share the tag "SCs" and report back through a method reference.
        CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),
            0,
            VariousTask.currentTimeToLong(),
            this::gotToDate
        ).show(supportFragmentManager, "SCs")
    }

    /**
     * Picking a date only stores it and shows it; nothing is fetched until Get is pressed.
     */
    internal fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFrom.setText(pickDate)
    }

    internal fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etTo.setText(pickDate)
    }
}
