/*
 * Drives a multi-step campaign creation screen in which the retailer picks KPIs, a duration, a
 * start date, per-KPI target amounts and a reward, then moves on to a confirmation fragment. KPIs
 * load once when the view is created. Each KPI click requests campaign days, and each duration
 * click requests KPI date data through loader coroutines. Choosing a start date derives the end
 * date and requests KPI details. Editing targets triggers a debounced reward-list request sized by
 * the total target. The adapters display the same list objects the fragment mutates, so every
 * clear or addAll is followed by notifyDataSetChanged, and the shared fromDate, toDate,
 * daysSelected and campLastEndDate fields carry state between steps.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.camp_fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignDurationModel
import bd.com.banglalink.retailerapp.data.CampaignKpiResponse
import bd.com.banglalink.retailerapp.data.CampaignKpiTarget
import bd.com.banglalink.retailerapp.data.CampaignRewardModel
import bd.com.banglalink.retailerapp.data.CmpEnrollTargetReqBody
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SelfKPIList
import bd.com.banglalink.retailerapp.data.SelfRewardList
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.api.ResponseList
import bd.com.banglalink.retailerapp.databinding.FragmentCreateCampaignBinding
import bd.com.banglalink.retailerapp.ui.activities.campaign.CreateCampaignActivity
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignKpiDaysAdapter
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignKpiSelectAdapter
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignKpiTargetAdapter
import bd.com.banglalink.retailerapp.ui.activities.campaign.adapter.CampaignRewardSelectAdapter
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.CustomDialogDatePicker
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.VectorUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.JvmStatic
import bd.com.banglalink.retailerapp.utils.getDateFromTimeMilliseconds

/**
 * Hosted only by CreateCampaignActivity, since the Next handler casts activity to that type to
 * push the confirmation fragment.
 */
class CreateCampaignFragment : BaseFragment3<FragmentCreateCampaignBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateCampaignBinding
        get() = FragmentCreateCampaignBinding::inflate
    private var campaignKpiSelectAdapter: CampaignKpiSelectAdapter? = null
    private var campaignKpiDaysAdapter: CampaignKpiDaysAdapter? = null
    private var campaignRewardSelectAdapter: CampaignRewardSelectAdapter? = null
    /**
     * Public together with the lists below, so code outside this class can refill the target list
     * and refresh its adapter.
     */
    var campaignKpiTargetAdapter: CampaignKpiTargetAdapter? = null


    private val campaignKpiResponseList = arrayListOf<CampaignKpiResponse>()
    val campaignKpiDaysList = arrayListOf<CampaignDurationModel>()
    private val campaignRewardList = arrayListOf<CampaignRewardModel>()
    val campaignKpiTargetList = arrayListOf<CampaignKpiTarget>()
    /**
     * Kept so a newer debounced request can cancel the one still in flight.
     */
    private var rewardListCall: Call<ResponseList<CampaignRewardModel>>? = null
    /**
     * Debounce timer for target edits; each edit replaces it.
     */
    private var timer: CountDownTimer? = null
    var fromDate = ""
    var toDate = ""
    /**
     * Zero means no duration chosen; the start-date focus handler refuses to open the picker while
     * it is zero.
     */
    var daysSelected = 0
    var kpiStartDate = "05-Oct-2021"
    var kpiEndDate = "15-Nov-2021"
    /**
     * Upper bound for the computed end date; while empty or unparseable, getCampaignEndDate yields
     * an empty string.
     */
    var campLastEndDate = ""

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vector backgrounds are best-effort; any failure leaves the default background and the
        // screen still loads.
        try {
            vBinding.tvTotalLabel.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_kpi_select_top, requireActivity())
            vBinding.tvDuration.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_kpi_select_top, requireActivity())
        } catch (e: java.lang.Exception) {
        }

        // Adapters must exist before getSelfKpiList fills the KPI list, or that first
        // notifyDataSetChanged would have nothing to refresh.
        initAdapter()
        initDatePicker()

        vBinding.tvNext.setOnClickListener {
            // getSelectedReward() is only dereferenced after validateCampaignData has confirmed a
            // reward is selected, so the !! cannot fail here.
            if (validateCampaignData()) {
                (activity as CreateCampaignActivity).addFragments(
                        ConfirmCampFragment.newInstance(
                                getSelectedKpiList(),
                                getSelectedKpiTarget(),
                                getSelectedReward()!!,
                                fromDate,
                                toDate,
                                daysSelected.toString()
                        )
                )
            }
        }
        vBinding.tvViewReward.setOnClickListener {
        }

        getSelfKpiList()


        // The date section is shown only while the switch is on; its state is not consulted by
        // validation.
        vBinding.swEnableOrDisable.setOnCheckedChangeListener { buttonView, isChecked ->
            vBinding.layCmpDate.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

    }

    override fun onStart() {
        super.onStart()
    }

    private fun initAdapter() {
        // The adapter wraps campaignKpiResponseList itself, so later clear/addAll on that list is
        // what the grid renders.
        campaignKpiSelectAdapter = CampaignKpiSelectAdapter(requireContext(), campaignKpiResponseList) {
            onClickKpi(it)
        }
        vBinding.rvKpiSelect.layoutManager = GridLayoutManager(requireContext(), 3)
        vBinding.rvKpiSelect.adapter = campaignKpiSelectAdapter

        setDaysAdapter()

        campaignRewardSelectAdapter = CampaignRewardSelectAdapter(requireContext(), campaignRewardList) {
            onClickReward(it)
        }
        vBinding.rvRewardSelect.layoutManager = GridLayoutManager(requireContext(), 3)
        vBinding.rvRewardSelect.adapter = campaignRewardSelectAdapter

        campaignKpiTargetAdapter = CampaignKpiTargetAdapter(requireContext(), campaignKpiTargetList) {
            onClickTarget(it)
        }
        vBinding.rvSetKpiTarget.layoutManager = LinearLayoutManager(requireContext())
        vBinding.rvSetKpiTarget.adapter = campaignKpiTargetAdapter
    }

    /**
     * Public so the duration grid can be rebuilt over campaignKpiDaysList with clicks still routed
     * to onClickDuration.
     */
    fun setDaysAdapter() {
        campaignKpiDaysAdapter = CampaignKpiDaysAdapter(requireContext(), campaignKpiDaysList) {
            onClickDuration(it)
        }
        vBinding.rvKpiDuration.layoutManager = GridLayoutManager(requireContext(), 4)
        vBinding.rvKpiDuration.adapter = campaignKpiDaysAdapter
    }

    /**
     * The clicked item is ignored; the request uses the isSelected flags across
     * campaignKpiResponseList, so the adapter must have toggled the flag before invoking this
     * callback.
     */
    fun onClickKpi(item: CampaignKpiResponse) {
        getCampDays(selectedKpiIds)

        // A KPI change invalidates everything downstream, so the duration label, date texts,
        // rewards and targets are reset before new days arrive.
        vBinding.tvDurationSelected.text = getString(R.string.campaign_duration, "0")
        vBinding.tvDateFromTo.text = ""
        vBinding.tvSubSubDate.text = ""
        campaignRewardList.clear()
        campaignRewardSelectAdapter?.notifyDataSetChanged()
        campaignKpiTargetList.clear()
        campaignKpiTargetAdapter?.notifyDataSetChanged()
    }

    fun onClickDuration(campaignDurationModel: CampaignDurationModel) {
        // Throws NumberFormatException if the duration string is not an integer; a value of "7"
        // gives daysSelected = 7.
        daysSelected = campaignDurationModel.duration.toInt()
        vBinding.tvDurationSelected.text = getString(R.string.campaign_duration, campaignDurationModel.duration)
        // Rewards depend on targets that follow the new duration, so stale rewards are dropped at
        // once.
        campaignRewardList.clear()
        campaignRewardSelectAdapter?.notifyDataSetChanged()
        getSelfKPIDate(campaignDurationModel.duration, kpiStartDate, kpiEndDate)
    }

    fun onClickTarget(campaignKpiResponse: CampaignKpiTarget) {
        delayApiCall()
    }

    // Debounces reward list requests while target amounts are being edited
    private fun delayApiCall() {
        try {
            timer?.cancel()
            // Each call cancels the previous timer, so only an edit followed by 500 ms of quiet
            // reaches onFinish; the 200 ms ticks do nothing.
            timer = object : CountDownTimer(500, 200) {
                override fun onTick(p0: Long) {}
                override fun onFinish() {
                    try {
                        campaignRewardList.clear()
                        campaignRewardSelectAdapter?.notifyDataSetChanged()
                        // The old request is cancelled so a slower earlier response cannot
                        // overwrite rewards for the newer total.
                        rewardListCall?.cancel()
                        // An exception here, such as a null perUnitAmount, is swallowed and no
                        // reward request is sent.
                        getSelfRewardListV2(getSelectedKpiTotalTarget())

                    } catch (e: Exception) {
                    }
                }
            }.start()
        } catch (e: Exception) {
        }
    }

    private fun initDatePicker() {
        // TYPE_NULL plus a null key listener keeps the keyboard away, so the date fields change
        // only through the pickers.
        vBinding.etFrom.inputType = InputType.TYPE_NULL
        vBinding.etFrom.keyListener = null

        vBinding.etTo.inputType = InputType.TYPE_NULL
        vBinding.etTo.keyListener = null


        vBinding.etFrom.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            vBinding.etFrom.hint = null
            if (hasFocus) {
                vBinding.tilFrom.hint = getString(R.string.from)
                vBinding.etFrom.hint = getString(R.string.start_date)

                // The end date is derived from daysSelected, so the start picker opens only once a
                // duration has been chosen.
                if (daysSelected != 0)
                    openStartDatePicker()
                else
                    showErrorToast(getString(R.string.pls_select_deurtion))
            }
        }
        vBinding.etTo.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            vBinding.etTo.hint = null
            if (hasFocus) {
                vBinding.tilTo.hint = getString(R.string.to)

                vBinding.etTo.hint = getString(R.string.end_date)
                openEndDatePicker()
            }
        }
        // A tap opens the start picker even when the field already has focus, and this path skips
        // the duration check.
        vBinding.etFrom.setOnClickListener {
            openStartDatePicker()
        }
    }


    private fun getSelectedKpiList(): ArrayList<CampaignKpiResponse>{
        val list = arrayListOf<CampaignKpiResponse>()

        campaignKpiResponseList.forEach {
            if(it.isSelected)
                list.add(it)
        }
        return list
    }

    /**
     * Parses each selected KPI's targetId to Int, so a non-numeric id throws.
     */
    val selectedKpiIds: MutableList<Int> get() {
        val list = arrayListOf<Int>()

        campaignKpiResponseList.forEach {
            if(it.isSelected)
                list.add(it.targetId.toInt())
        }
        return list
    }

    /**
     * Every row in campaignKpiTargetList is sent, not only selected ones, with setAmount converted
     * to a string.
     */
    private fun getSelectedKpiTarget(): ArrayList<CmpEnrollTargetReqBody>{
        val list = arrayListOf<CmpEnrollTargetReqBody>()

        campaignKpiTargetList.forEach {
            list.add(CmpEnrollTargetReqBody(it.targetId, it.targetName, it.targetNameBN, it.setAmount.toString(), it.targetUnit, it.kpiConfigId))
        }
        return list
    }

    /**
     * Sums setAmount times perUnitAmount per target; rows of 3 at 50 and 2 at 100 give 150 + 200 =
     * 350. An empty list gives 0, and a null perUnitAmount throws.
     */
    private fun getSelectedKpiTotalTarget(): Int{
        var total = 0
            campaignKpiTargetList.forEach {
                total +=  it.setAmount * it.perUnitAmount!!.toInt()
            }
        return total
    }

    /**
     * Returns the first selected reward, or null when none is selected.
     */
    private fun getSelectedReward(): CampaignRewardModel?{
        campaignRewardList.forEach {
            if(it.isSelected)
                return it
        }
        return null
    }

    private fun getSelectedDuration(): CampaignDurationModel?{
        campaignKpiDaysList.forEach {
            if(it.isSelected)
                return it
        }
        return null
    }

    /**
     * True when the list is empty; false as soon as any target still has a zero amount.
     */
    private fun isSetKpiTargetAmount(): Boolean{
        var isSet = true
        campaignKpiTargetList.forEach {
            if(it.setAmount == 0)
                isSet = false
        }
        return isSet
    }


    private fun openStartDatePicker() {
        // Both bounds go through getDateToLong, so a blank fromDate or campLastEndDate reaches the
        // picker as 0.
        val datePicker = CustomDialogDatePicker.newInstance(getString(R.string.start_date), getDateToLong(fromDate), getDateToLong(campLastEndDate)) {
            gotFromDate(it)
        }
        datePicker.show(activity?.supportFragmentManager!!, "SCs")
    }

    private fun openEndDatePicker() {
        val datePicker = MaterialDatePicker.Builder.datePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()
        // The Material validator only allows today or earlier dates to be picked for the end date.
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())
        datePicker.setCalendarConstraints(constraintsBuilderRange.build())

        datePicker.setTitleText(getString(R.string.end_date))
        val picker = datePicker.build()
        picker.show(activity?.supportFragmentManager!!, "date_picker_tag")

        // Sets toDate and the field from the picked milliseconds without clamping to
        // campLastEndDate or recomputing from daysSelected.
        picker.addOnPositiveButtonClickListener {
            val startDate = requireContext().getDateFromTimeMilliseconds(FieldValue.dateFormatSalesDetails, it)
            toDate = requireContext().getDateFromTimeMilliseconds(FieldValue.dateFormatSalesDetails, it)
            vBinding.etTo.setText(startDate)
        }
    }

    /**
     * Returns 0L for empty or unparseable input instead of throwing, so callers must treat 0 as
     * "no date".
     */
    private fun getDateToLong(dateString: String, format: String = "dd MMM yyyy"): Long {
        return try {
            val formatter = SimpleDateFormat(format, Locale.US)
            val date: Date = formatter.parse(dateString)!!
            date.time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    private fun validateCampaignData(): Boolean {
        // Checks run in this order and only the first failure is reported, so a missing reward is
        // flagged before missing dates or duration.
        when {
            getSelectedKpiList().isEmpty() -> {
                showErrorToast(getString(R.string.pls_select_kpi))
                return false
            }
            getSelectedReward() == null -> {
                showErrorToast(getString(R.string.pls_select_reward))
                return false
            }
            fromDate.isEmpty() || toDate.isEmpty() -> {
                showErrorToast(getString(R.string.pls_select_from_and_to_date))
                return false
            }
            getSelectedDuration() == null -> {
                showErrorToast(getString(R.string.pls_select_deurtion))
                return false
            }
            !isSetKpiTargetAmount() -> {
                showErrorToast(getString(R.string.pls_set_target_amount_of_kpis))
                return false
            }
        }
        return true
    }


    private fun getSelfKpiList() {
        // Without connectivity no request is made and the KPI grid stays empty until the view is
        // recreated.
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))

            val requestBody =
                SelfKPIList(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    PreferenceManager.currentThemePosition == 1
                )

            scope.launch {
                val response: ResponseList<CampaignKpiResponse>? = safeApiCall(
                    { selfKpiListResponse(requestBody) },
                    "Error in change password"
                )
                // The progress dialog is hidden before branching, so it closes on every outcome,
                // including a null response.
                hideProgressDialog()
                if (response == null) {
                    "There is something wrong".last()
                } else if (!response.isError) {
                    // A successful response with null data leaves the previous KPI list untouched.
                    if(response.data != null) {
                        campaignKpiResponseList.clear()
                        campaignKpiResponseList.addAll(response.data!!)
                        campaignKpiSelectAdapter?.notifyDataSetChanged()
                    }
                } else {
                    try {
                        response.message?.let {
                            showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    fun getSelfKPIDetails(duration: String, startDate: String, endDate: String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))

            // Passes the dates to requestSelfKpiDetails in end, start, duration order.
            scope.launch { requestSelfKpiDetails(endDate, startDate, duration) }
        } else {
            showNetworkError()
        }
    }

    private fun getSelfKPIDate(duration: String, startDate: String, endDate: String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))
            // Only the duration and this fragment reach the loader; the start and end date
            // parameters are not forwarded.
            scope.launch(block = SelfKpiDateLoader(duration, this@CreateCampaignFragment))
        } else {
            showNetworkError()
        }
    }

    private fun getCampDays(kpiIdList: List<Int>) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))
            // The loader receives the KPI ids and this fragment, so it can update
            // campaignKpiDaysList and the fields above.
            scope.launch(block = CampDaysLoader(kpiIdList, this@CreateCampaignFragment))
        } else {
            showNetworkError()
        }
    }




    private fun getSelfRewardListV2(target: Int){
        if (hasInternet(provider.networkState)) {

            val requestBody =
                SelfRewardList(
                    PreferenceManager.mSessionTokenNew,
                    PreferenceManager.currentLanguageCode,
                    PreferenceManager.retailerCode,
                    PreferenceManager.deviceId,
                    PreferenceManager.retaileriTopUpNo,
                    "$target"
                )
            showProgressDialog(getString(R.string.processing))
            // The call is stored before enqueueing so delayApiCall can cancel it if the user edits
            // again.
            rewardListCall = ApiClient.apiService.getSelfRewardList(requestBody)
            rewardListCall?.enqueue(
                object : Callback<ResponseList<CampaignRewardModel>> {
                    override fun onResponse(call: Call<ResponseList<CampaignRewardModel>>, response: Response<ResponseList<CampaignRewardModel>>) {
                        hideProgressDialog()
                        // A non-2xx status or an empty body only hides the dialog; the reward list
                        // stays cleared.
                        if (response.isSuccessful && response.body() != null) {
                            if (!response.body()!!.isError) {
                                if (response.body()!!.data != null) {
                                    campaignRewardList.clear()
                                    campaignRewardList.addAll(response.body()!!.data!!)
                                    campaignRewardSelectAdapter?.notifyDataSetChanged()
                                }

                            } else {
                                response.body()!!.message?.let { showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24) }
                            }
                        } else {
                            "There is something wrong".last()
                        }
                    }

                    override fun onFailure(call: Call<ResponseList<CampaignRewardModel>>, t: Throwable) {
                        // Cancelled calls skip all UI work, so the dialog shown for them stays up
                        // until a later request hides it.
                        if (!call.isCanceled) {
                            hideProgressDialog()
                            // isAdded guards getString and the alert, which would fail after the
                            // fragment detaches.
                            if (isAdded) showAlert(getString(R.string.error), t.localizedMessage ?: getString(R.string.error), R.drawable.ic_baseline_clear_24)
                        }
                    }
                }
            )
        } else {
            showNetworkError()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): CreateCampaignFragment {
            return CreateCampaignFragment()
        }
    }


    /**
     * Also updates the date range label, but only when an end date could be computed.
     */
    fun calculateEndDate(): String {
        val endDate = getCampaignEndDate(fromDate)
        if (endDate.isNotEmpty() || endDate != "")
            vBinding.tvDateFromTo.text = "$fromDate to $endDate"
        return endDate
    }

    /**
     * A negative daysAgo moves backwards and a positive one forwards, since Calendar.add accepts
     * either sign.
     */
    private fun getDaysAgo(fromDate: Date, daysAgo: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = fromDate
        calendar.add(Calendar.DAY_OF_YEAR, daysAgo)
        return calendar.time
    }

    private fun getCampaignEndDate(startDate: String): String {
        return try {
            val formatterStart = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val calendarStart = Calendar.getInstance()
            calendarStart.time = formatterStart.parse(startDate)!!
            // Adds daysSelected - 1 days so the range is inclusive; starting on day 10 with 7 days
            // selected ends on day 16.
            calendarStart.add(Calendar.DATE, daysSelected - 1)
            var calendarStartDate = Date(calendarStart.timeInMillis)
            var strEndDate: String = formatterStart.format(calendarStartDate)

            val formatter = SimpleDateFormat(FieldValue.dateFormatSalesDetails, Locale.US)
            val calendar = Calendar.getInstance()
            // Throws when campLastEndDate is empty or in another format, which sends control to
            // the catch and returns an empty string.
            calendar.time = formatter.parse(campLastEndDate)!!
            val endDate = Date(calendar.timeInMillis)

            // Within the limit, toDate is set here as a side effect; otherwise the end is clamped
            // to campLastEndDate and toDate is not touched in this method.
            if (calendarStartDate < endDate) {
                toDate = strEndDate
            } else {
                strEndDate = campLastEndDate
            }
            strEndDate
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Receives the start date string chosen in the custom picker, already in the format
     * getCampaignEndDate parses.
     */
    fun gotFromDate(pickDate: String) {
        fromDate = pickDate
        vBinding.etFrom.setText(pickDate)

        //To date set
        val endDate = calculateEndDate()
        // When no end date can be derived, toDate keeps whatever value it had before, and that
        // value is sent below.
        if (endDate.isNotEmpty()) {
            vBinding.etTo.setText(endDate)
            toDate = endDate
        }

        // Requests KPI details for the chosen range with the day count as a string, such as "7".
        getSelfKPIDetails("$daysSelected", fromDate, toDate)
    }

    fun onClickReward(campaignRewardModel: CampaignRewardModel){
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the activity's add-campaign menu item while this step is shown.
        menu.findItem(R.id.actionCampaignAdd2).isVisible = false
    }
}
