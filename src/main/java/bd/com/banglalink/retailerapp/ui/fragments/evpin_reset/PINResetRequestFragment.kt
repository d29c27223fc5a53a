/*
 * Collects a free-text reason for a PIN reset, checks it through the view model and, when online,
 * shows a progress dialog and starts the request in a coroutine with the retailer code, session
 * token, top-up number and language from PreferenceManager. The outcome arrives through three
 * LiveData observers tied to the view lifecycle, and each one hides the progress dialog before
 * showing an alert. On success, pressing OK in the alert closes the hosting activity.
 */
package bd.com.banglalink.retailerapp.ui.fragments.evpin_reset

import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import bd.com.banglalink.retailerapp.databinding.FragmentPinResetBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.viewmodel.EVPinResetViewModel
import kotlinx.coroutines.launch

class PINResetRequestFragment : BaseFragment3<FragmentPinResetBinding>() {

    internal val viewModel by viewModels<EVPinResetViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPinResetBinding
        get() = FragmentPinResetBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        vBinding.btnSave.isEnabled = true
        vBinding.btnSave.setOnClickListener {
            var pinRequestDesc = vBinding.etDescription.text.toString()
            // The view model decides whether the description is acceptable; if it fails, a warning
            // toast is shown and nothing is sent.
            if (viewModel.evPinChangeRequestFormValidation(pinRequestDesc)) {
                if (hasInternet(provider.networkState)) {

                    showProgressDialog(getString(R.string.processing))
                    // Nothing here reads the request's result; it reaches the screen only through
                    // the observers registered below, so the progress dialog stays up until one of
                    // them fires.
                    scope.launch {
                        viewModel.pinChangeRequest(
                            PreferenceManager.retailerCode,
                            PreferenceManager.mSessionTokenNew,
                            PreferenceManager.retaileriTopUpNo,
                            pinRequestDesc,
                            PreferenceManager.currentLanguageCode
                        )
                    }
                } else {
                    showNetworkError()
                }
            } else {
                var tMsg = getString(R.string.pin_reset_req_reason_warning)
                showErrorToast(tMsg)
            }
        }
        viewModel.apply {
            // Each observer hides the progress dialog first, so it never stays over an alert.
            // Success uses the local single-button dialog, while both error paths use the base
            // class's titled alert with a clear icon.
            successMessage.observe(viewLifecycleOwner) {
                hideProgressDialog()
                showAlert(requireContext(), it)
            }
            errorMessage.observe(viewLifecycleOwner) {
                hideProgressDialog()
                showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)
            }
            apiErrorMessage.observe(viewLifecycleOwner) {
                hideProgressDialog()
                showAlert(getString(R.string.error), it, R.drawable.ic_baseline_clear_24)
            }
        }
    }

    /**
     * Up navigation finishes the whole activity; returning false still lets other handlers receive
     * the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return false
    }

    /**
     * The dialog cannot be cancelled, its message is shown as the title and its second button is
     * hidden, so OK is the only way out, and OK dismisses it and finishes the activity.
     */
    private fun showAlert(c: Context, msg: String) {
        val dialog = Dialog(c)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_alert_dialog)
        val title = dialog.findViewById(R.id.tvAlertTitle) as TextView
        val tvYes = dialog.findViewById(R.id.btnAlertYes) as Button
        val tvNo = dialog.findViewById(R.id.btnAlertNo) as Button
        tvNo.visibility = View.GONE
        title.text = msg
        // Full width is best effort; any exception leaves the dialog at its default size.
        try {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (e: Exception) {

        }
        tvYes.text = getString(R.string.Ok)
        tvYes.setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }

        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PINResetRequestFragment()
    }
}
