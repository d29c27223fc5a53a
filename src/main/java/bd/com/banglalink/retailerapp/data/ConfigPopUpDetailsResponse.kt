/*
 * Holds one pop-up advertisement's details; externalUrl, startDate and endDate may be null, every
 * other field is required.
 */
package bd.com.banglalink.retailerapp.data

data class ConfigPopUpDetailsResponse(
    val advertisementId: Int,
    val title: String,
    val description: String,
    val externalUrl: String?,
    val actionType: String,
    val date: String,
    val imageUrl: String,
    val startDate: String?,
    val endDate: String?,
    val base64: String
)
