/*
 * Holds only the number, device id and language, with no session token.
 */
package bd.com.banglalink.retailerapp.data

data class CheckDeviceValidationV3(
    var iTopUpNumber: String,
    var deviceId: String,
    var lan: String
)
