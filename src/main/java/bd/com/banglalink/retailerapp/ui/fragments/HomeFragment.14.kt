package bd.com.banglalink.retailerapp.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.ConfigPopUpDetailsResponse
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.QuizInfoEntity
import bd.com.banglalink.retailerapp.databinding.FragmentHomeBinding
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll
import bd.com.banglalink.retailerapp.ui.activities.recharge.MultiRechargeActivity
import bd.com.banglalink.retailerapp.ui.fragments.config_type_pop_up.ConfigurationTypePopupDialog
import bd.com.banglalink.retailerapp.utils.JsonUtils
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerAlert
import bd.com.banglalink.retailerapp.utils.loadURL
import com.vallevel.gamelysdk.sdkutil.GamelyResponse
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment3<FragmentHomeBinding>(), View.OnClickListener, MultiFingerScroll {

    private var configPopUpDetailsResponse: ConfigPopUpDetailsResponse? = null

    /**
     * Sends a logout request built from the stored session values. Without connectivity it only
     * shows the network error.
     */
    internal fun logOutTheDevice() {
        if (hasInternet(provider.networkState)){
            val mFCMToken = PreferenceManager.mSessionTokenNew
            val mCurrentLanguageCode = PreferenceManager.currentLanguageCode
            val mRetailerCode = PreferenceManager.retailerCode
            val mDeviceId = PreferenceManager.deviceId
            val mRetailerTopUp = PreferenceManager.retaileriTopUpNo
            val logOutData = CommonData(mFCMToken,mCurrentLanguageCode,mRetailerCode,mDeviceId,mRetailerTopUp)

            // A failure to show the progress dialog is ignored so the request is still sent.
            try {
                showProgressDialog()
            } catch (ex: Exception) {
            }
            // The request runs on IO. The result is handed back on Main because
            // handleLogOutResponse works with the UI.
            scope.launch(Dispatchers.IO) {
                val responseHandler = safeApiCall({ logOutTheDeviceRequest(logOutData) }, errorMessage = "Error in retailer rating")
                withContext(Dispatchers.Main) {
                    handleLogOutResponse(responseHandler)
                }
            }

        }else{
            showNetworkError()
        }

    }

    /**
     * Opens the Play Store page for this package, using the market: scheme first.
     */
    private fun appReviewAndRatting() {
        val uri = Uri.parse("market://details?id=" + activity?.packageName)
        val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store out of this app's back stack. NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task each time.
        val marketIntentFlags: Int =
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        goToMarketIntent.addFlags(marketIntentFlags)
        try {
            startActivity(goToMarketIntent)
        } catch (e: ActivityNotFoundException) {
            // No app handles market: URIs, so the web listing is opened instead. This fallback
            // carries none of the flags above.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + activity?.packageName
                    )
                )
            )
        }
    }

    /**
     * Fetches the popup configuration and stores it. detectMultiFingerScroll later relies on
     * configPopUpDetailsResponse being set here.
     */
    private fun getAppAdvertisementData() {
        if (hasInternet(provider.networkState)){

            val mFCMToken = PreferenceManager.mSessionTokenNew
            val mCurrentLanguageCode = PreferenceManager.currentLanguageCode
            val mRetailerCode = PreferenceManager.retailerCode
            val mDeviceId = PreferenceManager.deviceId
            val mRetailerTopUp = PreferenceManager.retaileriTopUpNo
            val adTypeData = CommonData(mFCMToken,mCurrentLanguageCode,mRetailerCode,mDeviceId,mRetailerTopUp)

            scope.launch {
                val responseHandler =
                    safeApiCall({ saveDeviceTokenRequest(adTypeData) }, errorMessage = "Error in Save device Token")
                // safeApiCall returning null means no response at all. An error response is shown
                // as a toast, and only successful data is kept.
                if (responseHandler == null) {
                    logE("There is something wrong")
                } else {
                    if (responseHandler.isError) {
                        showErrorToast("${responseHandler.message}")
                    } else {
                        responseHandler.data?.let {
                            // A successful payload is expected to be a ConfigPopUpDetailsResponse.
                            configPopUpDetailsResponse = it as ConfigPopUpDetailsResponse

                            if (configPopUpDetailsResponse != null){
                                configPopUpDetailsResponse?.let { it1 -> storeAdvertisementData(it1) }

                            }
                        }

                    }
                }
            }
        }
        else{
            showNetworkError()
        }

    }

    var hasAdvertisement = false
    /**
     * Gesture hook. It only acts when hasAdvertisement is true and type is neither blank nor
     * "shake". With no loaded response it reports "No Data found" instead of timing.
     */
    override fun detectMultiFingerScroll(count: Int) {
        if (hasAdvertisement) {
            // A null type fails both checks and falls through to the timing path.
            if (
                type == "" ||
                type == "shake"
            ) {

            } else {
                if (configPopUpDetailsResponse != null) {
                    getAdvertisementShowingTime()
                }else{
                    showErrorToast("No Data found")
                }
            }
        }
        else{
            logD("hasAdvertisement$hasAdvertisement")
        }
    }

    internal fun onClickToRedirect(configPopUpDetailsResponse: ConfigPopUpDetailsResponse){
        // actionType is trimmed and lowercased, so " ReCharge " and "recharge" route the same way.
        // Any value other than the two handled ones is only logged.
        if (configPopUpDetailsResponse.actionType.trim().toString().lowercase() == "recharge"){
            startActivity(
                Intent(
                    requireContext(),
                    MultiRechargeActivity::class.java
                )
            )
        }else if (configPopUpDetailsResponse.actionType.trim().toString().lowercase() == "urlredirection"){
            val callIntent = Intent(Intent.ACTION_VIEW)
            // externalUrl is opened with whatever app handles ACTION_VIEW for that URI.
            callIntent.data = Uri.parse(configPopUpDetailsResponse.externalUrl)
            requireContext().startActivity(callIntent)
        }else{
         Log.d("TAG", "onClickToRedirect: ")
        }
    }

    internal var type: String? = null

    /**
     * Decides between showing the configured popup and telling the user how long until it may show
     * again. The window is 30 minutes from the time stored in
     * PreferenceManager.currentTimeMilliseconds.
     */
    fun getAdvertisementShowingTime() {
        val requiredTime = 30 * 60 * 1000
        // Remaining time in the window. Example: stored 10 minutes ago gives 1,800,000 - 600,000 =
        // 1,200,000 ms, so m = 20 and s = 0. Once the window has passed, the value is negative.
        val timeDifferentInMills =
            PreferenceManager.currentTimeMilliseconds.toLong() + requiredTime - System.currentTimeMillis()
        val second: Long = 1000
        val minute = 60 * second
        val hour = 60 * minute
        val day: Long = 24 * hour

        // Kotlin's % keeps the sign of the dividend, so a passed window stays negative through
        // these divisions and m ends up zero or below.
        val leftOvertimeInMills = timeDifferentInMills % day

        val h: Long = leftOvertimeInMills / hour
        val overTimer = leftOvertimeInMills % hour

        // m counts whole minutes left. It is 0 when under a minute remains, for example 45,000 ms
        // gives m = 0 and s = 45.
        val m = overTimer / minute
        val overTimer1 = overTimer % minute

        val s = overTimer1 / second

        if (m <= 0) {    //If time exceeding 30 min then show the advertisement
            if (!ConfigurationTypePopupDialog.isPopupDialogShowing) {
                // Set before show() so repeated multi-finger scroll callbacks cannot stack a
                // second dialog while this one is up.
                ConfigurationTypePopupDialog.isPopupDialogShowing = true
                val configurationTypePopupDialog = ConfigurationTypePopupDialog { onClickToRedirect(it) }
                configurationTypePopupDialog.show(childFragmentManager, "ConfigurationTypePopupDialog")
            }
        } else {
            if (
                !ConfigurationTypePopupDialog.isPopupDialogShowing
                &&  !RetailerAlert.isSnackBarOpen
            ){
                // Set before the message appears so repeated gestures produce one countdown
                // message rather than one per callback.
                RetailerAlert.isSnackBarOpen = true
                showSuccessToast("Advertisement will show again after\n $m Min and $s Sec", false)
            }
        }
    }

    /**
     * Shows the first gamification card and asks the SDK for its status, which is answered in
     * quizInfoResponseListenerPositionOne. imageDailyQuiz must exist in this layout, since it is
     * dereferenced with !!.
     */
    internal fun configureGamificationUiForPositionOne(item: Gamification) {
        vBinding.cardLayoutGamificationOne?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinOne, item)
        getGamelySDKClient()?.getReward(RequestOption.REWARD_NAME_INFO, item.rulesName, quizInfoResponseListenerPositionOne, quizInfoEventListenerPositionOne)
        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz!!.loadURL(item.imagePath)
        // The image and the claim button act the same way: record the play, then request the
        // reward itself.
        vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.setOnClickListener {
            getHomeViewModel().submitGameResponse(item.rulesName)
            getGamelySDKClient()?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }
        vBinding.layoutQuizOrSpinOne?.btnClaim?.setOnClickListener {
            getHomeViewModel().submitGameResponse(item.rulesName)
            getGamelySDKClient()?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }

        vBinding.layoutQuizOrSpinOne?.tvLeaderBoard?.setOnClickListener {
            getGamelySDKClient()?.getLeaderBoard(item.rulesName)
        }
    }

    /**
     * Same as position one, but bound to the second card and its own info listener.
     */
    internal fun configureGamificationUiForPositionTwo(item: Gamification) {
        vBinding.cardLayoutGamificationTwo?.visibility = View.VISIBLE
        initialText(vBinding.layoutQuizOrSpinTwo, item)
        getGamelySDKClient()?.getReward(RequestOption.REWARD_NAME_INFO, item.rulesName, quizInfoResponseListenerPositionTwo, quizInfoEventListenerPositionTwo)
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz!!.loadURL(item.imagePath)
        vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.setOnClickListener {
            getHomeViewModel().submitGameResponse(item.rulesName)
            getGamelySDKClient()?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }
        vBinding.layoutQuizOrSpinTwo?.btnClaim?.setOnClickListener {
            getHomeViewModel().submitGameResponse(item.rulesName)
            getGamelySDKClient()?.getReward(RequestOption.REWARD_NAME, item.rulesName, quizResponseListener, quizEventListener)
        }

        vBinding.layoutQuizOrSpinTwo?.tvLeaderBoard?.setOnClickListener {
            getGamelySDKClient()?.getLeaderBoard(item.rulesName)
        }
    }

    /**
     * Sets the first card from the REWARD_NAME_INFO reply. Any failure, including a
     * non-GamelyResponse payload or a detached fragment, is swallowed and leaves the card as it
     * was.
     */
    private val quizInfoResponseListenerPositionOne = object : IResponseListener {
        override fun onReward(response: Any?) {
            try {
                val responseQuiz = response as GamelyResponse
                if (responseQuiz.success) {
                    // The SDK callback is not assumed to arrive on the main thread, so view
                    // updates are posted to it.
                    requireActivity().runOnUiThread {
                        val quizInfoEntity =
                            JsonUtils.fromJson<QuizInfoEntity>(responseQuiz.response)
                        if (quizInfoEntity != null) {
                            // With no chances left, a present errorMessage keeps the unblocked
                            // overlay visible. Without one, the card shows the completed texts.
                            // With chances left, it shows currentFrame.
                            if (quizInfoEntity.quiz.userChancesLeft == 0) {
                                if (quizInfoEntity.errorMessage != null) {
                                    vBinding.layoutQuizOrSpinOne?.progressBar?.visibility = View.GONE
                                    vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinOne?.viewUnBlocked?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinOne?.btnActiveTitle?.text =
                                        "Active\nGimmick"
                                } else {
                                    vBinding.layoutQuizOrSpinOne?.progressBar?.visibility = View.GONE
                                    vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinOne?.btnActiveTitle?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinOne?.viewUnBlocked?.visibility =
                                        View.GONE
                                    vBinding.layoutQuizOrSpinOne?.btnActiveTitle?.text =
                                        "Gimmicks is\ncompleted for now"
                                    vBinding.layoutQuizOrSpinOne?.tvRetailerLevel?.text =
                                        "Recuperate your\ngimmicks later"
                                }
                            } else {
                                vBinding.layoutQuizOrSpinOne?.progressBar?.visibility = View.GONE
                                vBinding.layoutQuizOrSpinOne?.imageDailyQuiz?.visibility =
                                    View.VISIBLE
                                vBinding.layoutQuizOrSpinOne?.viewUnBlocked?.visibility = View.GONE
                                vBinding.layoutQuizOrSpinOne?.btnActiveTitle?.text = "Active\nGimmick"
                                vBinding.layoutQuizOrSpinOne?.tvRetailerLevel?.text =
                                    quizInfoEntity.currentFrame
                            }
                        }
                    }

                } else {
                    requireActivity().runOnUiThread {

                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    private val quizInfoEventListenerPositionOne = object : IEventListener {
        override fun onEvent(event: String?) {
        }
    }

    /**
     * Same state handling as position one, applied to the second card.
     */
    val quizInfoResponseListenerPositionTwo: IResponseListener = object : IResponseListener {
        override fun onReward(response: Any?) {
            try {
                val responseQuiz = response as GamelyResponse
                if (responseQuiz.success) {
                    requireActivity().runOnUiThread {
                        val quizInfoEntity =
                            JsonUtils.fromJson<QuizInfoEntity>(responseQuiz.response)
                        if (quizInfoEntity != null) {
                            if (quizInfoEntity.quiz.userChancesLeft == 0) {
                                if (quizInfoEntity.errorMessage != null) {
                                    vBinding.layoutQuizOrSpinTwo?.progressBar?.visibility =
                                        View.GONE
                                    vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinTwo?.viewUnBlocked?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinTwo?.btnActiveTitle?.text =
                                        "Active\nGimmick"
                                } else {
                                    vBinding.layoutQuizOrSpinTwo?.progressBar?.visibility =
                                        View.GONE
                                    vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinTwo?.btnActiveTitle?.visibility =
                                        View.VISIBLE
                                    vBinding.layoutQuizOrSpinTwo?.viewUnBlocked?.visibility =
                                        View.GONE
                                    vBinding.layoutQuizOrSpinTwo?.btnActiveTitle?.text =
                                        "Gimmick is \ncompleted for now"
                                    vBinding.layoutQuizOrSpinTwo?.tvRetailerLevel?.text =
                                        "Recuperate your gimmick later \u2605"
                                }
                            } else {
                                vBinding.layoutQuizOrSpinTwo?.progressBar?.visibility = View.GONE
                                vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.visibility =
                                    View.VISIBLE
                                vBinding.layoutQuizOrSpinTwo?.viewUnBlocked?.visibility = View.GONE
                                vBinding.layoutQuizOrSpinTwo?.btnActiveTitle?.text = "Active\nGimmick"
                                vBinding.layoutQuizOrSpinTwo?.tvRetailerLevel?.text =
                                    quizInfoEntity.currentFrame
                            }
                        }
                    }

                } else {
                    requireActivity().runOnUiThread {

                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    private val quizInfoEventListenerPositionTwo = object : IEventListener {
        override fun onEvent(event: String?) {
        }
    }

    private val quizEventListener = object : IEventListener {
        override fun onEvent(event: String?) {
            CoroutineScope(Dispatchers.Main).launch {  }
        }
    }

    /**
     * Shows the result of a REWARD_NAME request on the UI thread. A cast failure or a detached
     * fragment is caught and logged.
     */
    private val quizResponseListener = object : IResponseListener {
        override fun onReward(response: Any?) {

            try {
                val responseQuiz = response as GamelyResponse
                requireActivity().runOnUiThread {
                    showQuizResultDialog(responseQuiz)
                }
            } catch (e: Exception) {
                try {
                    Handler().postDelayed({
                    }, 1000)
                    logE("Error Count Addition")
                } catch (ex: Exception) {
                }
            }
        }
    }


}
