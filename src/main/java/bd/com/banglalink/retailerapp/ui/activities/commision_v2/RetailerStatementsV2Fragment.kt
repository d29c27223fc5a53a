/*
 * Shows a retailer's monthly statement and lets the user email, view or print it. getStatement
 * sends a request with the current formattedMonth and posts a successful result to
 * statementsMutable, whose observer fills the labelled text views and rebuilds the list. The month
 * and year spinners rebuild formattedMonth and refetch, but only after onResume has run the
 * one-time first load. Printing downloads a base64 PDF into printPdfString and sends the decoded
 * bytes to a paired Bluetooth device; on Android 12 and later it first asks for BLUETOOTH_CONNECT
 * and re-enters through the permission launcher.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ReportDownload
import bd.com.banglalink.retailerapp.data.RetailerStatementRequest
import bd.com.banglalink.retailerapp.data.RetailerStatementV2
import bd.com.banglalink.retailerapp.data.StatementData
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentRetailerStatementsV2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter.RetailerSatementsV2Adapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.color
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.roundToInt

class RetailerStatementsV2Fragment : BaseFragment3<FragmentRetailerStatementsV2Binding>() {
    /**
     * Set on the first onResume so the initial fetch runs once. It also gates spinner-driven
     * fetches, so selections made before that first load only update formattedMonth.
     */
    private var hasLoadedOnce = false
    private lateinit var statementAdapter: RetailerSatementsV2Adapter
    /**
     * initMonthSp and initYearSp stay false until their spinner's first onItemSelected call, which
     * only sets the flag and does not build a month or fetch.
     */
    private var initMonthSp = false
    private var initYearSp = false
    /**
     * Holds the base64 PDF from the latest successful download. It is kept in a field so the
     * permission callback can call bluetoothPrintTask again after a grant and still find the data
     * to print.
     */
    var printPdfString: String? = null

    /**
     * getStatement posts successful responses here. The observer registered in initializations
     * renders each value, so every fetch redraws the whole statement.
     */
    var statementsMutable = MutableLiveData<RetailerStatementV2>()
    /**
     * Built as the year text, a slash, then the 1-based month with no zero padding, so year item Y
     * with month position 2 gives "Y/3". It stays empty until the user changes a spinner after its
     * first callback, and the first load sends it as it stands.
     */
    private var formattedMonth = ""

    companion object {
        /**
         * Returns a fragment with no arguments bundle; all state comes from PreferenceManager and
         * the spinners.
         */
        @JvmStatic
        fun newInstance() = RetailerStatementsV2Fragment()
    }

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, Boolean) -> FragmentRetailerStatementsV2Binding
        get() = FragmentRetailerStatementsV2Binding::inflate

    /**
     * Registers the statement observer against viewLifecycleOwner, so updates stop when the view
     * is destroyed.
     */
    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        initializations()
    }

    override fun onResume() {
        super.onResume()

        // Later resumes keep the data already shown instead of refetching.
        if (!hasLoadedOnce) {
            hasLoadedOnce = true
            getStatement(formattedMonth)
        }
        // The top container gets the full display width and each side panel gets half of it, using
        // integer division, so 1081 gives 540 for each half. Any failure, including the throw from
        // setSearchWidth, is swallowed and leaves the widths unchanged.
        try {
            val sWidth = setSearchWidth()
            vBinding.topContainer.minimumWidth = sWidth
            vBinding.rStatementsRight.minimumWidth = sWidth / 2
            vBinding.rStatementsLeft.minimumWidth = sWidth / 2
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spinners and button listeners are set up here, while the LiveData observer is registered
        // separately in onViewReady.
        monthDropDownInit()
        operationOfEMailDownloadPrint()
        vBinding.tvRStatementsDis.setText(FieldValue.disclaimerPageName?.retailerStatement)

    }

    private fun operationOfEMailDownloadPrint() {
        // The email icon becomes visible only when the flag is exactly true; otherwise it keeps
        // its layout visibility. The click listener is attached either way.
        if (BaseActivity3.locationSettingModel?.isEmailEnable == true)
            vBinding.ivEmail.visibility = View.VISIBLE

        vBinding.ivEmail.setOnClickListener {
            sendEmail()
        }

        vBinding.ivDownload.setOnClickListener {
            startPDFSHowActivity()
        }

        vBinding.ivPrint.setOnClickListener {
            downloadPDFThenPrint()
        }

        // The nullable binding field means this button is absent in some layouts, and the safe
        // call then skips it. When it exists it opens the same PDF screen as the download icon.
        vBinding.btnDownloadPDF?.setOnClickListener {
            startPDFSHowActivity()
        }
    }

    private fun startPDFSHowActivity() {
        // Passes report type RStatement with an empty date range. The month is read when the user
        // clicks, so it reflects the latest spinner choice.
        val bundle = Bundle().apply {
            putString("reportType", "RStatement")
            putString("fromDate", "")
            putString("toDate", "")
            putString("month", this@RetailerStatementsV2Fragment.formattedMonth)
        }
        startActivity(PdfViewActivity::class.java, bundle)
    }

    private fun sendEmail() {
        try {
            // Builds the email dialog with the same report type and month as the PDF screen, plus
            // the stored contact person. Its callback is dialogClickEvent, which does nothing.
            emailSendDialog = CustomDialogFragmentEmailSend.newInstance(
                getString(R.string.get_pin_header_recharge),
                ::dialogClickEvent,
                "RStatement",
                "",
                "",
                PreferenceManager.contactPerson,
                "",
                "",
                formattedMonth

            )
            // If there is no activity, the !! throws, the catch swallows it, and no dialog
            // appears.
            emailSendDialog.show(
                activity?.supportFragmentManager!!,
                "CustomDialogFragmentRetailerPin"
            )
            // Set after show, so the dialog can only be closed through its own controls.
            emailSendDialog.isCancelable = false

        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The try also covers the case where sendEmail never ran and the lateinit dialog is
            // still unassigned.
            emailSendDialog.dismiss()
        } catch (e: Exception) {

        }
    }

    private fun getStatement(monthYear: String) {
        // Without a network, only the network error is shown. No request is made and the current
        // data stays on screen.
        if (hasInternet(provider.networkState)) {
            val request = RetailerStatementRequest(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID, PreferenceManager.retaileriTopUpNo, monthYear
            )
            // The progress dialog opens before the IO launch and is hidden on the main dispatcher
            // after each of the three outcomes.
            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.getRetailerStatementV2(request) },
                    "Error in retailer statement api"
                )
                // The response is handled in a second launch on Main because the branches touch
                // views and show toasts.
                scope.launch(Dispatchers.Main) {
                    // A null result is only logged, so the screen keeps the previous statement.
                    if (res == null) {
                        logE("There is something wrong retailer statement Api")
                    } else if (!res.isError) {
                        // postValue hands the data to the main thread, where the observer runs.
                        // The observer then rebuilds every field and the list.
                        statementsMutable.postValue(res.data!!)
                    } else {
                        // On an API error the previous month's figures are cleared before the
                        // toast, so stale numbers do not stay next to the error.
                        resetDataToNull()
                        showErrorToast(res.message.toString())
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Creates a new adapter and layout manager on each call. It is called for every statement
     * emission and with an empty list by resetDataToNull.
     */
    private fun setUpRecyclerView(list: List<StatementData>) {
        statementAdapter = RetailerSatementsV2Adapter(list)
        vBinding.recyclerViewStatement.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = statementAdapter
        }
    }

    private fun initializations() {

        // Each label is the string resource formatted with one value. color() is applied from
        // index 0 up to the first colon, so only the label part takes secondaryTextColor; for
        // "Name: X" that is the first four characters.
        statementsMutable.observe(viewLifecycleOwner) {
            vBinding.tvStatementDate.text = SpannableString(getString(R.string.statement_date, it.month)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.statement_date, it.month).indexOf(':')
            )
            vBinding.tvRetailerName.text = SpannableString(getString(R.string.retailer_name, it.retailerName)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.retailer_name, it.retailerName).indexOf(':')
            )
            vBinding.tvRetailerCode.text = SpannableString(getString(R.string.retailer_code, it.retailerCode)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.retailer_code, it.retailerCode).indexOf(':')
            )
            vBinding.tvAddress.text = SpannableString(getString(R.string.retailer_address, it.retailerAddress)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.retailer_address, it.retailerAddress).indexOf(':')
            )
            vBinding.tvMobileNumber.text = SpannableString(getString(R.string.mobile_number, it.retailerMsisdn)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.mobile_number, it.retailerMsisdn).indexOf(':')
            )
            vBinding.tvPreviousBalance.text = SpannableString(getString(R.string.previous_balance, it.previousBalance)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.previous_balance, it.previousBalance).indexOf(':')
            )
            vBinding.tvTotalLifting.text = SpannableString(getString(R.string.recharge_lifting, it.rechargeLifting)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.recharge_lifting, it.rechargeLifting).indexOf(':')
            )
            vBinding.tvTotalCommission.text = SpannableString(getString(R.string.total_commission, it.totalCommission)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.total_commission, it.totalCommission).indexOf(':')
            )
            vBinding.tvLoyaltiPointEarned.text = SpannableString(getString(R.string.loyalti_point_earned, it.loyaltiPointEarned)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.loyalti_point_earned, it.loyaltiPointEarned).indexOf(':')
            )
            vBinding.tvLoyaltiPointRedeemed.text = SpannableString(
                    getString(
                        R.string.loyalti_point_redeemed,
                        it.loyaltiPointRedeemed
                    )
                ).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.loyalti_point_redeemed, it.loyaltiPointRedeemed).indexOf(':')
            )
            vBinding.tvAvailableLoyaltiPoint.text = SpannableString(
                    getString(
                        R.string.available_loyalti_point,
                        it.availableLoyaltiPoint
                    )
                ).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.available_loyalti_point, it.availableLoyaltiPoint).indexOf(':')
            )
            // The total balance uses the amount format without any partial colouring.
            vBinding.tvTotalBalance.text = getString(R.string.amount_with_sign, it.total)
            // The list is replaced in the middle of the field updates, so later fields still
            // update after the new adapter is set.
            setUpRecyclerView(it.statementDetails)
            // simLifting is converted with toString before formatting, while the other values are
            // passed to getString as they are.
            vBinding.tvTotalSimLifting.text = SpannableString(getString(R.string.sim_lifting, it.simLifting.toString())).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.sim_lifting, it.simLifting.toString()).indexOf(':')
            )
            vBinding.tvTotalScLifting.text = SpannableString(getString(R.string.sc_lifting, it.scLifting)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.sc_lifting, it.scLifting).indexOf(':')
            )
            vBinding.tvClosingBalance.text = SpannableString(getString(R.string.closing_balance, it.closingBalance)).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.closing_balance, it.closingBalance).indexOf(':')
            )
            // The label resource and the timestamp are joined directly; any separator must come
            // from the resource text.
            vBinding.tvLastUpdatedOn.text = getString(R.string.last_update_on) + it.lastUpdatedOn
        }
    }

    private fun monthDropDownInit() {
        try {
            val monthNames = ArrayList<String>()
            // Spinner positions follow the order of the month_name array, and the listener turns
            // position p2 into month p2 + 1.
            monthNames.addAll(resources.getStringArray(R.array.month_name))
            val monthAdapter = ArrayAdapter(
                requireContext(),
                R.layout.custom_spinner_lay, R.id.text1, monthNames
            )
            vBinding.spMonth.adapter = monthAdapter

            vBinding.spMonth.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        try {
                            // The first call comes from the initial selection and is skipped
                            if (initMonthSp) {
                                // The year is read from the other spinner at selection time, so
                                // the string always pairs the current year choice with the new
                                // month.
                                val year = vBinding.spYear.selectedItem.toString()
                                val month = (p2 + 1)
                                formattedMonth = "$year/$month"
                                // Month changes made before the first load only update
                                // formattedMonth; onResume then sends it.
                                if (hasLoadedOnce) getStatement(formattedMonth)
                            }
                            initMonthSp = true
                        } catch (e: Exception) {
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }

            // Calendar.MONTH is zero-based, like the spinner positions, so the current month is
            // selected directly without adjusting.
            val monCal = Calendar.getInstance().get(Calendar.MONTH)
            vBinding.spMonth.setSelection(monCal)


            // Lists the current year followed by the five years before it, newest first, giving
            // six entries. Position 0, the current year, is the default.
            var yearCal = Calendar.getInstance().get(Calendar.YEAR)
            val listOfIncenYear = java.util.ArrayList<String>()
            listOfIncenYear.add("$yearCal")
            for (index in 1..5) {
                yearCal--

                listOfIncenYear.add("$yearCal")
            }


            val yearAdapter = ArrayAdapter(
                requireContext(),
                R.layout.custom_spinner_lay,
                R.id.text1,
                listOfIncenYear
            )

            vBinding.spYear.adapter = yearAdapter


            vBinding.spYear.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        p0: AdapterView<*>?,
                        p1: View?,
                        p2: Int,
                        p3: Long
                    ) {
                        try {
                            if (initYearSp) {
                                val year = vBinding.spYear.selectedItem.toString()
                                // Mirrors the month listener: the year comes from this spinner and
                                // the month from the month spinner's position plus one.
                                val month = vBinding.spMonth.selectedItemPosition + 1
                                formattedMonth = "$year/$month"
                                // This uses the same gate as the month spinner, so year changes
                                // before the first load never fetch.
                                if (hasLoadedOnce) getStatement(formattedMonth)
                            }
                            initYearSp = true
                        } catch (e: Exception) {
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Requests the same report parameters as the PDF screen for the current formattedMonth. Only a
     * non-null base64 payload leads to printing.
     */
    private fun downloadPDFThenPrint() {
        if (hasInternet(provider.networkState)) {
            // The device id here comes from PreferenceManager.deviceId, while getStatement passes
            // deviceID.
            val download = ReportDownload(
                sessionToken = PreferenceManager.mSessionTokenNew,
                lan = PreferenceManager.currentLanguageCode,
                retailerCode = PreferenceManager.retailerCode,
                deviceId = PreferenceManager.deviceId,
                iTopUpNumber = PreferenceManager.retaileriTopUpNo,
                reportType = "RStatement",
                startDate = "",
                endDate = "",
                month = formattedMonth
            )

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.reportDownloadPDF(download) },
                    "Error in retailer statement api"
                )
                scope.launch(Dispatchers.Main) {
                    if (res == null) {
                        logE("There is something wrong retailer statement Api")
                    } else if (!res.isError) {
                        if (res.data?.base64Pdf != null) {
                            // The payload is stored before printing so a permission grant can
                            // retry with the same bytes.
                            printPdfString = res.data?.base64Pdf!!
                            bluetoothPrintTask()
                        } else {
                            // A successful response with no PDF shows an info toast instead of
                            // printing.
                            showInfoToast("Print string null")
                        }
                    } else {
                        showErrorToast(res.message.toString())
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * On API 31 and later without BLUETOOTH_CONNECT, it only launches the permission request and
     * returns; a grant calls this method again. Older versions go straight to printing. Any
     * exception here, such as bad base64, no adapter or no paired devices, shows the
     * paired_to_printer toast.
     */
    internal fun bluetoothPrintTask() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            try {
                // Decoding happens before the device lookup, so a malformed payload fails before
                // any Bluetooth work.
                val printStringBytes =
                    Base64.decode(printPdfString, Base64.DEFAULT)
                val bluetoothManager =
                    requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val bluetoothAdapter = bluetoothManager.adapter
                val pairedDevices = bluetoothAdapter.bondedDevices
                // Prints to the first paired imaging-class device, otherwise the first paired device
                val iterator: MutableIterator<BluetoothDevice> = pairedDevices.iterator()
                // iterator.next() returns the first bonded device when no imaging-class device
                // exists, and throws when none are paired; the catch below handles that throw.
                val device = pairedDevices.firstOrNull {
                    it.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
                } ?: iterator.next()
                // The bytes are sent only from onConnected. A failed connection shows a toast and
                // leaves printPdfString in place for another attempt.
                val printer = BluetoothPrinter(device)
                printer.connectPrinter(object : BluetoothPrinter.PrinterConnectListener {
                    override fun onConnected() {
                        printer.printUnicode(printStringBytes)
                    }

                    override fun onFailed() {
                        showErrorToast("Printing Error")
                    }
                }, requireContext())
            }catch (ex: Exception){
                showErrorToast(getString(R.string.paired_to_printer))
            }
        }
    }

    /**
     * Registered in a property initializer, during fragment construction, because AndroidX
     * requires registerForActivityResult before the fragment is started.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                bluetoothPrintTask()
            } else {
                showErrorToast("You can't use this feature until you accept this permission!")
            }
        }

    /**
     * Writes every statement field with an empty value while keeping each label coloured up to its
     * colon, and swaps in an empty list. Exceptions are logged rather than rethrown, since this
     * runs inside the API result handler.
     */
    internal fun resetDataToNull() {
        try {
            vBinding.tvStatementDate.text = SpannableString(getString(R.string.statement_date, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.statement_date, "").indexOf(':')
            )
            vBinding.tvRetailerName.text = SpannableString(getString(R.string.retailer_name, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.retailer_name, "").indexOf(':')
            )
            vBinding.tvRetailerCode.text = SpannableString(getString(R.string.retailer_code, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.retailer_code, "").indexOf(':')
            )
            vBinding.tvAddress.text = SpannableString(getString(R.string.retailer_address, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.retailer_address, "").indexOf(':')
            )
            vBinding.tvMobileNumber.text = SpannableString(getString(R.string.mobile_number, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.mobile_number, "").indexOf(':')
            )
            vBinding.tvPreviousBalance.text = SpannableString(getString(R.string.previous_balance, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.previous_balance, "").indexOf(':')
            )
            vBinding.tvTotalLifting.text = SpannableString(getString(R.string.recharge_lifting, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.recharge_lifting, "").indexOf(':')
            )
            vBinding.tvTotalCommission.text = SpannableString(getString(R.string.total_commission, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.total_commission, "").indexOf(':')
            )
            vBinding.tvLoyaltiPointEarned.text = SpannableString(getString(R.string.loyalti_point_earned, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.loyalti_point_earned, "").indexOf(':')
            )
            vBinding.tvLoyaltiPointRedeemed.text = SpannableString(getString(R.string.loyalti_point_redeemed, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.loyalti_point_redeemed, "").indexOf(':')
            )
            vBinding.tvAvailableLoyaltiPoint.text = SpannableString(getString(R.string.available_loyalti_point, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.available_loyalti_point, "").indexOf(':')
            )
            vBinding.tvTotalBalance.text = getString(R.string.amount_with_sign, "")
            setUpRecyclerView(arrayListOf())
            vBinding.tvTotalSimLifting.text = SpannableString(getString(R.string.sim_lifting, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.sim_lifting, "").indexOf(':')
            )
            vBinding.tvTotalScLifting.text = SpannableString(getString(R.string.sc_lifting, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.sc_lifting, "").indexOf(':')
            )
            vBinding.tvClosingBalance.text = SpannableString(getString(R.string.closing_balance, "")).color(
                requireActivity().getColorFromAttr(R.attr.secondaryTextColor),
                0,
                getString(R.string.closing_balance, "").indexOf(':')
            )
            vBinding.tvLastUpdatedOn.text = getString(R.string.last_update_on).toString() + ""
        } catch (e: Exception) {
            logE("Exception in resetDataToNull: ${e.localizedMessage}")
        }
    }

    /**
     * Also resets PreferenceManager.isMenuSearchOn as a side effect. The width!! throws when there
     * is no activity or display, which onResume catches.
     */
    private fun setSearchWidth(): Int {
        PreferenceManager.isMenuSearchOn = false
        // The display width in pixels is converted to Double and rounded back, which gives the
        // same integer.
        val display = activity?.windowManager?.defaultDisplay
        val width = display?.width?.toDouble()

        return width!!.roundToInt()
    }

    /**
     * Passed as the email dialog's click callback; it ignores the data it receives.
     */
    internal fun dialogClickEvent(data: String) {
    }

    /**
     * Assigned only in sendEmail. onDestroyView reads it inside a try, so reading it before
     * assignment is caught there.
     */
    private lateinit var emailSendDialog: CustomDialogFragmentEmailSend

}
