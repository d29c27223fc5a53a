/*
 * Matches DenoReportDetails' first five String fields but ends with password instead of
 * searchText; all fields are mutable.
 */
package bd.com.banglalink.retailerapp.data

data class DevicePWDValidation(var sessionToken: String,
                               var lan: String,
                               var retailerCode: String,
                               var deviceId: String,
                               var iTopUpNumber: String,
                               var password: String)
