/*
 * Runs a dice-style game inside a Material bottom sheet, swapping fragments in one container as
 * the user plays, retries and sees a result. setupContent calls setupViews to size the container
 * and subscribe to the view model, then shows PeldeLiaFragment and reports a Displayed activity.
 * onRetry shows a loading overlay and launches fetchRollResult; the view model's LiveData then
 * drives onRollState, which either shows the result or an error sheet. backPressEnabled, isLoading
 * and the dialog's cancelable flag are shared state, switched along this path to block closing and
 * back presses while a fetch is pending. How a result is shown depends on the template's
 * resultHandlerType.
 */
package app.peldelia

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import enumerations.ResultHandlerType
import enumerations.UserTransactionActivityType
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.ResultFragment
import animation.PeldeLiaFragment
import app.binding.ImagePairFrameBinding
import app.results.ResultCode
import app.results.ResultWithData
import app.rewards.PeldeLiaViewModel
import app.rewards.fetchRollResult
import app.storage.RewardInfoStorage
import app.ui.ResultActionListener
import app.common.BackPressListener
import kotlinx.coroutines.launch
import models.templates.BaseTemplate
import models.templates.ResultTemplate
import models.templates.PeldeLiaTemplate
import preference.CacheStore

class PeldeLiaBottomSheet : BaseBottomSheet(), RetryCallback, BackPressListener {
    /**
     * Must be assigned before setupContent runs; onTemplateChanged replaces it whenever
     * templateLiveData emits a non-null value.
     */
    lateinit var peldeLiaTemplate: PeldeLiaTemplate
    private lateinit var peldeLiaViewModel: PeldeLiaViewModel
    /**
     * Set by onRetry and cleared in the Failed/Error branch of onRollState; while true, onRetry
     * returns early instead of launching a second fetch.
     */
    private var isLoading = false
    /**
     * Set in setupViews and handed to ErrorSheetFragment as its height; full-height mode gives
     * 575dp, e.g. 1150 px at density 2.0.
     */
    private var contentHeight = 0
    /**
     * Inflated once by onRetry and reused, then removed from parentLayout when an error or result
     * arrives.
     */
    private var loadingView: View? = null
    /**
     * True gives a 575dp sheet with a visible close icon; false fills the screen height, hides the
     * icon and also closes the host activity on close.
     */
    var isFullHeight = true

    /**
     * Each lookup overwrites id before it runs, so on failure the exception names the first view
     * that was not found.
     */
    private val binding: ImagePairFrameBinding by lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_roll_the_dice, null, false)
        var id = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (bottomSheetBg != null) {
            id = R.id.close_imageview
            val closeImageview = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (closeImageview != null) {
                id = R.id.fragment_manager
                val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (fragmentContainer != null) {
                    val rootLayout = view as FrameLayout
                    // The root FrameLayout is passed twice, as the binding root and as
                    // parentLayout, which is where onRetry adds the loading overlay.
                    return@lazy ImagePairFrameBinding(
                        rootLayout,
                        bottomSheetBg,
                        closeImageview,
                        fragmentContainer,
                        rootLayout,
                    )
                }
            }
        }
        // One of the views the binding needs is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Resolved on first read from the dialog's decor view, so the dialog and its window must
     * already exist; it is only read in showResult and onConfirm.
     */
    private val bottomSheetView: View by lazy {
        val bottomSheetDialog = dialog!!
        bottomSheetDialog.window!!.decorView
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    }

    /**
     * On Success, gathers the result image and, for rewarded results, four icon URLs, then
     * preloads them. On Failed or Error, it removes the overlay and shows an error sheet. Any
     * other code is ignored.
     */
    private fun onRollState(rollState: ResultWithData<PeldeLiaTemplate>) {
        when (rollState.resultCode) {
            ResultCode.Success -> {
                val urls = mutableListOf<String>()
                rollState.data?.result?.let { r ->
                    urls.add(r.imageURL)
                    if (r.isRewarded) {
                        urls.add(r.redeemArrowIcon)
                        urls.add(r.rightArrowIcon)
                        urls.add(r.howToRedeemIcon)
                        urls.add(r.offerDescIcon)
                    }
                }
                helper.loadAllWithCount(
                    urls,
                    object : ResultActionListener {
                        // Both callbacks call showResult, so a failed image load never blocks the
                        // result; data.result must be non-null on Success or the assertion throws.
                        override fun onAllLoaded() {
                            showResult(rollState.data?.result!!)
                        }

                        override fun onFailed() {
                            showResult(rollState.data?.result!!)
                        }
                    },
                )
            }

            ResultCode.Failed, ResultCode.Error -> {
                // Clears the overlay and padding so the error sheet fills the container.
                loadingView?.let { binding.parentLayout.removeView(it) }
                binding.fragmentManager.setPadding(0, 0, 0, 0)
                val height = contentHeight
                val dismissAction = DismissAction(this@PeldeLiaBottomSheet)
                showFragment(
                    ErrorSheetFragment().apply {
                        sheetHeight = height
                        retryListener = dismissAction
                    },
                    true,
                )
                backPressEnabled = true
                dialog?.let {
                    val bottomSheetDialog = it as BottomSheetDialog
                    // 1000dp lifts the sheet's height cap for the error view, e.g. 3000 px at
                    // density 3.0.
                    bottomSheetDialog.behavior.maxHeight =
                        (1000 * requireContext().resources.displayMetrics.density).toInt()
                    // Undoes the setCancelable(false) from onRetry so the user can leave after a
                    // failure.
                    bottomSheetDialog.setCancelable(true)
                }
                backPressEnabled = true
                isLoading = false
            }
            else -> {}
        }
    }

    override fun createContentFragment(): Fragment = LoadingSheetFragment.newInstance(false)

    override fun createContentView(): View = binding.root

    /**
     * Called by the base class to fill the sheet; setupViews here also creates the view model that
     * the Displayed report below needs.
     */
    override fun setupContent() {
        val urls = mutableListOf<String>()
        val currentTemplate = peldeLiaTemplate
        currentTemplate.backgroundImageURL?.let { urls.add(it) }
        currentTemplate.closeIcon?.let { urls.add(it) }
        currentTemplate.result?.let { r ->
            urls.add(r.imageURL)
            if (r.isRewarded) {
                urls.add(r.redeemArrowIcon)
                urls.add(r.rightArrowIcon)
                urls.add(r.howToRedeemIcon)
                urls.add(r.offerDescIcon)
            }
        }
        // Must run before sendActivity below, because setupViews assigns the lateinit
        // peldeLiaViewModel; reversing the order throws UninitializedPropertyAccessException.
        setupViews()
        // Copied into locals because inside apply the name peldeLiaTemplate refers to the
        // fragment's own property, not this sheet's.
        val fragmentTemplate = peldeLiaTemplate
        val fullHeight = isFullHeight
        val peldeLiaFragment: PeldeLiaFragment =
            PeldeLiaFragment()
                .apply {
                    peldeLiaTemplate = fragmentTemplate
                    listener = this@PeldeLiaBottomSheet
                    backPressListener = this@PeldeLiaBottomSheet
                    useLargeTopPadding = fullHeight
                }
        showFragment(peldeLiaFragment, true)
        peldeLiaViewModel.sendActivity(
            peldeLiaTemplate,
            UserTransactionActivityType.Displayed,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Routes dialog key events through onBackKey so back presses go to the host activity
        // instead of cancelling the dialog directly.
        dialog?.let { d -> d.setOnKeyListener(::onBackKey) }
    }

    /**
     * Sizes the container for the current mode. Full height uses 575dp, e.g. 1581 px at density
     * 2.75. Otherwise contentHeight is the status bar height plus the screen height in pixels, and
     * the minimum height is just the screen height.
     */
    private fun setupViews() {
        if (isFullHeight) {
            contentHeight = (575f * requireContext().resources.displayMetrics.density).toInt()
            binding.fragmentManager.minimumHeight =
                (575f * requireContext().resources.displayMetrics.density).toInt()
            binding.closeImageview.visibility = View.VISIBLE
        } else {
            contentHeight = getStatusBarHeight() + resources.displayMetrics.heightPixels
            binding.fragmentManager.minimumHeight = resources.displayMetrics.heightPixels
            binding.closeImageview.visibility = View.GONE
        }

        // The view model is scoped to this fragment, so it lives as long as the sheet rather than
        // the activity.
        peldeLiaViewModel = ViewModelProvider(this).get(PeldeLiaViewModel::class.java)

        applyBackground(
            binding.bottomSheetBg,
            peldeLiaTemplate.backgroundImageURL,
            peldeLiaTemplate.backgroundHexColor,
        )

        binding.closeImageview.setOnClickListener(::onCloseClicked)
        helper.loadImage(peldeLiaTemplate.closeIcon, binding.closeImageview, false)

        // Observed with the fragment as lifecycle owner, so callbacks stop once the fragment is
        // destroyed.
        peldeLiaViewModel.peldeLiaResults.observe(this) { onRollState(it) }
        peldeLiaViewModel.templateLiveData.observe(this) { onTemplateChanged(it) }
    }

    /**
     * Dismissal allows state loss so it works even after onSaveInstanceState; in screen-filling
     * mode the host activity is closed too.
     */
    override fun onCloseClicked() {
        dismissAllowingStateLoss()
        if (!isFullHeight) closeHostActivity()
    }

    /**
     * Set once by the slide callback so a drag past the threshold sends only one delayed back
     * press; it is never reset.
     */
    private var isDismissing = false

    private val sheetSlideCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {}

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float,
            ) {
                // Material reports offsets from -1 (hidden) to 0 (collapsed), so below -0.5 means
                // dragged more than halfway toward hidden. The sheet snaps back to expanded, and
                // 200 ms later the back press goes to the host activity, which must be a
                // GamelySdkHomeActivity or the cast throws.
                if (slideOffset < -0.5f && !isDismissing && backPressEnabled) {
                    isDismissing = true
                    dialog?.let { (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activity as GamelySdkHomeActivity).onBackPressed()
                    }, 200)
                }
            }
        }

    /**
     * Used after a ParentApp reset; onCloseClicked already dismisses, and screen-filling mode also
     * finishes the activity.
     */
    private fun dismissOrFinish() {
        onCloseClicked()
        if (!isFullHeight) requireActivity().finish()
    }

    /**
     * Click handler for the close icon; taps are ignored while backPressEnabled is false, e.g.
     * during a fetch.
     */
    private fun onCloseClicked(view: View) {
        if (backPressEnabled) onCloseClicked()
    }

    private fun onTemplateChanged(template: BaseTemplate?) {
        // Null emissions are skipped; any non-PeldeLiaTemplate value throws ClassCastException.
        template?.let { peldeLiaTemplate = it as PeldeLiaTemplate }
    }

    private fun onBackKey(
        di: DialogInterface,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Back is consumed on key-up even when disabled, so the dialog never cancels itself; other
        // keys and key-down fall through by returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (backPressEnabled) (activity as GamelySdkHomeActivity).onBackPressed()
            return true
        }
        return false
    }

    /**
     * Must be set before showResult runs; a non-empty name has its entry removed from the reward
     * cache there.
     */
    lateinit var rewardName: String

    /**
     * Re-enables dragging and back, and removes the overlay. Then, for the two ParentApp handler
     * types, it reports the result to the parent after 300 ms. Any other type shows a
     * ResultFragment inside the sheet.
     */
    private fun showResult(template: ResultTemplate) {
        if (rewardName.isNotEmpty()) {
            val cacheStore = CacheStore(RewardInfoStorage(mContext))
            cacheStore.removeData(rewardName)
        }
        if (isFullHeight) BottomSheetBehavior.from(bottomSheetView).isDraggable = true
        backPressEnabled = true
        loadingView?.let { binding.parentLayout.removeView(it) }
        if (peldeLiaTemplate.resultHandlerType == ResultHandlerType.ParentApp ||
            peldeLiaTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        ) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showResultDialog()
                },
                300,
            )
        } else {
            // The sheet's ResultFragment is created with true, while showResultPanel passes false
            // and 10.
            showFragment(
                ResultFragment.newInstance(
                    template,
                    this,
                    true,
                ),
                true,
            )
            if (isFullHeight) {
                binding.fragmentManager.let {
                    val params = it.layoutParams
                    // Pins the container to 575dp while the result fragment lays out, e.g. 1725 px
                    // at density 3.0.
                    params.height = (575 * requireContext().resources.displayMetrics.density).toInt()
                    it.layoutParams = params
                }
            }
            dialog?.let {
                val bottomSheetDialog = it as BottomSheetDialog
                bottomSheetDialog.behavior.maxHeight =
                    (1000 * requireContext().resources.displayMetrics.density).toInt()
                bottomSheetDialog.setCancelable(true)
            }
            // Once the rewarded result is shown, let the container wrap its content again
            if (isFullHeight && peldeLiaTemplate.result!!.isRewarded) {
                // Fires 750 ms later, after the fixed height has been applied.
                Handler(Looper.getMainLooper()).postDelayed({
                    wrapContentHeight()
                }, 750L)
            }
            backPressEnabled = true
        }
    }

    /**
     * Requires a non-null result. vouchersWon always holds exactly one entry, and isTrivia is true
     * only for ParentAppWithSDKData.
     */
    private fun showResultDialog() {
        reportGameResult(
            success = peldeLiaTemplate.result?.isRewarded!!,
            coins = peldeLiaTemplate.result!!.coins,
            points = peldeLiaTemplate.result!!.points,
            vouchersWon =
                if (peldeLiaTemplate.result!!.voucherCode != null) {
                    arrayOf(peldeLiaTemplate.result!!.voucherCode!!)
                } else {
                    arrayOf("")
                },
            isTrivia = peldeLiaTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData,
            templateType = peldeLiaTemplate.type,
        )
    }

    /**
     * backPressEnabled is cleared before the isLoading check, so a repeat call during a fetch
     * still blocks back.
     */
    override fun onRetry() {
        backPressEnabled = false
        if (isLoading) return
        if (loadingView == null) {
            loadingView =
                layoutInflater.inflate(
                    R.layout.quiz_loading_layout,
                    null,
                )
        }
        loadingView?.let {
            // Adding a view that already has a parent throws IllegalStateException, so the overlay
            // is added only when it is not already a child.
            if (binding.parentLayout.indexOfChild(it) == -1) {
                binding.parentLayout.addView(it)
            }
            it.findViewById<CircularProgressIndicator>(R.id.progress).visibility =
                View.VISIBLE
        }
        isLoading = true
        // The sheet stays non-cancelable until onRollState's error branch or showResult restores
        // it.
        dialog?.let { (it as BottomSheetDialog).setCancelable(false) }
        // Copied into locals so the coroutine fetches with the template current at retry time,
        // even if onTemplateChanged replaces peldeLiaTemplate while the fetch is pending.
        val viewModel = peldeLiaViewModel
        val template = peldeLiaTemplate
        viewModel.viewModelScope
            .launch {
                viewModel.fetchRollResult(template)
            }
    }

    /**
     * Both branches wait 500 ms. ParentApp reports RewardWon and then closes; every other type,
     * including ParentAppWithSDKData, shows the result panel, which reports RewardWon itself.
     */
    override fun onReset() {
        if (peldeLiaTemplate.resultHandlerType == ResultHandlerType.ParentApp) {
            peldeLiaViewModel.sendActivity(
                peldeLiaTemplate,
                UserTransactionActivityType.RewardWon,
            )
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    dismissOrFinish()
                },
                500,
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    showResultPanel()
                },
                500,
            )
        }
    }

    /**
     * Reports the reward, shows the result fragment at a fixed 575dp in full-height mode, and 500
     * ms later lets a rewarded result wrap its content.
     */
    private fun showResultPanel() {
        peldeLiaViewModel.sendActivity(
            peldeLiaTemplate,
            UserTransactionActivityType.RewardWon,
        )
        showFragment(
            ResultFragment.newInstance(
                peldeLiaTemplate.result!!,
                this,
                false,
                10,
            ),
            true,
        )
        if (isFullHeight) {
            binding.fragmentManager.let {
                val params = it.layoutParams
                params.height = (575 * requireContext().resources.displayMetrics.density).toInt()
                it.layoutParams = params
            }
        }
        if (isFullHeight && peldeLiaTemplate.result!!.isRewarded) {
            Handler(Looper.getMainLooper()).postDelayed({
                restoreWrapHeight()
            }, 500L)
        }
    }

    /**
     * Reassigning layoutParams makes the container re-measure with the new WRAP_CONTENT height.
     */
    private fun wrapContentHeight() {
        binding.fragmentManager.let {
            val params = it.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = params
        }
    }

    private fun restoreWrapHeight() {
        binding.fragmentManager.let {
            val params = it.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.layoutParams = params
        }
    }

    /**
     * Called back from the game fragment to block back presses and close taps, e.g. while a roll
     * is in progress.
     */
    override fun disableBack() {
        backPressEnabled = false
    }

    /**
     * Locks dragging in full-height mode so the sheet cannot be swiped away during play;
     * showResult unlocks it.
     */
    override fun onConfirm() {
        if (isFullHeight) BottomSheetBehavior.from(bottomSheetView).isDraggable = false
        peldeLiaViewModel.sendActivity(
            peldeLiaTemplate,
            UserTransactionActivityType.Played,
        )
    }

    companion object {}

    /**
     * The same 575 figure is used as a dp height in setupViews and showResult.
     */
    override fun getPeekHeight() = 575
}
