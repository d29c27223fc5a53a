/*
 * Hosts a change-password form with three fields: old, new and confirmation. Each keystroke in any
 * field clears that field's error and re-runs formValidation over all three current values, so
 * errors appear live. Pressing save validates once more and, only if that passes and a network is
 * available, sends the request off the main thread. A successful reply clears the form, shows the
 * server message, closes the screen and logs an analytics event; a rejected reply shows the server
 * message in an alert.
 */
package bd.com.banglalink.retailerapp.ui.activities.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.ChangePassword
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.data.google_anlytics.GAnalytics
import bd.com.banglalink.retailerapp.databinding.ActivityChangePasswordBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.LocalHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class ChangePasswordActivity : BaseActivity3<ActivityChangePasswordBinding>() {

    /**
     * The locale is applied before inflation so the layout's strings resolve in the stored
     * language code.
     */
    override fun getViewBinding(): ActivityChangePasswordBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        settingActionBar(vBinding.layoutAppBar.toolbar, true)
        title = getString(R.string.change_password)

        // Errors set earlier on the edit texts are cleared first, so a passing validation leaves
        // no stale message on the fields.
        vBinding.btnSave.setOnClickListener {
            vBinding.etOldPassword.error = null
            vBinding.etNewPassword.error = null
            vBinding.etConfirmNewPassword.error = null

            val old = vBinding.etOldPassword.text.toString()
            val new = vBinding.etNewPassword.text.toString()
            val confirmNew = vBinding.etConfirmNewPassword.text.toString()

            if (formValidation(old, new, confirmNew)) {
                changePassword(old, new)
            }
        }

        // The three watchers differ only in which field's layout they clear and which argument
        // takes the live text; the other two values are read from their fields, so typing in one
        // field can raise an error on another. Their result is ignored, so they only mark errors
        // and can enable save.
        vBinding.etOldPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilOldPassword)
                formValidation(
                    text.toString(),
                    vBinding.etNewPassword.text.toString(),
                    vBinding.etConfirmNewPassword.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        vBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilNewPassword)
                formValidation(
                    vBinding.etOldPassword.text.toString(),
                    text.toString(),
                    vBinding.etConfirmNewPassword.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        vBinding.etConfirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                hideErrorInTextField(vBinding.tilConfirmNewPassword)
                formValidation(
                    vBinding.etOldPassword.text.toString(),
                    vBinding.etNewPassword.text.toString(),
                    text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Builds the request from stored session and retailer values plus both passwords; the
     * confirmation is not sent, since formValidation has already matched it against the new one.
     */
    private fun changePassword(
        old: String,
        new: String
    ) {
        // Without a connection no request or progress dialog is made, and the user only gets the
        // network error.
        if (hasInternet(provider.networkState)) {
            val reqBody = ChangePassword(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                old,
                new
            )

            val message = getString(R.string.processing)
            showProgressDialog(message)

            // The call runs on the IO dispatcher and its result is handed back to Main, where the
            // progress dialog is dismissed before any outcome is shown.
            scope.launch(Dispatchers.IO) {
                val res = safeApiCall(
                    { ApiClient.apiService.changePassword(reqBody) },
                    "Error in change password"
                )

                withContext(Dispatchers.Main) {
                    hideProgressDialog()

                    if (res == null) {
                        "There is something wrong".last()
                    } else {
                        if (res.result) {
                            // Clearing the fields fires the text watchers, so formValidation runs
                            // again and marks the empty old-password field just before finish
                            // closes the screen.
                            vBinding.etOldPassword.setText("")
                            vBinding.etNewPassword.setText("")
                            vBinding.etConfirmNewPassword.setText("")

                            val resMessage = res.message
                            if (resMessage != null) {
                                showSuccessToast(resMessage)
                            }

                            finish()

                            GAnalytics.passwordChangedEvent()
                        } else {
                            // On a rejected change the fields keep their contents so the user can
                            // correct them; nothing is shown when the server sends no message.
                            val resMessage = res.message
                            if (resMessage != null) {
                                showAlert(
                                    getString(R.string.error),
                                    resMessage,
                                    R.drawable.ic_baseline_clear_24
                                )
                            }
                        }
                    }
                }
            }
        } else {
            showNetworkError()
        }
    }

    /**
     * Checks run in the order old, new, confirmation and return at the first failure, so only one
     * field's error is set per call. For example, an old password "abc12" (5 characters) fails the
     * length check and the new fields are not examined.
     */
    private fun formValidation(
        old: String,
        new: String,
        confirmNew: String
    ): Boolean {
        if (old.isEmpty()) {
            vBinding.tilOldPassword.error = getString(R.string.hint_old_password)
            // Only the old-password layout forces its end icon visible along with the error.
            vBinding.tilOldPassword.isEndIconVisible = true
            return false
        } else if (old.length < 6) {
            vBinding.tilOldPassword.error = getString(R.string.warning_password_length)
            vBinding.tilOldPassword.isEndIconVisible = true
            return false
        }

        if (new.isEmpty()) {
            vBinding.tilNewPassword.error = getString(R.string.hint_new_password)
            return false
        } else if (new.length < 6) {
            vBinding.tilNewPassword.error = getString(R.string.warning_password_length)
            return false
        }

        if (confirmNew.isEmpty()) {
            vBinding.tilConfirmNewPassword.error = getString(R.string.hint_confirm_new_password)
            return false
        } else if (new != confirmNew) {
            vBinding.tilConfirmNewPassword.error = getString(R.string.warning_confirm_password)
            return false
        }

        // The save button is enabled here once every check passes.
        vBinding.btnSave.isEnabled = true
        return true
    }

}
