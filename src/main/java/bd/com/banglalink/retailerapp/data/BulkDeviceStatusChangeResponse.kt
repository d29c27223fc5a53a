/*
 * Pairs a read-only success flag with an operation type string.
 */
package bd.com.banglalink.retailerapp.data

data class BulkDeviceStatusChangeResponse(
    val success: Boolean,
    val operationType: String
)
