/*
 * Keeps the app's settings, session values and cached server data in one private SharedPreferences
 * file named RetailerApp, through a single shared object. init must run with a Context before any
 * property or method is used, because the prefs and editor fields are lateinit and reading them
 * earlier throws UninitializedPropertyAccessException. Each property reads its own key with a
 * fixed default and writes through the one shared editor, then calls apply, which queues the disk
 * write in the background. Lists and response models are stored as Gson JSON strings under fixed
 * keys and rebuilt on read. clear and clearAdvertisementResponse use commit instead, which writes
 * before returning.
 */
package bd.com.banglalink.retailerapp.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object PreferenceManager {
    
    /**
     * Reader for every getter below; bound by init and rebound if init is called again.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * One editor is created in init and reused for every write, so each setter and save method
     * calls apply on it straight after its put to persist that change.
     */
    private lateinit var editor: SharedPreferences.Editor
    
    /**
     * Calling this again replaces both fields with a reader and editor for the same RetailerApp
     * file in private mode, so values written earlier are still there.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("RetailerApp", Context.MODE_PRIVATE)
        editor = prefs.edit()
    }
    
    /**
     * Boolean flags here return false until first written; isFirstTimeAppOpen further down is the
     * one exception.
     */
    var isBaseUrlChanged: Boolean
        get() = prefs.getBoolean("isBaseUrlChanged", false)
        set(value) {
            editor.putBoolean("isBaseUrlChanged", value)
            editor.apply()
        }
    
    
    var isFirstTimeLaunch: Boolean
        get() = prefs.getBoolean("isFirstTimeLaunch", false)
        set(value) {
            editor.putBoolean("isFirstTimeLaunch", value)
            editor.apply()
        }
    
    var isAutoLoginEnable: Boolean
        get() = prefs.getBoolean("isAutoLoginEnable", false)
        set(value) {
            editor.putBoolean("isAutoLoginEnable", value)
            editor.apply()
        }
    
    
    var isVoiceInputEnable: Boolean
        get() = prefs.getBoolean("isVoiceInputEnable", false)
        set(value) {
            editor.putBoolean("isVoiceInputEnable", value)
            editor.apply()
        }
    
    var isVoiceInstructionEnable: Boolean
        get() = prefs.getBoolean("isVoiceInstructionEnable", false)
        set(value) {
            editor.putBoolean("isVoiceInstructionEnable", value)
            editor.apply()
        }
    
    /**
     * String getters pass a non-null default to getString, so the !! only holds because the
     * setters accept a non-null String; an absent key yields "" here.
     */
    var userName: String
        get() = prefs.getString("userName", "")!!
        set(value) {
            editor.putString("userName", value)
            editor.apply()
        }
    
    var password: String
        get() = prefs.getString("password", "")!!
        set(value) {
            editor.putString("password", value)
            editor.apply()
        }
    
    var retailerCode: String
        get() = prefs.getString("retailerCode", "")!!
        set(value) {
            editor.putString("retailerCode", value)
            editor.apply()
        }
    
    var rsoNumber: String
        get() = prefs.getString("rsoNumber", "")!!
        set(value) {
            editor.putString("rsoNumber", value)
            editor.apply()
        }
    
    /**
     * The stored key is "theme", not the property name, as it is for several properties below, so
     * renaming a property leaves its data intact but changing a key string makes old values
     * unreadable.
     */
    var currentTheme: String
        get() = prefs.getString("theme", "Default")!!
        set(value) {
            editor.putString("theme", value)
            editor.apply()
        }
    
    /**
     * Defaults to 0 when unset, under the key "themePos".
     */
    var currentThemePosition: Int
        get() = prefs.getInt("themePos", 0)
        set(value) {
            editor.putInt("themePos", value)
            editor.apply()
        }
    
    /**
     * Reads "English" until a value is saved; the matching code and list position default to "en"
     * and 0.
     */
    var currentLanguage: String
        get() = prefs.getString("language", "English")!!
        set(value) {
            editor.putString("language", value)
            editor.apply()
        }
    
    var currentLanguageCode: String
        get() = prefs.getString("languageCode", "en")!!
        set(value) {
            editor.putString("languageCode", value)
            editor.apply()
        }
    
    var currentLanguagePosition: Int
        get() = prefs.getInt("languagePos", 0)
        set(value) {
            editor.putInt("languagePos", value)
            editor.apply()
        }
    
    /**
     * Reads -1 when nothing has been saved, which lets callers tell an unset code from a real one;
     * employeeId uses the same default.
     */
    var employeeOCode: Int
        get() = prefs.getInt("employeeOCode", -1)
        set(value) {
            editor.putInt("employeeOCode", value)
            editor.apply()
        }
    
    var firebaseToken: String
        get() = prefs.getString("firebaseToken", "")!!
        set(value) {
            editor.putString("firebaseToken", value)
            editor.apply()
        }
    
    
    /**
     * Stored under the shorter key "notiSound".
     */
    var notificationSound: Boolean
        get() = prefs.getBoolean("notiSound", false)
        set(value) {
            editor.putBoolean("notiSound", value)
            editor.apply()
        }
    
    var isAutoUpdateEnable: Boolean
        get() = prefs.getBoolean("isAutoUpdateEnable", false)
        set(value) {
            editor.putBoolean("isAutoUpdateEnable", value)
            editor.apply()
        }
    
    var employeeId: Int
        get() = prefs.getInt("employeeId", -1)
        set(value) {
            editor.putInt("employeeId", value)
            editor.apply()
        }
    
    
    /**
     * Unlike most strings here, this and employeeDesignation fall back to readable placeholder
     * text rather than "".
     */
    var employeeName: String
        get() = prefs.getString("employeeName", "Employee Name")!!
        set(value) {
            editor.putString("employeeName", value)
            editor.apply()
        }
    
    var employeeDesignation: String
        get() = prefs.getString("employeeDesignation", "Employee Designation")!!
        set(value) {
            editor.putString("employeeDesignation", value)
            editor.apply()
        }
    
    /**
     * The default is the four-letter text "null", not a Kotlin null, so a check against an empty
     * string will not match an unset value.
     */
    var transactionSearchSuggestion: String
        get() = prefs.getString("transactionSearchSuggestion", "null")!!
        set(value) {
            editor.putString("transactionSearchSuggestion", value)
            editor.apply()
        }
    
    var isRegTheDevice: Boolean
        get() = prefs.getBoolean("isRegTheDevice", false)
        set(value) {
            editor.putBoolean("isRegTheDevice", value)
            editor.apply()
        }
    
    var shouldRememberMe: Boolean
        get() = prefs.getBoolean("shouldRememberMe", false)
        set(value) {
            editor.putBoolean("shouldRememberMe", value)
            editor.apply()
        }
    
    var retaileriTopUpNo: String
        get() = prefs.getString("retaileriTopUpNo", "")!!
        set(value) {
            editor.putString("retaileriTopUpNo", value)
            editor.apply()
        }
    
    var isEnableMulDevice: Boolean
        get() = prefs.getBoolean("isEnableMulDevice", false)
        set(value) {
            editor.putBoolean("isEnableMulDevice", value)
            editor.apply()
        }
    
    /**
     * Despite its name this is a plain property; it holds the image URI as a string under
     * "selectedImageUri".
     */
    var setSelectedImageUri: String
        get() = prefs.getString("selectedImageUri", "")!!
        set(value) {
            editor.putString("selectedImageUri", value)
            editor.apply()
        }
    
    /**
     * An Int rather than a Boolean, stored under the key "isPayButtonFixed" and reading 0 when
     * unset.
     */
    var isPayButtonFloating: Int
        get() = prefs.getInt("isPayButtonFixed", 0)
        set(value) {
            editor.putInt("isPayButtonFixed", value)
            editor.apply()
        }
    
    var trainingMaterialSuggestion: String
        get() = prefs.getString("trainingMaterialSuggestion", "")!!
        set(value) {
            editor.putString("trainingMaterialSuggestion", value)
            editor.apply()
        }
    
    var communicationSuggestion: String
        get() = prefs.getString("communicationSuggestion", "")!!
        set(value) {
            editor.putString("communicationSuggestion", value)
            editor.apply()
        }
    
    var archievedSuggestion: String
        get() = prefs.getString("archievedSuggestion", "")!!
        set(value) {
            editor.putString("archievedSuggestion", value)
            editor.apply()
        }
    
    var isMenuSearchOn: Boolean
        get() = prefs.getBoolean("isMenuSearchOn", false)
        set(value) {
            editor.putBoolean("isMenuSearchOn", value)
            editor.apply()
        }

    var isLoggedIn: Boolean
        get() = prefs.getBoolean("isLoggedIn", false)
        set(value) {
            editor.putBoolean("isLoggedIn", value)
            editor.apply()
        }

    /**
     * Reads "" when no session token has been stored.
     */
    var mSessionTokenNew: String
        get() = prefs.getString("mSessionTokenNew", "")!!
        set(value) {
            editor.putString("mSessionTokenNew", value)
            editor.apply()
        }

    var isHomeSearchOn: Boolean
        get() = prefs.getBoolean("isHomeSearchOn", false)
        set(value) {
            editor.putBoolean("isHomeSearchOn", value)
            editor.apply()
        }

    var isAmarOfferOn: Boolean
        get() = prefs.getBoolean("isAmarOfferOn", false)
        set(value) {
            editor.putBoolean("isAmarOfferOn", value)
            editor.apply()
        }
    
    var contactPerson: String
        get() = prefs.getString("contactPerson", "")!!
        set(value) {
            editor.putString("contactPerson", value)
            editor.apply()
        }
    
    /**
     * The only Boolean here whose default is true, so a fresh install or a clear() reports a first
     * open until false is written.
     */
    var isFirstTimeAppOpen: Boolean
        get() = prefs.getBoolean("isFirstTimeAppOpen", true)
        set(value) {
            editor.putBoolean("isFirstTimeAppOpen", value)
            editor.apply()
        }
    
    var isPrimary: Boolean
        get() = prefs.getBoolean("isPrimary", false)
        set(value) {
            editor.putBoolean("isPrimary", value)
            editor.apply()
        }
    
    var userRollAccess: String
        get() = prefs.getString("userRollAccess", "")!!
        set(value) {
            editor.putString("userRollAccess", value)
            editor.apply()
        }
    
    var transactioniTopUpNo: String
        get() = prefs.getString("transactioniTopUpNo", "")!!
        set(value) {
            editor.putString("transactioniTopUpNo", value)
            editor.apply()
        }
    
    
    /**
     * Reads "" until first written.
     */
    var storeThisHour: String
        get() = prefs.getString("storeThisHour", "")!!
        set(value) {
            editor.putString("storeThisHour", value)
            editor.apply()
        }
    
    var shouldLoadPopUp: Boolean
        get() = prefs.getBoolean("shouldLoadPopUp",false)
        set(value) {
            editor.putBoolean("shouldLoadPopUp",value)
            editor.apply()
        }
    
    var deviceId: String
        get() = prefs.getString("deviceId", "")!!
        set(value) {
            editor.putString("deviceId", value)
            editor.apply()
        }
    
    var regionName: String
        get() = prefs.getString("regionName","")!!
        set(value) {
            editor.putString("regionName",value)
            editor.apply()
        }
    
    var regionCode: String
        get() = prefs.getString("regionCode","")!!
        set(value) {
            editor.putString("regionCode",value)
            editor.apply()
        }
    
    var isEnableSCSales: Boolean
        get() = prefs.getBoolean("isEnableSCSales",false)
        set(value) {
            editor.putBoolean("isEnableSCSales",value)
            editor.apply()
        }
    
    var isEnableRetailerChoice: Boolean
        get() = prefs.getBoolean("isEnableRetailerChoice",false)
        set(value) {
            editor.putBoolean("isEnableRetailerChoice",value)
            editor.apply()
        }
    
    /**
     * Serializes the whole list to JSON and overwrites any previous banner cache; an empty list is
     * saved as "[]" and reads back as an empty list, not null.
     */
    fun saveBanner(list: ArrayList<BannerItem>) {
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString("BannerList", json)
        editor.apply()
    }
    
    /**
     * Returns null only when the key is absent, meaning never saved or wiped by clear(). The
     * anonymous TypeToken subclass keeps the element type, so Gson builds BannerItem objects
     * instead of generic maps. Malformed JSON makes fromJson throw JsonSyntaxException.
     */
    fun getBanner(): ArrayList<BannerItem>? {
        val gson = Gson()
        val json = prefs.getString("BannerList", null) ?: return null
        val type = object : TypeToken<ArrayList<BannerItem>>() {}.type
        return gson.fromJson<ArrayList<BannerItem>>(json, type)
    }
    
    var isEnableFlashPopUp: Boolean
        get() = prefs.getBoolean("isEnableFlashPopUp",false)
        set(value) {
            editor.putBoolean("isEnableFlashPopUp",value)
            editor.apply()
        }
    
    var isEnablePopUpSurvey: Boolean
        get() = prefs.getBoolean("isEnablePopUpSurvey",false)
        set(value) {
            editor.putBoolean("isEnablePopUpSurvey",value)
            editor.apply()
        }
    
    var isEnablePOSM: Boolean
        get() = prefs.getBoolean("isEnablePOSM",false)
        set(value) {
            editor.putBoolean("isEnablePOSM",value)
            editor.apply()
        }
    
    var shouldLoadQuickAccess: Boolean
        get() = prefs.getBoolean("shouldLoadQuickAccess",false)
        set(value) {
            editor.putBoolean("shouldLoadQuickAccess",value)
            editor.apply()
        }
    
    /**
     * Stores a single model object, not a list, as JSON under "QAList".
     */
    fun saveQA(data: QuickAccessMainModel) {
        val gson = Gson()
        val json = gson.toJson(data)
        editor.putString("QAList", json)
        editor.apply()
    }
    
    /**
     * Null means nothing cached; otherwise the JSON is rebuilt into one QuickAccessMainModel.
     */
    fun getQA(): QuickAccessMainModel? {
        val gson = Gson()
        val json = prefs.getString("QAList", null) ?: return null
        val type = object : TypeToken<QuickAccessMainModel>() {}.type
        return gson.fromJson<QuickAccessMainModel>(json, type)
    }
    
    /**
     * Replaces the cached flash popup list in full each call.
     */
    fun saveFlashPopup(list: ArrayList<FlashPopUpModel>) {
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString("FlashPopupList", json)
        editor.apply()
    }
    
    /**
     * Null when no list has been saved; same TypeToken approach as getBanner.
     */
    fun getFlashPopup(): ArrayList<FlashPopUpModel>? {
        val gson = Gson()
        val json = prefs.getString("FlashPopupList", null) ?: return null
        val type = object : TypeToken<ArrayList<FlashPopUpModel>>() {}.type
        return gson.fromJson<ArrayList<FlashPopUpModel>>(json, type)
    }

    //popup surveys!!!
    fun savePopupSurvey(list: ArrayList<FlashPopUpSurveyModel>) {
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString("PopupSurveyList", json)
        editor.apply()
    }
    
    /**
     * Null if never saved or after clear(); an empty saved list comes back empty.
     */
    fun getPopupSurvey(): ArrayList<FlashPopUpSurveyModel>? {
        val gson = Gson()
        val json = prefs.getString("PopupSurveyList", null) ?: return null
        val type = object : TypeToken<ArrayList<FlashPopUpSurveyModel>>() {}.type
        return gson.fromJson<ArrayList<FlashPopUpSurveyModel>>(json, type)
    }

    /**
     * The survey sync and time-slot values below are plain strings that read "" when unset; any
     * parsing is left to callers.
     */
    var popupSurveyLastSyncTime: String
        get() = prefs.getString("popupSurveyLastSyncTime","")!!
        set(value) {
            editor.putString("popupSurveyLastSyncTime",value)
            editor.apply()
        }
    var popupSurveyForbiddenSyncTime: String
        get() = prefs.getString("popupSurveyForbiddenSyncTime","")!!
        set(value) {
            editor.putString("popupSurveyForbiddenSyncTime",value)
            editor.apply()
        }
    var popupSurveyTimeSlot: String
        get() = prefs.getString("popupSurveyTimeSlot","")!!
        set(value) {
            editor.putString("popupSurveyTimeSlot",value)
            editor.apply()
        }
    var popupSurveySyncTime: String
        get() = prefs.getString("popupSurveySyncTime","")!!
        set(value) {
            editor.putString("popupSurveySyncTime",value)
            editor.apply()
        }
    /**
     * A millisecond count kept as a String with default "0", so a caller that parses it gets 0
     * until a value is stored or after clearAdvertisementResponse removes it.
     */
    var currentTimeMilliseconds: String
        get() = prefs.getString("currentTimeMilliseconds","0")!!
        set(value) {
            editor.putString("currentTimeMilliseconds",value)
            editor.apply()
        }
    
    /**
     * Caches the popup config response as JSON, replacing any earlier one.
     */
    fun saveAdvertisementResponse(data: ConfigPopUpDetailsResponse) {
        val gson = Gson()
        val json = gson.toJson(data)
        editor.putString("configPopUpDetailsResponse", json)
        editor.apply()
    }
    
    /**
     * Null when absent, including straight after clearAdvertisementResponse.
     */
    fun getAdvertisementResponse(): ConfigPopUpDetailsResponse? {
        val gson = Gson()
        val json = prefs.getString("configPopUpDetailsResponse", null) ?: return null
        val type = object : TypeToken<ConfigPopUpDetailsResponse>() {}.type
        return gson.fromJson<ConfigPopUpDetailsResponse>(json, type)
    }
    
    /**
     * Removes the cached popup config and its timestamp; after this getAdvertisementResponse
     * returns null and currentTimeMilliseconds reads "0" again.
     */
    fun clearAdvertisementResponse() {
        // commit writes before returning, unlike the apply used by the setters; the two removals
        // are committed one after the other, so there are two writes.
        editor.remove("configPopUpDetailsResponse").commit()
        editor.remove("currentTimeMilliseconds").commit()
    }

    /**
     * Removes every stored value (the menu's logout).
     */
    fun clear() {
        // Every getter then returns its default, e.g. employeeId -1, currentLanguage "English",
        // isFirstTimeAppOpen true, and every list or model getter returns null.
        editor.clear().commit()
    }

    /**
     * Reads "" until a token is saved.
     */
    var gamificationAccessToken: String
        get() = prefs.getString("gamificationAccessToken", "")!!
        set(value) {
            editor.putString("gamificationAccessToken", value)
            editor.apply()
        }

    /**
     * Serializes the list to JSON under "Gamification", overwriting any earlier list.
     */
    fun saveGamificationResponse(list: ArrayList<Gamification>) {
        val gson = Gson()
        val json = gson.toJson(list)
        editor.putString("Gamification", json)
        editor.apply()
    }

    /**
     * Null if never saved; otherwise the JSON is rebuilt into Gamification objects via TypeToken.
     */
    fun getGamificationResponse(): ArrayList<Gamification>? {
        val gson = Gson()
        val json = prefs.getString("Gamification", null) ?: return null
        val type = object : TypeToken<ArrayList<Gamification>>() {}.type
        return gson.fromJson<ArrayList<Gamification>>(json, type)
    }
    
}
