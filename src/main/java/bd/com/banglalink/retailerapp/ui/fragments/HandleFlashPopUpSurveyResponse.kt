/*
 * Handles a pop-up survey API result in one of three ways: a null response is only logged, and a
 * success with data saves the survey data and the last sync time to PreferenceManager.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.PopUpSurveyDataModel
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ResponseObject

internal fun HomeFragment.handleFlashPopUpSurveyResponse(res: ResponseObject<PopUpSurveyDataModel>?) {
    if (res == null) {
        logE("There is something wrong retailer statement Api")
    } else if (!res.isError) {
        // A success whose data is null takes this branch but saves nothing and shows nothing.
        res.data?.let {
            PreferenceManager.savePopupSurvey(res.data!!.popUpData)
            PreferenceManager.popupSurveyLastSyncTime = res.data!!.lastSyncDateTime
        }
    } else showErrorToast(res.message.toString())
}
