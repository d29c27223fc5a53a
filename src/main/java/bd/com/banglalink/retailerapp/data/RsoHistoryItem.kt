/*
 * Holds one rating history entry, with the rating as text but rating_Id as an Int.
 */
package bd.com.banglalink.retailerapp.data

data class RsoHistoryItem(
    val rating: String,
    val date: String,
    val name: String,
    val comment: String,
    val rating_Id: Int,
    val code: String,
    val number: String,
    val status: String
)
