/*
 * Groups mutable string, long and int fields for a user, a retailer, a session token, and app and
 * device versions.
 */
package bd.com.banglalink.retailerapp.data

data class LoginSmartPos(
    var UserName: String,
    var retailerCode: String,
    var sessionToken: String,
    var Lan: String,
    var VersionCode: Long,
    var VersionName: String,
    var Type: Int,
    var OSVersion: String,
    var KernelVersion: String,
    var FermwareVersion: String,
    var deviceId: String,
    var iTopUpNumber: String
)
