/*
 * Pairs an isError flag with a message string; both are mutable.
 */
package bd.com.banglalink.retailerapp.data

data class DevicePasswordValidationResponse(
    var isError: Boolean,
    var message: String
)
