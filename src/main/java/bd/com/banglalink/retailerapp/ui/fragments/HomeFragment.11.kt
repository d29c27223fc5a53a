package bd.com.banglalink.retailerapp.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import bd.com.banglalink.retailerapp.data.AppSettings
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.FlashPopUpModel
import bd.com.banglalink.retailerapp.data.FlashPopUpSurveyModel
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.OnPopUpClick
import bd.com.banglalink.retailerapp.ui.OnSurveyClick
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.activities.web_view.CustomWebviewActivity
import bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up.CustomDialogFragmentForShortSurvey
import bd.com.banglalink.retailerapp.ui.fragments.flash_pop_up.CustomDialogFragmentForVariousAction
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.VariousTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    companion object {
        var passHomeItemView = MutableLiveData<String>()
        var naviagteOutOfScopeView = MutableLiveData<String>()
    }

    private var tickReceiver: BroadcastReceiver? = null
    var advertLastUpdateTime: String? = null

    private fun getAppSettings() {
        // Without a connection no request is sent and only the network error is shown.
        if (hasInternet(provider.networkState)) {
            val data = AppSettings(
                FieldValue.appToken,
                appVersionCode,
                appVersionName,
                "01700000000",
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId
            )
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { provider.getAppSettingsRes(data) },
                    "Error in retailer statement api"
                )
                // The response handlers touch views, so they run back on the main thread.
                scope.launch(Dispatchers.Main) {
                    handleAppSettingsResponse(response)
                }
            }
        } else {
            showNetworkError()
        }
    }
    internal fun shouldGetAppAdvertisementData() {
        // With no cached response or no known update time there is nothing to compare, so the
        // fetch always runs.
        if (PreferenceManager.advertisementResponse != null && advertLastUpdateTime != null) {
            // Refetch only when the advert update time is strictly later than the cached
            // response's date; equal times keep the cache.
            if (VariousTask.getMilliFromDate(advertLastUpdateTime) > VariousTask.getMilliFromDate(PreferenceManager.advertisementResponse?.date)) {
                getAppAdvertisementData()
            } else {
                logD("advertLastUpdateTime is not greater")
            }
        } else {
            getAppAdvertisementData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Popups are requested on every start when the gate allows, then again from the minute
        // ticks.
        if(VariousTask.shouldCallPopupAPIs()) {
            getFlashPopUp("")
            getFlashPopUpSurvey("")
        }
        setTimerListener()
    }

    private fun getFlashPopUp(
        scheduleHour: String
    ) {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                deviceID,
                PreferenceManager.retaileriTopUpNo
            )
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { provider.getFlashPopUpRes(data) },
                    "Error in retailer statement api"
                )
                // Handled on the main thread because the result may open dialogs.
                scope.launch(Dispatchers.Main) {
                    handleFlashPopUpResponse(response)
                }
            }
        } else {
            showNetworkError()
        }
    }

    private fun getFlashPopUpSurvey(
        scheduleHour: String
    ) {
        if (hasInternet(provider.networkState)) {
            val data = CommonData(
                PreferenceManager.mSessionTokenNew,
                PreferenceManager.currentLanguageCode,
                PreferenceManager.retailerCode,
                PreferenceManager.deviceId,
                PreferenceManager.retaileriTopUpNo
            )
            scope.launch(Dispatchers.IO) {
                val response = safeApiCall(
                    { provider.getFlashPopUpSurveyRes(data) },
                    "Error in retailer statement api"
                )
                // Handled on the main thread because the result may open dialogs.
                scope.launch(Dispatchers.Main) {
                    handleFlashPopUpSurveyResponse(response)
                }
            }
        } else {
            showNetworkError()
        }
    }

    internal fun setPopUp(flashPopUpModelList: List<FlashPopUpModel>) {
        flashPopUpModelList.forEach {
            try {
                // The id is recorded before the dialog is built, so a popup whose dialog fails to
                // show is still skipped on later polls.
                if (!popUpItemList.contains(it.id)) {
                    popUpItemList.add(it.id)
                    val dialog = CustomDialogFragmentForVariousAction.newInstance(it,
                        createPopUpDialogListener(this),
                        object : OnPopUpClick {
                            override fun getPopUpClick(flashPopUpModel: FlashPopUpModel) {
                                this@HomeFragment.onClickVariousDialog(flashPopUpModel)
                            }
                        })
                    // A detached fragment has no activity; the resulting exception is swallowed by
                    // the catch, and that popup is dropped for this list.
                    val fm = activity?.supportFragmentManager!!
                    dialog.show(fm, "CustomDialogFragmentRetailerPin")
                    // Set after show, so back presses and outside taps can't dismiss the popup;
                    // only its own actions close it.
                    dialog.isCancelable = false
                }
            } catch (e: Exception) {}
        }
    }

    internal fun setPopUpSurvey(flashPopUpModelList: List<FlashPopUpSurveyModel>) {
        flashPopUpModelList.forEach {
            try {
                // A surveyId that isn't a whole number throws here, and the catch skips that
                // survey.
                if(!surveyPopUpItemList.contains(it.surveyId.toInt())) {
                    surveyPopUpItemList.add(it.surveyId.toInt())
                    val dialog = CustomDialogFragmentForShortSurvey.newInstance(it, createSurveyDialogListener(this),
                        object : OnSurveyClick {
                            override fun getSurveyClick(flashPopUpSurveyModel: FlashPopUpSurveyModel) {
                                this@HomeFragment.onClickSurveyDialog(flashPopUpSurveyModel)
                            }
                        })
                    val fm = activity?.supportFragmentManager!!
                    dialog.show(fm, "CustomDialogFragmentRetailerPin")
                    dialog.isCancelable = false
                }
            } catch (e: Exception) {}
        }
    }

    internal fun onClickSurveyDialog(flashPopUpSurveyModel: FlashPopUpSurveyModel) {
        // The theme position is appended as an isDark query parameter.
        val url = VariousTask.baseUrl + flashPopUpSurveyModel.surveyWebLink + "&isDark=" + PreferenceManager.currentThemePosition
        val data = Bundle().also {
            it.putString("url", url)
            it.putString("linkTitle", flashPopUpSurveyModel.title)
        }

        startActivity(CustomWebviewActivity::class.java, data)
    }

    internal fun onClickVariousDialog(flashPopUpModel: FlashPopUpModel) {
        when (flashPopUpModel.redirectToAction) {
            "Deno" -> {
                // Asks the parent to bring the Deno card into view.
                vBinding.cvDeno.let { cv ->
                    cv.parent.requestChildFocus(cv, cv)
                }
            }
            "InternetOffer", "Video" -> {
                val intent = Intent(Intent.ACTION_VIEW)
                try {
                    // A missing URL throws here and ends in the error toast
                    if (flashPopUpModel.detailsURL?.startsWith("http")!!) {
                        intent.data = Uri.parse(flashPopUpModel.detailsURL)
                        activity?.startActivity(intent)
                    } else {
                        // Links without a scheme are opened as https; the "http" check above also
                        // matches "https".
                        intent.data = Uri.parse("https://" + flashPopUpModel.detailsURL)
                        activity?.startActivity(intent)
                    }
                } catch (e: Exception) {
                    showErrorToast("Error in detailsUrl")
                }
            }
            "Recharge" -> {
                startActivity(MultiRechargeActivity::class.java,Bundle().also {
                    it.putString("from", "home")
                })
            }
            "Image", "ViewOnly" -> {

            }
        }
    }

    private fun setTimerListener() {
        try {
            tickReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The filter holds only ACTION_TIME_TICK, so the action is never null here.
                    when (intent.action!!) {
                        Intent.ACTION_TIME_TICK -> {
                            val currentTime = VariousTask.getCurrentTime()
                            logE("tick tock tick tock...it's: $currentTime, Ref: $tickReceiver", "Morgan")
                            val hourIn24Format = VariousTask.getHourIn24Format()
                            // The hour is persisted, so the check runs once per hour change, even
                            // across restarts within the same hour.
                            if(PreferenceManager.storeThisHour != hourIn24Format) {
                                PreferenceManager.storeThisHour = hourIn24Format
                                checkPopUpShowingStatus()
                            }
                            // The popup APIs are polled on every minute tick while the gate
                            // allows; duplicates are filtered by id in setPopUp and
                            // setPopUpSurvey.
                            if(VariousTask.shouldCallPopupAPIs()) {
                                getFlashPopUp("")
                                getFlashPopUpSurvey("")
                            }
                        }
                    }
                }
            }
            // ACTION_TIME_TICK reaches only receivers registered at runtime and fires once a
            // minute.
            activity?.registerReceiver(tickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        } catch (e: Exception) {}
    }

}
