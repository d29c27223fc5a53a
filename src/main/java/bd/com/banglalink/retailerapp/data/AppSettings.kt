/*
 * Mutable value object holding the app token, version, session, language, retailer and device
 * fields, so each can be updated in place.
 */
package bd.com.banglalink.retailerapp.data

data class AppSettings(
    var appToken: String,
    var versionCode: Long,
    var versionName: String,
    var iTopUpNumber: String,
    var sessionToken: String,
    var lan: String,
    var retailerCode: String,
    var deviceId: String
) {
}
