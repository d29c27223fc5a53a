/*
 * Holds session, language, retailer, device, number and date-range values as mutable, non-null
 * strings.
 */
package bd.com.banglalink.retailerapp.data

data class DigitalServiceHistoryRequest(
        var sessionToken: String,
        var lan: String,
        var retailerCode: String,
        var deviceId: String,
        var iTopUpNumber: String,
        var startDate: String,
        var endDate: String
) {
}
