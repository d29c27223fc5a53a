/*
 * Shows a retailer's approximate income breakdown for a chosen date range. When the view is
 * created, the screen fetches figures with empty dates. The read-only date field then opens a
 * range picker limited to past dates. A selection stores dates in the request format, and the
 * non-empty field text enables Go, which fetches again with them. Each fetch builds a request from
 * stored preference values and runs the API call on the IO dispatcher. A successful result is
 * posted to a LiveData that the view observes to fill the amount fields and reveal the results
 * group.
 */
package bd.com.banglalink.retailerapp.ui.fragments.sales

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SalesVsApproximateIncome
import bd.com.banglalink.retailerapp.data.SalesVsApproximateIncomeRequest
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentSalesVsApproximateIncomeBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.getDateFromTimeMilliseconds

class SalesVsApproximateIncomeFragment : BaseFragment3<FragmentSalesVsApproximateIncomeBinding>() {

    /**
     * getData posts results here. Observation is tied to viewLifecycleOwner, so rendering stops
     * once the fragment's view is destroyed.
     */
    val salesVsApproximateIncome = MutableLiveData<SalesVsApproximateIncome>()
    /**
     * Both dates start empty, so pressing Go before any pick sends the same empty dates as the
     * first load.
     */
    private var fromDate = ""
    private var toDate = ""


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSalesVsApproximateIncomeBinding
        get() = FragmentSalesVsApproximateIncomeBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.sales_vs_approximate_title), true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the shared search action on this screen only.
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    private fun initializations(){

        // With no input type the keyboard cannot type into the field, so its text only ever comes
        // from the picker's positive-button callback.
        vBinding.etDateRange.inputType = InputType.TYPE_NULL
        // The hint is cleared on every focus change and set again only while focused, and gaining
        // focus opens the picker.
        vBinding.etDateRange.setOnFocusChangeListener { _, hasFocus ->
            vBinding.etDateRange.hint = null
            if (hasFocus) {
                vBinding.tilDateRange.hint = getString(R.string.hint_select_date_range)
                vBinding.etDateRange.hint = getString(R.string.hint_select_date_range)
                openDateRangePicker()
            }
        }

        // The click listener covers taps on a field that already has focus, where no focus change
        // fires.
        vBinding.etDateRange.setOnClickListener {
            openDateRangePicker()
        }

        vBinding.etDateRange.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                requireContext().hideErrorInTextField(vBinding.tilDateRange)
                // Go is switched on once the field holds text and is never switched off again
                // here.
                if (text.toString().isNotEmpty())
                    vBinding.btnGo.isEnabled = true
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        vBinding.btnGo.setOnClickListener {
            getData(fromDate, toDate)
        }

        // The observer is registered after this call, but LiveData hands its latest value to a new
        // observer, so a quick response is not lost.
        getData("","")

        salesVsApproximateIncome.observe(viewLifecycleOwner){
            populateData(it)
        }


    }

    private fun populateData(obj: SalesVsApproximateIncome) {
        // The heading copies the field text at render time, so results from the first load show
        // whatever the field holds then, which is empty unless a range was already picked.
        vBinding.tvDate.text = vBinding.etDateRange.text
        vBinding.apply {
            tvRealtimeCommissionAmount.text = getString(R.string.amount_with_sign, obj.realTimeCommission)
            tvDailyCommissionAmount.text = getString(R.string.amount_with_sign, obj.dailyCommission)
            tvCampaignIncentiveAmount.text = getString(R.string.amount_with_sign, obj.campaignIncentive)
            tvIrisOTFAmount.text = getString(R.string.amount_with_sign, obj.irisOtf)
            tvEvOTFAmount.text = getString(R.string.amount_with_sign, obj.evOtf)
            tvSimUpFrontAmount.text = getString(R.string.amount_with_sign, obj.simUpfont)
            tvItopUpFrontAmount.text = getString(R.string.amount_with_sign, obj.itopUpUpfont)
            tvSCUpFrontAmount.text = getString(R.string.amount_with_sign, obj.scUpfont)
            tvDiscountAmount.text = getString(R.string.amount_with_sign, obj.discount)
            tvOthersAmount.text = getString(R.string.amount_with_sign, obj.others)
        }



        // The transition must begin before the visibility change so the group's appearance is
        // animated.
        TransitionManager.beginDelayedTransition(vBinding.parentView)
        vBinding.group.visibility = View.VISIBLE
    }


    private fun openDateRangePicker() {
        // Only dates up to today can be picked
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setTitleText(getString(R.string.hint_select_date_range))
            .build()

        // Adding the listener after show is fine because it runs only when the user confirms.
        dateRangePicker.show(parentFragmentManager, "date_picker_tag")

        dateRangePicker.addOnPositiveButtonClickListener { dateRangePicked ->
            // Format the dates in the picked date range
            val fromDate = requireContext().getDateFromTimeMilliseconds(FieldValue.dateRangePickerFormat, dateRangePicked.first)
            // These locals shadow the properties. They hold the display format for the field,
            // while the this.-qualified lines below keep the request format used by Go.
            val toDate = requireContext().getDateFromTimeMilliseconds(FieldValue.dateRangePickerFormat, dateRangePicked.second)
            this.fromDate = requireContext().getDateFromTimeMilliseconds(FieldValue.dateFormatSalesDetails, dateRangePicked.first)
            this.toDate = requireContext().getDateFromTimeMilliseconds(FieldValue.dateFormatSalesDetails, dateRangePicked.second)
            vBinding.etDateRange.setText("$fromDate - $toDate")
        }
    }

    private fun getData(from: String, to: String){

        // When offline, no request is built and no progress dialog is shown.
        if (hasInternet(provider.networkState)) {

            val date = VariousTask.getNewFormatDate(from,to)
            val request = SalesVsApproximateIncomeRequest(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = deviceID,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                startDate = date.startDate,
                endDate = date.endDate,
            )

            val progressMessage = getString(R.string.fetching_data)

            showProgressDialog(progressMessage)

            scope.launch(Dispatchers.IO) {

                // A null result means the call itself failed.
                val statusResponse = safeApiCall(
                    { ApiClient.apiService.getSalesVsApproximateIncome(request) },
                    "Error in sim status check"
                )

                scope.launch(Dispatchers.Main) {

                    // A failed call is only logged, with no toast to the user.
                    if (statusResponse == null) {
                        logE("There is something wrong sim status check Api")

                    } else if (statusResponse.isError == false) {
                        // postValue defers delivery to a later main-thread pass even though this
                        // already runs on Main.
                        salesVsApproximateIncome.postValue(statusResponse.data)

                    } else {
                        showErrorToast(statusResponse.message.toString())
                    }

                    // The dialog is hidden after all three branches, success and failure alike.
                    hideProgressDialog()
                }

            }


        } else {
            showNetworkError()
        }
    }


}
