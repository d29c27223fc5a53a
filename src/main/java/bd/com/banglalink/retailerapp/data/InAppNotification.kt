/*
 * Holds one in-app notification as an immutable record; Kotlin generates equality, hashing and
 * copy from all sixteen fields.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Only the four survey and details link fields may be null; every other field must be supplied.
 */
data class InAppNotification(
    val id: Int,
    val title: String,
    val description: String,
    val dateTime:String,
    val imageUrl:String,
    val logoURL:String,
    val detailsURL:String?,
    val isRead:String,
    val pdfUrl:String,
    val isLiveTicker:Boolean,
    val modelType:Int,
    val isShortSurvey:Boolean,
    val surveyType:String?,
    val shortAnsType:String?,
    val surveyWebLink:String?,
    val imageUrlLarge:String
)
