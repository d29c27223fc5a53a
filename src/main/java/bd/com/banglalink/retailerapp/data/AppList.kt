/*
 * Describes one app: name, version, Base64 icon text, optional url.
 */
package bd.com.banglalink.retailerapp.data

data class AppList(
    val appName: String,
    val appVersion: String,
    val iconBase64: String,
    val url: String?
)
