/*
 * onCreate asks the subclass for its binding, sets that binding's root as the content view, and
 * only then calls onViewReady, so vBinding is set before any subclass code reads it. The
 * connectivity listener is registered in onStart and removed in onStop, and the coroutine scope is
 * cancelled in onDestroy. storeNecessaryInfo and storeNecessaryInfoV2 write a login reply's
 * session token and roles into FieldValue and PreferenceManager, and commonData later reads them
 * back as the common part of requests. The companion keeps values and LiveData shared by all
 * activities of the process, and the top-level apiResult turns each Retrofit reply into the
 * ApiResult that safeApiCall branches on.
 */
package bd.com.banglalink.retailerapp.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.LocationSettingModel
import bd.com.banglalink.retailerapp.data.LoginResponse
import bd.com.banglalink.retailerapp.data.LoginResponseV5
import bd.com.banglalink.retailerapp.data.PopUpSettings
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.UnreadNotificationCount
import bd.com.banglalink.retailerapp.data.api.ApiError
import bd.com.banglalink.retailerapp.data.api.ApiResult
import bd.com.banglalink.retailerapp.ui.FragmentCommunicator
import bd.com.banglalink.retailerapp.ui.fragments.BaseFragment3
import bd.com.banglalink.retailerapp.utils.DownloadController
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.LocalHelper
import bd.com.banglalink.retailerapp.utils.showNetworkError as showNetworkErrorAlert
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerToast
import bd.com.banglalink.retailerapp.utils.connectivity.ConnectivityProvider
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/**
 * Base of every activity: inflates the binding from getViewBinding() and hands over to
 * onViewReady, watches connectivity, runs API calls through safeApiCall in [scope] (a main-thread
 * scope that ends with the activity; the suspending calls do their I/O off it), and holds the state
 * that screens share in its companion.
 */
abstract class BaseActivity3<VB : ViewBinding> : AppCompatActivity(),
    ConnectivityProvider.ConnectivityStateListener, FragmentCommunicator {

    /**
     * Assigned once in onCreate, before onViewReady. Reading it earlier, for example from a field
     * initializer of a subclass, throws UninitializedPropertyAccessException.
     */
    lateinit var vBinding: VB
        private set

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Coroutines start
     * on the main thread, so they may touch views after a suspension.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Created on first use, at the latest in onStart, so the provider does not exist before the
     * activity is started or first asked for its state.
     */
    val provider: ConnectivityProvider by lazy { ConnectivityProvider.createProvider(this) }

    var fromWhere = ""
    /**
     * LoginActivity reads this flag. While it is true, the next change of the language switch only
     * resets it instead of changing the language, and onRestart recreates the screen.
     */
    var shouldLoginActivitySetLocal = false
    var shouldViewsRecreate = false

    /**
     * Called once from onCreate, after super.onCreate and before setContentView, so a subclass can
     * set the locale here and still have the layout inflated in that language.
     */
    abstract fun getViewBinding(): VB

    abstract fun onViewReady(savedInstanceState: Bundle?)

    /**
     * The order matters: onViewReady may use vBinding and views of the content, and both exist
     * only after the two lines before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vBinding = getViewBinding()
        setContentView(vBinding.root)
        onViewReady(savedInstanceState)
    }

    /**
     * Registered only while the activity is started, so onStateChange is not called for a stopped
     * screen.
     */
    override fun onStart() {
        super.onStart()
        provider.addListener(this)
    }

    override fun onStop() {
        provider.removeListener(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops pending requests from delivering results to a
        // destroyed screen. Any later scope.launch does not run.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Does nothing by default; screens that react to connectivity changes override it.
     */
    override fun onStateChange(state: ConnectivityProvider.NetworkState) {}

    fun hasInternet(state: ConnectivityProvider.NetworkState): Boolean = state.hasInternet()

    /**
     * Runs [call] and returns the reply's body, or null when the call failed: then the reason (the
     * HTTP status in words, or the network error) is shown as an error toast and logged with
     * [errorMessage].
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? =
        when (val result = apiResult(call)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                // safeApiCall may be called from any dispatcher, so the toast is switched to the
                // main thread. An HTTP failure shows the words that ApiError gives for its status
                // code, and a thrown error shows its own message.
                logE("$errorMessage: ${result.exception.message}")
                withContext(Dispatchers.Main) { showErrorToast(result.exception.message.toString()) }
                null
            }
        }

    // ---- action bar, navigation -----------------------------------------------------------

    override fun settingActionBar(aToolbar: Toolbar, status: Boolean) {
        // The toolbar must be set first, because supportActionBar returns the bar of that toolbar.
        // The navigation click calls onBackPressed, so a subclass that overrides back handling
        // gets the up arrow too.
        setSupportActionBar(aToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
        aToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * If no action bar has been set, supportActionBar is null and both calls are skipped.
     */
    override fun settingActionBar(title: String, status: Boolean) {
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(status)
    }

    /**
     * The extras travel nested under the key "bundle", so receivers must read them with
     * getBundleExtra("bundle"), as LoginActivity does. A null bundle adds no extra.
     */
    override fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clz)
        bundle?.let { intent.putExtra("bundle", it) }
        startActivity(intent)
    }

    /**
     * The market: link opens the store app. If starting it throws, for example because no app
     * handles that scheme, the same page is opened as a web link instead.
     */
    fun openPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /** A guide over one view of this screen, built by the caller and shown with show(). */
    val materialShowcase: MaterialShowcaseView.Builder
        get() = MaterialShowcaseView.Builder(this)

    fun enableLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    // ---- messages ---------------------------------------------------------------------------

    fun showErrorToast(msg: String, isLong: Boolean = false) = RetailerToast.showErrorToast(this, msg, isLong)
    fun showSuccessToast(msg: String, isLong: Boolean = false) = RetailerToast.showSuccessToast(this, msg, isLong)
    fun showInfoToast(msg: String, isLong: Boolean = false) = RetailerToast.showInfoToast(this, msg, isLong)
    fun showToast(msg: String) = RetailerToast.showToast(this, msg)

    /** Tells the user that the device is offline. */
    fun showNetworkError() = showNetworkErrorAlert()

    /**
     * A null icon is passed through to RetailerAlert as it is; the default is the platform's alert
     * icon.
     */
    fun showAlert(title: String?, msg: String, icon: Int? = android.R.drawable.ic_dialog_alert) =
        RetailerAlert.showAlert(this, title, msg, icon)

    fun showAlertWithChoice(title: String?, msg: String, icon: Int = android.R.drawable.ic_dialog_alert) =
        RetailerAlert.showAlertWithChoice(this, title, msg, icon)

    fun showProgressDialog(message: String = "") = RetailerAlert.showProgressDialog(this, message)

    fun hideProgressDialog() = RetailerAlert.hideProgressDialog()

    /**
     * The tag defaults to the runtime class name, so a call from LoginActivity is logged under
     * "LoginActivity" and not under "BaseActivity3".
     */
    fun logE(msg: String, tag: String = javaClass.simpleName) {
        Log.e(tag, msg)
    }

    fun logD(msg: String, tag: String = javaClass.simpleName) {
        Log.d(tag, msg)
    }

    // ---- device and version -----------------------------------------------------------------

    val deviceID: String
        /**
         * Settings.Secure can return null for ANDROID_ID; the result is then the empty string.
         */
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * versionCode is the deprecated int field, widened to Long.
     */
    @Suppress("DEPRECATION")
    val appVersionCode: Long
        get() = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()

    val appVersionName: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /**
     * For example, a versionName of "3.1" and a versionCode of 31 give "Version 3.1 (31)".
     */
    val appVersionInfo: String
        get() = "Version $appVersionName ($appVersionCode)"

    /**
     * The manufacturer is added only when the model does not already begin with it, ignoring case.
     * For example, MANUFACTURER "abc" with MODEL "ABC X1" gives "ABC X1", while MODEL "X1" gives
     * "abc X1".
     */
    fun getDeviceName(): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else "${Build.MANUFACTURER} ${Build.MODEL}"

    val osVersion: String get() = Build.VERSION.RELEASE ?: ""

    val kernelVersion: String get() = System.getProperty("os.version") ?: ""

    val fermareVersion: String get() = Build.DISPLAY ?: ""

    // ---- permissions ------------------------------------------------------------------------

    fun checkSelfPermissionCompat(permission: String): Int = ContextCompat.checkSelfPermission(this, permission)

    /**
     * The answer reaches onRequestPermissionsResult under PERMISSION_REQUEST_STORAGE.
     */
    fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_STORAGE
        )
    }

    /** Downloads at once where no permission is needed to write (API 29 and up) or it is held. */
    fun checkStoragePermission(downloadController: DownloadController, permissionLauncher: ActivityResultLauncher<String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            checkSelfPermissionCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            downloadController.enqueueDownload()
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The launcher is started without first checking whether the permission is already held. From
     * API 33 on, the media permission is named by its string.
     */
    fun launchPermissionAndroid33(permissionLauncher: ActivityResultLauncher<String>) {
        permissionLauncher.launch(
            if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /** Opens the image picker when the app may read images, otherwise asks for that first. */
    fun getImageFromPhoneGallery(permissionLauncher: ActivityResultLauncher<String>, pickImages: ActivityResultLauncher<String>) {
        // This picks the same permission as launchPermissionAndroid33. When it is missing, the
        // picker is not opened here, so the permission callback must start it.
        val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (checkSelfPermissionCompat(permission) == PackageManager.PERMISSION_GRANTED) pickImages.launch("image/*")
        else permissionLauncher.launch(permission)
    }

    fun imeiRunTimePermission() {
        // The request is made only while the permission is missing, and its answer arrives under
        // PERMISSION_REQUEST_PHONE_STATE.
        if (checkSelfPermissionCompat(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_REQUEST_PHONE_STATE)
        }
    }

    // ---- session ----------------------------------------------------------------------------

    /** 0 is English, 1 Bangla. The screen is drawn again in the language chosen. */
    fun changeLanguage(langCode: Int) {
        // Every code other than 1 gives English. For example, 2 stores position 2 with the code
        // "en".
        PreferenceManager.currentLanguagePosition = langCode
        PreferenceManager.currentLanguageCode = if (langCode == 1) "bn" else "en"
        PreferenceManager.currentLanguage = if (langCode == 1) "Bangla" else "English"
        LocalHelper.setLocale(this, PreferenceManager.currentLanguageCode)
        // recreate runs onCreate again, so a getViewBinding that sets the locale inflates the
        // layout with the new strings.
        recreate()
    }

    /** The role list that the last login stored, or null when none was stored. */
    val userRollAccess: List<String?>?
        get() = try {
            // Gson returns null for a null stored string, and a malformed string makes it throw;
            // both cases end as null.
            Gson().fromJson<List<String?>?>(PreferenceManager.userRollAccess, UserRollAccessType().type)
        } catch (e: Exception) {
            null
        }

    /**
     * Only turns the list into JSON and returns it; the callers store the result. For example,
     * ["A","B"] becomes ["A","B"] as a JSON text.
     */
    fun storeUserRollAccess(roleAccess: List<String?>): String = Gson().toJson(roleAccess)

    fun storeNecessaryInfo(res: LoginResponse) {
        // The split does not trim, so "A, B" gives "A" and " B", and an empty roleAccess gives a
        // list with one empty string.
        val roles = res.roleAccess.split(",")
        FieldValue.roleAccess = roles
        FieldValue.centerCode = res.centerCode
        PreferenceManager.mSessionTokenNew = res.sessionToken
        PreferenceManager.userRollAccess = storeUserRollAccess(roles)
        PreferenceManager.isLoggedIn = true
    }

    /**
     * Compared with storeNecessaryInfo, it also keeps the primary flag in both FieldValue and
     * PreferenceManager, and the region and SC sales flag in PreferenceManager.
     */
    fun storeNecessaryInfoV2(res: LoginResponseV5) {
        val roles = res.roleAccess.split(",")
        FieldValue.roleAccess = roles
        FieldValue.centerCode = res.centerCode
        FieldValue.isPrimary = res.isPrimary
        PreferenceManager.mSessionTokenNew = res.sessionTokenNew
        PreferenceManager.userRollAccess = storeUserRollAccess(roles)
        PreferenceManager.isPrimary = res.isPrimary
        PreferenceManager.regionCode = res.regionCode
        PreferenceManager.regionName = res.regionName
        PreferenceManager.isEnableSCSales = res.isEnableSCSales
        PreferenceManager.isLoggedIn = true
    }

    /**
     * Reads the token and codes at call time, so it must be called after a login has stored them.
     * The five values are passed by position, in the constructor's order.
     */
    fun commonData() = CommonData(
        PreferenceManager.mSessionTokenNew,
        PreferenceManager.currentLanguageCode,
        PreferenceManager.retailerCode,
        deviceID,
        PreferenceManager.retaileriTopUpNo
    )

    fun doLogin(retailerCode: String, password: String) {
        showProgressDialog()
        scope.launch {
            // On failure, safeApiCall has already shown the error toast, and res is null when it
            // is passed on.
            val res = safeApiCall({ requestLogin(retailerCode, password) }, "Error in login")
            withContext(Dispatchers.Main) { handleLoginResult(res, retailerCode) }
        }
    }

    fun doLoginOtpLess(retailerCode: String, password: String) {
        showProgressDialog()
        scope.launch {
            // The same flow as doLogin. The password is passed on to the result handler as well.
            val res = safeApiCall({ requestOtpLessLogin(retailerCode, password) }, "Error in login")
            withContext(Dispatchers.Main) { handleOtpLessLoginResult(res, password, retailerCode) }
        }
    }

    /**
     * Stores when the pop-ups and surveys may be fetched, as the server sets it for this retailer,
     * then runs [then] (also when the request fails).
     */
    fun getPopupSettings(iTopUpNo: String, then: () -> Unit = {}) {
        // The language and session token are read here, at call time, and not when the request is
        // sent.
        val settings = PopUpSettings(
            iTopUpNo, PreferenceManager.currentLanguageCode, PreferenceManager.mSessionTokenNew,
            PreferenceManager.retailerCode, deviceID
        )
        scope.launch {
            val res = safeApiCall({ requestPopupSettings(settings) }, "Error in pop-up settings")
            // A failed call (res is null) or a reply flagged as an error leaves the stored times
            // unchanged.
            if (res?.isError == false) res.data?.let {
                PreferenceManager.popupSurveySyncTime = it.popUpMethodsCallingTime
                PreferenceManager.popupSurveyForbiddenSyncTime = it.popUpMethodsRestrictTime
                PreferenceManager.popupSurveyTimeSlot = it.popUpMethodsCallingSlot
            }
            // Runs on the main thread in every case, because scope uses Dispatchers.Main.
            then()
        }
    }

    /** Fills the shared contact list with the retailer's saved numbers. */
    fun getEarlyInAppContacts() {
        scope.launch {
            // return@launch ends the coroutine on failure and leaves the shared list as it was.
            val res = safeApiCall({ requestEarlyInAppContacts(commonData()) }, "Error in contacts") ?: return@launch
            if (!res.isError) res.data?.let {
                // Clearing first means that the list is replaced by the new numbers and not added
                // to.
                BaseFragment3.contactMainList.clear()
                BaseFragment3.contactMainList.addAll(it)
            }
        }
    }

    fun getUnreadNotificationsCount() {
        scope.launch {
            val res = safeApiCall({ fetchUnreadNotificationCount(commonData()) }, "Error in notification count") ?: return@launch
            // postValue lets observers in any screen receive the count on the main thread.
            if (!res.isError) unreadNotification.postValue(res.data)
        }
    }

    /**
     * These values live for the process, are shared by every activity instance, and are not
     * written to storage here.
     */
    companion object {
        const val PERMISSION_REQUEST_STORAGE = 0
        const val PERMISSION_REQUEST_PHONE_STATE = 1

        var isAppVisible = false
        var cameFromLogin = false
        /**
         * A read-only view of cameFromLogin.
         */
        val isCameFromLogin: Boolean get() = cameFromLogin

        /**
         * Changed only through setLocationSettingModel and read through locationSettingModel.
         */
        private var appSettings: LocationSettingModel? = null

        /** The app settings that the server last sent (GetAppSettingsV2). */
        val locationSettingModel: LocationSettingModel? get() = appSettings

        fun setLocationSettingModel(model: LocationSettingModel?) {
            appSettings = model
        }

        /** The iTopUp stock balance last read from the server. */
        var stockBalance = 0.0
        var evPIN = ""
        var base64StringImg = ""

        /**
         * LiveData shared between screens: a value posted by one activity reaches observers in the
         * others.
         */
        val otp = MutableLiveData<String>()
        val unreadNotification = MutableLiveData<UnreadNotificationCount>()
        val themeChange = MutableLiveData<Boolean>()
        val languageChange = MutableLiveData<Boolean>()
    }
}

/**
 * Calls [call] and wraps its body, or the failure: a non-2xx status becomes the words for that
 * status, a thrown error its message.
 */
internal suspend fun <T : Any> apiResult(call: suspend () -> Response<T>): ApiResult<T> = try {
    // The call is made inside the try, so a network exception thrown by Retrofit becomes an
    // ApiResult.Error and is not thrown further.
    val response = call()
    val body = response.body()
    // isSuccessful means a status from 200 to 299. A success with no body, such as 204, still
    // becomes an Error carrying the words for its status.
    if (response.isSuccessful && body != null) ApiResult.Success(body)
    else ApiResult.Error(Exception(ApiError.getErrorMessageByCode(response.code())))
} catch (e: Exception) {
    // Cancellation, for example from scope.cancel in onDestroy, is thrown on so that the coroutine
    // stops and is not reported as an API error with a toast.
    if (e is kotlinx.coroutines.CancellationException) throw e
    ApiResult.Error(e)
}
