/*
 * Shows the retailer's product rating history for a chosen date range as a list. The range is kept
 * as two formatted date strings. onStart fills them with defaults, the picker callbacks replace
 * them, and the go button checks them before fetching. getRatingHistory builds a request from
 * stored preferences and the range, then calls the API on the IO dispatcher. It switches back to
 * Main to refill ratingList, which the adapter shares, and to notify the adapter. API errors are
 * shown as toasts, and the progress dialog is hidden once the call returns.
 */
package bd.com.banglalink.retailerapp.ui.activities.review_rating

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ProductRatingHistory
import bd.com.banglalink.retailerapp.data.RatingHistoryModel
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityRatingHistoryBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.adapters.RatingHistoryAdapter
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.validateDateRange
import java.sql.Timestamp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingHistoryActivity : BaseActivity3<ActivityRatingHistoryBinding>() {
    /**
     * The adapter holds this same list instance, so the list is changed in place and then followed
     * by notifyDataSetChanged rather than being replaced.
     */
    val ratingList = ArrayList<RatingHistoryModel>()
    var historyAdapter: RatingHistoryAdapter? = null
    /**
     * Both dates use the FieldValue.dateFormatSalesDetails pattern; an empty string means no date
     * is set, including when formatting failed.
     */
    private var fromDate = ""
    private var toDate = ""

    override fun getViewBinding(): ActivityRatingHistoryBinding {
        // The locale is applied before inflation so the layout's strings resolve in the chosen
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityRatingHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar = vBinding.layoutAppBar.toolbar
        settingActionBarV2(toolbar, true)
        // This runs after settingActionBarV2, so it overrides the title that method assigns.
        vBinding.layoutAppBar.toolbar.title =
            getString(R.string.product_review_rating_history)
        initView()
    }

    private fun initView() {
        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }
        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }

        vBinding.ivGoNew.setOnClickListener {
            if (fromDate.length>0 && toDate.length>0){
                // A null result means the range is accepted; otherwise the result is the error
                // text. On error the list is cleared so results from an earlier range do not stay
                // visible.
                val isRange = this.validateDateRange(fromDate, toDate)
                if (isRange == null) {
                    getRatingHistory()
                }
                else {
                    ratingList.clear()
                    historyAdapter?.notifyDataSetChanged()
                    showErrorToast(isRange)
                }
            }
            else {
                val mss=getString(R.string.select_from_to_date)
                showErrorToast(mss)

            }
        }
        historyAdapter = RatingHistoryAdapter(this, ratingList)
        vBinding.rvRatingHistory.layoutManager = LinearLayoutManager(this)
        vBinding.rvRatingHistory.adapter = historyAdapter
    }

    /**
     * onStart runs on every return to the foreground, so the range resets to the
     * month-start-to-today default and is fetched again, dropping earlier picker choices.
     */
    override fun onStart() {
        super.onStart()
        fromDate=getFirstDayOfMonth()
        toDate=currentDate()
        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)
        getFirstDayOfMonth()
        // This fails if either formatter fell back to an empty string.
        if (fromDate.length>0 && toDate.length>0){
            getRatingHistory()
        }

    }

    /**
     * Moves today's calendar to day 1 of the same month, so the 17th becomes the 1st, then formats
     * it; returns an empty string if anything throws.
     */
    private fun getFirstDayOfMonth():String{
        try {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = 1
            val date=cal.time
            val simpleDateFormat = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            return simpleDateFormat.format(date)
        }catch (e: Exception){
            return ""
        }

    }
    /**
     * The back arrow is tinted black when theme position is 0 and white otherwise; the !! throws
     * if the drawable cannot be loaded.
     */
    private fun settingActionBarV2(toolbar: Toolbar, status: Boolean) {
        setSupportActionBar(toolbar)
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_ios_24)
        val wrapArrow = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(
            wrapArrow, if (PreferenceManager.currentThemePosition == 0)
                Color.BLACK else Color.WHITE
        )

        supportActionBar?.setHomeButtonEnabled(status)
        supportActionBar?.setHomeAsUpIndicator(wrapArrow)
          supportActionBar?.title = getString(R.string.campaign_history)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }

    /**
     * Replaces the list with five fixed entries in random order and refreshes the adapter.
     */
    fun dummyHistory() {
        ratingList.clear()
        ratingList.add(RatingHistoryModel("209", "4", "11 May 2022"))
        ratingList.add(RatingHistoryModel("309", "5", "11 May 2022"))
        ratingList.add(RatingHistoryModel("29", "3", "11 May 2022"))
        ratingList.add(RatingHistoryModel("400", "4", "11 May 2022"))
        ratingList.add(RatingHistoryModel("19", "5", "11 May 2022"))
        Collections.shuffle(ratingList)
        historyAdapter?.notifyDataSetChanged()
    }

    private fun getRatingHistory() {
        // Without a network connection only showNetworkError runs and no request is sent.
        if (hasInternet(provider.networkState)) {
            val sessionToken: String = PreferenceManager.mSessionTokenNew
            val langCode: String = PreferenceManager.currentLanguageCode
            val retId: String = PreferenceManager.retailerCode
            val imeiNo: String = PreferenceManager.deviceId
            val topUpno: String = PreferenceManager.retaileriTopUpNo
            // Converts the two display strings into the request's startDate and endDate values.
            val dateNew = VariousTask.getNewFormatDate(fromDate, toDate)
            val ratingHistoryRequest = ProductRatingHistory(
                sessionToken,
                langCode,
                retId,
                imeiNo,
                topUpno,
                dateNew.startDate,
                dateNew.endDate
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The request runs on IO, and the result is then handled in a separate Main launch
            // because the adapter and dialogs must be touched on the UI thread.
            scope.launch(Dispatchers.IO) {

                val response = safeApiCall({
                    ApiClient.apiService.getRatingHistoryList(ratingHistoryRequest)
                }, "Error in retailer statement api")

                scope.launch(Dispatchers.Main) {
                    // A null response from safeApiCall is only logged; the user sees no toast.
                    if (response == null) {
                        logE("There is something wrong retailer statement Api")
                    } else {
                        if (!response.isError) {
                            // A successful response with null data leaves the previous list on
                            // screen.
                            if (response.data != null) {
                                ratingList.clear()
                                ratingList.addAll(response.data!!)
                                historyAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            showErrorToast(response.message.toString())
                        }
                    }
                    // Reached on every path after the call returns, so the dialog never stays open
                    // after a null, error or success result.
                    hideProgressDialog()

                }
            }
        } else {
            showNetworkError()
        }
    }


    /**
     * The picked date is delivered to gotFromDate. This picker passes 0 as the second argument,
     * where the end picker passes the start date's time.
     */
    private fun openStartDatePicker() {
        val EDF =
            CustomDialogDatePicker.newInstance(
                getString(R.string.start_date),
                0,
                VariousTask.currentTimeToLong(), ::gotFromDate
            )
        EDF.show(supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        val sdf = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.ENGLISH)
        val date: Date = sdf.parse(fromDate)
        // This gives the same epoch milliseconds as date.time.
        val startTimestamp: Long = Timestamp(date.time).time

        val EDF =
            CustomDialogDatePicker.newInstance(
                getString(R.string.end_date),
                startTimestamp,
                VariousTask.currentTimeToLong(), ::gotToDate
            )
        EDF.show(supportFragmentManager, "SCs")
    }
    /**
     * Returns today's date in the display pattern, or an empty string if formatting throws.
     */
    private fun currentDate(): String {
        try {
            val currentTime = Date()
            val cal = Calendar.getInstance()
            cal.time = currentTime
            cal.add(Calendar.MONTH, 1)
            cal[Calendar.DAY_OF_MONTH] = 1
            cal.add(Calendar.DATE, -1)

            val simpleDateFormat: DateFormat =
                SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            Log.e("currentDate", "" + simpleDateFormat.format(currentTime))
            return simpleDateFormat.format(currentTime)
        }catch (e: Exception){
            return ""
        }

    }


    /**
     * Only stores the date and shows it in the field; nothing is fetched until the go button is
     * tapped.
     */
    fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)

    }

    /**
     * Works like gotFromDate but for the end of the range.
     */
    fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)

    }

}
