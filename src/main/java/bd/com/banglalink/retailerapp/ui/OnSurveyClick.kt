/*
 * Callback that hands the clicked FlashPopUpSurveyModel to its implementer.
 */
package bd.com.banglalink.retailerapp.ui

import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel

interface OnSurveyClick {
    fun getSurveyClick(flashPopUpSurveyModel: FlashPopUpSurveyModel)
}
