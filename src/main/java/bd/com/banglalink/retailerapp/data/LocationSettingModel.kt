/*
 * Groups feature switches, a dial code, advertisement details and two banner lists into one value,
 * with equality and copy covering all fifteen properties.
 */
package bd.com.banglalink.retailerapp.data

/**
 * Only isEnablePopUpSurvey and isEnableFlashPopUp are non-null, so callers must always supply
 * them; every other property accepts null.
 */
data class LocationSettingModel(
    var isEnableInDeviceRegi: Boolean?,
    var isEnableInLogin: Boolean?,
    var isEnableInRecharge: Boolean?,
    var isEmailEnable: Boolean?,
    var selfServiceDialCode: String?,
    var isEnableEVPinReset: Boolean?,
    var isEnablePopUpSurvey: Boolean,
    var isEnableFlashPopUp: Boolean,
    var isEnablePOSM: Boolean?,
    var initiationTypeInAdvertisement: String?,
    val advertLastUpdateTime: String?,
    val hasAdvertisement: Boolean?,
    val isLMSFeatureEnable: Boolean?,
    var bannerUpdatedInMSList: ArrayList<BannerCheckingItem>?,
    var gamificationBannerUpdatedMSList: ArrayList<BannerCheckingItem>?
)
