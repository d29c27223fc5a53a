/*
 * Immutable record of one device: model, OS version and three boolean status flags.
 */
package bd.com.banglalink.retailerapp.data

data class SecondaryDeviceListResponse(
    val deviceId: String,
    val deviceModel: String,
    val osVersion: String,
    val isLoggedIn: Boolean,
    val isEnable: Boolean,
    val isPrimary: Boolean
)
