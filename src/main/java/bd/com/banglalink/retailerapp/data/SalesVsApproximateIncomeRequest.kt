/*
 * Mutable request that bundles session, retailer and device identifiers with start and end dates,
 * all held as Strings.
 */
package bd.com.banglalink.retailerapp.data

data class SalesVsApproximateIncomeRequest(
    var sessionToken:String,
    var lan:String,
    var retailerCode:String,
    var deviceId:String,
    var iTopUpNumber:String,
    var startDate:String,
    var endDate:String
)
