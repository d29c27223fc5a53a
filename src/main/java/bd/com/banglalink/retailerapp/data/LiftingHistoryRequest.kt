/*
 * Groups a session token, several identifiers and a start and end date into one mutable holder
 * whose properties are all non-null Strings.
 */
package bd.com.banglalink.retailerapp.data

data class LiftingHistoryRequest (
    
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String,
    var iTopUpNumber: String,
    var startDate: String,
    var endDate: String
)
