/*
 * Handles a flash pop-up API result in one of three ways: a null response is only logged, and a
 * success with data saves the pop-up data and the last sync time to PreferenceManager.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.FlashPopUpDataModel
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ResponseObject

internal fun HomeFragment.handleFlashPopUpResponse(res: ResponseObject<FlashPopUpDataModel>?) {
    if (res == null) {
        logE("There is something wrong retailer statement Api")
    } else if (!res.isError) {
        res.data?.let {
            PreferenceManager.saveFlashPopup(res.data!!.popUpData)
            PreferenceManager.popupSurveyLastSyncTime = res.data!!.lastSyncDateTime
        }
    } else showErrorToast(res.message.toString())
}
