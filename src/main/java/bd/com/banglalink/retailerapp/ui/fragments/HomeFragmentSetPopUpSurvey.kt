package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel

import java.util.ArrayList

/**
 * Forwards the list unchanged to setPopUpSurvey for callers inside this module.
 */
internal suspend fun HomeFragment.setPopUpSurveyForHomeFragment(
    surveyListToShow: ArrayList<FlashPopUpSurveyModel>
) = setPopUpSurvey(surveyListToShow)
