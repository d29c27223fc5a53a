/*
 * Builds the login screen: it fills in the number, validates both fields on every edit, and
 * enables the login button only when both pass. A login first saves the remember-me choice, then
 * sends a LoginRequest built from the fields and device details through safeApiCall. The result is
 * passed to handleLoginV5Result. Forgot-password checks only the number and shows the server's
 * message in an alert. onStop clears the fields, and onRestart recreates the screen when another
 * screen has changed the language.
 */
package bd.com.banglalink.retailerapp.ui.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.util.Patterns
import android.view.View.OnFocusChangeListener
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.ForgetPasswordResponse
import bd.com.banglalink.retailerapp.data.ForgetPwd
import bd.com.banglalink.retailerapp.data.LoginRequest
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.ActivityLoginBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.about.PrivacyPolicyActivity
import bd.com.banglalink.retailerapp.ui.activities.about.TermsAndConditionsActivity
import bd.com.banglalink.retailerapp.ui.activities.handleLoginV5Result
import bd.com.banglalink.retailerapp.ui.activities.requestLoginV5
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.showErrorInTextField
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

/**
 * Login of a registered device: iTopUp number and password go to Security/Login (requestLoginV5),
 * and handleLoginV5Result stores the session and opens the home screen.
 */
class LoginActivity : BaseActivity3<ActivityLoginBinding>() {

    override fun getViewBinding(): ActivityLoginBinding {
        // The locale is applied before inflating, so the layout's strings come out in the stored
        // language.
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Registration passes the number it checked; otherwise a remembered number is filled in.
        val passedITopUpNo = intent.getBundleExtra("bundle")?.getString("iTopNo", "") ?: ""
        if (passedITopUpNo.isNotEmpty()) {
            vBinding.etRetailerITopNo.setText(passedITopUpNo)
        } else if (PreferenceManager.shouldRememberMe) {
            vBinding.etRetailerITopNo.setText(PreferenceManager.retaileriTopUpNo)
        }
        vBinding.cbRememberMe.isChecked = PreferenceManager.shouldRememberMe
        // Keeps the number on one line and shown as typed.
        vBinding.etRetailerITopNo.transformationMethod = SingleLineTransformationMethod.getInstance()
        vBinding.tvVersionInfo.text = appVersionInfo

        // Position 1 means Bangla. The state is set before the listener is attached, so setting it
        // does not call changeLanguage and recreate the screen.
        vBinding.sbLanguage.isChecked = PreferenceManager.currentLanguagePosition == 1
        vBinding.sbLanguage.setOnCheckedChangeListener { _, isChecked ->
            if (!shouldLoginActivitySetLocal) {
                changeLanguage(if (isChecked) 1 else 0)
            } else {
                // The flag lets exactly one change of the switch pass without changing the
                // language.
                shouldLoginActivitySetLocal = false
            }
        }

        vBinding.tvTC.setOnClickListener {
            startActivity(TermsAndConditionsActivity::class.java, null)
        }
        vBinding.tvPP.setOnClickListener {
            startActivity(PrivacyPolicyActivity::class.java, null)
        }

        vBinding.tvForgotPassword.setOnClickListener {
            // Forgot-password needs only a valid iTopUp number.
            if (iTopUpNoValidation()) {
                forgetPassword(vBinding.etRetailerITopNo.text.toString())
            }
        }

        vBinding.btnLogin.setOnClickListener {
            if (formValidation()) {
                // formValidation runs again on the click, so the fields are checked as they are at
                // that moment.
                doLoginV5(vBinding.etRetailerITopNo.text.toString(), vBinding.etPassword.text.toString())
            }
        }

        // Both fields share one watcher. Any edit clears both errors and runs formValidation
        // again, which shows the first failing rule across both fields and updates the button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilRetaileriTopNo)
                hideErrorInTextField(vBinding.tilPassword)
                formValidation()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        vBinding.etRetailerITopNo.addTextChangedListener(watcher)
        vBinding.etPassword.addTextChangedListener(watcher)

        vBinding.tilRetaileriTopNo.hint = getString(R.string.hint_itopup_number)
        vBinding.tilPassword.hint = getString(R.string.hint_password)
        // The example number is shown inside the field only while it has focus. The layout's own
        // hint stays as set above.
        vBinding.etRetailerITopNo.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            vBinding.etRetailerITopNo.hint = if (hasFocus) getString(R.string.hint_eg_mobile_number) else null
        }
    }

    private fun doLoginV5(iTopUpNo: String, password: String) {
        // Reads the provider's current state once; with no internet, nothing is sent.
        if (hasInternet(provider.networkState)) {
            // The arguments go by position in LoginRequest's order, and appVersionCode is already
            // a Long.
            val loginRequest = LoginRequest(
                iTopUpNo, FieldValue.appToken, deviceID, password, PreferenceManager.currentLanguageCode,
                getDeviceName(), appVersionCode.toLong(), appVersionName, 1, osVersion,
                kernelVersion, fermareVersion, "", "", true
            )
            // The remember-me choice is saved before the reply arrives, so it holds even when the
            // login fails.
            PreferenceManager.shouldRememberMe = vBinding.cbRememberMe.isChecked
            showProgressDialog(getString(R.string.check_authentication))
            // handleLoginV5Result hides the progress dialog on every path.
            scope.launch(Dispatchers.Main) {
                val response = safeApiCall({ requestLoginV5(loginRequest) }, "Error in login")
                handleLoginV5Result(response, password, iTopUpNo)
            }
        } else {
            showNetworkError()
        }
    }

    private fun forgetPassword(iTopUpNo: String) {
        if (hasInternet(provider.networkState)) {
            showProgressDialog(getString(R.string.processing))
            scope.launch(Dispatchers.Main) {
                // If the reply is null or not a ForgetPasswordResponse, the cast gives null.
                val response = safeApiCall(
                    { ApiClient.apiService.forgetPasswordV2(ForgetPwd(iTopUpNo, PreferenceManager.currentLanguageCode)) },
                    "Error in forget password"
                ) as? ForgetPasswordResponse
                // The dialog is hidden before the branches, so each branch, including a failed
                // call, leaves it closed.
                hideProgressDialog()

                // Null also after a failed call, for which safeApiCall has already shown a toast.
                if (response == null) {
                    logE("There is something wrong")
                } else if (response.result) {
                    showAlert(getString(R.string.forgot_password), response.message, R.drawable.ic_baseline_info_24)
                } else {
                    showAlert(getString(R.string.forgot_password), response.message, R.drawable.ic_baseline_clear_24)
                }
            }
        } else {
            showNetworkError()
        }
    }

    private fun iTopUpNoValidation(): Boolean {
        val iTopUpNo = vBinding.etRetailerITopNo.text.toString()
        // The rules are checked in order, and only the first failure is shown. For example,
        // "1712345678" gets the 01 warning, and "0171234567" (10 digits) gets the 11-digit
        // warning.
        val warning = when {
            iTopUpNo.isEmpty() -> getString(R.string.warning_msisdn)
            !iTopUpNo.startsWith("01") -> getString(R.string.warning_msisdn_01)
            iTopUpNo.length != 11 -> getString(R.string.warning_msisdn_11_digit)
            !iTopUpNo.matches(Patterns.PHONE.toRegex()) -> getString(R.string.warning_invalid_msisdn)
            else -> return true
        }
        showErrorInTextField(vBinding.tilRetaileriTopNo, warning)
        return false
    }

    /**
     * Only the first failing rule is shown; the login button is enabled when both fields pass.
     */
    private fun formValidation(): Boolean {
        val pass = vBinding.etPassword.text.toString()
        // The && stops at a bad number, so no password error is shown until the number passes.
        val valid = iTopUpNoValidation() && when {
            pass.isEmpty() -> {
                showErrorInTextField(vBinding.tilPassword, getString(R.string.warning_empty_password))
                false
            }
            // For example, a password of five characters, such as "abc12", gets the length
            // warning.
            pass.length < 6 -> {
                showErrorInTextField(vBinding.tilPassword, getString(R.string.warning_password_length))
                false
            }
            else -> true
        }
        vBinding.btnLogin.isEnabled = valid
        return valid
    }

    /**
     * The password is cleared whenever the screen is left, and the number too unless it is
     * remembered.
     */
    override fun onStop() {
        super.onStop()
        vBinding.etPassword.setText("")
        if (!PreferenceManager.shouldRememberMe) {
            vBinding.etRetailerITopNo.setText("")
        }
        // Clearing the text above triggers the watcher, which shows errors again; hiding them
        // after that leaves the fields free of errors when the screen comes back.
        hideErrorInTextField(vBinding.tilRetaileriTopNo)
        hideErrorInTextField(vBinding.tilPassword)
    }

    override fun onRestart() {
        super.onRestart()
        // A language change made elsewhere sets this flag, and recreating reloads every string.
        if (shouldLoginActivitySetLocal) {
            recreate()
        }
    }
}
