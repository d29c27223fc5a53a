/*
 * Read-only holder for one notice: an integer id, date-time text, title and description.
 */
package bd.com.banglalink.retailerapp.data

data class DisclaimerNoticeResponse(
    val id: Int,
    val dateTime: String,
    val title: String,
    val description: String
)
