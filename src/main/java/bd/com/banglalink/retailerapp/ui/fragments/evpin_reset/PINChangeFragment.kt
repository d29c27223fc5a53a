/*
 * A screen where a retailer replaces a temporary EV PIN with a new one. All three PIN fields are
 * checked through EVPinResetViewModel on every text change and again when Save is tapped. The
 * observer of formValidationMessage turns its code into an error on one field, or enables the Save
 * button. A valid save with network access shows a progress dialog and launches changeEVPin, using
 * the PINs plus session values read from PreferenceManager. The success, error and API-error
 * LiveData each hide that dialog and show an alert, and the success alert's OK button closes the
 * hosting activity.
 */
package bd.com.banglalink.retailerapp.ui.fragments.evpin_reset

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.FragmentPinChangeBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.viewmodel.EVPinResetViewModel
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.hideErrorInTextField

class PINChangeFragment : BaseFragment3<FragmentPinChangeBinding>() {
    /**
     * Gives the base class the generated binding's inflate function, and every view below is
     * reached through vBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPinChangeBinding
        get() = FragmentPinChangeBinding::inflate

    /**
     * Scoped to this fragment by viewModels(), so the watchers, the Save click and the observers
     * all share one instance.
     */
    private val viewModel: EVPinResetViewModel by viewModels()

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        vBinding.btnSave.setOnClickListener {
            val tempPin = vBinding.etTempPIN.text.toString()
            val newPin = vBinding.etNewPIN.text.toString()
            val confirmNewPin = vBinding.etConfirmNewPIN.text.toString()

            // The form is checked again on click using the current text, and only a true result
            // moves on to the network check.
            if (viewModel.evPinChangeFormValidation(tempPin, newPin, confirmNewPin)) {
                if (hasInternet(provider.networkState)) {
                    showProgressDialog(getString(R.string.processing))
                    // The result is not awaited here; the outcome comes back through the
                    // successMessage, errorMessage or apiErrorMessage observers, which also hide
                    // the progress dialog shown above.
                    scope.launch {
                        viewModel.changeEVPin(
                            PreferenceManager.retailerCode,
                            PreferenceManager.mSessionTokenNew,
                            PreferenceManager.retaileriTopUpNo,
                            tempPin, newPin,
                            PreferenceManager.currentLanguageCode
                        )
                    }
                } else {
                    // Without a network no progress dialog is shown, so none needs hiding.
                    showNetworkError()
                }
            }
        }

        // The three watchers differ only in which field they belong to. Each clears its own
        // field's error and then rechecks the whole form, taking its own value from s and the
        // other two from their fields.
        vBinding.etTempPIN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireContext().hideErrorInTextField(vBinding.tilTempPIN)
                viewModel.evPinChangeFormValidation(
                    s.toString(),
                    vBinding.etNewPIN.text.toString(),
                    vBinding.etConfirmNewPIN.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        vBinding.etNewPIN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireContext().hideErrorInTextField(vBinding.tilNewPIN)
                viewModel.evPinChangeFormValidation(
                    vBinding.etTempPIN.text.toString(),
                    s.toString(),
                    vBinding.etConfirmNewPIN.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        vBinding.etConfirmNewPIN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireContext().hideErrorInTextField(vBinding.tilConfirmNewPIN)
                viewModel.evPinChangeFormValidation(
                    vBinding.etTempPIN.text.toString(),
                    vBinding.etNewPIN.text.toString(),
                    s.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // All three errors are cleared first, so at most one field shows an error at a time. For
        // example, code 2 leaves only tilNewPIN with a message. No branch here disables Save, so
        // once code 0 arrives the button stays enabled.
        viewModel.formValidationMessage.observe(viewLifecycleOwner, {
            vBinding.tilTempPIN.error = null
            vBinding.tilNewPIN.error = null
            vBinding.tilConfirmNewPIN.error = null
            // 1..3 mark the invalid field, 0 means the form is valid
            when (it) {
                1 -> {
                    vBinding.tilTempPIN.error = getString(R.string.warning_temp_pin)
                    // Keeps the end icon shown on the temporary PIN field while its error is set.
                    vBinding.tilTempPIN.isEndIconVisible = true
                }
                2 -> {
                    vBinding.tilNewPIN.error = getString(R.string.warning_new_pin)
                }
                3 -> {
                    vBinding.tilConfirmNewPIN.error = getString(R.string.warning_confirm_pin)
                }
                0 -> {
                    vBinding.btnSave.isEnabled = true
                }
            }
        })

        // The two-argument showAlert defined below is used only for success, and its OK button
        // ends the activity.
        viewModel.successMessage.observe(viewLifecycleOwner, {
            hideProgressDialog()
            showAlert(requireContext(), it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            hideProgressDialog()
            // Uses the three-argument showAlert overload, which is not declared in this class.
            showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)
        })
        viewModel.apiErrorMessage.observe(viewLifecycleOwner, {
            hideProgressDialog()
            showAlert("Error", it, R.drawable.ic_baseline_clear_24)
        })

    }

    /**
     * The toolbar home button closes the whole activity, and false is returned for every item,
     * home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().finish()
        }
        return false
    }

    /**
     * Builds a non-cancelable dialog with only a Yes button labelled OK. The message goes into the
     * title view, and dismissing the dialog also finishes the activity.
     */
    private fun showAlert(c: Context, msg: String) {
        val dialog = Dialog(c)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_alert_dialog)
        val heading = dialog.findViewById<View>(R.id.tvAlertTitle) as TextView
        val yes = dialog.findViewById<View>(R.id.btnAlertYes) as Button
        val no = dialog.findViewById<View>(R.id.btnAlertNo) as Button
        no.visibility = View.GONE
        heading.text = msg
        // Widening the window to full width is best effort: any exception is dropped, so the
        // dialog still shows at its default width.
        try {
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp
        } catch (e: java.lang.Exception) {

        }
        yes.text = getString(R.string.Ok)
        yes.setOnClickListener { v: View? ->
            dialog.dismiss()
            requireActivity().finish()
        }

        dialog.show()
    }

    companion object {
        /**
         * Lets Java callers use PINChangeFragment.newInstance() without going through Companion.
         * It takes no arguments, so no Bundle is set.
         */
        @JvmStatic
        fun newInstance(): PINChangeFragment {
            return PINChangeFragment()
        }
    }
}
