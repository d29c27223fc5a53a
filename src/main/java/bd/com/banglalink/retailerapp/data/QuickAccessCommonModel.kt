/*
 * Describes one quick-access widget, with a title, a Bengali title and an optional Base64 icon.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Only redirectUrl, packageName and isWidgetActive are var, so only they can change after
 * construction.
 */
data class QuickAccessCommonModel(
    val id: String,
    val title: String,
    val iconBase64: String?,
    var redirectUrl: String,
    var packageName: String,
    val appAction: String,
    val appType: String,
    var isWidgetActive: Boolean,
    val hasRight: Boolean,
    val bengaliTitle: String
)
