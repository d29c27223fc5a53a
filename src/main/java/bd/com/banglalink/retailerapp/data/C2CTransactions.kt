/*
 * Holds the session token, retailer and device details, a date range, subscriber number and three
 * sort fields, all as mutable strings.
 */
package bd.com.banglalink.retailerapp.data

data class C2CTransactions(var sessionToken: String, var lan: String, var retailerCode: String, var deviceId: String, var iTopUpNumber: String, var startDate: String, var endDate: String, var subscriberNo: String, var sortByDate: String, var sortByAmt: String, var sortByInOut: String)
