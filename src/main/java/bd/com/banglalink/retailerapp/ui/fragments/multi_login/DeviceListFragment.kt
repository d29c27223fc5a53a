/*
 * Shows the retailer's logged-in devices in a list and lets the user confirm and send per-device
 * or bulk status changes to the server. onViewCreated enables the bulk buttons only on the primary
 * device, binds the adapter to the shared dataList and loads it with getMultiDeviceList. Row
 * buttons go through onButtonClicked and showDialog to setDeviceStatusChange, and the bulk buttons
 * go through showDialogForAllDisableOrDeregister to setBulkDeviceStatusChange. After each
 * successful change the list is fetched again, except for SecondaryToPrimary, which logs out and
 * closes the activity.
 */
package bd.com.banglalink.retailerapp.ui.fragments.multi_login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BulkDeviceSetting
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.SecondaryDeviceListResponse
import bd.com.banglalink.retailerapp.data.SecondaryDeviceSettings
import bd.com.banglalink.retailerapp.data.api.ApiClient
import bd.com.banglalink.retailerapp.databinding.FragmentDeviceListBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.logE
import kotlinx.coroutines.launch

class DeviceListFragment : BaseFragment3<FragmentDeviceListBinding>() {

    /**
     * The adapter gets this same instance, so getMultiDeviceList refills it in place rather than
     * replacing it.
     */
    private var dataList : ArrayList<SecondaryDeviceListResponse> = ArrayList()
    /**
     * Set in onViewCreated before the first fetch, because getMultiDeviceList calls
     * notifyDataSetChanged on it.
     */
    private lateinit var deviceListAdapter: DeviceListAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListBinding get() = FragmentDeviceListBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        val titleName = getString(R.string.multi_login)
        settingActionBar(titleName, true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Assumes the menu contains actionSearch; findItem would return null otherwise.
        menu.findItem(R.id.actionSearch).setVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the adapter is built. A new list assigned after that point would not be
        // the one the adapter displays.
        dataList = ArrayList()

        vBinding.tvDeviceDis.text = FieldValue.disclaimerPageName?.deviceList

        // Bulk actions are only available on the primary device
        if (FieldValue.isPrimary) {
            vBinding.btnDisableAll.isEnabled = true
            vBinding.btnDisableAll.isClickable = true
            vBinding.btnDeRegisterAll.isEnabled = true
            vBinding.btnDeRegisterAll.isClickable = true

            vBinding.btnDisableAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_de_reg_all)
            vBinding.btnDeRegisterAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_de_reg_all)
        } else {
            vBinding.btnDisableAll.isEnabled = false
            vBinding.btnDisableAll.isClickable = false
            vBinding.btnDeRegisterAll.isEnabled = false
            vBinding.btnDeRegisterAll.isClickable = false

            vBinding.btnDisableAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_de_reg_disable_all)
            vBinding.btnDeRegisterAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_de_reg_disable_all)
        }

        // Each row button reports its item and a type string, which later becomes the oType sent
        // to the server.
        deviceListAdapter = DeviceListAdapter(requireContext(), dataList) { secondaryDeviceListResponse, buttonType ->
            onButtonClicked(secondaryDeviceListResponse, buttonType)
        }

        vBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = deviceListAdapter
        }

        // The fetch starts before the bulk click listeners are set. Those listeners only open
        // dialogs and do not depend on the list.
        getMultiDeviceList()

        vBinding.btnDisableAll.setOnClickListener{
            showDialogForAllDisableOrDeregister(getString(R.string.disable_all_device), "DisableAll")
        }

        vBinding.btnDeRegisterAll.setOnClickListener{
            showDialogForAllDisableOrDeregister(getString(R.string.de_register_all_device), "DeregisterAll")
        }
    }

    private fun onButtonClicked(secondaryDeviceListResponse: SecondaryDeviceListResponse, buttonType: String) {
        // Only the title is chosen here; the raw buttonType is passed on unchanged. Any type not
        // matched, such as SecondaryToPrimary, gets the make-primary title. For example, "Disable"
        // shows the disable_this_device text, and confirming sends "Disable" for that row's
        // device.
        val titleName = when (buttonType) {
            "Logout" -> getString(R.string.logout_this_device)
            "Disable" -> getString(R.string.disable_this_device)
            "Deregister" -> getString(R.string.deregister_this_device)
            "Enable" -> getString(R.string.enable_this_device)
            else -> getString(R.string.make_this_device_primary)
        }
        logE("buttonType $buttonType", "MultiLogin")

        showDialog(titleName, buttonType, secondaryDeviceListResponse)

    }

    private fun getMultiDeviceList() {
        // With no network the user gets showNetworkError and the list keeps its current contents.
        if (hasInternet(provider.networkState)) {
            val request = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            val progressMessage = getString(R.string.fetching_data)
            showProgressDialog(progressMessage)
            scope.launch {
                // A null result means safeApiCall gave nothing back, so only a log line is written
                // and the list is not changed.
                val result = safeApiCall({ ApiClient.apiService.getSecondaryDeviceList(request) }, "Error in notifications")
                when {
                    result == null -> logE("There is something wrong")
                    !result.isError -> {
                        // A successful response with null data also leaves the list untouched.
                        // Otherwise the list is cleared before the new items are added, so
                        // repeated fetches do not duplicate rows.
                        result.data?.let {
                            dataList.clear()
                            dataList.addAll(it)
                            deviceListAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> showErrorToast(result.message.toString())
                }

                // The dialog is hidden whatever the result, and any exception from hiding it is
                // swallowed so the coroutine ends quietly.
                try {
                    hideProgressDialog()
                }catch (ex: Exception){
                }
            }

        } else {
            showNetworkError()
        }
    }

    /**
     * Builds a confirmation dialog. Nothing is sent unless Yes is tapped, and No only dismisses
     * it.
     */
    private fun showDialog(title: String, oType: String, secondaryDeviceListResponse: SecondaryDeviceListResponse) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_alert_dialog)

        val tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle) as TextView
        val btnAlertYes: Button = dialog.findViewById(R.id.btnAlertYes)
        val btnAlertNo: Button = dialog.findViewById(R.id.btnAlertNo)

        // Stretches the dialog to full width. If the window attributes cannot be copied or set,
        // the dialog still shows at its default size.
        try {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (ex : Exception) {
        }

        tvAlertTitle.text = title

        btnAlertYes.setOnClickListener {
            // The dialog is dismissed before the request starts, so the progress dialog is not
            // stacked on top of it.
            dialog.dismiss()

            logE("oType--- $oType", "MultiLogin")
            setDeviceStatusChange(oType, secondaryDeviceListResponse)
        }

        btnAlertNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun setDeviceStatusChange(oType: String, secondaryDeviceListResponse: SecondaryDeviceListResponse) {
        if (hasInternet(provider.networkState)) {
            // The request carries the caller's own session and device fields, then the action type
            // and the deviceId of the chosen row.
            val request = SecondaryDeviceSettings(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo,
                oType,
                secondaryDeviceListResponse.deviceId,
                1
            )
            logE("apiService--- $oType", "MultiLogin")
            val progressMessage = getString(R.string.fetching_data)
            showProgressDialog(progressMessage)
            scope.launch {
                val result = safeApiCall({ ApiClient.apiService.setDeviceStatusChange(request) }, "Error in notifications")
                when {
                    result == null -> logE("There is something wrong")
                    !result.isError -> {
                        // Making this device primary ends the session here. isLoggedIn is cleared
                        // and the activity is finished instead of the list being reloaded.
                        if (oType == "SecondaryToPrimary") {
                            PreferenceManager.isLoggedIn = false
                            showSuccessToast(result.message.toString())
                            requireActivity().finish()
                        } else {
                            showSuccessToast(result.message.toString())
                            // Reloads the list so each row shows the status the server now
                            // reports. This opens a second progress dialog while this one is still
                            // shown.
                            getMultiDeviceList()
                        }
                    }
                    else -> showErrorToast(result.message.toString())
                }

                try {
                    hideProgressDialog()
                }catch (ex: Exception){
                }
            }

        } else {
            showNetworkError()
        }
    }

    /**
     * Same dialog layout and sizing as showDialog. Here Yes sends a bulk action that names no
     * single device.
     */
    private fun showDialogForAllDisableOrDeregister(title: String, oType: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_alert_dialog)

        val tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle) as TextView
        val btnAlertYes: Button = dialog.findViewById(R.id.btnAlertYes)
        val btnAlertNo: Button = dialog.findViewById(R.id.btnAlertNo)

        tvAlertTitle.text = title

        try {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = layoutParams
        } catch (ex : Exception) {
        }

        btnAlertYes.setOnClickListener {
            dialog.dismiss()

            // oType is "DisableAll" or "DeregisterAll", as given by the two bulk button listeners.
            setBulkDeviceStatusChange(oType)
        }

        btnAlertNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun setBulkDeviceStatusChange(oType: String) {
        if (hasInternet(provider.networkState)) {
            // Unlike the other requests, this one takes the device id from deviceID rather than
            // from PreferenceManager.deviceId.
            val request = BulkDeviceSetting(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo,
                oType
            )
            val progressMessage = getString(R.string.fetching_data)
            showProgressDialog(progressMessage)
            scope.launch {
                val result = safeApiCall({ ApiClient.apiService.setBulkDeviceStatusChange(request) }, "Error in notifications")
                when {
                    result == null -> logE("There is something wrong")
                    !result.isError -> {
                        // Any successful bulk change shows the server message and fetches the list
                        // again, with no special case by type.
                        showSuccessToast(result.message.toString())
                        getMultiDeviceList()
                    }
                    else -> showErrorToast(result.message.toString())
                }

                // As in the other calls, hiding failures are ignored so a detached view does not
                // crash the coroutine.
                try {
                    hideProgressDialog()
                }catch (ex: Exception){
                }
            }

        } else {
            showNetworkError()
        }
    }

    companion object {
        /**
         * The two parameters are accepted but not stored; every call returns a fresh fragment with
         * no arguments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeviceListFragment()
    }
}
