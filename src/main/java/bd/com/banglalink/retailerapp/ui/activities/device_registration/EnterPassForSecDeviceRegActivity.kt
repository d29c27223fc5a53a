/*
 * Collects the retailer's password to register a second device. The password is checked on the
 * device first, then by the server, before the user moves on to OTP verification. onViewReady
 * reads the iTop number and the device model from the launching intent's "bundle" extra. It also
 * wires up the language switch, the password field and the Next button. Each keystroke reruns
 * formValidation, which shows any field error and sets the button state, so Next stays enabled
 * only for passwords of six or more characters. After a successful server check, the number and
 * password go to OTPActivity2 and this screen finishes.
 */
package bd.com.banglalink.retailerapp.ui.activities.device_registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View.OnFocusChangeListener
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DevicePWDValidation
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityEnterPassForSecDeviceRegBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class EnterPassForSecDeviceRegActivity : BaseActivity3<ActivityEnterPassForSecDeviceRegBinding>() {

    private val requestReceiveSms = 2
    private var passedITopUpNo: String = ""

    override fun getViewBinding(): ActivityEnterPassForSecDeviceRegBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityEnterPassForSecDeviceRegBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {

        val bundle = intent.getBundleExtra("bundle")
        // The "bundle" extra must be present. If it is missing, the safe call yields null and the
        // !! throws a NullPointerException as soon as the screen opens.
        passedITopUpNo = bundle?.getString("iTopNo", "")!!
        val deviceModel = bundle!!.getString("device_model", "")
        vBinding.tvDeviceModel.text = getString(R.string.sec_device_reg_guide, deviceModel)
        vBinding.etRetailerPass.transformationMethod = PasswordTransformationMethod.getInstance()

        vBinding.sbLanguage.setOnCheckedChangeListener { compoundButton, b ->

            //If LoginActivity has already handled the language, then just reset the flag
            if(shouldLoginActivitySetLocal==false) {
                // Checked maps to position 1 and unchecked to 0. This matches onResume, which
                // checks the switch when currentLanguagePosition is 1.
                changeLanguage(if (b) 1 else 0)
            } else{
                shouldLoginActivitySetLocal = false
            }
        }

        vBinding.etRetailerPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The old error is cleared before formValidation runs, so after each edit only the
                // error for the current text can be showing.
                hideErrorInTextField(vBinding.tilRetaileriPass)
                formValidation()
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        vBinding.tilRetaileriPass.hint = getString(R.string.hint_password_secondary)
        vBinding.etRetailerPass.onFocusChangeListener = OnFocusChangeListener { v, hasFocus -> vBinding.tilRetaileriPass.hint = getString(R.string.hint_password_secondary) }


        vBinding.btnNextS.setOnClickListener {
            val retailerPass = vBinding.etRetailerPass.text.toString()

            // Validation runs again on click, so the server call is made only for a non-empty
            // password of at least six characters.
            if (formValidation()) {
                devicePasswordValidation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vBinding.sbLanguage.isChecked = PreferenceManager.currentLanguagePosition==1
    }
    /**
     * Returns true only when the text has six or more characters, and it also sets the Next
     * button's enabled state. For example, "abc12" (5 characters) shows the length warning and
     * disables Next, while "abc123" enables it.
     */
    private fun formValidation(): Boolean {
        val pass = vBinding.etRetailerPass.text.toString()
        if (pass.isEmpty()) {
            showErrorInTextField(vBinding.tilRetaileriPass, getString(R.string.warning_empty_password))
            vBinding.btnNextS.isEnabled = false
            return false
        } else if (pass.length < 6) {
            showErrorInTextField(vBinding.tilRetaileriPass, getString(R.string.warning_password_length))
            vBinding.btnNextS.isEnabled = false
            return false
        }
        vBinding.btnNextS.isEnabled = true
        return true
    }

    private fun devicePasswordValidation() {
        // With no network, the request is never built and only showNetworkError runs.
        if (hasInternet(provider.networkState)) {
            val password = vBinding.etRetailerPass.text.toString()
            val rValidation = DevicePWDValidation(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                passedITopUpNo,
                password
            )
            showProgressDialog(getString(R.string.processing))
            scope.launch {
                val response = safeApiCall(
                    { ApiClient.apiService.devicePasswordValidation(rValidation) },
                    "Error in change password"
                )
                // The progress dialog is hidden as soon as safeApiCall returns, before the result
                // is inspected. This way it is dismissed on success, on a server error and on a
                // null response alike.
                hideProgressDialog()

                if (response == null) {
                    "There is something wrong".last()
                } else {
                    // When isError is true, the server's message is shown in an alert. If that
                    // message is null, nothing is shown and the user stays on this screen.
                    when(response.isError){
                        false -> {
                            val bundle = Bundle()
                            // The OTP screen receives the same iTop number and the entered
                            // password under the keys "iTopNo" and "pass".
                            bundle.putString("iTopNo", passedITopUpNo)
                            bundle.putString("pass", password)
                            startActivity(OTPActivity2::class.java, bundle)
                            // Finishing removes this screen from the back stack, so pressing back
                            // on the OTP screen does not return here.
                            finish()
                        }
                        true -> {
                            if(response.message != null){
                                showAlert(getString(R.string.error), response.message, R.drawable.ic_baseline_clear_24)
                            }
                        }
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    override fun onStart() {
        super.onStart()
        vBinding.tvVersionInfoE.text = appVersionInfo
    }
}
