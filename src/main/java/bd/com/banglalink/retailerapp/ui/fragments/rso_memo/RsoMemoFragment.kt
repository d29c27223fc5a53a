/*
 * Loads memo records for a date range from the API and lists them in a RecyclerView. On view
 * creation the adapter is bound to the shared rsoMemoList, the range defaults to the first day of
 * the month through today, and a first load runs at once. The date pickers update fromDate and
 * toDate along with their text fields, and the go button reloads only when both dates are set.
 * Each load builds an RSOFeedback request from PreferenceManager session values and the
 * reformatted dates, calls the API on the IO dispatcher, then switches to Main to refill the list
 * in place.
 */
package bd.com.banglalink.retailerapp.ui.fragments.rso_memo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RSOFeedback
import bd.com.banglalink.retailerapp.data.RsoMemoInnerList
import bd.com.banglalink.retailerapp.data.RsoMemoList
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentRsoMemoBinding
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.VariousTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RsoMemoFragment : BaseFragment3<FragmentRsoMemoBinding>() {

    /**
     * The adapter holds this same rsoMemoList instance, so results must replace the list's
     * contents with clear/addAll rather than reassigning the list, or notifyDataSetChanged would
     * not show them.
     */
    lateinit var rsoMemoAdapter: RsoMemoAdapter
    var rsoMemoList = arrayListOf<RsoMemoList>()
    /**
     * An empty string means no date has been chosen yet and makes the go button show an error
     * instead of loading.
     */
    private var fromDate=""
    private var toDate=""

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRsoMemoBinding
        get() = FragmentRsoMemoBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.cash_memo_frg), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before getRsoMemoList runs, because the result handler calls
        // notifyDataSetChanged on it.
        rsoMemoAdapter = RsoMemoAdapter(requireContext(), rsoMemoList)
        vBinding.rvRsoMemo.layoutManager = LinearLayoutManager(requireContext())
        vBinding.rvRsoMemo.adapter = rsoMemoAdapter

        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }

        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }

        vBinding.ivGoNew.setOnClickListener {
            // Only checks that both dates are non-empty, not how they are ordered.
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()){
                getRsoMemoList()
            }else{
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        // The defaults are set before the first load so that the initial request has a range, and
        // the fields show the same values that are sent.
        fromDate = VariousTask.getFirstDayOfMonth()
        toDate = VariousTask.currentDate()
        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)

        getRsoMemoList()


    }

    private fun getRsoMemoList() {
        if (hasInternet(provider.networkState)) {

            // Converts the displayed date strings into the start and end values carried by the
            // request.
            val startEndDateNew = VariousTask.getNewFormatDate(fromDate,toDate)

            val input = RSOFeedback(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                startEndDateNew.startDate,
                startEndDateNew.endDate
            )

            // The dialog is hidden only in the Main block below, which runs for every result
            // outcome; the offline branch never shows it.
            showProgressDialog(getString(R.string.fetching_data))

            scope.launch(Dispatchers.IO) {
                val result = safeApiCall(
                    { ApiClient.apiService.getGetRSOMemo(input) },
                    "Error in retailer statement api"
                )

                // List and adapter changes must run on the main thread.
                scope.launch(Dispatchers.Main) {
                    // A null result is only logged, so the user sees no message.
                    if (result == null) {
                        logE("There is something wrong retailer statement Api")
                    } else if (!result.isError) {

                        // If data is null on success, the previous rows stay on screen.
                        if (result.data != null) {
                            rsoMemoList.clear()
                            rsoMemoList.addAll(result.data!!)

                            rsoMemoAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showErrorToast(result.message.toString())
                    }
                    hideProgressDialog()
                }
            }


        } else {
            showNetworkError()
        }
    }

    private fun openStartDatePicker() {
        // The selected date string is passed to gotFromDate, which stores it and shows it in the
        // field.
        CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),
            0,
            VariousTask.currentTimeToLong()
        ) { pickDate ->
            gotFromDate(pickDate)
        }.show(activity!!.supportFragmentManager, "SCs")
    }

    private fun openEndDatePicker() {
        CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),
            0,
            VariousTask.currentTimeToLong()
        ) { pickDate ->
            gotToDate(pickDate)
        }.show(activity!!.supportFragmentManager, "SCs")
    }

    private fun setDummyData() {
        rsoMemoList.clear()

        val rsoMemoInnerList = arrayListOf<RsoMemoInnerList>()
        rsoMemoInnerList.add(RsoMemoInnerList("32","Sim", "5", "60"))
        rsoMemoInnerList.add(RsoMemoInnerList("3-2-21","Sim card", "59", "690"))

        rsoMemoList.add(RsoMemoList("2-3-21","200", rsoMemoInnerList))
        rsoMemoList.add(RsoMemoList("20-3-21","300", rsoMemoInnerList))

        rsoMemoAdapter.notifyDataSetChanged()

    }

    /**
     * Stores the picked string unchanged, so it must be in the form that getNewFormatDate later
     * converts.
     */
    public fun gotFromDate(pickdate:String){
        fromDate=pickdate
        vBinding.etFromDate.setText(pickdate)
    }
    public fun gotToDate(pickdate:String){
        toDate=pickdate
        vBinding.etToDate.setText(pickdate)
    }



}
