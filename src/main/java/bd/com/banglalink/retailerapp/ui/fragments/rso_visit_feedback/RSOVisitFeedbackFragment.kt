/*
 * Shows RSO visit feedback records for a date range that the user picks, in a RecyclerView.
 * onViewCreated binds the adapter to rsoVisitFeedbackResponseList, sets the range to the first day
 * of the current month through today, and fetches once straight away. After that, the date pickers
 * only store and display new dates, and another fetch happens only when ivGoNew is tapped. Each
 * fetch builds the request from PreferenceManager values and calls the API on the IO dispatcher.
 * It then switches to Main to clear and refill the shared list, notify the adapter and close the
 * progress dialog.
 */
package bd.com.banglalink.retailerapp.ui.fragments.rso_visit_feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RSOFeedback
import bd.com.banglalink.retailerapp.data.RsoVisitFeedbackResponse
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentRSOVisitFeedbackBinding
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.VariousTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RSOVisitFeedbackFragment : BaseFragment3<FragmentRSOVisitFeedbackBinding>() {
    lateinit var rsoVisitFeedbackAdapter: RsoVisitFeedbackAdapter
    /**
     * Date strings as returned by the pickers and VariousTask. They are empty until onViewCreated
     * fills them, and ivGoNew will not fetch while either one is empty.
     */
    private var fromDate = ""
    private var toDate = ""

    /**
     * Hides the shared search action, which this screen does not use.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    var rsoVisitFeedbackResponseList = ArrayList<RsoVisitFeedbackResponse>()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRSOVisitFeedbackBinding
        get() = FragmentRSOVisitFeedbackBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.rso_visit_feedback), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the same list object that getGetRSOFeedback later clears and refills
        // before calling notifyDataSetChanged.
        rsoVisitFeedbackAdapter = RsoVisitFeedbackAdapter(rsoVisitFeedbackResponseList)

        vBinding.recyclerViewRsoFeedback.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rsoVisitFeedbackAdapter
        }

        vBinding.etFromDate.setOnClickListener { openStartDatePicker() }
        vBinding.etToDate.setOnClickListener { openEndDatePicker() }
        vBinding.ivGoNew.setOnClickListener {

            // Both dates must be set before a request is sent. Otherwise the user gets a toast and
            // nothing is fetched.
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()){
                getGetRSOFeedback()
            }else{
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        // Default range, for example the 1st of the month through today, so the first load at the
        // end of this method needs no user input.
        fromDate = VariousTask.getFirstDayOfMonth()
        toDate = VariousTask.currentDate()

        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)
        getGetRSOFeedback()
    }

    private fun getGetRSOFeedback() {
        if (hasInternet(provider.networkState)) {

            // Turns the two display-format strings into the startDate and endDate values that the
            // request carries.
            val date = VariousTask.getNewFormatDate(fromDate, toDate)

            val rsoFeedback = RSOFeedback(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                startDate = date.startDate,
                endDate = date.endDate,
            )
            showProgressDialog(getString(R.string.fetching_data))
            // The network call runs off the main thread. The result is checked for null because
            // safeApiCall's failure path returns nothing usable here.
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { ApiClient.apiService.getGetRSOFeedback(rsoFeedback) },
                    "Error in retailer statement api"
                )

                // UI work goes back to Main. hideProgressDialog runs after every branch, so the
                // dialog closes on null, error and success alike.
                scope.launch(Dispatchers.Main) {
                    // A null response is only logged and shows no toast, so the list keeps its
                    // earlier contents.
                    if (response == null) {
                        logE("There is something wrong retailer statement Api")
                    } else if (!response.isError) {

                        val data = response.data

                        // Null data leaves the current rows on screen. Non-null data replaces them
                        // all, and an empty list clears the view.
                        data?.let {
                            rsoVisitFeedbackResponseList.clear()
                            rsoVisitFeedbackResponseList.addAll(it)
                            rsoVisitFeedbackAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The server set its error flag, so its message is shown as a toast.
                        showErrorToast(response.message.toString())
                    }
                    hideProgressDialog()
                }
            }
        } else showNetworkError()
    }


    /**
     * The chosen date string goes to gotFromDate. Both pickers share the tag "SCs" on the
     * activity's fragment manager.
     */
    private fun openStartDatePicker() {
        val dateDialog = CustomDialogDatePicker.newInstance(
            requireContext().getString(R.string.start_date), 0L,
            VariousTask.currentTimeToLong()
        ) {
            gotFromDate(it)
        }
        dateDialog.show(activity?.supportFragmentManager!!, "SCs")
    }

    private fun openEndDatePicker() {
        val dateDialog = CustomDialogDatePicker.newInstance(
            requireContext().getString(R.string.end_date), 0L,
            VariousTask.currentTimeToLong()
        ) {
            gotToDate(it)
        }
        dateDialog.show(activity?.supportFragmentManager!!, "SCs")
    }

    private fun setDummyData() {
        rsoVisitFeedbackResponseList.clear()
        rsoVisitFeedbackResponseList.add(
            RsoVisitFeedbackResponse(
                "32",
                "Sim",
                "5",
                "60",
                "dd",
                "zvzvasfs dvsvVzvzxvzxvzxvzxvzxv zvzxvzx vzxvzx v",
                "adfas",
                "7",
                "30"
            )
        )

        rsoVisitFeedbackResponseList.add(
            RsoVisitFeedbackResponse(
                "332",
                "Sim d",
                "59",
                "6d0",
                "dd3",
                "zvzvasfs dvsvVzvzxvzx vzxvzxvzxv zvzxvzx vzxvzx v",
                "assdfas",
                "70",
                "300"
            )
        )
        rsoVisitFeedbackAdapter.notifyDataSetChanged()
    }

    /**
     * Stores and displays the picked start date without fetching. The new range applies only on
     * the next ivGoNew tap.
     */
    internal fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)
    }


    /**
     * Same as gotFromDate, for the end of the range.
     */
    internal fun gotToDate(pickDate: String) {
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)
    }
}
