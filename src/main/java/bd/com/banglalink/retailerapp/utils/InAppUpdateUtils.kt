/*
 * Wraps Play Core's AppUpdateManager for one activity. initAppUpdaterAndCheckForUpdate registers
 * the install listener and asks Play for the update info, then stores it. startForInAppUpdate
 * launches the flexible flow from that stored info, so the check must come first. Install progress
 * flows back through onStateUpdateChange. completeUpdate asks Play to install an update that has
 * finished downloading. unregisterListener undoes the registration made by the check.
 */
package bd.com.banglalink.retailerapp.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Flexible in-app update through Google Play: [updateStatusChange] gets the UpdateAvailability
 * found (-5 when the check fails), [onStateUpdateChange] each InstallStatus while the update
 * downloads and installs.
 */
class InAppUpdateUtils(
    private val activity: Activity,
    private val updateStatusChange: (Int) -> Unit,
    private val onStateUpdateChange: (Int) -> Unit
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * One listener instance is kept, so the same object that is registered can later be
     * unregistered.
     */
    private val installListener = InstallStateUpdatedListener { onStateUpdateChange(it.installStatus()) }

    fun initAppUpdaterAndCheckForUpdate() {
        appUpdateManager.registerListener(installListener)
        // The query is asynchronous, so appUpdateInfo stays null until it succeeds, and it stays
        // null if the query fails.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            appUpdateInfo = info
            updateStatusChange(info.updateAvailability())
        }.addOnFailureListener { updateStatusChange(-5) }
    }

    fun startForInAppUpdate() {
        // Does nothing if the check has not finished yet or has failed.
        val info = appUpdateInfo ?: return
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE_UPDATE)
        }
    }

    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    /** Installs an update that finished downloading while the screen was away. */
    fun ifUpdateDownloadedThenInstall() {
        // Asks Play again rather than using the stored info; any status other than DOWNLOADED is
        // ignored.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) onStateUpdateChange(InstallStatus.DOWNLOADED)
        }
    }

    fun unregisterListener() {
        appUpdateManager.unregisterListener(installListener)
    }

    companion object {
        /**
         * The request code given to startUpdateFlowForResult; the activity receives the update
         * flow's result under this code.
         */
        const val REQUEST_CODE_UPDATE = 530
    }
}
