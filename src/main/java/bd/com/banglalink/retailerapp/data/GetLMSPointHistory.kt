/*
 * Carries session, retailer and device identifiers with start and end dates, both kept as plain
 * strings.
 */
package bd.com.banglalink.retailerapp.data

data class GetLMSPointHistory(
    var sessionToken:String,
    var lan         :String,
    var retailerCode:String,
    var deviceId    :String,
    var iTopUpNumber:String,
    var startDate   :String,
    var endDate     :String
)
