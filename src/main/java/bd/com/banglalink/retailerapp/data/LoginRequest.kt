/*
 * Holds the values sent to log in: account number, password, app token, device and OS details, app
 * version, language, location and a multiple-device flag.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Every property is a non-null var, so each must be given when the object is built and can be
 * changed later.
 */
data class LoginRequest(
    var iTopUpNumber: String,
    var appToken: String,
    var deviceId: String,
    var password: String,
    var Lan: String,
    var deviceModel: String,
    var versionCode: Long,
    var versionName: String,
    var type: Int,
    var osVersion: String,
    var kernelVersion: String,
    var firmwareVersion: String,
    var lat: String,
    var lng: String,
    var isMultipleDeviceEnabled: Boolean
)
