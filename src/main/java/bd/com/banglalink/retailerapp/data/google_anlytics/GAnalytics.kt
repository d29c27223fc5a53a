/*
 * Sends the app's analytics events to Firebase Analytics through one shared instance held by this
 * object. `initialize` must run first, since every event call ends in `logEvent`, which
 * dereferences that instance. Each public method picks a fixed event name and hands zero to three
 * string pairs to `logEvent`. `logEvent` packs them into a `Bundle`, adds the user id, the region
 * and a fixed version name, then logs the event. Non-string values are turned into strings before
 * they reach `logEvent`, which accepts only `String` pairs.
 */
package bd.com.banglalink.retailerapp.data.google_anlytics

import android.content.Context
import android.os.Bundle
import bd.com.banglalink.retailerapp.data.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics

object GAnalytics {
    /**
     * Null until `initialize` runs; `logEvent` uses `!!` on it, so any event method called earlier
     * throws `NullPointerException`.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    fun initialize(context: Context) {
        // Calling `initialize` again only reassigns this field, and later events go to the newly
        // fetched instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    //--------------Constant--------------
    fun appForegroundEvent() {
        // Events with no pairs still carry the three common parameters that `logEvent` adds.
        logEvent("App_In_Foreground")
    }

    fun appBackgroundEvent() {
        logEvent("App_In_Background")
    }

    //--------------Authentication--------------
    fun loginEvent() {
        // The iTopUp number is read from `PreferenceManager` at call time, not at login. If logout
        // clears that value, `logoutEvent` must be called before the clearing so the number is
        // logged.
        logEvent("Login", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun logoutEvent() {
        logEvent("Logout", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun secondaryDeviceRegistrationEvent() {
        logEvent("Secondary_Device_Registration", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun irishRechargeSuccessEvent() {
        logEvent("Irish_Recharge_Success", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun irishRechargeFailedEvent() {
        logEvent("Irish_Recharge_Failed", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun denoIrishRechargeSuccessEvent() {
        logEvent("Deno_Irish_Recharge_Success", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun denoIrishRechargeFailedEvent() {
        logEvent("Deno_Irish_Recharge_Failed", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun evRechargeSuccessEvent() {
        logEvent("EV_Recharge_Success", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun evRechargeFailedEvent() {
        logEvent("EV_Recharge_Failed", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun multiRechargeSuccessEvent() {
        logEvent("Multi_Recharge_Success", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun multiRechargeFailedEvent() {
        logEvent("Multi_Recharge_Failed", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun bannerEvent(dimension: String) {
        // The caller's text is stored unchanged under `banner_title`. The other single-dimension
        // events below follow the same pattern with their own keys.
        logEvent("Banner_Click", kotlin.Pair("banner_title", dimension))
    }

    fun transactionPageViewEvent() {
        logEvent("Transaction_Page_View", kotlin.Pair("itopup_number", PreferenceManager.retaileriTopUpNo))
    }

    fun communicationClickEvent(dimension: String) {
        logEvent("Communication_Click", kotlin.Pair("communication_title", dimension))
    }

    fun trainingMaterialsClickEvent(dimension: String) {
        logEvent("Training_Materials_Click", kotlin.Pair("training_materials_title", dimension))
    }

    fun archivedClickEvent(dimension: String) {
        logEvent("Archived_Click", kotlin.Pair("archived_title", dimension))
    }

    fun campaignClickEvent(title: String, type: String) {
        // Two caller pairs plus the three common ones give a `Bundle` of five entries.
        logEvent("Campaign_Click", kotlin.Pair("campaign_title", title), kotlin.Pair("campaign_type", type))
    }

    fun campaignEnrollEvent(title: String, type: String, rewardType: String) {
        logEvent(
            "Campaign_Enroll",
            kotlin.Pair("campaign_title", title),
            kotlin.Pair("campaign_type", type),
            kotlin.Pair("campaign_reward_type", rewardType)
        )
    }

    fun campaignCancelEvent(title: String, type: String, rewardType: String) {
        logEvent(
            "Campaign_Cancel",
            kotlin.Pair("campaign_title", title),
            kotlin.Pair("campaign_type", type),
            kotlin.Pair("campaign_reward_type", rewardType)
        )
    }

    fun campaignCreateEvent(title: String, duration: String, rewardType: String) {
        logEvent(
            "Campaign_Create",
            kotlin.Pair("campaign_title", title),
            kotlin.Pair("campaign_duration", duration),
            kotlin.Pair("campaign_reward_type", rewardType)
        )
    }

    fun simSalesEvent() {
        logEvent("Open_Smart_Pos")
    }

    fun writeBestPracticeEvent() {
        logEvent("Write_Best_Practice")
    }

    fun watchBestPracticeEvent() {
        logEvent("Watch_Best_Practice")
    }

    fun vorSubmissionEvent() {
        logEvent("VOR_Submission")
    }

    fun raiseComplaintEvent(complaintType: String, title: String) {
        logEvent("Raise_Complaint", kotlin.Pair("complaint_type", complaintType), kotlin.Pair("complaint_title", title))
    }

    fun simStatusCheckEvent() {
        logEvent("Sim_Status_Check")
    }

    fun appearanceChangedEvent(dimension: String) {
        logEvent("Appearance_Change", kotlin.Pair("current_appearance", dimension))
    }

    fun languageChangedEvent(dimension: String) {
        logEvent("Language_Change", kotlin.Pair("current_language", dimension))
    }

    fun editProfileEvent(dimension: String) {
        logEvent("Edit_Profile", kotlin.Pair("retailer_name", dimension))
    }

    fun productRatingGivenEvent(offerType: String, amount: Int, rating: Int) {
        // The `Int` arguments are stringified for `logEvent`; for example, an amount of 50 and a
        // rating of 4 are sent as "50" and "4".
        logEvent("Product_Rating",
                kotlin.Pair("offer_type", offerType),
                kotlin.Pair("amount", amount.toString()),
                kotlin.Pair("rating", rating.toString()))
    }

    fun evPinResetRequestEvent() {
        logEvent("EV_Pin_Reset_Request")
    }

    fun evPinResetEvent() {
        logEvent("EV_Pin_Reset")
    }

    fun digitalServiceInstallationEvent(productId: Int, productName: String, msisdn: String, amount: Double) {
        // `Double.toString` keeps the decimal part, so an amount of 20 is sent as "20.0", and a
        // product id of 7 as "7".
        logEvent("Digital_Service_Installation",
            kotlin.Pair("product_id", productId.toString()),
            kotlin.Pair("product_name", productName),
            kotlin.Pair("msisdn", msisdn),
            kotlin.Pair("amount", amount.toString())
        )
    }

    fun updateQuickAccessListEvent(dimension: String) {
        logEvent("Quick_Access_Update", kotlin.Pair("active_items", dimension))
    }

    fun chatbotOpenEvent() {
        logEvent("Chatbot_Open")
    }

    fun chatbotCloseEvent() {
        logEvent("Chatbot_Close")
    }

    fun passwordChangedEvent() {
        logEvent("Password_Changed")
    }

    fun registrationByPasswordChangeEvent() {
        logEvent("Password_Changed_Registration")
    }

    fun readPPEvent() {
        logEvent("Read_Privacy_Policy")
    }

    fun readTCEvent() {
        logEvent("Read_Terms_&_Conditions")
    }

    /**
     * `key` becomes the Firebase event name, and each pair becomes a string parameter. An empty
     * vararg gives a `Bundle` holding only the three common parameters.
     */
    private fun logEvent(key: String, vararg list: Pair<String, String>) {
        val params = Bundle()
        list.forEach {
            // Caller pairs are written first. Because `putString` overwrites, a caller pair named
            // `user_id`, `region` or `app_version_name` is replaced by the common value below.
            params.putString(it.first,it.second)
        }
        // These values are read from `PreferenceManager` on every event, so they reflect the
        // current stored retailer and region.
        params.putString("user_id", PreferenceManager.retailerCode)
        params.putString("region", PreferenceManager.regionName)
        params.putString("app_version_name", "6.1.0")
        // Throws if `initialize` was never called, because the field is still null.
        mFirebaseAnalytics!!.logEvent(key, params)
    }
}
