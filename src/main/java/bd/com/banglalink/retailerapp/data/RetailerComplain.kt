/*
 * Immutable complaint summary, where hasAttachment only flags an attachment and holds no file.
 */
package bd.com.banglalink.retailerapp.data

data class RetailerComplain(
    val date: String,
    val title: String,
    val description: String,
    val hasAttachment: Boolean
)
