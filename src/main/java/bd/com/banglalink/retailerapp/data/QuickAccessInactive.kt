/*
 * Holds an inactive widget entry; here the icon is non-null and isWidgetActive is an Int rather
 * than a Boolean.
 */
package bd.com.banglalink.retailerapp.data

data class QuickAccessInactive(
val id: String,
val Title: String,
val iconBase64: String,
val redirectUrl: String,
val packageName: String,
val appAction: String,
val appType: String,
val isWidgetActive: Int

)
