/*
 * Shows the given pop-up survey list by delegating to the fragment's setPopUpSurvey and returning
 * its result.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel

import java.util.ArrayList

internal fun showPopupSurvey(
    fragment: HomeFragment,
    surveyListToShow: ArrayList<FlashPopUpSurveyModel>
) = fragment.setPopUpSurvey(surveyListToShow)
