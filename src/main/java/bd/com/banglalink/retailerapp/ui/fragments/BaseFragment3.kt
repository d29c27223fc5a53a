package bd.com.banglalink.retailerapp.ui.fragments

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.BannerCheckingItem
import bd.com.banglalink.retailerapp.data.BannerItem
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.InAppContact
import bd.com.banglalink.retailerapp.data.LMSProfileResponse
import bd.com.banglalink.retailerapp.data.PhoneContact
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuickAccessMainModel
import bd.com.banglalink.retailerapp.data.Retailer
import bd.com.banglalink.retailerapp.data.SalesSummery
import bd.com.banglalink.retailerapp.data.StockSummery
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.data.room.TaskDatabase
import bd.com.banglalink.retailerapp.ui.activities.BaseActivity3
import bd.com.banglalink.retailerapp.ui.FragmentCommunicator
import bd.com.banglalink.retailerapp.ui.activities.apiResult
import bd.com.banglalink.retailerapp.data.api.ApiResult
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import com.vallevel.gamelysdk.sdkutil.GamelySdkClient
import com.vallevel.gamelysdk.sdkutil.IGamelySdkClient
import com.vallevel.gamelysdk.sdkutil.enums.Environment
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.ISdkInitListener
import bd.com.banglalink.retailerapp.utils.showNetworkError as showNetworkErrorAlert
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerToast
import bd.com.banglalink.retailerapp.utils.connectivity.ConnectivityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.URL
import java.util.Calendar

/**
 * Base of every fragment: inflates the binding through bindingInflater and hands over to
 * onViewReady, runs API calls through safeApiCall in [scope] (a main-thread scope that ends with
 * the fragment; the suspending calls do their I/O off it), loads the home data into the LiveData of
 * its companion, which the home, menu and detail screens observe.
 */
abstract class BaseFragment3<VB : ViewBinding> : Fragment() {

    private var binding: VB? = null

    /** The binding, from onCreateView until onDestroyView. */
    val vBinding: VB get() = binding!!

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun onViewReady(savedInstanceState: Bundle?, view: View)

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val provider: ConnectivityProvider by lazy { ConnectivityProvider.createProvider(requireContext()) }

    // Every screen takes part in the toolbar's menu, so that the framework calls its menu callbacks (hiding search or Add).
    init { setHasOptionsMenu(true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater, container, false)
        return vBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(savedInstanceState, view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    fun hasInternet(state: ConnectivityProvider.NetworkState): Boolean = state.hasInternet()

    /**
     * Runs [call] and returns the reply's body, or null when the call failed: then the reason is
     * shown as an error toast while the fragment is attached, and logged with [errorMessage].
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? =
        when (val result = apiResult(call)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> {
                logE("$errorMessage: ${result.exception.message}")
                withContext(Dispatchers.Main) {
                    if (isAdded) showErrorToast(result.exception.message.toString())
                }
                null
            }
        }

    fun settingActionBar(title: String, status: Boolean) {
        (activity as? FragmentCommunicator)?.settingActionBar(title, status)
    }

    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(requireContext(), clz)
        bundle?.let { intent.putExtra("bundle", it) }
        startActivity(intent)
    }

    /** Leaves this screen, as the back button would. */
    fun goBackPreviousFragment() {
        activity?.onBackPressed()
    }

    /**
     * The image at [imageUrl] as Base64 text, or "" when it can't be read. It reads the network,
     * so call it off the main thread.
     */
    fun getBase64FromImageURL(imageUrl: String?): String = try {
        Base64.encodeToString(URL(imageUrl).readBytes(), Base64.NO_WRAP)
    } catch (e: Exception) {
        ""
    }

    fun showErrorToast(msg: String, isLong: Boolean = false) = RetailerToast.showErrorToast(requireContext(), msg, isLong)
    fun showSuccessToast(msg: String, isLong: Boolean = false) = RetailerToast.showSuccessToast(requireContext(), msg, isLong)
    fun showInfoToast(msg: String, isLong: Boolean = false) = RetailerToast.showInfoToast(requireContext(), msg, isLong)
    fun showToast(msg: String) = RetailerToast.showToast(requireContext(), msg)

    /** Tells the user that the device is offline. */
    fun showNetworkError() = requireContext().showNetworkErrorAlert()

    fun showAlert(title: String?, msg: String, icon: Int? = android.R.drawable.ic_dialog_alert) =
        RetailerAlert.showAlert(requireContext(), title, msg, icon)

    fun showProgressDialog(message: String = "") = RetailerAlert.showProgressDialog(requireContext(), message)

    fun hideProgressDialog() = RetailerAlert.hideProgressDialog()

    fun logE(msg: String, tag: String = javaClass.simpleName) {
        Log.e(tag, msg)
    }

    fun logD(msg: String, tag: String = javaClass.simpleName) {
        Log.d(tag, msg)
    }

    val deviceID: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @Suppress("DEPRECATION")
    val appVersionCode: Long
        get() = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionCode.toLong()

    val appVersionName: String
        get() = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: ""

    val osVersion: String get() = Build.VERSION.RELEASE ?: ""

    val kernelVersion: String get() = System.getProperty("os.version") ?: ""

    val fermareVersion: String get() = Build.DISPLAY ?: ""

    /** The games-and-rewards client, once initializeGamize made it; null without an API key. */
    var gamelySDKClient: IGamelySdkClient? = null
        private set

    /** Opens the games-and-rewards SDK for this retailer, in the app's language. */
    fun initializeGamize() {
        gamelySDKClient = GamelySdkClient.Builder(requireContext())
            .setUserId(PreferenceManager.retailerCode)
            .setApiKey(FieldValue.gamelyApiKey)
            .setLocale(if (PreferenceManager.currentLanguageCode == "bn") GamelyLocale.BANGLA else GamelyLocale.ENGLISH)
            .setUpEnvironment(Environment.PRODUCTION)
            .setInitListener(object : ISdkInitListener {
                override fun onResponse(resultStatus: ResultStatus) {
                    logE("Games-and-rewards SDK not started: $resultStatus")
                }
            })
            .build()
    }

    /** The greeting for the time of day: morning until noon, afternoon until 5 pm, then evening. */
    fun getGreetings(): String = getString(
        when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 4..11 -> R.string.good_morning
            in 12..16 -> R.string.good_afternoon
            else -> R.string.good_evening
        }
    )

    /** Lets the retailer pick a messaging app to write to their RSO (PreferenceManager.rsoNumber). */
    fun openMessagingAppsDialog() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + PreferenceManager.rsoNumber))
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.chat_with_rso)))
        } catch (e: ActivityNotFoundException) {
            showErrorToast(e.message.toString())
        }
    }

    /** Keeps the advertisement pop-up settings for the home screen's gesture and timing checks. */
    fun storeAdvertisementData(data: ConfigPopUpDetailsResponse) {
        PreferenceManager.saveAdvertisementResponse(data)
    }

    fun commonData() = CommonData(
        PreferenceManager.mSessionTokenNew,
        PreferenceManager.currentLanguageCode,
        PreferenceManager.retailerCode,
        deviceID,
        PreferenceManager.retaileriTopUpNo
    )

    // ---- home data, shared through the companion --------------------------------------------

    fun loadRetailerInfo() = load({ loadRetailerInfoRes(it) }, "Error in retailer info") { res ->
        res.data?.let { retailer.postValue(it) }
    }

    fun loadRetailerLMSProfile() = load({ fetchRetailerLmsProfile(it) }, "Error in LMS profile") { res ->
        res.data?.let { retailerLMSInfo.postValue(it) }
    }

    fun getBannerData() = load({ loadBannersRes(it) }, "Error in banners") { res ->
        res.data?.let {
            PreferenceManager.saveBanner(it)
            bannerItemsMutable.postValue(it)
        }
    }

    fun loadMTDSalesData() = load({ loadMtdSalesDataRes(it) }, "Error in MTD sales") { res ->
        res.data?.let {
            salesItemList = it
            salesItemsMutable.postValue(it)
        }
    }

    fun loadStockData() = load({ doStockSummeryRequest(it) }, "Error in stock summery") { res ->
        res.data?.let {
            stockItemList = it
            stockItemsMutable.postValue(it)
        }
    }

    fun getEarlyInAppContacts() = load({ earlyInAppContactsRes(it) }, "Error in contacts") { res ->
        res.data?.let {
            contactMainList.clear()
            contactMainList.addAll(it)
        }
    }

    /**
     * Reloads the banners when the app settings list a banner that is not stored, or is stored
     * with another update time.
     */
    fun checkIsBannerUpdated() {
        val server = BaseActivity3.locationSettingModel?.bannerUpdatedInMSList ?: return
        val stored = PreferenceManager.getBanner().orEmpty().map { BannerCheckingItem(it.bannerId, it.dateInMS) }
        if (server.toSet() != stored.toSet()) getBannerData()
    }

    /** As checkIsBannerUpdated, for the gamification cards, which are kept in the app's database. */
    fun checkIsGamificationUpdated() {
        val server = BaseActivity3.locationSettingModel?.gamificationBannerUpdatedMSList ?: return
        val stored = PreferenceManager.getGamificationResponse().orEmpty().map { BannerCheckingItem(it.bannerId, it.dateInMS) }
        if (server.toSet() != stored.toSet()) loadGamificationData()
    }

    private fun loadGamificationData() = load({ gamificationDataRes(it) }, "Error in gamification") { res ->
        res.data?.let { list ->
            PreferenceManager.saveGamificationResponse(list)
            val context = context ?: return@let
            scope.launch(Dispatchers.IO) {
                TaskDatabase(context).ContactDao().clearGamification()
                list.forEach { if (isAdded) gamificationDataInsert(it) }
            }
        }
    }

    /**
     * Calls [request] with this retailer's CommonData in [scope]; [onSuccess] gets the reply when
     * the server reports no error, otherwise the server's message is shown.
     */
    private fun <T : bd.com.banglalink.retailerapp.data.api.BaseResponse> load(
        request: suspend (CommonData) -> Response<T>,
        errorMessage: String,
        onSuccess: (T) -> Unit
    ) {
        val data = commonData()
        scope.launch {
            val res = safeApiCall({ request(data) }, errorMessage) ?: return@launch
            if (!res.isError) onSuccess(res)
            else withContext(Dispatchers.Main) { if (isAdded) showErrorToast(res.message.toString()) }
        }
    }

    companion object {
        val retailer = MutableLiveData<Retailer>()
        val retailerLMSInfo = MutableLiveData<LMSProfileResponse>()
        val bannerItemsMutable = MutableLiveData<ArrayList<BannerItem>>()
        val tickerItemsMutable = MutableLiveData<ArrayList<String>?>()
        val stockItemsMutable = MutableLiveData<ArrayList<StockSummery>>()
        val salesItemsMutable = MutableLiveData<ArrayList<SalesSummery>>()
        val targetAchievementMutable = MutableLiveData<ArrayList<TargetVsAchievement>?>()
        val denoMutable = MutableLiveData<ArrayList<DenoDriveV2>>()

        var stockItemList = ArrayList<StockSummery>()
        var salesItemList = ArrayList<SalesSummery>()

        /** The retailer's saved numbers (GetInAppContacts). */
        val contactMainList = ArrayList<InAppContact>()
        /** The phone's own contacts, once read. */
        val mContactList = ArrayList<PhoneContact>()

        var quickAccessList: QuickAccessMainModel? = null

        /** Ids of the flash pop-ups and surveys shown in this run, so that each shows once. */
        val popUpItemList = ArrayList<Int>()
        val surveyPopUpItemList = ArrayList<Int>()
    }
}
