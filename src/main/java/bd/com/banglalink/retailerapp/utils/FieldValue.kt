package bd.com.banglalink.retailerapp.utils

import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.DisclaimerPageName

/**
 * Formats, flags and session values that screens share. clientId, clientSecret, appToken and
 * gamelyApiKey are issued to the app by its servers and are not kept in the source: they are read
 * from the system properties retailer.clientId, retailer.clientSecret, retailer.appToken and
 * gamely.api.key and are empty when these are not set.
 */
object FieldValue {
    const val dateFormatSalesDetails = "dd MMM yyyy"
    const val dateFormatCommision = "yyyy-MM-dd"
    const val dobDateFormat = "dd/MM/yyyy"
    const val dateRangePickerFormat = "dd MMM yyyy"
    const val newDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
    const val dateFormateWithTime = "yyyy-MM-dd HH:mm:ss"
    const val dateFormateWithHourMin = "dd/MM/yyyy HH:mm"

    val clientId: String get() = System.getProperty("retailer.clientId", "")
    val clientSecret: String get() = System.getProperty("retailer.clientSecret", "")
    val appToken: String get() = System.getProperty("retailer.appToken", "")
    val gamelyApiKey: String get() = System.getProperty("gamely.api.key", "")

    /** Development builds skip the login screen; this build is not one. */
    const val isDevelopment = false

    /** The role codes of the signed-in retailer, as the login or registration reply lists them. */
    var roleAccess: List<String> = emptyList()
    var isPrimary = false
    var centerCode = ""
    var needToUploadToken = false
    var SHOW_LMS_FEATURE = false
    var isOutletPopAddPopUpGiven = ""
    var disclaimerPageName: DisclaimerPageName? = null

    /** Flips once a second while an offer list is shown, so that the offer timers redraw. */
    val shouldUpdate = MutableLiveData(false)
}
