/*
 * Groups eighteen mutable fields: the old and new password, device and OS details, app version,
 * coordinates and two flags. Location is held as text in lat and lng; only versionCode is numeric.
 */
package bd.com.banglalink.retailerapp.data

data class RegisterWithChangePWD(
        var iTopUpNumber: String,
        var appToken: String,
        var deviceName: String,
        var deviceId: String,
        var oldPassword: String,
        var newPassword: String,
        var lan: String,
        var deviceModel: String,
        var versionCode: Long,
        var versionName: String,
        var type: String,
        var osVersion: String,
        var kernelVersion: String,
        var firmwareVersion: String,
        var lat: String,
        var lng: String,
        var isMultipleDeviceEnabled: Boolean,
        var isPrimary: Boolean
)
