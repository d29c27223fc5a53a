/*
 * Applies the app-settings response to the home fragment. A null response is only logged, and a
 * blocked version shows a warning whose confirmation logs the device out. A successful response
 * copies its flags into shared settings and fragment fields, then runs the banner and gamification
 * checks. Advertisement data is fetched only when advertisements are reported; otherwise the
 * stored advertisement response is cleared. Any other error shows a toast.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LocationSettingModel
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.api.ResponseObject
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert

import java.util.Locale

internal suspend fun HomeFragment.handleAppSettingsResponse(res: ResponseObject<LocationSettingModel>?) {
    when {
        res == null -> logE("There is something wrong retailer statement Api")

        // Checked before isError, so a blocked version gets the warning and logout even when the
        // response is also marked as an error.
        res.isThisVersionBlocked -> {
            RetailerAlert.showAlert(requireContext(), getString(R.string.warning), res.message.toString(), R.drawable.ic_warning)
                .observe(requireActivity()) { if (it) logOutTheDevice() }
        }

        !res.isError -> {
            res.data?.let {
                BaseActivity3.setLocationSettingModel(it)
                PreferenceManager.isEnableFlashPopUp = it.isEnableFlashPopUp
                PreferenceManager.isEnablePopUpSurvey = it.isEnablePopUpSurvey
                // A missing POSM flag is stored as false.
                PreferenceManager.isEnablePOSM = it.isEnablePOSM == true
                checkIsBannerUpdated()
                // Top-level helper, not the fragment's own logE
                bd.com.banglalink.retailerapp.utils.logE("checkIsGamificationUpdated--- ", "Base")
                checkIsGamificationUpdated()
                // A null initiation type becomes the literal text "null" through toString, not an
                // empty string.
                type = res.data?.initiationTypeInAdvertisement?.lowercase(Locale.getDefault()).toString()
                advertLastUpdateTime = res.data?.advertLastUpdateTime.toString()
                // An absent hasAdvertisement counts as false.
                hasAdvertisement = res.data?.hasAdvertisement == true
                FieldValue.SHOW_LMS_FEATURE = (res.data!!.isLMSFeatureEnable == true)

                if(hasAdvertisement){
                    shouldGetAppAdvertisementData()
                }else{
                    PreferenceManager.clearAdvertisementResponse()
                }

            }
        }

        else -> showErrorToast(res.message.toString())
    }
}
