/*
 * Groups eight mutable string values: session token, lan, retailer code, device ID, iTopUp number,
 * start/end dates and sortByAmount.
 */
package bd.com.banglalink.retailerapp.data

data class DailyCommission
    (var sessionToken: String,
     var lan: String,
     var retailerCode: String,
     var deviceId: String,
     var iTopUpNumber: String,
     var startDate: String,
     var endDate: String,
     var sortByAmount: String
)
