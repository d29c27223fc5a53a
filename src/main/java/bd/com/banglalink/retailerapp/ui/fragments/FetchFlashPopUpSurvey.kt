/*
 * Suspending call that requests pop-up survey data from ApiClient.apiService.getGetPopUpSurvey
 * with the given CommonData.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun getFlashPopUpSurveyRes(commonData: CommonData) = ApiClient.apiService.getGetPopUpSurvey(commonData)
