/*
 * Holds the same eight field types as AppSettings, but names the session token and language fields
 * differently.
 */
package bd.com.banglalink.retailerapp.data

data class AppSettingss(
    var appToken: String,
    var versionCode: Long,
    var versionName: String,
    var iTopUpNumber: String,
    var mSessionTokenNew: String,
    var currentLanguageCode: String,
    var retailerCode: String,
    var deviceId: String
) {
}
