/*
 * Shows a scanned POSM code with the retailer's code and top-up number, and submits them through
 * POSMViewModel. The request runs in a coroutine on the IO dispatcher. The activity reacts only
 * through the view model's LiveData. That covers re-enabling the button, hiding progress and
 * showing error toasts. On success it shows a toast, opens HomeActivityNew and finishes.
 */
package bd.com.banglalink.retailerapp.ui.activities.posm

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityPosmactivityBinding
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.activities.HomeActivityNew
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.viewmodel.POSMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import bd.com.banglalink.retailerapp.utils.getDateFromTimeMilliseconds

class POSMActivity : BaseActivity3<ActivityPosmactivityBinding>() {
    /**
     * Filled from the "posmCode" bundle entry, and submitPOSM needs it non-null because of its !!.
     */
    var number: String? = ""
    val viewModel: POSMViewModel by viewModels()
    override fun getViewBinding(): ActivityPosmactivityBinding {
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        return ActivityPosmactivityBinding.inflate(layoutInflater)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = vBinding.layoutAppBar.toolbar
        settingActionBar(toolbar, true)
        title = getString(R.string.scaning_qr)
        number = intent.getBundleExtra("bundle")?.getString("posmCode")

        vBinding.tvPOSMCodeValue?.text = number
        vBinding.tvRetailerCodeValue?.text = PreferenceManager.retailerCode
        vBinding.tvItopUpValue?.text = PreferenceManager.retaileriTopUpNo
        // The button is disabled through the view model before submitting, so it stays off until
        // the view model enables it again.
        vBinding.btnSubmit.setOnClickListener {
            viewModel.setSubmitButtonEnable(false)
            submitPOSM()
        }

        viewModel.isSubmitButtonEnable().observe(this) {
            vBinding.btnSubmit.isEnabled = it
        }
        // Only a true value hides the dialog, and false leaves it showing.
        viewModel.hideProgressDialogLiveData().observe(this) {
            if (it) {
                hideProgressDialog()
            }
        }
        viewModel.getErrorMessageLiveData().observe(this) {
            showErrorToast(it)
        }
        viewModel.getSuccessMessageLiveData().observe(this) {
            showSuccessToast(it)
            startActivity(Intent(this, HomeActivityNew::class.java))
            finish()
        }
    }

    private fun submitPOSM() {

        // With no network, the progress dialog is never shown and only the network error appears.
        if (hasInternet(provider.networkState)) {

            this.showProgressDialog(getString(R.string.processing))

            try {
                val c = System.currentTimeMillis()
                // The current time, formatted with the date-of-birth pattern, is sent as the
                // submission date.
                val date = getDateFromTimeMilliseconds(FieldValue.dobDateFormat, c)

                val deviceId = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // The try block covers only the date, the device id and the launch call itself,
                // because the coroutine body runs later on the IO dispatcher.
                scope.launch(Dispatchers.IO) {
                    viewModel.submitPOSM(
                        PreferenceManager.mSessionTokenNew,
                        PreferenceManager.retailerCode,
                        deviceId,
                        date,
                        number!!,
                        PreferenceManager.currentLanguageCode
                    )
                }

            } catch (e: Exception) {
                this.showErrorToast(e.message!!)
            }

        } else
            this.showNetworkError()

    }

}
