/*
 * A screen for checking a SIM's status, either by mobile number or by SIM serial number, chosen
 * from a two-item dropdown. Text watchers validate each keystroke and turn the check button back
 * on only when the current input passes. The button sends a CheckSimStatus request built from
 * session values in PreferenceManager, with the unused field left blank. A successful response
 * goes into simStatusChange, and its observer draws the result for the mode that is active when
 * the value arrives. The serial field can also be filled by a QR scanner activity, which first
 * asks for camera permission.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CheckSimStatus
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SimStatus
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.FragmentCheckSimStatusBinding
import bd.com.banglalink.retailerapp.ui.activities.recharge.QrScannerActivity
import bd.com.banglalink.retailerapp.utils.isMSISDNSerialValid
import bd.com.banglalink.retailerapp.utils.isMSISDNValid
import bd.com.banglalink.retailerapp.utils.limitLength
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

/**
 * Shares currentSelectionPosition between the click handler and the result observer, so both
 * branch on the same mode.
 */
class CheckSimStatusFragment: BaseFragment3<FragmentCheckSimStatusBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckSimStatusBinding
        get() = FragmentCheckSimStatusBinding::inflate

    // 0: check by MSISDN, 1: check by SIM serial number
    private var currentSelectionPosition = 0
    /**
     * Fed only by checkSimStatus on success. Its observer in initializations turns each value into
     * visible status text or product details.
     */
    val simStatusChange = MutableLiveData<SimStatus>()

    /**
     * Hides the search action while this screen is shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.check_sim_status), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializations()
    }

    private fun initializations(){
        // Keeps each input on one line even if pasted text holds line breaks.
        vBinding.etMsisdn.transformationMethod = SingleLineTransformationMethod.getInstance()
        vBinding.etSerialNo.transformationMethod = SingleLineTransformationMethod.getInstance()

        val checkOptions = arrayOf(
            getString(R.string.hint_msisdn),
            getString(R.string.sim_serial)
        )
        // The display order of these options has to match the position numbers used in the item
        // click handler and in currentSelectionPosition.
        val adapter = ArrayAdapter(requireContext(),  R.layout.drop_down_for_order, checkOptions)
        vBinding.actvCheckType.setAdapter(adapter)
        // Passing false shows the first option without filtering the dropdown's list down to that
        // text.
        vBinding.actvCheckType.setText(adapter.getItem(0), false)

        // Switching modes clears both fields and both result views, so nothing from the other mode
        // stays on screen. Clearing the text also fires the text watchers, which disable the check
        // button.
        vBinding.actvCheckType.setOnItemClickListener { _, _, position, _ ->
            vBinding.etMsisdn.setText("")
            vBinding.etMsisdn.hint = null
            vBinding.etSerialNo.setText("")
            vBinding.etSerialNo.hint = null
            vBinding.groupProductInfo.visibility = View.GONE
            vBinding.tvAvailabilityStatus.visibility = View.GONE

            when(position){
                0 -> {
                    currentSelectionPosition = 0
                    vBinding.tilMsisdn.apply {
                        // INVISIBLE rather than GONE keeps the hidden field's space, so the layout
                        // does not jump when the mode changes.
                        visibility = View.VISIBLE
                    }
                    vBinding.tilSerialNo.apply {
                        visibility = View.INVISIBLE
                    }
                }

                1 -> {
                    currentSelectionPosition = 1
                    vBinding.tilMsisdn.apply {
                        visibility = View.INVISIBLE
                    }
                    vBinding.tilSerialNo.apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        }

        // The hint is removed on every focus change and only put back while the field has focus.
        // The 13 matches the exact length that validateMSISDN requires.
        vBinding.etMsisdn.setOnFocusChangeListener { _, hasFocus ->
            vBinding.etMsisdn.hint = null
            if(hasFocus){
                vBinding.etMsisdn.limitLength(13)
                vBinding.etMsisdn.hint = getString(R.string.hint_sim_status_mobile_number)
            }
        }

        vBinding.etSerialNo.setOnFocusChangeListener { _, hasFocus ->
            vBinding.etSerialNo.hint = null
            if(hasFocus){
                // The serial field gets its own cap and example hint while focused.
                vBinding.etSerialNo.limitLength(18)
                vBinding.etSerialNo.hint = getString(R.string.hint_sim_serial_eg)
            }
        }

        vBinding.etMsisdn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The button is disabled before validation, so it stays off unless validateMSISDN
            // turns it back on for this exact text. Earlier results and errors are hidden first,
            // so any error shown afterwards is for the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val msisdn = s.toString()
                vBinding.btnCheck.isEnabled = false
                // Starts an animated transition for the visibility changes that follow in this
                // callback.
                TransitionManager.beginDelayedTransition(vBinding.transitionContainer)

                vBinding.groupProductInfo.visibility = View.GONE
                vBinding.tvAvailabilityStatus.visibility = View.GONE

                requireContext().hideErrorInTextField(vBinding.tilMsisdn)
                requireContext().hideErrorInTextField(vBinding.tilSerialNo)

                validateMSISDN(msisdn)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        vBinding.etSerialNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val serialNo = s.toString()
                vBinding.btnCheck.isEnabled = false
                TransitionManager.beginDelayedTransition(vBinding.transitionContainer)

                vBinding.groupProductInfo.visibility = View.GONE
                vBinding.tvAvailabilityStatus.visibility = View.GONE

                requireContext().hideErrorInTextField(vBinding.tilMsisdn)
                requireContext().hideErrorInTextField(vBinding.tilSerialNo)

                validateSerialNumber(serialNo)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The serial field's end icon starts the camera permission and QR scan flow.
        vBinding.tilSerialNo.setEndIconOnClickListener {
            openCamera()
        }

        vBinding.btnCheck.setOnClickListener {
            val msisdn = vBinding.etMsisdn.text.toString()
            val serialNo = vBinding.etSerialNo.text.toString()
            // Only the active mode's value is sent. Text left in the hidden field is ignored, and
            // its slot in the request is blank.
            if(currentSelectionPosition == 0) {
                checkSimStatus(msisdn, "")
            }else{
                checkSimStatus("",serialNo)
            }
        }

        // currentSelectionPosition is read when the value is delivered, not when the request was
        // sent. A mode change made while a request is in flight decides how that response is
        // drawn.
        simStatusChange.observe(viewLifecycleOwner) {
            if (currentSelectionPosition == 0) {
                // In number mode a SIM that is available shows a fixed message. Otherwise the
                // response's productName text is shown as the status.
                if (it.isAvailable) {
                    vBinding.tvAvailabilityStatus.text = getString(R.string.sim_available)
                    TransitionManager.beginDelayedTransition(vBinding.transitionContainer)

                    vBinding.tvAvailabilityStatus.visibility = View.VISIBLE
                } else {
                    vBinding.tvAvailabilityStatus.text = it.productName
                    TransitionManager.beginDelayedTransition(vBinding.transitionContainer)
                    vBinding.tvAvailabilityStatus.visibility = View.VISIBLE
                }
            } else {
                // In serial mode a SIM that is available fills and shows the product details
                // group. Otherwise productName is shown as the status line, as in number mode.
                if (it.isAvailable) {
                    vBinding.tvProductName.text = it.productName
                    vBinding.tvIssueDate.text = it.issuedOn
                    vBinding.tvActivationDate.text = it.activatedOn
                    TransitionManager.beginDelayedTransition(vBinding.transitionContainer)
                    vBinding.groupProductInfo.visibility = View.VISIBLE
                } else {
                    vBinding.tvAvailabilityStatus.text = it.productName
                    TransitionManager.beginDelayedTransition(vBinding.transitionContainer)
                    vBinding.tvAvailabilityStatus.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * With no network the request is skipped and only the network error is shown. Otherwise the
     * progress dialog stays up from before the IO call until the Main-thread handling below
     * finishes.
     */
    private fun checkSimStatus(msisdn: String, serialNo: String) {
        if (hasInternet(provider.networkState)) {
            val value = CheckSimStatus(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                msisdn,
                serialNo
            )
            showProgressDialog(getString(R.string.processing))
            // The API call runs on the IO dispatcher. Its result is then handled in a new
            // Main-dispatcher coroutine, because every view and dialog update below has to happen
            // on the main thread.
            scope.launch(Dispatchers.IO) {
                val result = safeApiCall(
                    {
                        ApiClient.apiService.checkSimStatus(value)
                    },
                    "Error in sim status check"
                )
                scope.launch(Dispatchers.Main) {
                    // A null result only writes a log entry, so the user sees nothing beyond the
                    // progress dialog closing.
                    if(result == null){
                        logE("There is something wrong sim status check Api")
                    }else{
                        if(!result.isError){
                            // Success posts to the LiveData for the observer and records an
                            // analytics event. When isError is set, the server message is shown as
                            // a toast instead.
                            simStatusChange.postValue(result.data)
                            GAnalytics.simStatusCheckEvent()
                        }else
                            showErrorToast(result.message.toString())
                    }
                    // Runs for a null result, an error and a success alike, so the progress dialog
                    // is always closed once a response is handled.
                    hideProgressDialog()
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Checks run in order, and the first one that fails sets the error. Empty input gets the
     * "required" warning. Two or fewer characters gets the 13-digit warning. Text not starting
     * with 8801, such as "017…", gets warning_msisdn_02, and 8801 with the wrong length gets the
     * 13-digit warning. For "8801" plus nine digits (13 characters), isMSISDNValid alone decides
     * whether the button is enabled.
     */
    private fun validateMSISDN(msisdn: String){
        if (msisdn.isNotEmpty() && msisdn != "") {
            if (msisdn.length > 2) {
                if (msisdn.startsWith("8801")) {
                    if (msisdn.length == 13) {
                        if (msisdn.isMSISDNValid()) {
                            vBinding.btnCheck.isEnabled = true
                        } else {
                            requireContext().showErrorInTextField(vBinding.tilMsisdn, getString(R.string.warning_invalid_msisdn))
                        }
                    } else {
                        requireContext().showErrorInTextField(vBinding.tilMsisdn, getString(R.string.warning_msisdn_13_digit))
                    }
                } else
                    requireContext().showErrorInTextField(vBinding.tilMsisdn, getString(R.string.warning_msisdn_02))
            } else
                requireContext().showErrorInTextField(vBinding.tilMsisdn, getString(R.string.warning_msisdn_13_digit))
        }else{
            requireContext().showErrorInTextField(vBinding.tilMsisdn, getString(R.string.warning_msisdn))
        }
    }

    /**
     * Empty input gets the "required" warning. Any other text is accepted or rejected by
     * isMSISDNSerialValid, and only acceptance enables the button.
     */
    private fun validateSerialNumber(serialNo: String){
        if (serialNo.isNotEmpty() && serialNo != "") {
            if (serialNo.isMSISDNSerialValid()) {
                vBinding.btnCheck.isEnabled = true
            } else {
                requireContext().showErrorInTextField(vBinding.tilSerialNo, getString(R.string.warning_invalid_serial_no))
            }
        }else{
            requireContext().showErrorInTextField(vBinding.tilSerialNo, getString(R.string.warning_serial_no))
        }
    }

    /**
     * Declared as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment starts. A denied request shows a toast and never opens the
     * scanner.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted->
            if(isGranted){
                openQRScanner()
            }else{
                showErrorToast(getString(R.string.warning_camera_permission))
            }
        }

    /**
     * Copies the scanner's "number" extra into the serial field. setText fires that field's text
     * watcher, so a scanned value is validated like typed input. A missing extra clears the field.
     */
    private val openScannerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val number = it.data?.getStringExtra("number")
            vBinding.etSerialNo.setText(number)
        }
    }

    /**
     * Opens the scanner at once if camera permission is already granted. Otherwise it asks for
     * permission, and requestCameraPermissionLauncher continues from there.
     */
    private fun openCamera(){
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            openQRScanner()
        }else{
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Starts the scanner through openScannerActivity so its result returns to the serial field,
     * with a from extra of "simStatus".
     */
    private fun openQRScanner(){
        val intent = Intent(requireContext(), QrScannerActivity::class.java)
        intent.putExtra("from", "simStatus")
        openScannerActivity.launch(intent)
    }
}
