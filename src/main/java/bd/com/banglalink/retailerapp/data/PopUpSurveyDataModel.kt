/*
 * Pairs an ArrayList of FlashPopUpSurveyModel items with a lastSyncDateTime string; the list can
 * still change in place.
 */
package bd.com.banglalink.retailerapp.data

data class PopUpSurveyDataModel(
    val popUpData: ArrayList<FlashPopUpSurveyModel>,
    val lastSyncDateTime: String)
