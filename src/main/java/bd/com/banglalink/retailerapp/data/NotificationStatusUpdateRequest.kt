/*
 * Carries the same five strings as NotificationStatusUpdate plus integer notificationId and
 * modelType, all mutable and required.
 */
package bd.com.banglalink.retailerapp.data

data class NotificationStatusUpdateRequest(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var notificationId: Int,
    var modelType: Int
)
