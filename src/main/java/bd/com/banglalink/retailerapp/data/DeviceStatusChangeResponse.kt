/*
 * Immutable record whose fields cannot change after construction; equality compares every field.
 */
package bd.com.banglalink.retailerapp.data

data class DeviceStatusChangeResponse(
    val success: Boolean,
    val message: String,
    val operationType: String,
    val operationalDeviceId: Boolean
)
