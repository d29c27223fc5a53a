/*
 * Runs a game inside a bottom sheet and shows what it won. On creation it launches
 * GameWebViewActivity with the template's game URL. An OK result records the play, stores the
 * score and session, and has RewardViewModel claim a reward. The view model's reward result drives
 * onGameEvent, which preloads result images, retries when the token expires, or shows an error
 * sheet. showResult then either hands the result to the host app or swaps in a leaderboard or
 * result fragment. isCompact chooses a 650dp sheet or a full-screen one, and gameTemplate must be
 * assigned before onCreate runs.
 */
package app.peldelia

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener
import com.vallevel.gamelysdk.sdkutil.listeners.ITokenExpiredListener
import com.vallevel.gamelysdk.view.activities.GameWebViewActivity
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import enumerations.ResultHandlerType
import enumerations.RewardType
import enumerations.TemplateType
import enumerations.UserTransactionActivityType
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.ResultFragment
import app.binding.FrameBinding
import app.results.ResultCode
import app.results.ResultWithData
import app.results.RewardResultCode
import app.peldelio.GamelySdk
import app.rewards.RewardViewModel
import app.storage.RewardInfoStorage
import app.ui.ResultActionListener
import unnamed.LeaderboardFragment
import models.templates.BaseTemplate
import models.templates.GameTemplate
import models.templates.ResultTemplate
import preference.CacheStore

internal class GameBottomSheetFragment : BaseBottomSheet(), BottomSheetFragmentListener {

    /**
     * Inflates bottom_sheet_game once, on first access. It looks up the close image first and the
     * fragment frame second, so `id` still names whichever view was missing when the exception
     * message is built.
     */
    private val bindingLazy: Lazy<FrameBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_game, null, false)
        var id = R.id.close_imageview
        val closeImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (closeImageView != null) {
            id = R.id.fragment_manager
            val fragmentFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (fragmentFrame != null) {
                return@lazy FrameBinding(view as FrameLayout, closeImageView, fragmentFrame)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
    }

    /**
     * Passed to the game activity as IS_CUSTOM_LOADING.
     */
    var isCustomLoading = false
    /**
     * Receives TOKEN_EXPIRED callbacks so the host can supply a new token or cancel.
     */
    var responseListener: IResponseListener? = null
    private lateinit var gameViewModel: RewardViewModel
    lateinit var gameTemplate: GameTemplate
    /**
     * Counts token-refresh retries; see the TOKEN_EXPIRED branch for the limit.
     */
    private var retryCount = 0
    /**
     * Set while waiting for the host's token answer, so a second retryRequest call is ignored.
     */
    private var isRetrying = false
    /**
     * Key of the cached reward entry removed in showResult; also passed to the leaderboard.
     */
    var rewardName = ""
    /**
     * Height in pixels handed to the loading and leaderboard fragments, set in initViewModel.
     */
    private var maxHeight = 0
    var isCompact = true
    /**
     * Shared by onSlide and onCloseClicked so only one back navigation is triggered per dismissal.
     */
    private var isDismissing = false

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onGameActivityResult(result) }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A slide offset below -0.5 means the sheet was dragged more than halfway below its
            // collapsed position. When back press is disabled, the sheet is snapped back to
            // expanded. The host's back handling then runs 200 ms later, once, guarded by
            // isDismissing.
            if (slideOffset < -0.5 && !backPressEnabled && !isDismissing) {
                isDismissing = true
                (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                
                val handler = android.os.Handler(android.os.Looper.getMainLooper())
                handler.postDelayed({
                    (activity as GamelySdkHomeActivity).onBackPressed()
                }, 200)
            }
        }
    }

    /**
     * Handles the game activity's result. Any non-OK result, including the user backing out of the
     * game, shows the error sheet.
     */
    private fun onGameActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            gameViewModel.sendActivity(gameTemplate, UserTransactionActivityType.Played)
            // Bundle.getInt returns 0 for a missing key, so score is null only when there are no
            // extras at all.
            val score: Int? = result.data?.extras?.getInt("SCORE")
            val sessionId: String? = result.data?.extras?.getString("SESSION_ID")

            // A non-inline loading fragment at maxHeight covers the wait while the reward claim
            // runs.
            showFragment(LoadingSheetFragment().apply {
                isInlineLoader = false
                isLoading = false
                minHeight = maxHeight
            }, false)
            // Defaults keep the template's non-null fields filled even when the game returned
            // nothing.
            gameTemplate.score = score?:0
            gameTemplate.gameSessionId = sessionId?:""
            gameViewModel.claimReward(gameTemplate)
        } else {
            showFallbackDialog()
        }
    }

    /**
     * Reacts to each claim result posted by the view model; codes other than the three handled
     * here are ignored.
     */
    private fun onGameEvent(resultData: ResultWithData<GameTemplate?>) {
        when (resultData.resultCode) {
            RewardResultCode.SUCCESS -> {
                val urlsToPreload = mutableListOf<String?>()
                // Images are preloaded only when the sheet itself will render the result. The four
                // redeem icons are added only for rewarded results; null entries are added as they
                // are.
                if (gameTemplate.resultHandlerType == ResultHandlerType.Default) {
                    val gameTemplate = resultData.data
                    gameTemplate?.result?.let { result ->
                        urlsToPreload.add(result.imageURL)
                        if (result.isRewarded) {
                            urlsToPreload.add(result.redeemArrowIcon)
                            urlsToPreload.add(result.rightArrowIcon)
                            urlsToPreload.add(result.howToRedeemIcon)
                            urlsToPreload.add(result.offerDescIcon)
                        }
                    }
                }

                // Both callbacks show the result, so a failed preload only means images load later
                // and never blocks the result.
                helper.loadAllWithCount(urlsToPreload, object : ResultActionListener {
                    override fun onAllLoaded() {
                        showResult(resultData.data?.result!!)
                    }

                    override fun onFailed() {
                        showResult(resultData.data?.result!!)
                    }
                })
            }

            RewardResultCode.ERROR -> showFallbackDialog()

            RewardResultCode.TOKEN_EXPIRED -> {
                // retryCount starts at 0 and grows after each retry. Retries happen at counts 0 to
                // 3, so the fifth expiry in a row shows the error sheet.
                if (retryCount > 3) {
                    showFallbackDialog()
                } else {
                    isRetrying = true
                    responseListener?.onResponse(
                        ResultStatus.TOKEN_EXPIRED, null, null,
                        object : ITokenExpiredListener {
                            override fun retryRequest(token: String) {
                                // Clearing isRetrying before reconnecting makes later calls of
                                // this listener no-ops until the next expiry.
                                if (!isRetrying) return
                                isRetrying = false
                                GamelySdk.instance.connectUser(token)
                                gameViewModel.claimReward(gameTemplate)
                                retryCount++
                            }

                            // Cancelling closes the whole host activity rather than just the
                            // sheet.
                            override fun cancelRequest() {
                                isRetrying = false
                                requireActivity().finish()
                            }
                        })
                }
            }

            else -> {}
        }
    }

    private fun onDialogKey(
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only ACTION_UP is handled, so one back key press triggers one back navigation instead of
        // two. Returning true consumes the event.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            (activity as GamelySdkHomeActivity).onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Close path for taps outside the sheet; isDismissing stops repeated taps from stacking back
     * presses.
     */
    private fun onCloseClicked(view: View) {
        if (isDismissing) return
        isDismissing = true
        (activity as GamelySdkHomeActivity).onBackPressed()
    }

    private fun onTemplateLoaded(template: BaseTemplate?) {
        // A null template leaves the current gameTemplate unchanged.
        if (template != null) {
            gameTemplate = template as GameTemplate
        }
    }

    private fun showResult(result: ResultTemplate) {

        // Drops the cached reward info for this reward once a result has arrived.
        if (rewardName.isNotEmpty()) {
            CacheStore(RewardInfoStorage(requireContext())).apply {
                removeData(rewardName)
            }
        }

        // From here on the sheet may be closed normally.
        backPressEnabled = true

        // Both parent-app handler types report the result to the host after 500 ms and return
        // before any in-sheet fragment is shown. ParentApp sends the template result;
        // ParentAppWithSDKData first maps the reward into amounts.
        if (gameTemplate.resultHandlerType == ResultHandlerType.ParentApp) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                showResultAfterDelay(result)
            }, 500)
            return
        } else if (gameTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                showResultNow(result)
            }, 500)
            return
        }

        if (result.isLeaderBoard) {
            val fragment = LeaderboardFragment.newInstance(
                rewardName,
                null,
                maxHeight,
                this@GameBottomSheetFragment
            )
            showFragment(fragment, false)
        } else {

            // In full-screen mode the content frame's top margin is cleared; 0 times density is
            // always 0.
            if (!isCompact)
                (getBinding().contentFrame.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    (0 * requireContext().resources.displayMetrics.density).toInt()

            val f = ResultFragment.newInstance(
                result,
                this@GameBottomSheetFragment,
                true,
                12,
                isCompact
            )

            showFragment(f, false)
        }

        // A compact sheet is resized after 750 ms for rewarded results, or on the next main-loop
        // pass otherwise.
        if (isCompact) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                resizeForResult()
            }, if (gameTemplate.result!!.isRewarded) 750 else 0)
        } else {
            getBinding().contentFrame.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Reports the result as a template result, carrying its leaderboard flag and the stored score.
     */
    private fun showResultAfterDelay(result: ResultTemplate) {
        reportTemplateResult(
            result,
            null,
            result.isLeaderBoard,
            null,
            getScore()
        )
    }

    /**
     * Leaderboard results are reported as template results. All others become a game result whose
     * amounts depend on rewardType.
     */
    private fun showResultNow(result: ResultTemplate) {
        if (result.isLeaderBoard) {
            reportTemplateResult(
                result,
                null,
                true,
                null,
                getScore()
            )
        } else {
            // Only the field matching the reward type is passed and the rest are zero. For
            // example, a Coin reward with coins = 50 reports coins 50 and points 0. A Voucher
            // gives a one-element array, or an empty array when voucherCode is null.
            val rewAmount = if (result.rewardType == RewardType.Points) result.points else 0
            val isRewarded = result.isRewarded
            val coins = if (result.rewardType == RewardType.Webhook||result.rewardType == RewardType.Coin) result.coins else 0
            val voucherCode = if (result.rewardType == RewardType.Voucher) (result.voucherCode?.let { arrayOf(it) }?:arrayOf<String>()) else arrayOf<String>()

            reportGameResult(
                isRewarded,
                coins,
                rewAmount,
                getScore(),
                voucherCode,
                true,
                TemplateType.Game,
                null
            )
        }
    }

    /**
     * Rewarded results wrap their content; others get a fixed 650dp, which is 1787 px at density
     * 2.75.
     */
    private fun resizeForResult() {
        val frame = getBinding().contentFrame
        val params = frame.layoutParams as ViewGroup.LayoutParams


        params.height =  if (gameTemplate.result!!.isRewarded) ViewGroup.LayoutParams.WRAP_CONTENT else (650 * requireContext().resources.displayMetrics.density).toInt()

        val dialog = dialog
        if (dialog != null) {
            val sheetDialog = dialog as BottomSheetDialog
            // Raising maxHeight to 1000dp, dropping the swipe callback and making the dialog
            // cancelable let the result sheet be dragged and dismissed normally.
            sheetDialog.behavior.maxHeight = (1000 * requireContext().resources.displayMetrics.density).toInt()
            sheetDialog.behavior.removeBottomSheetCallback(sheetCallback)
            sheetDialog.setCancelable(true)
        }

        // Reassigning the layout params makes the frame lay out again with the new height.
        frame.layoutParams = params
    }

    private fun getBinding() = bindingLazy.value

    private fun getScore(): Int {
        return gameTemplate.score
    }

    /**
     * Called through setupContent. It sizes the sheet, wires the view model observers, and records
     * a Displayed activity, so gameTemplate must already be set.
     */
    private fun initViewModel() {
        backPressEnabled = false

        if (isCompact) {
            maxHeight = (650 * requireContext().resources.displayMetrics.density).toInt()
            getBinding().contentFrame.minimumHeight = (650 * requireContext().resources.displayMetrics.density).toInt()
            getBinding().iconImage.visibility = View.VISIBLE
        } else {
            // Full-screen mode covers the screen height plus the status bar height.
            maxHeight = resources.displayMetrics.heightPixels + getStatusBarHeight()
            getBinding().contentFrame.minimumHeight =
                resources.displayMetrics.heightPixels + getStatusBarHeight()
            getBinding().iconImage.visibility = View.GONE
        }
        
        gameViewModel = ViewModelProvider(this).get(RewardViewModel::class.java)
        gameViewModel.templateLiveData.observe(this) { template: BaseTemplate? ->
            onTemplateLoaded(
                template
            )
        }
        // Null results are skipped; every other emission goes through onGameEvent.
        gameViewModel.rewardResult.observe(this) { resultWithData: ResultWithData<GameTemplate?>? ->
            if (resultWithData != null) onGameEvent(resultWithData)
        }
        gameViewModel.sendActivity(gameTemplate, UserTransactionActivityType.Displayed)

    }

    /**
     * Shows the error sheet at 650dp and relaxes the dialog the same way resizeForResult does, so
     * the user can close it.
     */
    private fun showFallbackDialog() {
        if (!isCompact)
            (getBinding().contentFrame.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                (0 * requireContext().resources.displayMetrics.density).toInt()

        getBinding().contentFrame.setPadding(0, 0, 0, 0)

        val height = (650 * requireContext().resources.displayMetrics.density).toInt()
        showFragment(ErrorSheetFragment().apply {
            this.retryListener = object : ErrorSheetFragment.RetryListener {
                // Retry dismisses the sheet, and in full-screen mode also finishes the host
                // activity.
                override fun onRetry() {
                    this@GameBottomSheetFragment.dismiss() // Fragment dismiss
                    if (!isCompact)
                        this@GameBottomSheetFragment.requireActivity().finish()
                }
            }
            sheetHeight = height
        }, false)

        backPressEnabled = true
        if (dialog != null) {
            val sheetDialog = dialog as BottomSheetDialog
            sheetDialog.behavior.maxHeight = (1000 * requireContext().resources.displayMetrics.density).toInt()
            sheetDialog.behavior.removeBottomSheetCallback(sheetCallback)
            sheetDialog.setCancelable(true)
        }
    }

    override fun getPeekHeight(): Int {
        return 650
    }

    /**
     * Runs before content is shown. It caps the sheet at 650dp, routes outside taps to
     * onCloseClicked, and installs the slide callback. A loading fragment is the first content.
     */
    override fun createContentFragment(): Fragment {
        if (dialog != null) {
            val sheetDialog = dialog as BottomSheetDialog
            sheetDialog.behavior.maxHeight = (650 * requireContext().resources.displayMetrics.density).toInt()

            sheetDialog.window?.let { window ->
                val touchOutside = window.decorView.findViewById<View>(com.google.android.material.R.id.touch_outside)
                touchOutside.setOnClickListener { view ->
                    onCloseClicked(view)
                }
            }

            sheetDialog.behavior.addBottomSheetCallback(sheetCallback)
        }
        return LoadingSheetFragment.newInstance(true, true)
    }

    override fun createContentView(): View {
        return getBinding().rootLayout
    }

    override fun setupContent() {
        initViewModel()
    }

    /**
     * Close request from child fragments; dismissAllowingStateLoss avoids a failure if state was
     * already saved.
     */
    override fun onCloseClicked() {
        dismissAllowingStateLoss() // Dismiss the BottomSheet
        if (!isCompact)
            closeHostActivity()
    }

    /**
     * The game launches as soon as the fragment is created. An empty or null URL goes straight to
     * the error sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (gameTemplate.gameUrl.isNullOrEmpty()) {
            showFallbackDialog()
        } else {
            val intent = Intent(requireContext(), GameWebViewActivity::class.java)
            intent.putExtra("GAME_URL", gameTemplate.gameUrl)
            intent.putExtra("IS_CUSTOM_LOADING", isCustomLoading)
            resultLauncher.launch(intent)
            // Passing 0 for both animations suppresses the activity transition animation.
            requireActivity().overridePendingTransition(0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's own key listener sends back presses through onDialogKey.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            onDialogKey(
                dialogInterface,
                keyCode,
                event
            )
        }
    }
}
