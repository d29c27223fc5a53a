/*
 * Shows a retailer's commission for a chosen date range as a total, a last-updated line and a
 * list, and offers email, PDF view and Bluetooth print of the same report. fromDate and toDate
 * hold the range, change through the picker callbacks and drive every request. The go button and
 * onResume call getDailyCommission, which posts its result to commissionMutable for the observer
 * set up in initializations to render. After each fetch, itemList, mainItemLIst and the adapter's
 * list are one list object, so sorting, reversing or clearing one changes all three. Printing
 * first downloads a base64 PDF into printPdfString and then hands it to bluetoothPrintTask, which
 * may detour through the permission launcher.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2

import android.Manifest
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DailyCommission
import bd.com.banglalink.retailerapp.data.DailyCommissionDetailsResponse
import bd.com.banglalink.retailerapp.data.DailyCommissionResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.ReportDownload
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentCommissionV2Binding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter.CommissionV2Adapter
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.MyEditText
import bd.com.banglalink.retailerapp.utils.VariousTask
import bd.com.banglalink.retailerapp.utils.VectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommissionDetailsFragment : BaseFragment3<FragmentCommissionV2Binding>()  {

    /**
     * Created only in sendEmail; until then it is uninitialized, and onDestroyView tolerates that
     * by catching the access exception.
     */
    private lateinit var emailSendDialog: CustomDialogFragmentEmailSend
    /**
     * The last fetched items; position 0 of the sort spinner reuses this list instead of
     * refetching.
     */
    private var mainItemLIst: List<DailyCommissionDetailsResponse>? = null
    /**
     * Carries each successful response to the observer registered in initializations, which
     * redraws the total, the timestamp and the list.
     */
    val commissionMutable = MutableLiveData<DailyCommissionResponse>()
    private var fromDate = ""
    private var toDate = ""
    /**
     * Sent as the sort field of every DailyCommission request: empty for the default order, or
     * "ASC" once the amount sort is chosen.
     */
    private var sortByAmount = ""
    private lateinit var statementAdapter: CommissionV2Adapter
    /**
     * Backing list of statementAdapter; the sort button and the spinner change it in place and
     * then notify the adapter.
     */
    private var itemList: ArrayList<DailyCommissionDetailsResponse> = ArrayList()
    /**
     * Holds the base64 PDF between the download and the print attempt, including any wait for the
     * Bluetooth permission.
     */
    var printPdfString: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommissionV2Binding get() = FragmentCommissionV2Binding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {

        // This default range is what any fetch sends until the user picks other dates.
        fromDate = VariousTask.getPreviousDate(30)
        toDate = VariousTask.currentDate()

        // The observer is bound to viewLifecycleOwner, so updates stop with the view.
        initializations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vBinding.datePickerContainer?.background = VectorUtils.getVectorForPreLollipop(R.drawable.bg_spinner_2, requireActivity())
        vBinding.tvCommissionDis.text = FieldValue.disclaimerPageName?.commission

        vBinding.etFromDate.setText(fromDate)
        vBinding.etToDate.setText(toDate)

        vBinding.ivGoNew.setOnClickListener {

            // Here the fields are only checked for emptiness; validateFromAndEndDate checks the
            // edit texts, which gotFromDate and gotToDate keep equal to the fields.
            if (fromDate.isNotEmpty() && toDate.isNotEmpty()){
                val isValidDate = VariousTask.validateFromAndEndDate(
                    requireView().findViewById<MyEditText>(R.id.etFromDate).text.toString(),
                    requireView().findViewById<MyEditText>(R.id.etToDate).text.toString()
                )
                if (!isValidDate){
                    showErrorToast(getString(R.string.date_validation_msg))
                }else{
                    getDailyCommission()
                }
            }else{
                showErrorToast(getString(R.string.select_from_to_date))
            }
        }

        dateInit()
        operationOfEMailDownloadPrint()

        vBinding.imgSort.setOnClickListener {
            // The guard also protects statementAdapter, which stays uninitialized until the first
            // list is shown. Each tap reverses the current order, so two taps restore it.
            if (itemList.isNotEmpty()) {
                itemList.reverse()
                statementAdapter.notifyDataSetChanged()
            }
        }
        try {

            val spList: ArrayList<String> = ArrayList()
            spList.addAll(resources.getStringArray(R.array.commission_sort_type))
            val adapter: SpinnerAdapter = ArrayAdapter(requireContext(),R.layout.custom_spinner_lay_com, R.id.text1,spList)
            vBinding.spCommissionSearchType.adapter = adapter

            vBinding.spCommissionSearchType.onItemSelectedListener = object :
               OnItemSelectedListener {
               override fun onItemSelected(
                  parent: AdapterView<*>?,
                  view: View?,
                  position: Int,
                  id: Long
               ) {
                  try {
                     if (itemList.isNotEmpty()) {
                        // Position 0 re-sorts locally by date. Position 1 asks the server for
                        // amount order and refetches. sortByAmount keeps the current choice for
                        // every later fetch, including those from onResume.
                        if (position == 0) {
                              sortByAmount = ""

                              // Takes back the fetched list, which is also the adapter's list, and
                              // sorts it by date in ascending natural order. Notifying the adapter
                              // then redraws it without a new request. Any exception here is
                              // swallowed by the surrounding catch.
                              itemList = mainItemLIst as ArrayList<DailyCommissionDetailsResponse>
                              itemList.sortWith { o1, o2 ->
                                 o1.date.compareTo(o2.date)
                              }
                              statementAdapter.notifyDataSetChanged()

                        }else if (position == 1){
                           sortByAmount = "ASC"
                           getDailyCommission()
                        }
                     }

                  } catch (e: Exception) {
                  }
               }

               override fun onNothingSelected(parent: AdapterView<*>?) {
               }
            }
         } catch (e: Exception) {

         }
    }

    private fun operationOfEMailDownloadPrint() {
        // The email icon is shown only when the location setting enables it; its click handler is
        // attached either way.
        if (BaseActivity3.locationSettingModel?.isEmailEnable == true){
            vBinding.ivEmail.visibility = View.VISIBLE
        }
        vBinding.ivEmail.setOnClickListener {
            sendEmail()
        }
        vBinding.ivDownload.setOnClickListener {
            startPDFSHowActivity()
        }
        vBinding.ivPrint.setOnClickListener {
            downloadPDFThenPrint()
        }
    }

    private fun dateInit() {

        vBinding.etFromDate.setOnClickListener {
            openStartDatePicker()
        }

        vBinding.etToDate.setOnClickListener {
            openEndDatePicker()
        }
    }

    private fun sendEmail() {
        try {
            // The dialog gets the current fromDate and toDate, so it reports the range last picked
            // even if that range was never fetched.
            emailSendDialog = CustomDialogFragmentEmailSend.newInstance(
                getString(R.string.get_pin_header_recharge), ::dialogClickEvent, "Commission",
                "", "", PreferenceManager.contactPerson, fromDate, toDate,
                ""
            )

            // If the fragment is detached, the !! throws, the catch swallows it and no dialog
            // appears.
            emailSendDialog.show(activity?.supportFragmentManager!!, "CustomDialogFragmentRetailerPin")
            emailSendDialog.isCancelable = false

        } catch (e: Exception) {
        }
    }

    internal fun dialogClickEvent(string: String){

    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            emailSendDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    private fun startPDFSHowActivity() {

        // Dates go in the picker's format. The API requests convert them with getNewFormatDate
        // first.
        val bundle = Bundle()
        bundle.putString("reportType", "Commission")
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putString("month", "")
        startActivity(PdfViewActivity::class.java, bundle)
    }

    private fun getDailyCommission() {
        if (hasInternet(provider.networkState)) {
            val date = VariousTask.getNewFormatDate(fromDate, toDate)
            val dailyCommission = DailyCommission(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo, date.startDate, date.endDate, sortByAmount,
            )

            showProgressDialog(getString(R.string.fetching_data))
            // The request runs on the IO dispatcher. UI work is relaunched on Main, and every
            // response branch there ends by hiding the progress dialog.
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall({ ApiClient.apiService.getDailyCommission(dailyCommission) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main) {
                    if (response == null) {
                        logE("There is something wrong retailer statement Api")
                    } else {
                        if (!response.isError) {
                            // postValue delivers on a later main-thread pass, and only to an
                            // observer whose view lifecycle is active.
                            commissionMutable.postValue(response.data!!)
                        } else {
                            showErrorToast("${response.message}")
                            // An error response replaces the list with one placeholder row and a
                            // zero total, rather than leaving the previous range's data on screen.
                            restViews()
                        }
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    private fun setUpRecyclerView(list: List<DailyCommissionDetailsResponse>) {

        // The cast requires the list to be an ArrayList at runtime. Otherwise it throws, the
        // observer's catch swallows it, and the previous adapter stays on screen. A new adapter is
        // built on every call.
        itemList = list as ArrayList<DailyCommissionDetailsResponse>
        statementAdapter = CommissionV2Adapter(itemList)
        vBinding.recyclerViewStatement.layoutManager = LinearLayoutManager(requireContext())
        vBinding.recyclerViewStatement.adapter = statementAdapter
    }

    private fun initializations() {
        commissionMutable.observe(viewLifecycleOwner) {
            try {
                // The total and the timestamp are set before the list, so a failure while building
                // the list still leaves them updated.
                vBinding.tvTotalBalance.text = getString(R.string.amount_with_sign, it.total)
                vBinding.tvLastUpdatedOn.text = getString(R.string.last_update_on) + it.lastUpdatedOn
                mainItemLIst = it.items
                setUpRecyclerView(it.items)
            } catch (e: Exception) {
            }
        }
    }

    private fun downloadPDFThenPrint() {

        // Cleared first so that a failed download cannot print a PDF from an earlier request.
        printPdfString = null
        if (hasInternet(provider.networkState)) {
            val date = VariousTask.getNewFormatDate(fromDate, toDate)
            val download = ReportDownload(
                PreferenceManager.mSessionTokenNew, PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode, PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo, "Commission",
                date.startDate, date.endDate, ""
            )

            showProgressDialog(getString(R.string.fetching_data))
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall({ ApiClient.apiService.reportDownloadPDF(download) }, "Error in retailer statement api")
                scope.launch(Dispatchers.Main) {
                    if (response == null) {
                        logE("There is something wrong retailer statement Api")
                    } else {
                        if (!response.isError) {
                            // A successful response without a PDF only shows an info toast.
                            response.data?.base64Pdf?.let {
                                printPdfString = it
                                if (printPdfString != null) {
                                    bluetoothPrintTask()
                                }
                            } ?: showInfoToast("Print string null")
                        } else showErrorToast("${response.message}")
                    }
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    internal fun bluetoothPrintTask() {

        // Below Android 12 (Build.VERSION_CODES.S), BLUETOOTH_CONNECT is not a runtime permission,
        // so printing goes ahead directly. From Android 12 on, a missing grant sends control
        // through requestPermissionLauncher, which calls back into this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            try {
                // Decoding happens inside the try, so invalid base64 ends in the same
                // paired-printer toast as a failed Bluetooth lookup.
                val pdfData = Base64.decode(printPdfString, Base64.DEFAULT)
                val mBluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // The first bonded imaging-class device is used, otherwise the first bonded device.
                // With no bonded device, next() throws NoSuchElementException, and the catch below
                // shows the paired-printer message.
                val bondedDevices = mBluetoothManager.adapter.bondedDevices
                val device = bondedDevices.firstOrNull {
                    it.bluetoothClass?.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
                } ?: bondedDevices.iterator().next()
                // Printing starts only in onConnected. onFailed shows its own toast, separate from
                // the catch below, which covers only failures thrown synchronously here.
                val printer = BluetoothPrinter(device)
                printer.connectPrinter(
                    object : BluetoothPrinter.PrinterConnectListener {
                        override fun onConnected() {
                            printer.printUnicode(pdfData)
                        }

                        override fun onFailed() {
                            showErrorToast("Printing Error")
                        }
                    }, requireContext()
                )
            } catch (e: Exception) {
                showErrorToast(getString(R.string.paired_to_printer))
            }
        }
    }

    /* Requests the Bluetooth connect permission and retries printing once granted */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            // printPdfString still holds the downloaded PDF, so the retry prints it without
            // downloading again.
            bluetoothPrintTask()
        } else {
            showErrorToast("You can't use this feature until you accept this permission!")
        }
    }

    private fun openStartDatePicker() {
        // Both pickers share the same fixed bounds, so the end picker does not narrow to the
        // chosen start. Order is checked only when the go button is tapped.
        val picker = CustomDialogDatePicker.newInstance(
            getString(R.string.start_date),VariousTask.getPreviousDateInMillisecond(30),
            VariousTask.currentTimeToLong(), ::gotFromDate
        )
        picker.show(activity!!.supportFragmentManager, "SCs")

    }

    private fun openEndDatePicker() {
        val picker = CustomDialogDatePicker.newInstance(
            getString(R.string.end_date),VariousTask.getPreviousDateInMillisecond(30),
            VariousTask.currentTimeToLong(), ::gotToDate
        )
        picker.show(activity!!.supportFragmentManager, "SCs")
    }

    internal fun restViews() {
        try {
            // itemList is cleared in place. While it is still the fetched list, mainItemLIst loses
            // its rows too, and a later date sort shows only the placeholder row.
            vBinding.tvTotalBalance.text = getString(R.string.amount_with_sign, "0")
            vBinding.tvLastUpdatedOn.text = getString(R.string.last_update_on) + "..."
            itemList.clear()
            itemList.add(DailyCommissionDetailsResponse("...","...","...",
                "...","...","...",
                "...","..."))
            setUpRecyclerView(itemList)

        }catch (e:Exception){

        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first, with the current dates and sortByAmount.
        // A range picked but never confirmed with the go button is fetched here without the order
        // check.
        getDailyCommission()
    }

    internal fun gotFromDate(pickDate: String) {
        // Only the field and the text change; no request is made until the go button or the next
        // resume.
        fromDate = pickDate
        vBinding.etFromDate.setText(pickDate)
    }

    internal fun gotToDate(pickDate: String) {
        // Mirrors gotFromDate for the end of the range, and likewise fetches nothing.
        toDate = pickDate
        vBinding.etToDate.setText(pickDate)
    }

    companion object{

        @JvmStatic
        fun newInstance() = CommissionDetailsFragment()

    }
}
