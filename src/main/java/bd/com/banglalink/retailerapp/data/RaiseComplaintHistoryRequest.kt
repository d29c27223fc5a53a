/*
 * Same seven mutable string fields as RSOFeedback and RSORatingHistory; data-class equality
 * compares all seven fields.
 */
package bd.com.banglalink.retailerapp.data

data class RaiseComplaintHistoryRequest (
        var sessionToken: String,
        var lan: String,
        var retailerCode: String,
        var deviceId: String,
        var iTopUpNumber: String,
        var startDate: String,
        var endDate : String
)
