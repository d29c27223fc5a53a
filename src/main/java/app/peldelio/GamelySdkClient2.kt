/*
 * Implements the SDK client interface on top of a shared SDK singleton, a reward-info cache and
 * several SDK activities. Construction initializes the singleton and empties the cache. getReward
 * then either answers from that cache, falls through to requestWithRetry for a network fetch that
 * refills the cache, or opens the home activity. Most of the other methods run one API call on an
 * IO coroutine and switch to the main dispatcher to notify a listener or launch an activity. The
 * tokenExpired flag is shared by all of them: a TOKEN_EXPIRED failure sets it, most successes
 * clear it, and a pending retry only proceeds while it is still set.
 */
package app.peldelio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.storage.RewardInfoStorage
import app.ui.ImageLoader
import com.vallevel.gamelysdk.sdkutil.GamizeRewardHistory
import com.vallevel.gamelysdk.sdkutil.IGamelySdkClient
import com.vallevel.gamelysdk.sdkutil.ResultBundle
import com.vallevel.gamelysdk.sdkutil.enums.Environment
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IProgressListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import com.vallevel.gamelysdk.templates.progressbar.GamizeProgressBar
import com.vallevel.gamelysdk.view.activities.GamelyGratificationActivity
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import com.vallevel.gamelysdk.view.activities.TransactionHistoryActivity
import com.vallevel.gamelysdk.view.activities.WebViewActivity
import enumerations.ResultHandlerType
import enumerations.TemplateType
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.RewardInfo
import preference.CacheStore
import preference.CacheUtils

/**
 * The context is held for the client's whole lifetime and is used to build caches and start
 * activities. getProgressBar casts it to Activity, so that method needs an Activity context.
 */
class GamelySdkClient2(
    val context: Context,
    userId: String,
    apiKey: String,
    locale: GamelyLocale?,
    environment: Environment?,
) : IGamelySdkClient {

    /**
     * Serves as both the upper bound and the fallback for a cached entry's expiry whenever the
     * stored expiry is 0. It is a public var, so later clamps use whatever value it holds at the
     * time.
     */
    var defaultExpiryMillis = CacheUtils.forurInMillis
    /**
     * Shared by every request on this client, not kept per call. A success in any other method
     * resets it, which turns a pending retryRequest into a no-op.
     */
    var tokenExpired = false

    /**
     * Because the reward-info cache is cleared here, the first REWARD_NAME_INFO call after
     * creating a client always goes to the network.
     */
    init {
        GamelySdk.getInstance().initialize(context, userId, apiKey, locale, environment)
        CacheStore(RewardInfoStorage(context)).clearData()
    }

    override fun getReward(
        requestOption: RequestOption,
        meta: String?,
        receiveRewardListener: IResponseListener?,
        eventResultListener: IEventListener?
    ) {
        // Both name-based options need meta as the reward name. Without it the caller gets FAILURE
        // with no bundle, and nothing is started.
        if ((requestOption == RequestOption.REWARD_NAME || requestOption == RequestOption.REWARD_NAME_INFO) && meta == null) {
            receiveRewardListener?.onResponse(ResultStatus.FAILURE, null, null)
            return
        }
        if (requestOption == RequestOption.REWARD_NAME_INFO) {

            val cacheStore = CacheStore(RewardInfoStorage(context))
            // meta is the cache key; a null one was answered with FAILURE above.
            val rewardInfo = cacheStore.loadData(meta!!)
            // The time the entry was stored, read before the refresh below moves it to now.
            val lastRewardInfoGetTime = rewardInfo?.localTime ?: 0L
            if (rewardInfo != null) {
                val currentTime = System.currentTimeMillis()
                // Given now, the stored local time and the stored remaining time. A non-positive
                // result is clamped to 0 below, so the stored remaining time never goes negative.
                val remainingTimeInMillis = CacheUtils.getTimeDifferenceInMillis(currentTime,
                    rewardInfo.localTime, rewardInfo.nextRuleRemainingTime)
                val localTime = System.currentTimeMillis()
                val remainingTimeValue = if (remainingTimeInMillis <= 0) 0L else remainingTimeInMillis
                rewardInfo.localTime = localTime
                rewardInfo.nextRuleRemainingTime = remainingTimeValue
                val newExpiry = rewardInfo.expiry
                // Only an expiry of 0 is recomputed. For example, with remaining time 5000 and
                // defaultExpiryMillis at least 5000, the expiry becomes 5000. With remaining time
                // 0, which is outside 1..defaultExpiryMillis, it falls back to
                // defaultExpiryMillis. A non-zero expiry is kept as it is.
                rewardInfo.expiry = if (newExpiry == 0L) {
                    if (rewardInfo.nextRuleRemainingTime in 1..defaultExpiryMillis) {
                        rewardInfo.nextRuleRemainingTime
                    } else {
                        defaultExpiryMillis
                    }

                } else{
                    rewardInfo.expiry
                }
                val cacheStore = CacheStore(RewardInfoStorage(context))
                cacheStore.saveData(meta, rewardInfo)
            }
            // The cache answers only if the entry was stored on the same calendar day and is still
            // within its expiry. In every other case, and on a cache miss, control falls through
            // to requestWithRetry.
            if (rewardInfo != null) {
                val currentTime = System.currentTimeMillis()
                val currentCalendar = Calendar.getInstance(TimeZone.getDefault())
                currentCalendar.timeInMillis = currentTime
                val lastCalendar = Calendar.getInstance(TimeZone.getDefault())
                lastCalendar.timeInMillis = lastRewardInfoGetTime
                val currentYear = currentCalendar.get(Calendar.YEAR)
                val currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
                val lastYear = lastCalendar.get(Calendar.YEAR)
                val lastDayOfYear = lastCalendar.get(Calendar.DAY_OF_YEAR)
                // True when the cached info was stored on an earlier calendar day
                val isDifferentDay = lastYear < currentYear ||
                        (lastYear == currentYear && lastDayOfYear < currentDayOfYear)
                // For example, an entry stored at 23:50 on day 100 and read at 00:10 on day 101
                // counts as a different day, so it skips the cache and is fetched again.
                if (!isDifferentDay) {
                    val expiryMilliSeconds: Long = rewardInfo.expiry
                    val nextRuleRemainingTimeInMilliSeconds = rewardInfo.nextRuleRemainingTime
                    val currentDateInMilliSeconds = System.currentTimeMillis()
                    val actualExpiryMilliSeconds: Long
                    val actualLastApiCallTimeStampInMilliSeconds =
                        rewardInfo.lastApiCallTimeStamp
                    val actualCurrentTimestampInMilliSeconds =
                        currentDateInMilliSeconds

                    // When the expiry equals the remaining time, the deadline is counted from now.
                    // Otherwise it is counted from the last API call. For example, a last call at
                    // 1,000,000 with expiry 60,000 gives a deadline of 1,060,000, so a read at
                    // 1,050,000 is served from the cache.
                    actualExpiryMilliSeconds = if (expiryMilliSeconds == nextRuleRemainingTimeInMilliSeconds) {
                        actualCurrentTimestampInMilliSeconds + expiryMilliSeconds
                    } else {
                        expiryMilliSeconds + actualLastApiCallTimeStampInMilliSeconds
                    }
                    if (currentDateInMilliSeconds <= actualExpiryMilliSeconds) {
                        val rewardDataBundle = Bundle()
                        rewardDataBundle.putInt("SpinsLeftCount", rewardInfo.noOfSpinsLeft)
                        // Only these template types report the next play time, remaining time and
                        // rule name. Any other type still gets REWARD_INFO, but with a null rule
                        // name.
                        if (arrayListOf(
                                TemplateType.SuperQuiz,
                                TemplateType.SpinTheWheel,
                                TemplateType.ScratchCard,
                                TemplateType.OpinionPoll,
                                TemplateType.Game,
                                TemplateType.Poll,
                                TemplateType.TossTheCoin,
                                TemplateType.PeldeLia,
                                TemplateType.TreasureChest,
                                TemplateType.SlotMachine,
                                TemplateType.Referral,
                                TemplateType.Tournament
                            ).contains(TemplateType.type(rewardInfo.nextActiveRuleTemplateType))
                        ) {
                            rewardDataBundle.putLong("NextPlayTimeStamp", rewardInfo.nextActiveRuleStartTime)
                            val currentTime = System.currentTimeMillis()
                            // The same refresh-and-clamp as above runs again here, so the
                            // remaining time put into the bundle reflects the moment of this
                            // response.
                            val remainingTimeInMillis = CacheUtils.getTimeDifferenceInMillis(currentTime,
                                rewardInfo.localTime, rewardInfo.nextRuleRemainingTime)
                            val localTime = System.currentTimeMillis()
                            val remainingTimeValue = if (remainingTimeInMillis <= 0) 0L else remainingTimeInMillis
                            rewardInfo.localTime = localTime
                            rewardInfo.nextRuleRemainingTime = remainingTimeValue
                            val newExpiry = rewardInfo.expiry
                            rewardInfo.expiry = if (newExpiry == 0L) {
                                if (rewardInfo.nextRuleRemainingTime in 1..defaultExpiryMillis) {
                                    rewardInfo.nextRuleRemainingTime
                                } else {
                                    defaultExpiryMillis
                                }

                            } else{
                                rewardInfo.expiry
                            }
                            val cacheStore = CacheStore(RewardInfoStorage(context))
                            cacheStore.saveData(meta, rewardInfo)
                            rewardDataBundle.putLong("NextPlayRemainingTimeStamp", rewardInfo.nextRuleRemainingTime)
                            rewardDataBundle.putString("NextPlayRuleName", rewardInfo.nextActiveRuleName)
                            receiveRewardListener?.onResponse(ResultStatus.REWARD_INFO, ResultBundle(rewardDataBundle), null)
                            rewardInfo.toString()
                            return
                        } else {
                            rewardDataBundle.putString("NextPlayRuleName", null)
                            receiveRewardListener?.onResponse(ResultStatus.REWARD_INFO, ResultBundle(rewardDataBundle), null)
                            return
                        }
                    }
                }
            }

            // meta is non-null here because of the guard at the top, so it can be passed as a
            // String.
            requestWithRetry(meta, 0, receiveRewardListener, eventResultListener)
        } else {
            // Only one home screen is opened at a time
            if (GamelySdkHomeActivity.finishOnCompleted)
                return
            // The listeners are handed over through static fields, not the intent, so they must be
            // set before the activity starts.
            GamelySdkHomeActivity.responseListener = receiveRewardListener
            GamelySdkHomeActivity.eventListener = eventResultListener
            val intent = Intent(context, GamelySdkHomeActivity::class.java)
            intent.putExtra("reward_name", meta)
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
            // requires this flag to start an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // The flag is set after startActivity. While it stays true, later getReward calls for
            // these options return without calling either listener.
            GamelySdkHomeActivity.finishOnCompleted = true
        }
    }

    fun requestWithRetry(
        meta: String,
        retryCount: Int,
        receiveRewardListener: IResponseListener?,
        eventResultListener: IEventListener?
    ) {
        // getReward starts at 0 and each token retry adds 1. Counts 0 to 3 each run a request, so
        // at most four attempts are made, and the call that reaches 4 reports FAILURE instead.
        if (retryCount > 3) {
            tokenExpired = false
            receiveRewardListener?.onResponse(ResultStatus.FAILURE, null, null)
            return
        }

        // onSuccess and onFailure are inline, so the suspending withContext can run inside them.
        // Listeners are always called on the main dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                GamelySdk.apiConnector.preDefinedTemplateInfoFor(meta)
            }

            result.onSuccess { rewardResponse ->
                withContext(Dispatchers.Main) {
                    tokenExpired = false
                    val rewardDataBundle = Bundle()

                    rewardResponse.spinsLeft?.let { spinsLeft ->
                        rewardDataBundle.putInt("SpinsLeftCount", spinsLeft)
                    }

                    // The listener is notified only when nextTemplateInfo is present. A response
                    // without it produces no callback at all.
                    rewardResponse.nextTemplateInfo?.let { nextTemplateInfo ->
                        if (arrayListOf(
                                TemplateType.SuperQuiz,
                                TemplateType.SpinTheWheel,
                                TemplateType.OpinionPoll,
                                TemplateType.ScratchCard,
                                TemplateType.Game,
                                TemplateType.Poll,
                                TemplateType.TossTheCoin,
                                TemplateType.PeldeLia,
                                TemplateType.TreasureChest,
                                TemplateType.SlotMachine,
                                TemplateType.Referral,
                                TemplateType.Tournament
                            ).contains(nextTemplateInfo.type)
                        ) {
                            rewardDataBundle.putLong("NextPlayTimeStamp", nextTemplateInfo.startTime)
                            rewardDataBundle.putLong("NextPlayRemainingTimeStamp", nextTemplateInfo.remainingTime)
                            rewardDataBundle.putString("NextPlayRuleName", nextTemplateInfo.name)
                            receiveRewardListener?.onResponse(ResultStatus.REWARD_INFO, ResultBundle(rewardDataBundle), null)
                        } else {
                            rewardDataBundle.putString("NextPlayRuleName", null)
                            receiveRewardListener?.onResponse(ResultStatus.REWARD_INFO, ResultBundle(rewardDataBundle), null)
                        }
                    }

                    // Only available rules with a spins-left count are cached. Both the local time
                    // and the API-call time are set to now, and the expiry gets the same clamp as
                    // in the cache path.
                    if (rewardResponse.nextTemplateInfo?.isAvailable == true && rewardResponse.spinsLeft != null) {
                        val cacheStore = CacheStore(RewardInfoStorage(context))
                        cacheStore.saveData(
                            meta,
                            RewardInfo(
                                rewardResponse.nextTemplateInfo?.name!!,
                                rewardResponse.nextTemplateInfo?.startTime!!,
                                rewardResponse.nextTemplateInfo?.remainingTime!!,
                                rewardResponse.nextTemplateInfo?.type!!.rawValue,
                                System.currentTimeMillis(),
                                System.currentTimeMillis(),
                                if (rewardResponse.nextTemplateInfo?.remainingTime!! in 1..defaultExpiryMillis) rewardResponse.nextTemplateInfo?.remainingTime!! else defaultExpiryMillis,
                                rewardResponse.spinsLeft!!
                            )
                        )
                    }
                }
            }.onFailure { throwable ->
                withContext(Dispatchers.Main) {
                    // Failures are classified only by whether the exception message contains
                    // TOKEN_EXPIRED. Any other exception, including one with a null message,
                    // becomes FAILURE.
                    if (throwable.message?.contains("TOKEN_EXPIRED") == true) {
                        tokenExpired = true
                        // The caller gets a callback object. cancelRequest clears the flag, and
                        // retryRequest installs the new token and re-enters with the next retry
                        // count.
                        receiveRewardListener?.onResponse(ResultStatus.TOKEN_EXPIRED, null, null, object : ITokenExpiredListener {
                            override fun cancelRequest() {
                                tokenExpired = false
                            }

                            override fun retryRequest(token: String) {
                                // A second retryRequest on the same callback, or one made after
                                // another call has cleared the shared flag, does nothing and
                                // produces no callback.
                                if (!tokenExpired) return
                                tokenExpired = false
                                GamelySdk.apiConnector.updateToken(token)
                                requestWithRetry(meta, retryCount + 1, receiveRewardListener, eventResultListener)
                            }
                        })
                    } else {
                        tokenExpired = false
                        receiveRewardListener?.onResponse(ResultStatus.FAILURE, null, null)
                    }
                }
            }
        }
    }

    /**
     * A non-null listener means fetching a page of history as data. A null listener opens the
     * transaction-history screen instead.
     */
    override fun getRewardHistory(pageSize: Int, pageNumber: Int, responseListener: IResponseListener?) {
        if (responseListener != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val result = runCatching {
                    GamelySdk.apiConnector.getRewardList(pageSize, pageNumber)
                }
                result.onSuccess { historyResponse ->
                    withContext(Dispatchers.Main) {
                        tokenExpired = false
                        // A null response produces no callback.
                        if (historyResponse != null) {
                            val historyDataBundle = Bundle()
                            val rewardsList = mutableListOf<GamizeRewardHistory>()
                            // A null rewards list yields an empty array, not a missing key. The
                            // redeemed boolean is passed on as 1 or 0.
                            historyResponse.rewardHistory.rewards?.forEach {
                                rewardsList.add(
                                    GamizeRewardHistory(
                                        it.activityName,
                                        it.ruleName,
                                        it.expiryOn,
                                        it.createdOn,
                                        it.coins,
                                        it.points,
                                        it.voucher,
                                        it.offerDescription,
                                        if (it.redeemed) 1 else 0
                                    )
                                )
                            }
                            historyDataBundle.putParcelableArray(
                                "GamizeRewardHistory",
                                rewardsList.toTypedArray()
                            )
                            responseListener.onResponse(ResultStatus.REWARD_HISTORY, ResultBundle(historyDataBundle), null)
                        }
                    }
                }.onFailure { throwable ->
                    withContext(Dispatchers.Main) {
                        if (throwable.message?.contains("TOKEN_EXPIRED") == true) {
                            tokenExpired = true
                            // Unlike getReward, no retry callback is passed here, so after
                            // refreshing the token the caller has to call getRewardHistory again.
                            responseListener.onResponse(ResultStatus.TOKEN_EXPIRED, null, null)
                        } else {
                            tokenExpired = false
                            responseListener.onResponse(ResultStatus.FAILURE, null, null)
                        }
                    }
                }
            }
        } else {
            val intent = Intent(context, TransactionHistoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * The request runs in the background, and false is returned on every path before it completes.
     * The outcome shows up only as a gratification screen, launched with the context passed in
     * here, which shadows the client's context.
     */
    override fun addEvent(
        eventKey: String,
        ruleName: String,
        context: Context
    ): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                GamelySdk.apiConnector.addEvent(eventKey)
            }

            result.onSuccess { addEventResponse ->
                withContext(Dispatchers.Main) {
                    tokenExpired = false
                    // Only the first element of result is shown.
                    if (addEventResponse.rewardData.showGratificationPopup) {
                        GamelyGratificationActivity.Launcher.launch(
                            context,
                            addEventResponse.rewardData.result[0]
                        )
                    }
                }
            }.onFailure { throwable ->
                withContext(Dispatchers.Main) {
                    // A non-token failure clears the flag, and a token failure sets it. Neither
                    // case has a listener to notify.
                    tokenExpired = throwable.message?.contains("TOKEN_EXPIRED") == true
                }
            }
        }
        return false
    }

    override fun getLeaderBoard(rewardName: String) {
        // Opens the leaderboard web view for the reward name, with no network call made here.
        WebViewActivity.Launcher.launch(context, rewardName)
    }

    override fun getProgressBar(ruleName: String, iProgressListener: IProgressListener) {
        // The bar is built before the request and only rendered on the main dispatcher once the
        // response arrives.
        val progressBar =
            GamizeProgressBar(context, null, 0)
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                GamelySdk.apiConnector.getProgressBarRequest(ruleName)
            }
            result.onSuccess { progressBarResponse ->
                withContext(Dispatchers.Main) {
                    tokenExpired = false
                    progressBar.render(
                        progressBarResponse,
                        ImageLoader(context as Activity)
                    )
                    iProgressListener.onReceiveProgress(true, progressBar)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // On failure the listener gets false and no view, and tokenExpired is left
                    // unchanged.
                    iProgressListener.onReceiveProgress(false, null)
                }
            }
        }
    }

    /**
     * This method never reads or writes tokenExpired, whatever the outcome.
     */
    override fun userRegistration(referralCode: String, registrationListener: IResponseListener?) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = runCatching {
                GamelySdk.apiConnector.userRegistration(referralCode)
            }
            result.onSuccess { referralResponse ->
                withContext(Dispatchers.Main) {
                    // Success requires status 0 and a non-null referReward. Any other response is
                    // reported as FAILURE, carrying the server's status, when there is one, and
                    // its message.
                    if (referralResponse.status == 0 && referralResponse.referReward != null) {
                        // For the ParentApp handler types the gratification screen is skipped, and
                        // the bundle below is the only result delivered.
                        if (!arrayListOf(
                                ResultHandlerType.ParentApp,
                                ResultHandlerType.ParentAppWithSDKData
                            ).contains(referralResponse.resultHandlerType)
                        ) {
                            GamelyGratificationActivity.Launcher.launch(
                                context,
                                referralResponse.referReward!!
                            )
                        }

                        val rewardDataBundle = Bundle()
                        // The reward keys are filled only when isRewarded is true. VouchersWon
                        // always holds one element, either the voucher code or an empty string.
                        if (referralResponse.referReward!!.isRewarded) {
                            rewardDataBundle.putInt("PointsWon", referralResponse.referReward!!.points)
                            rewardDataBundle.putInt("CoinsWon", referralResponse.referReward!!.coins)
                            rewardDataBundle.putStringArray(
                                "VouchersWon",
                                if (referralResponse.referReward!!.voucherCode != null)
                                    arrayOf(referralResponse.referReward!!.voucherCode!!)
                                else arrayOf("")
                            )
                        }
                        rewardDataBundle.putInt("status", referralResponse.status!!)
                        // On success ReferralText comes from referReward, while on failure it
                        // comes from the top-level response message.
                        rewardDataBundle.putString("ReferralText", referralResponse.referReward?.message)
                        registrationListener?.onResponse(ResultStatus.REFERRAL_SUCCESS, ResultBundle(rewardDataBundle), null)
                    } else {
                        val rewardDataBundle = Bundle()
                        referralResponse.status?.let { status ->
                            rewardDataBundle.putInt("status", status)
                        }
                        rewardDataBundle.putString("ReferralText", referralResponse.message)
                        registrationListener?.onResponse(ResultStatus.FAILURE, ResultBundle(rewardDataBundle), null)
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    // A thrown error, as opposed to a non-zero status, gives FAILURE with no
                    // bundle.
                    registrationListener?.onResponse(ResultStatus.FAILURE, null, null)
                }
            }
        }
    }
}
