/*
 * Carries session, language, retailer, device and iTopUp identifiers with a start–end date range,
 * all as mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class RSOFeedback (
        var sessionToken: String,
        var lan: String,
        var retailerCode: String,
        var deviceId: String,
        var iTopUpNumber: String,
        var startDate: String,
        var endDate : String
)
