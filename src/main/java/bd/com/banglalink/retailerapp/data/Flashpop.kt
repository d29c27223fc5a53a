/*
 * Holds a flash pop-up entry as an immutable value; compared with FlashPopUpModel it adds
 * imagePath and Boolean live-ticker and read-only flags, and only detailsURL is nullable.
 */
package bd.com.banglalink.retailerapp.data

data class Flashpop(
    val id: Int,
    val dateTime: String,
    val imageURL: String,
    val imagePath: String,
    val title: String,
    val description: String,
    val logoURL: String,
    val detailsURL: String?,
    val isRead: String,
    val PDF: String,
    val redirectToAction: String,
    val PDFUrl: String,
    val isLiveTicker: Boolean,
    val isReadOnly: Boolean
)
