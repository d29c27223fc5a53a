/*
 * Suspending call that requests flash pop-up data from ApiClient.apiService.getFlashPopUp with the
 * given CommonData.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun getFlashPopUpRes(commonData: CommonData) = ApiClient.apiService.getFlashPopUp(commonData)
