/*
 * Holds iTopUpNumber, deviceId, password and lan, without sessionToken or retailerCode.
 */
package bd.com.banglalink.retailerapp.data

data class DevicePasswordValidation(
    var iTopUpNumber: String,
    var deviceId: String,
    var password: String,
    var lan: String
)
