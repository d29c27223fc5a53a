/*
 * Shows whether a newer app release exists and drives its download and install through an
 * InAppUpdateUtils helper, with an auto-update switch stored in PreferenceManager. initializations
 * creates the helper with two callbacks, updateStatusChange for Play Core UpdateAvailability codes
 * and onStateUpdateChange for InstallStatus codes, and then starts the update check. Both
 * callbacks rewrite the same version text, progress bar and button. Both also read
 * isAutoUpdateEnable to decide whether to start or finish the update themselves or leave it to the
 * button. The button's label picks which helper call a tap makes, so the label is state shared
 * between the install callback and the click handler.
 */
package bd.com.banglalink.retailerapp.ui.fragments.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.ActivityAppUpdateBinding
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.InAppUpdateUtils
import bd.com.banglalink.retailerapp.utils.logE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateFragment : BaseFragment3<ActivityAppUpdateBinding>(){

    /**
     * Null until initializations runs from onViewCreated; the !! uses depend on that order, while
     * the callbacks and lifecycle hooks use ?. instead.
     */
    private var inAppUpdateUtils:InAppUpdateUtils?=null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityAppUpdateBinding
        get() = ActivityAppUpdateBinding::inflate

    override fun onViewReady(savedInstanceState: Bundle?, view: View) {
        settingActionBar(getString(R.string.check_app_update),true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Assumes the menu shown for this screen contains actionSearch, since findItem returns
        // null for an item that is not there.
        menu.findItem(R.id.actionSearch).isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    private fun initializations() {
        // Method references bind both callbacks to this fragment instance, and the check starts
        // only after the helper holds them.
        inAppUpdateUtils = InAppUpdateUtils(requireActivity(), ::updateStatusChange, ::onStateUpdateChange)
        inAppUpdateUtils!!.initAppUpdaterAndCheckForUpdate()

        // The button's current text chooses the action: update_now starts the update flow, install
        // finishes a downloaded one, and any other label does nothing; only the DOWNLOADED branch
        // with auto update off sets the install label.
        vBinding.btnAppUpdate.setOnClickListener {
            when (vBinding.btnAppUpdate.text) {
                getString(R.string.update_now) -> {
                    inAppUpdateUtils!!.startForInAppUpdate()
                }

                getString(R.string.install) -> {
                    inAppUpdateUtils!!.completeUpdate()
                }
            }
        }
        // The switch and description are set from the stored preference before the listener is
        // attached, so this first assignment does not write the preference back.
        vBinding.switchAppUpdate.isChecked = PreferenceManager.isAutoUpdateEnable
        vBinding.tvAutomaticUpateDescription.text = getString(
            if (vBinding.switchAppUpdate.isChecked) R.string.automatic_update_enable_description
            else R.string.automatic_update_disable_description
        )

        vBinding.switchAppUpdate.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                vBinding.tvAutomaticUpateDescription.text = getString(R.string.automatic_update_enable_description)
            }else{
                vBinding.tvAutomaticUpateDescription.text = getString(R.string.automatic_update_disable_description)
            }
            // Flipping the switch only changes the preference; it does not start or stop an update
            // that is already under way.
            PreferenceManager.isAutoUpdateEnable = isChecked
        }
    }

    fun updateStatusChange(status: Int) {
        logE("updateStatusChange, Update Status: $status", "AppUpdate")
        // UNKNOWN and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS leave every view as it is.
        when (status) {
            UpdateAvailability.UNKNOWN -> {

            }

            UpdateAvailability.UPDATE_AVAILABLE -> {
                usingOldVersion()
                // The old-version text is shown first; with auto update on, the update then starts
                // without a tap, which is why usingOldVersion hides the button in that case.
                if (PreferenceManager.isAutoUpdateEnable) inAppUpdateUtils?.startForInAppUpdate()
            }

            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                usingCurrentVersion()
            }

            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {

            }

            // the update check ended with an exception
            -5 ->{
                vBinding.progressbarAppUpdate.visibility = View.GONE
                vBinding.tvCurrentVersion.text =
                    getString(R.string.warning_app_update_exception)
            }
        }
    }



    fun onStateUpdateChange (installStatus:Int){
        // Every branch touches views and calls getString, so the catch logs any exception raised
        // here, such as getString on a detached fragment, instead of letting it escape the
        // callback.
        try{
            logE("onStateUpdateChange, InstallStatus: $installStatus", "AppUpdate")
            when(installStatus){
                InstallStatus.DOWNLOADED -> {
                    // With auto update on, the downloaded update is completed at once; otherwise
                    // the button is relabelled install so that the click handler sends the next
                    // tap to completeUpdate.
                    if (PreferenceManager.isAutoUpdateEnable) {
                        vBinding.progressbarAppUpdate.visibility = View.VISIBLE
                        vBinding.btnAppUpdate.visibility = View.INVISIBLE
                        vBinding.tvCurrentVersion.text =
                            getString(R.string.app_update_downloaded)
                        inAppUpdateUtils?.completeUpdate()
                    } else {
                        vBinding.btnAppUpdate.text = getString(R.string.install)
                        vBinding.btnAppUpdate.visibility = View.VISIBLE
                        vBinding.progressbarAppUpdate.visibility = View.GONE
                        vBinding.tvCurrentVersion.text =
                            getString(R.string.app_update_downloaded)
                    }
                }
                InstallStatus.FAILED -> {
                    vBinding.progressbarAppUpdate.visibility = View.GONE
                    showErrorToast("App update failed! Please try again.")
                }
                InstallStatus.CANCELED -> {
                    vBinding.progressbarAppUpdate.visibility = View.GONE
                    showErrorToast("App update Canceled!")
                }
                InstallStatus.DOWNLOADING -> {
                    vBinding.btnAppUpdate.visibility = View.INVISIBLE
                    vBinding.progressbarAppUpdate.visibility = View.VISIBLE
                    vBinding.tvCurrentVersion.text = getString(R.string.downloading)
                }
                InstallStatus.INSTALLING -> {
                    vBinding.tvCurrentVersion.text = getString(R.string.installing_update)
                    vBinding.btnAppUpdate.visibility = View.INVISIBLE
                    vBinding.progressbarAppUpdate.visibility = View.VISIBLE
                }
                // INSTALLED and UNKNOWN both fall back to the current-version text, which also
                // hides the button.
                InstallStatus.INSTALLED -> {
                    vBinding.progressbarAppUpdate.visibility = View.GONE
                    usingCurrentVersion()
                }
                // PENDING shows the button again with whatever label it last had.
                InstallStatus.PENDING -> {
                    vBinding.btnAppUpdate.visibility = View.VISIBLE
                    vBinding.progressbarAppUpdate.visibility = View.GONE
                }
                InstallStatus.UNKNOWN -> {
                    vBinding.progressbarAppUpdate.visibility = View.GONE
                    usingCurrentVersion()
                }

                else -> {
                    vBinding.progressbarAppUpdate.visibility = View.GONE
                }
            }
        }catch (e:Exception){
            logE("$e", "AppUpdate")
        }
    }

    private fun usingCurrentVersion(){
        try {
            vBinding.progressbarAppUpdate.visibility = View.GONE
            // Formats app_current_version with two arguments: the app name joined to
            // appVersionName by a space, and the using_current_version text.
            vBinding.tvCurrentVersion.text = getString(
                R.string.app_current_version,
                "${getString(R.string.app_name)} ${appVersionName}",
                getString(R.string.using_current_version)
            )
            vBinding.btnAppUpdate.visibility = View.INVISIBLE
        }catch (e:Exception){
            logE("$e", "AppUpdate")
        }

    }

    private fun usingOldVersion(){

        try{
            vBinding.tvCurrentVersion.text = getString(
                R.string.app_current_version,
                "${getString(R.string.app_name)} ${appVersionName}",
                getString(R.string.using_old_version)
            )
            vBinding.progressbarAppUpdate.visibility = View.GONE
            // With auto update on, the button is removed because updateStatusChange starts the
            // update itself; otherwise it stays visible for a manual start.
            vBinding.btnAppUpdate.visibility =
                if (PreferenceManager.isAutoUpdateEnable) View.GONE else View.VISIBLE
        }catch (e:Exception){
            logE("$e", "AppUpdate")
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; the ?. skips the call if the helper was never
        // created.
        inAppUpdateUtils?.ifUpdateDownloadedThenInstall()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the helper drop its listener when the fragment is destroyed; this happens in
        // onDestroy, not when the view alone is torn down.
        inAppUpdateUtils?.unregisterListener()
    }
}
