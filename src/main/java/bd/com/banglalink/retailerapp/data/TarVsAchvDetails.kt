/*
 * Groups six mutable strings, including a session token and KPI id.
 */
package bd.com.banglalink.retailerapp.data

data class TarVsAchvDetails(var sessionToken: String, var lan: String, var retailerCode: String,
                            var deviceId: String, var iTopUpNumber: String, var kpiId: String)
