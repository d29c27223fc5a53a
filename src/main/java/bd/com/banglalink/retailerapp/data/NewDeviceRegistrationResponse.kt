/*
 * Mutable response holder: a required isError flag plus four nullable text fields that may arrive
 * null.
 */
package bd.com.banglalink.retailerapp.data

data class NewDeviceRegistrationResponse(
    var isError: Boolean,
    var message: String?,
    var ErrorDetails: String?,
    var messageType: String?,
    var date: String?
)
