/*
 * Holds one history row; title may be null, while points and action are fixed strings.
 */
package bd.com.banglalink.retailerapp.data

data class LMSHistoryItem(
    var date: String,
    var title: String?,
    val points: String,
    val action: String
)
