/*
 * Runs a spin-wheel reward game shown as a bottom sheet, popup or full-screen host. setupContent
 * loads the segment images when the draw mode is Image, then showWheel builds the wheel fragment,
 * creates the TemplateViewModel and subscribes to its three LiveData streams. A spin starts in
 * onConfirm, which sends a Played activity. Once both the Played success and the wheel's onReset
 * have arrived, RewardWon is sent, and its success feeds applyReward, which totals winnings and
 * either loads the next template or moves on to the result sheet. Closing either reports the
 * totals to the parent app or finishes the activity, depending on the template's result handler
 * type.
 */
package app.peldelia

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.ResultFragment
import animation.SpinWheelSheetFragment
import app.binding.IconFrameBinding
import app.results.DisplayMode
import app.results.ResultCode
import app.results.ResultWithActivityType
import app.results.ResultWithData
import app.rewards.PredefinedTemplateLoader
import app.rewards.TemplateViewModel
import app.storage.RewardInfoStorage
import app.ui.DrawableCallback
import com.vallevel.gamelysdk.R
import enumerations.DrawMode
import enumerations.ResultHandlerType
import enumerations.RewardType
import enumerations.UserTransactionActivityType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import models.internals.NextTemplateInfo
import models.templates.BaseTemplate
import models.templates.SpinWheelTemplate
import models.templates.Template
import preference.CacheStore

internal class SpinWheelBottomSheet : BaseBottomSheet(), ConfirmCallback {
    /**
     * Every instance shares one counter and one list, so whichever callback brings the counter to
     * segmentsCount shows the wheel, counting failures as well as successes.
     */
    private class SegmentImageCallback(
        private val loadedCount: Ref.IntRef,
        private val drawables: MutableList<Drawable?>,
        private val index: Int,
        private val sheet: SpinWheelBottomSheet
    ) : DrawableCallback {

        override fun onLoaded(drawable: Drawable) {
            loadedCount.element += 1
            drawables[index] = drawable
            if (loadedCount.element == sheet.spinWheelTemplate.segmentsCount)
                sheet.showWheel(drawables)
        }

        /**
         * A failed load leaves its slot null; e.g. with 4 segments, 3 loads and 1 failure, the
         * fourth callback brings the count to 4 and the wheel is shown with one null drawable.
         */
        override fun onFailed() {
            loadedCount.element += 1
            if (loadedCount.element == sheet.spinWheelTemplate.segmentsCount)
                sheet.showWheel(drawables)
        }
    }

    companion object {
    }

    var uiType: DisplayMode = DisplayMode.BOTTOM_SHEET
    lateinit var spinWheelViewModel: TemplateViewModel
    lateinit var spinWheelTemplate: SpinWheelTemplate
    lateinit var rewardName: String
    lateinit var fragmentSpinWheel: SpinWheelSheetFragment

    /**
     * Local spin count, decremented in onConfirm and capped by the reported count in
     * onTemplateEvent.
     */
    var spinsLeft: Int = 0
    var hasMoreSpins: Boolean = false
    /**
     * When true, showResultSheet skips the result screen and finishes the activity instead.
     */
    var resultPending: Boolean = false
    var rewarded: Boolean = false
    var pointsWon: Int = 0
    var coinsWon: Int = 0
    lateinit var nextTemplateInfo: NextTemplateInfo
    var hasPlayed: Boolean = false
    /**
     * rewardWon and spinAnimationDone form the handshake described at onReset.
     */
    var rewardWon: Boolean = false
    var spinAnimationDone: Boolean = false
    var voucherCodes: Array<String> = emptyArray<String>()

    // Inflates the sheet layout and binds its views, failing on a missing view
    private val binding: IconFrameBinding by lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_spin_wheel, null, false)
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id and the exception names the exact missing view.
        var id = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (bottomSheetBg != null) {
            id = R.id.close_imageview
            val closeImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (closeImageView != null) {
                id = R.id.fragment_manager
                val fragmentFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (fragmentFrame != null) {
                    return@lazy IconFrameBinding(
                        view as FrameLayout,
                        bottomSheetBg,
                        closeImageView,
                        fragmentFrame
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun onTemplateEvent(result: ResultWithData<Template>) {
        // Branches on ordinal position: the first ResultCode constant takes the success path, the
        // second and third show the failure sheet, and any other is ignored.
        when (result.resultCode.ordinal) {
            0 -> {
                spinWheelTemplate = result.data?.baseTemplate as SpinWheelTemplate
                // The local count can only go down here: with 2 local spins and 3 reported it
                // stays 2, and with 1 reported it becomes 1.
                result.data?.spinsLeft?.toInt()?.let { spinsLeftCount ->
                    spinsLeft = if (spinsLeftCount > spinsLeft)
                        spinsLeft
                    else
                        spinsLeftCount

                    // Checks the reported value, not the capped local one.
                    if (spinsLeftCount == 0) {
                        fragmentSpinWheel.showCloseButton()
                    }

                    fragmentSpinWheel.updateSpinsLeftLabel(spinsLeft)
                }

                // Throws a NullPointerException if the result carries no next-template info.
                nextTemplateInfo = result.data?.nextTemplateInfo!!
                fragmentSpinWheel.spinsLeft = spinWheelTemplate.quadrantResult ?: 0
                spinWheelViewModel.sendActivity(
                    spinWheelTemplate,
                    UserTransactionActivityType.Displayed
                )
            }

            1, 2 -> showFailureSheet()
        }
    }

    private fun showResultSheet() {
        // The delay is 500 ms before the host activity finishes.
        if (resultPending) {
            Handler(Looper.getMainLooper()).postDelayed({
                finishActivity()
            }, 500)
        } else {
            showFragment(
                ResultFragment.newInstance(
                    spinWheelTemplate.result!!,
                    this,
                    false,
                    uiType = uiType
                ),
                true
            )

            // Pins the frame to the peek height in pixels, e.g. 610 dp × density 2.0 = 1220 px.
            if (uiType == DisplayMode.BOTTOM_SHEET) {
                binding.frame.layoutParams = binding.frame.layoutParams.apply {
                    height = (getPeekHeight() * requireContext().resources.displayMetrics.density).toInt()
                }
            }

            // For rewarded results the fixed height is released after 500 ms, so the content
            // decides the size.
            if (uiType == DisplayMode.BOTTOM_SHEET && spinWheelTemplate.result!!.isRewarded) {
                Handler(Looper.getMainLooper()).postDelayed({
                    resetSheetHeight()
                }, 500)
            }
        }
    }

    private fun resetSheetHeight() {
        // let the result sheet take the height of its content
        binding.frame.layoutParams = binding.frame.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * One half of a handshake with the Played branch of onTransactionResult: each side sets its
     * own flag and checks the other's, so whichever of the animation end and the Played success
     * arrives second sends RewardWon.
     */
    override fun onReset() {
        spinAnimationDone = true
        if (rewardWon) {
            spinWheelViewModel.sendActivity(
                spinWheelTemplate,
                UserTransactionActivityType.RewardWon
            )
            fragmentSpinWheel.showSpinButton()
        }
    }

    @StyleRes
    override fun getTheme(): Int {
        val context = requireContext()
        // Throws if the template has no button shadow, and spinWheelTemplate must already be
        // assigned when the theme is requested, or the lateinit access throws.
        val shadowValue = spinWheelTemplate.buttonStyle.btnShadow!!
        // Reads the second space-separated token as a pixel size scaled by density; e.g. "0px 4px
        // 8px" gives 4 × 2.0 = 8, selecting the shadow theme. A missing or non-numeric token falls
        // back to 0 and the inherited theme.
        val shadowRadiusInt = try {
            (shadowValue.split(" ")[1].replace("px", "").toFloat() *
                    context.resources.displayMetrics.density).toInt().toFloat()
        } catch (e: Exception) {
            0f
        }

        return if (shadowRadiusInt > 0f)
            R.style.BottomSheetShadowTheme
        else
            super.getTheme()
    }

    override fun createContentFragment(): Fragment = LoadingSheetFragment.newInstance(false)

    override fun createContentView(): View = binding.root

    override fun setupContent() {
        // One slot per segment, null until an image arrives; outside Image mode the wheel gets
        // this all-null list.
        val segmentDrawables = MutableList<Drawable?>(spinWheelTemplate.segmentsCount) { null }
        val loadedCount = Ref.IntRef()

        if (spinWheelTemplate.drawMode == DrawMode.Image) {
            // With zero segments no callback runs, so showWheel is not reached from this branch;
            // each segment needs an imageURL or the !! throws.
            repeat(spinWheelTemplate.segmentsCount) { index ->
                helper.loadDrawable(
                    spinWheelTemplate.segments[index].imageURL!!,
                    SegmentImageCallback(
                        loadedCount = loadedCount,
                        drawables = segmentDrawables,
                        index = index,
                        sheet = this
                    )
                )
            }
        } else {
            showWheel(segmentDrawables)
        }
    }

    /**
     * Values are in dp; callers multiply them by display density to get pixel heights.
     */
    override fun getPeekHeight(): Int =
        if (uiType == DisplayMode.POPUP) 565 else 610


    fun sendResultAndClose() {
        // backPressEnabled is false from onConfirm until applyReward or showFailureSheet sets it
        // again, so closing mid-spin does nothing.
        if (!backPressEnabled) {
            return
        }

        if (rewardName.isNotEmpty()) {
            val cacheStore = CacheStore(RewardInfoStorage(mContext))
            cacheStore.removeData(rewardName)
        }

        if (spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentApp
            || spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        ) {
            // Reports the totals applyReward gathered across all spins; isTrivia is true only for
            // ParentAppWithSDKData. Without any spin the activity simply finishes.
            if (hasPlayed) {
                val isResultHandlerWithSdkData: Boolean =
                    spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
                reportGameResult(
                    rewarded,
                    coinsWon,
                    pointsWon,
                    vouchersWon = voucherCodes,
                    isTrivia = isResultHandlerWithSdkData,
                    nextTemplateInfo = nextTemplateInfo
                )
            } else {
                activity?.finish()
            }
        } else {
            activity?.finish()
        }
    }

    @Suppress("DEPRECATION")
    private fun setupViews() {
        // Full screen adds the status bar to the screen height in pixels; other modes convert the
        // peek height from dp.
        if (uiType == DisplayMode.FULL_SCREEN) {
            binding.frame.minimumHeight = resources.displayMetrics.heightPixels + getStatusBarHeight()
        } else {
            binding.frame.minimumHeight =
                (getPeekHeight() * requireContext().resources.displayMetrics.density).toInt()
        }

        binding.secondImage.visibility =
            if (uiType == DisplayMode.BOTTOM_SHEET) View.VISIBLE else View.GONE

        // The ViewModel is first assigned here, so setupViews must run before anything calls
        // spinWheelViewModel, which is why showWheel calls it before sendActivity.
        spinWheelViewModel = ViewModelProvider(this)[TemplateViewModel::class.java]

        applyBackground(
            binding.firstImage, spinWheelTemplate.backgroundImageURL, spinWheelTemplate.backgroundHexColor
        )

        helper.loadImage(spinWheelTemplate.closeIcon, binding.secondImage, false)

        binding.secondImage.setOnClickListener { onCloseClicked(it) }
        // These observers use this sheet as lifecycle owner and are the only route by which loaded
        // templates, transaction outcomes and template results reach the sheet.
        spinWheelViewModel.templateLiveData.observe(this) {
            onTemplateLoaded(it)
        }
        spinWheelViewModel.activityState.observe(this) {
            onTransactionResult(it)
        }
        spinWheelViewModel.templateResultHolder.observe(this) {
            onTemplateEvent(it)
        }
    }

    private fun applyReward() {
        // Totals accumulate over spins and rewarded stays true once set; Coin and Webhook both add
        // to coinsWon, and each voucher code is appended as a new array.
        spinWheelTemplate.result?.let {
            if (it.isRewarded) {
                rewarded = true
            }

            when (it.rewardType) {
                RewardType.Voucher -> {
                    it.voucherCode?.let { code ->
                        voucherCodes += code
                    }
                }

                RewardType.Coin, RewardType.Webhook -> {
                    coinsWon += it.coins
                }

                RewardType.Points -> {
                    pointsWon += it.points
                }

                else -> {}
            }
        }

        backPressEnabled = true

        // With spins remaining, the next template loads after 500 ms and no result sheet is shown;
        // a negative count takes neither branch and falls through.
        if (spinsLeft > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                launchTemplateUpdate()
            }, 500)
            return
        } else if (spinsLeft == 0) {
            fragmentSpinWheel.showCloseButton()
        }

        // Parent-app handlers show no result sheet; their totals are reported later by
        // sendResultAndClose.
        if (spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentApp
            || spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        ) {
            return
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                showResultSheet()
            }, 500)
        }
    }

    private fun showFailureSheet() {
        backPressEnabled = true
        // The error sheet takes the frame's current minimum height, so the sheet keeps its size.
        val frameHeight = binding.frame.minimumHeight
        val errorSheet: ErrorSheetFragment = ErrorSheetFragment().apply {
            sheetHeight = frameHeight
            retryListener = object : ErrorSheetFragment.RetryListener {
                // Retry goes through onCloseClicked, so it closes or reports rather than
                // reloading.
                override fun onRetry() {
                    this@SpinWheelBottomSheet.onCloseClicked()
                }
            }
        }

        showFragment(errorSheet, true)
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun onTransactionResult(result: ResultWithActivityType) {
        // Any non-success outcome, whatever its activity type, shows the failure sheet.
        if (result.resultCode == ResultCode.SUCCESS) {
            when (result.userTransactionActivityType) {
                UserTransactionActivityType.Played -> {
                    rewardWon = true
                    if (spinAnimationDone) {
                        spinWheelViewModel.sendActivity(
                            spinWheelTemplate, UserTransactionActivityType.RewardWon
                        )

                        fragmentSpinWheel.showSpinButton()
                    }
                }

                UserTransactionActivityType.RewardWon -> {
                    applyReward()
                }

                else -> {}
            }
        } else {
            showFailureSheet()
        }
    }

    override fun onConfirm() {
        backPressEnabled = false
        hasPlayed = true

        spinWheelViewModel.sendActivity(spinWheelTemplate, UserTransactionActivityType.Played)
        spinsLeft--
        fragmentSpinWheel.updateSpinsLeftLabel(spinsLeft)

        // Syncs the cached count only when a record exists with at least one spin; e.g. stored 3
        // and local 2 after the decrement saves 2, while a stored 0 or a missing record is left
        // untouched.
        val cacheStore = CacheStore(RewardInfoStorage(requireContext()))
        val data = cacheStore.loadData(rewardName)
        data.also { rewardInfo ->
            if (rewardInfo != null && rewardInfo.noOfSpinsLeft >= 1) {
                rewardInfo.noOfSpinsLeft = spinsLeft
                val cacheStore = CacheStore(RewardInfoStorage(requireContext()))
                cacheStore.saveData(
                    rewardName, rewardInfo
                )
            }
        }
    }

    /**
     * Adapter so the click listener can reach the no-argument close.
     */
    private fun onCloseClicked(view: View) {
        onCloseClicked()
    }

    private fun onTemplateLoaded(template: BaseTemplate?) {
        if (template != null) {
            // The cast throws if a different template type arrives; on success the spin controls
            // are enabled again.
            spinWheelTemplate = template as SpinWheelTemplate
            fragmentSpinWheel.showSpinText()
            fragmentSpinWheel.binding.bottomPanel.isEnabled = true
            fragmentSpinWheel.binding.spinWheel.isEnabled = true
        } else {
            showFailureSheet()
        }
    }

    private fun showWheel(segmentDrawableList: MutableList<Drawable?>) {
        fragmentSpinWheel = SpinWheelSheetFragment().apply {
            spinWheelTemplate = this@SpinWheelBottomSheet.spinWheelTemplate
            listener = this@SpinWheelBottomSheet
            this.segmentDrawableList = segmentDrawableList
            displayMode = uiType
            wheelState = this@SpinWheelBottomSheet.spinsLeft
        }

        // The fragment's spinsLeft gets quadrantResult or 0, while this sheet's own spinsLeft went
        // to wheelState.
        fragmentSpinWheel.spinsLeft = spinWheelTemplate.quadrantResult ?: 0
        setupViews()
        showFragment(fragmentSpinWheel, false)

        spinWheelViewModel.sendActivity(spinWheelTemplate, UserTransactionActivityType.Displayed)
    }

    override fun onCloseClicked() {
        // Parent-app handlers go through sendResultAndClose, which does nothing while a spin is in
        // progress; others dismiss the sheet and close the host.
        if (spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentApp
            || spinWheelTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        ) {
            sendResultAndClose()
        } else {
            dismissAllowingStateLoss()
            closeHostActivity()
        }
    }

    private fun launchTemplateUpdate() {
        // Clears both handshake flags so the next Played and onReset pair sends RewardWon again.
        rewardWon = false
        spinAnimationDone = false

        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        spinWheelViewModel.viewModelScope.launch {
            PredefinedTemplateLoader(rewardName, spinWheelTemplate, spinWheelViewModel).load()
        }
    }
}
