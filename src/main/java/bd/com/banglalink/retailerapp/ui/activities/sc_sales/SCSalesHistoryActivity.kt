/*
 * Shows a list of SC sales history records for a date range, fetched through ScSalesViewModel.
 * Every onStart resets the range to the first day of the month through today and fetches right
 * away. The user can pick other dates in dialogs and press the go button to fetch again. Results
 * arrive through LiveData and refill the same historyList passed to the adapter. A progress dialog
 * opened before each request is closed when the view model signals, and errors appear as toasts.
 */
package bd.com.banglalink.retailerapp.ui.activities.sc_sales

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SCHistory
import bd.com.banglalink.retailerapp.databinding.ActivityScHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.SCHistoryAdapter
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.viewmodel.ScSalesViewModel
import kotlinx.coroutines.launch

class SCSalesHistoryActivity : BaseActivity3<ActivityScHistoryBinding>() {

    private val viewModel by viewModels<ScSalesViewModel>()
    private var historyAdapter: SCHistoryAdapter? = null
    /**
     * This one instance is given to the adapter when it is created; the observer clears and
     * refills it instead of assigning a new list.
     */
    private var historyList = ArrayList<SCHistory>()
    /**
     * An empty string means no date is set; both fetch paths check that fromDate and toDate are
     * non-empty.
     */
    private var fromDate = ""
    private var toDate = ""

    override fun onViewReady(savedInstanceState: Bundle?) {

        settingActionBarV2(vBinding.layoutAppBar.toolbar, true)
        // This runs after settingActionBarV2 sets the action bar title, so the toolbar ends up
        // showing sc_sales_history.
        vBinding.layoutAppBar.toolbar.title = getString(R.string.sc_sales_history)

        initView()
        observeLiveData()
    }

    override fun getViewBinding(): ActivityScHistoryBinding {
        // The locale is set before inflating so the layout's strings use the saved language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityScHistoryBinding.inflate(layoutInflater)
    }

    private fun initView() {
        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }

        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }

        vBinding.ivGoNew.setOnClickListener {

            if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                getRatingHistory()
            } else {
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }
        historyAdapter = SCHistoryAdapter(this, historyList)
        vBinding.rvRatingHistory.apply {
            layoutManager = LinearLayoutManager(this@SCSalesHistoryActivity)
            this.adapter = historyAdapter
        }
    }


    private fun observeLiveData() {

        // Only a true value closes the dialog; false is ignored.
        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it) {
                hideProgressDialog()
            }
        }
        viewModel.scHistoryLiveData.observe(this) {
            // Clearing and then adding replaces the old rows, and notifyDataSetChanged redraws the
            // whole list.
            historyList.clear()
            historyList.addAll(it)
            historyAdapter?.notifyDataSetChanged()
        }
        viewModel.getErrorMessageLiveData().observe(this) {
            showErrorToast(it)

        }

    }

    /**
     * onStart runs each time the screen comes back to the foreground, so dates the user picked are
     * reset to the default range and the list is fetched again.
     */
    override fun onStart() {
        super.onStart()
        fromDate = viewModel.getFirstDayOfMonth()
        toDate = viewModel.getCurrentDate()
        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)
        viewModel.getFirstDayOfMonth()
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            getRatingHistory()
        }
    }

    private fun settingActionBarV2(
        toolbar: Toolbar,
        status: Boolean
    ) {
        // The back arrow is tinted black when the theme position is 0 and white for any other
        // value; the non-null assertion throws if the drawable cannot be loaded.
        var drawable = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        drawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(
            drawable, if (PreferenceManager.currentThemePosition == 0) Color.BLACK else Color.WHITE
        )

        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(drawable)
        supportActionBar?.title = getString(R.string.campaign_history)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }


    private fun getRatingHistory() {
        // Without a network, only the network error is shown and no progress dialog is opened.
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.fetching_data))

            // The coroutine reads fromDate and toDate when it runs, so it uses whatever values the
            // fields hold at that time.
            scope.launch {

                viewModel.getRatingHistory(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.retailerCode,
                    PreferenceManager.currentLanguageCode,
                    fromDate,
                    toDate
                )
            }
        } else {
            showNetworkError()
        }
    }

    private fun openStartDatePicker() {
        val dialog = CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),
            0L,
            VariousTask.currentTimeToLong()
        ) { dateObject -> gotFromDate(dateObject) }

        // Both pickers use the same fragment tag; each passes its own callback, which decides
        // which field is updated.
        dialog.show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        val dialog = CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),
            0L,
            VariousTask.currentTimeToLong()
        ) { dateObject -> gotToDate(dateObject) }

        dialog.show(supportFragmentManager, "SCs")
    }

    /**
     * Stores the picked string as it is; no request is made until the go button is pressed.
     */
    fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)
    }

    fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)
    }

}
