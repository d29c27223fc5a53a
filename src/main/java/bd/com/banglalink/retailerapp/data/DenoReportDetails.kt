/*
 * Groups sessionToken, lan, retailerCode, deviceId and iTopUpNumber with a searchText; every field
 * is a mutable String.
 */
package bd.com.banglalink.retailerapp.data

data class DenoReportDetails(var sessionToken: String,
                             var lan: String,
                             var retailerCode: String,
                             var deviceId: String,
                             var iTopUpNumber: String,
                             var searchText: String)
