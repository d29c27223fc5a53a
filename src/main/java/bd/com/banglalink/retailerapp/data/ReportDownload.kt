/*
 * Holds the session, retailer, device and iTopUpNumber fields together with reportType and date
 * bounds for a report request.
 */
package bd.com.banglalink.retailerapp.data

data class ReportDownload(
    var sessionToken :String,
    var lan :String,
    var retailerCode :String,
    var deviceId :String,
    var iTopUpNumber :String,
    var reportType :String,
    var startDate :String,
    var endDate :String,
    var month :String
)
