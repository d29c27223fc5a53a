/*
 * Holds one flash pop-up entry as an immutable value; only detailsURL may be null, so every other
 * property must be supplied.
 */
package bd.com.banglalink.retailerapp.data

data class FlashPopUpModel(
    val id: Int,
    val title: String,
    val description: String,
    val dateTime: String,
    val imageURL: String,
    val logoURL: String,
    val detailsURL: String?,
    val isRead: String,
    val pdfUrl: String,
    val redirectToAction: String,
    val schedulerTimes: String
)
