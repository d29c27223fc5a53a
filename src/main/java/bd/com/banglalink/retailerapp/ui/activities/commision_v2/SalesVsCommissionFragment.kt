/*
 * Shows a retailer's sales and commission summary for this month or the previous month, and lets
 * the user open the same report as a PDF or print it on a paired Bluetooth device. onViewCreated
 * wires the LiveData observer, the month dropdown and the two icon clicks; the first onResume then
 * fetches this month's figures. getData runs the API call on the IO dispatcher, switches back to
 * Main, and posts the result to salesVsApproximateIncome, whose observer fills the view.
 * formattedMonth is the month key shared by getData, the PDF viewer launch and the print request,
 * and printPdfString carries the downloaded PDF from the print request into the Bluetooth step.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ReportDownload
import bd.com.banglalink.retailerapp.data.SalesVsApproximateIncomeV2
import bd.com.banglalink.retailerapp.data.SalesVsCommission
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentSalesVsAppxIncomeV2Binding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SalesVsCommissionFragment : BaseFragment3<FragmentSalesVsAppxIncomeV2Binding>() {

    /**
     * Lives on the fragment instance, not the view, so returning from the back stack or another
     * activity does not refetch; only the first onResume loads data, and later month changes come
     * from the spinner listener.
     */
    private var hasLoadedOnce = false
    /**
     * Written only by getData; the observer in initializations is tied to viewLifecycleOwner, so
     * it stops when the view is destroyed.
     */
    val salesVsApproximateIncome = MutableLiveData<SalesVsApproximateIncomeV2>()
    /**
     * Starts as "thismonth", the same key the spinner maps position 0 to, so download and print
     * work before the user touches the dropdown.
     */
    private var formattedMonth = "thismonth"


    /**
     * Hands the base class the generated inflate function for this layout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSalesVsAppxIncomeV2Binding
        get() = FragmentSalesVsAppxIncomeV2Binding::inflate

    /**
     * The observer must be registered here before onResume can post data, which holds because
     * onViewCreated runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        monthDropDownInit()
        operationOfEMailDownloadPrint()
        // If disclaimerPageName is null the safe call yields null and the notice text is set to
        // null.
        vBinding.tvDisclaimerNotice?.text = FieldValue.disclaimerPageName?.commission
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoadedOnce) {
            getData(formattedMonth)
            hasLoadedOnce = true // Mark that the function has been called
        }
    }


    private fun operationOfEMailDownloadPrint() {
        vBinding.ivDownload.setOnClickListener {
            startPDFSHowActivity()
        }

        vBinding.ivPrint.setOnClickListener {
            downloadPDFThenPrint()
        }
    }

    /**
     * PdfViewActivity gets the report type and the current month key, the same pair the print
     * request sends.
     */
    private fun startPDFSHowActivity() {
        val bundle = Bundle()
        bundle.putString("reportType", "SalesVsCommission")
        bundle.putString("month", formattedMonth)
        startActivity(PdfViewActivity::class.java, bundle)
    }


    /**
     * Each amount goes through R.string.amount_with_sign. Optional rows are shown only when their
     * value is not exactly 0.0: for example amarOffer 12.5 makes both label and value VISIBLE with
     * text 12.5, while 0.0 hides both with GONE so the row takes no space.
     */
    private fun initializations() {
        salesVsApproximateIncome.observe(viewLifecycleOwner) {
            vBinding.tvTotalCommission?.text = getString(R.string.amount_with_sign, it.totalCommission.toString())
            vBinding.tvTotalSales?.text = getString(R.string.amount_with_sign, it.totalSales.toString())
            // compliance is written here unconditionally, and again below into the separate
            // tvCompliance row, which is hidden when it is 0.0.
            vBinding.tvItopupUpCompliance?.text = getString(R.string.amount_with_sign, it.compliance.toString())
            vBinding.tvItopUP?.text = getString(R.string.amount_with_sign, it.totalITopUpSales.toString())
            vBinding.tvSimSales?.text = it.totalSimSalesCount.toString()

            //campaign commission
            if (it.totalCampaignCommission != 0.0) {
                vBinding.tvCampaignCommissionLabel?.visibility = View.VISIBLE
                vBinding.tvCampaignCommission?.visibility = View.VISIBLE
                vBinding.tvCampaignCommission?.text = getString(R.string.amount_with_sign, it.totalCampaignCommission.toString())
            } else {
                vBinding.tvCampaignCommissionLabel?.visibility = View.GONE
                vBinding.tvCampaignCommission?.visibility = View.GONE
            }
            // SIM commission
            if (it.totalSIMCommission != 0.0) {
                vBinding.tvSimCommission?.visibility = View.VISIBLE
                vBinding.tvSimCommissionLabel?.visibility = View.VISIBLE
                vBinding.tvSimCommission?.text = getString(R.string.amount_with_sign, it.totalSIMCommission.toString())
            } else {
                vBinding.tvSimCommission?.visibility = View.GONE
                vBinding.tvSimCommissionLabel?.visibility = View.GONE
            }
            //sim upfront commission
            if (it.simUpfront != 0.0) {
                vBinding.tvUpFront?.visibility = View.VISIBLE
                vBinding.tvUpfrontLabel?.visibility = View.VISIBLE
                vBinding.tvUpFront?.text = getString(R.string.amount_with_sign, it.simUpfront.toString())

            } else {
                vBinding.tvUpFront?.visibility = View.GONE
                vBinding.tvUpfrontLabel?.visibility = View.GONE
            }
            logD("is Visible upFront" +  vBinding.tvSimUpFrontLabel)
            // Activation Commission
            if (it.activationCommission != 0.0) {
                vBinding.tvActivationCommission?.visibility = View.VISIBLE
                vBinding.tvActivationCommissionLabel?.visibility = View.VISIBLE
                vBinding.tvActivationCommission?.text = getString(R.string.amount_with_sign, it.activationCommission.toString())
            } else {
                vBinding.tvActivationCommission?.visibility = View.GONE
                vBinding.tvActivationCommissionLabel?.visibility = View.GONE
            }
            // FR Commission
            if (it.frCommission != 0.0) {
                vBinding.tvFRCommission?.visibility = View.VISIBLE
                vBinding.tvFRCommissionLabel?.visibility = View.VISIBLE
                vBinding.tvFRCommission?.text = getString(R.string.amount_with_sign, it.frCommission.toString())
            } else {
                vBinding.tvFRCommission?.visibility = View.GONE
                vBinding.tvFRCommissionLabel?.visibility = View.GONE
            }
            if (it.compliance != 0.0) {
                vBinding.tvCompliance?.visibility = View.VISIBLE
                vBinding.tvComplianceLabel?.visibility = View.VISIBLE
                vBinding.tvCompliance?.text = getString(R.string.amount_with_sign, it.compliance.toString())
            } else {
                vBinding.tvCompliance?.visibility = View.GONE
                vBinding.tvComplianceLabel?.visibility = View.GONE
            }
            // iTopup Commission
            if (it.totalITopUpCommission != 0.0) {
                vBinding.tvItopUpCommission?.visibility = View.VISIBLE
                vBinding.tvItopUpCommissionLabel?.visibility = View.VISIBLE
                vBinding.tvItopUpCommission?.text = getString(R.string.amount_with_sign, it.totalITopUpCommission.toString())
            } else {
                vBinding.tvItopUpCommission?.visibility = View.GONE
                vBinding.tvItopUpCommissionLabel?.visibility = View.GONE
            }
            // Amar Offer
            if (it.amarOffer != 0.0) {
                vBinding.tvAmarOffer?.visibility = View.VISIBLE
                vBinding.tvAmarOfferLabel?.visibility = View.VISIBLE
                vBinding.tvAmarOffer?.text = getString(R.string.amount_with_sign, it.amarOffer.toString())
            } else {
                vBinding.tvAmarOffer?.visibility = View.GONE
                vBinding.tvAmarOfferLabel?.visibility = View.GONE
            }
            // Regular Commission
            if (it.regularCommission != 0.0) {
                vBinding.tvRegularCommission?.visibility = View.VISIBLE
                vBinding.tvRegularCommissionLabel?.visibility = View.VISIBLE
                vBinding.tvRegularCommission?.text = getString(R.string.amount_with_sign, it.regularCommission.toString())
            } else {
                vBinding.tvRegularCommission?.visibility = View.GONE
                vBinding.tvRegularCommissionLabel?.visibility = View.GONE
            }
            // iTopUpUpfront Commission
            if (it.iTopUpUpfront != 0.0) {
                vBinding.tvItopupUpfront?.visibility = View.VISIBLE
                vBinding.tvItopupUpfrontLabel?.visibility = View.VISIBLE
                vBinding.tvItopupUpfront?.text = getString(R.string.amount_with_sign, it.iTopUpUpfront.toString())
            } else {
                vBinding.tvItopupUpfront?.visibility = View.GONE
                vBinding.tvItopupUpfrontLabel?.visibility = View.GONE
            }

            // The last-update value is appended directly after the resource text, so any spacing
            // has to come from the string resource.
            val string = getString(R.string.last_update_on)
            vBinding.tvLastUpdated?.text = string + it.lastUpdatedOn
        }
    }

    /**
     * Called from the first onResume and from each spinner selection. Without network it shows the
     * network error and makes no request. The progress dialog is hidden on Main in all three
     * outcomes: null result, error result and success.
     */
    private fun getData(monthYear: String) {
        if (hasInternet(provider.networkState)) {
            // The request is built from values stored in PreferenceManager plus deviceID, with
            // monthYear ("thismonth" or "previousmonth") as the period.
            val commission = SalesVsCommission(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo,
                monthYear
            )

            showProgressDialog(getString(R.string.fetching_data))

            scope.launch(Dispatchers.IO) {
                val res = safeApiCall({ ApiClient.apiService.getSalesVsApproximateIncomeV2(commission) }, "Error in sim status check")
                // Results come back on the IO dispatcher; view work and toasts must run on Main,
                // hence the second launch.
                scope.launch(Dispatchers.Main) {
                    // A null result is only logged, with no message to the user.
                    if (res == null) {
                        logE("There is something wrong sim status check Api")
                    } else {
                        if (!res.isError) {
                            salesVsApproximateIncome.postValue(res.data!!)
                        } else {
                            // resetViewToNull has no body, so an error response leaves the
                            // previously shown figures on screen and only adds the toast.
                            resetViewToNull()
                            showErrorToast(res.message.toString())
                        }
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * The list order matters: position 0 maps to "thismonth" and every other position to
     * "previousmonth", so adding an entry means changing the mapping below as well.
     */
    private fun monthDropDownInit() {

        try {
            val monthList = ArrayList<String>()
            monthList.add(getString(R.string.this_month))
            monthList.add(getString(R.string.previous_month))

            val adapter = ArrayAdapter(requireContext(), R.layout.custom_spinner_lay, R.id.text1, monthList)
            // Android also delivers onItemSelected for the initial selection once the spinner is
            // laid out, so this listener can issue a request in addition to the one from onResume.
            vBinding.spMonth.adapter = adapter
            vBinding.spMonth.setSelection(0)

            vBinding.spMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                    val month = if (position == 0) "thismonth" else "previousmonth"
                    getData(month)
                    // formattedMonth holds the same position-derived key that getData gets, and
                    // the download and print requests send this value.
                    formattedMonth = month
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Asks the server for the report as Base64 PDF text for formattedMonth and, if it comes back,
     * hands it to bluetoothPrintTask via printPdfString.
     */
    private fun downloadPDFThenPrint() {

        Log.d("TAG", "downloadPDFThenPrint: " + formattedMonth)
        if (hasInternet(provider.networkState)) {
            // Report type "SalesVsCommission" matches the type passed to PdfViewActivity; the two
            // empty strings fill fields this report does not use. The device ID here comes from
            // PreferenceManager.deviceId, not deviceID as in getData.
            val reportDownload = ReportDownload(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                "SalesVsCommission",
                "",
                "",
                formattedMonth
            )

            showProgressDialog(getString(R.string.fetching_data))

            scope.launch(Dispatchers.IO) {
                val res = safeApiCall({ ApiClient.apiService.reportDownloadPDF(reportDownload) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main) {
                    if (res == null) {
                        logE("There is something wrong retailer statement Api")
                    } else {
                        if (!res.isError) {
                            // A successful response without base64Pdf gives an info toast and no
                            // print attempt.
                            if (res.data?.base64Pdf != null) {
                                printPdfString = res.data?.base64Pdf!!
                                bluetoothPrintTask()
                            } else {
                                showInfoToast("Print string null")
                            }
                        } else {
                            showErrorToast(res.message.toString())
                        }
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }


    }

    /**
     * Shared between the download step and bluetoothPrintTask; it must be set before printing,
     * because the permission callback re-enters bluetoothPrintTask and reads it again.
     */
    var printPdfString: String? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. On grant it restarts the print task, which then reads the PDF
     * stored in printPdfString.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // Permission granted, start printing task
            bluetoothPrintTask()
        } else {
            // Permission denied, handle accordingly
            showErrorToast("You can't use this feature until you accept this permission!")
        }
    }

    /**
     * Decodes the stored PDF, picks a bonded device, connects and prints. Any exception on the
     * way, such as invalid Base64, a missing Bluetooth adapter or an empty bonded list, lands in
     * the outer catch and shows the paired_to_printer message.
     */
    internal fun bluetoothPrintTask() {
        // Check for Bluetooth permission
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31); older
            // versions skip this check.
            if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it
                requestPermissionLauncher.launch(android.Manifest.permission.BLUETOOTH_CONNECT)
                return // Exit the method as we've requested permission
            }
        }
        try {
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
            // outer catch handles.
            val pdfAsBytes = Base64.decode(printPdfString, 0)
            val bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            val pairedDevices = bluetoothAdapter.bondedDevices
            // Used only as the fallback below; calling next() on an empty set throws
            // NoSuchElementException.
            val it: Iterator<BluetoothDevice> = pairedDevices.iterator()

            // Uses the first paired imaging-class device, otherwise the first paired device; none
            // paired ends in the catch below
            val device = pairedDevices.firstOrNull { d ->
                d.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
            } ?: it.next()

            // Connection and printing are handled by BluetoothPrinter; this fragment reacts only
            // through the two listener callbacks.
            val printer = BluetoothPrinter(device)
            printer.connectPrinter(object : BluetoothPrinter.PrinterConnectListener {
                override fun onConnected() {
                    // Sends the decoded PDF bytes unchanged once the connection is up.
                    printer.printUnicode(pdfAsBytes)
                }

                override fun onFailed() {
                    // A failed connection shows its own toast and does not reach the outer catch.
                    showErrorToast("Printing Error")
                }
            }, requireContext())
        } catch (ex: Exception) {
            // getString needs an attached context and throws IllegalStateException otherwise, so
            // the error toast is guarded by its own try.
            try {
                val string = getString(R.string.paired_to_printer)
                showErrorToast(string)
            } catch (e: Exception) {

            }
        }

    }



    /**
     * Left empty; this fragment does all its setup in onViewCreated.
     */
    override fun onViewReady(savedInstanceState: Bundle?, view: View) {}

    /**
     * Builds the fragment with no arguments; the month always starts as "thismonth".
     */
    companion object {
        @JvmStatic
        fun newInstance(): SalesVsCommissionFragment { return SalesVsCommissionFragment() }
    }

    /**
     * Called when the API returns an error; its empty body leaves all views as they were.
     */
    internal fun resetViewToNull() {
    }
}
