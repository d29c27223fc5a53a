/*
 * Describes one quick-access entry: isActive is its only mutable field, and hasRight defaults to
 * false when omitted.
 */
package bd.com.banglalink.retailerapp.data

data class QuickAccess (
    val id: String,
    val title: String,
    val icon: Int,
    val hasRight: Boolean = false,
    val packageName : String,
    val appUrl : String,
    var isActive : Boolean
)
