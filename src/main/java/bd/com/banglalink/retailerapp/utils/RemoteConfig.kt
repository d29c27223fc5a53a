package bd.com.banglalink.retailerapp.utils

/** Names of the Firebase Remote Config values that decide whether this version must be updated. */
object RemoteConfig {
    const val minVersionOfApp = "min_version_of_app"
    const val latestVersionOfApp = "latest_version_of_app"
    const val alertDialogMessage = "alert_dialog_message"
    const val appUpdateAlertType = "app_update_alert_type"
    const val targetedVersionForUpdate = "targeted_version_for_update"
    const val roleAccess = "role_access"
}
