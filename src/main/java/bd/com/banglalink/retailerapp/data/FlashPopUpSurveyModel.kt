/*
 * Holds one pop-up survey as an immutable value; only surveyWebLink may be null, and all other
 * properties are required.
 */
package bd.com.banglalink.retailerapp.data

data class FlashPopUpSurveyModel(
    val surveyId: String,
    val title: String,
    val description: String,
    val isShortSurvey: Boolean,
    val surveyType: String,
    val shortAnsType: String,
    val surveyWebLink: String?,
    val schedulerTime: String
)
