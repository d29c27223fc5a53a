/*
 * Immutable record of nine fields, where only url and redirection may be null.
 */
package bd.com.banglalink.retailerapp.data

data class Communication(
    val communicaionId: Int,
    val title: String,
    val description: String,
    val communicationDate: String,
    val imageURL: String,
    val imagePath: String,
    val type: String,
    val url: String?,
    val redirection: String?
)
