/*
 * Describes a quick-access entry whose icon is held as a Base64 string, with isWidgetActive stored
 * as an Int rather than a Boolean.
 */
package bd.com.banglalink.retailerapp.data

data class QuickAccessActive(
    val id: String,
    val Title: String,
    val iconBase64: String,
    val redirectUrl : String,
    val packageName : String,
    val appAction : String,
    val appType : String,
    val isWidgetActive :Int
)
