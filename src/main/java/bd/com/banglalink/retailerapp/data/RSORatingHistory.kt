/*
 * Has the same seven mutable string fields as RSOFeedback, in the same order, so constructor calls
 * line up.
 */
package bd.com.banglalink.retailerapp.data

data class RSORatingHistory (
        var sessionToken: String,
        var lan: String,
        var retailerCode: String,
        var deviceId: String,
        var iTopUpNumber: String,
        var startDate: String,
        var endDate : String
)
