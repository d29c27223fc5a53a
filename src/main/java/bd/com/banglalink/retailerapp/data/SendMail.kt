/*
 * Mutable holder of session, retailer and device fields plus mail address, subject, body, regards
 * and report period, all stored as strings.
 */
package bd.com.banglalink.retailerapp.data

data class SendMail(
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var mailAddress: String,
    var reportType: String,
    var mailSubject: String,
    var mailBody: String,
    var regards: String,
    var startDate: String,
    var endDate:String,
    var month: String
)
