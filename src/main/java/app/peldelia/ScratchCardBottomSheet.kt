/*
 * Runs a scratch-card game inside a bottom sheet dialog, either as a sized popup or as a
 * full-screen sheet. setupContent loads the unrevealed image first; on success it lays out the
 * container, shows ScratchCardFragment with this sheet as its listener and reports Displayed, and
 * on failure it shows an error fragment. The fragment's confirm and reset callbacks drive the
 * rest: onConfirm resizes through popUpListener and reports play events, and onReset either hands
 * the result to the host or shows ResultFragment after a delay. Dragging is turned off when the
 * view is created and turned back on only by a failed load or a reset.
 */
package app.peldelia

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vallevel.gamelysdk.R
import animation.ErrorSheetFragment
import animation.LoadingSheetFragment
import animation.ResultFragment
import animation.ScratchCardFragment
import app.binding.ImagePairBinding
import app.results.DisplayMode
import app.rewards.SettingsViewModel
import app.storage.RewardInfoStorage
import app.ui.DrawableCallback
import enumerations.ResultHandlerType
import enumerations.TemplateType
import enumerations.UserTransactionActivityType
import kotlin.math.abs
import models.templates.BaseTemplate
import models.templates.ScratchCardTemplate
import preference.CacheStore

class ScratchCardBottomSheet : BaseBottomSheet(), ConfirmCallback {

    /**
     * Receives the new height computed in onConfirm; as a lateinit it must be assigned before the
     * card is confirmed.
     */
    lateinit var popUpListener: TemplateTypeListener
    var presentationType: DisplayMode = DisplayMode.BOTTOM_SHEET

    /**
     * Drives container sizing, close icon visibility, the result fragment's display mode and
     * whether closing also closes the host activity.
     */
    var isPopUp: Boolean = false
    var played: Boolean = false
    /**
     * Set once the result is sent to the host or shown, so a repeated onReset does not post the
     * host result again.
     */
    var scheduledDismiss: Boolean = false

    /**
     * Assigned in setupViews, which runs only after the unrevealed image loads, so every
     * sendActivity call depends on that load having succeeded.
     */
    lateinit var scratchCardViewModel: SettingsViewModel
    var resultShown = false
    /**
     * Kept from the image load so onConfirm can read its intrinsic size.
     */
    lateinit var drawable: Drawable
    /**
     * When non-empty, used as the key removed from CacheStore on reset.
     */
    lateinit var rewardName: String
    var uiType: DisplayMode = DisplayMode.BOTTOM_SHEET
    lateinit var scratchCardTemplate: ScratchCardTemplate

    // Inflates the layout and binds its views, reporting the first one that is missing
    val binding: ImagePairBinding by lazy {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_scratch_card, null, false)
        // Holds the ID being looked up at each step, so the exception below names the first view
        // that was not found.
        var missingId = R.id.bottom_sheet_bg
        val bottomSheetBg = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (bottomSheetBg != null) {
            missingId = R.id.close_imageview
            val closeImageview = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (closeImageview != null) {
                missingId = R.id.fragment_manager
                val fragmentManagerLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
                if (fragmentManagerLayout != null) {
                    return@lazy ImagePairBinding(
                        view as FrameLayout,
                        bottomSheetBg,
                        closeImageview,
                        fragmentManagerLayout
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createContentView() = binding.root
    override fun createContentFragment() =
        LoadingSheetFragment.newInstance(false)
    override fun setupContent() {
        // The unrevealed image URL must be non-null here; the revealed URL below has the same
        // requirement.
        helper.loadDrawable(scratchCardTemplate.unRevealedImageURL!!, object : DrawableCallback {
            override fun onLoaded(drawable: Drawable) {
                this@ScratchCardBottomSheet.drawable = drawable
                // Runs before the fragment is shown so the container is sized and the view model
                // exists before sendActivity is called.
                setupViews()
                val confettiImageUrl = scratchCardTemplate.revealedImageURL!!
                val fragment = ScratchCardFragment()
                    .apply {
                        this.scratchCardTemplate = this@ScratchCardBottomSheet.scratchCardTemplate
                        this.drawable = drawable
                        this.confettiImage = confettiImageUrl
                        listener = this@ScratchCardBottomSheet
                        layoutAdjusted = this@ScratchCardBottomSheet.isPopUp
                    }
                showFragment(fragment, false)
                scratchCardViewModel.sendActivity(
                    scratchCardTemplate,
                    UserTransactionActivityType.Displayed
                )
            }

            override fun onFailed() {
                // Dragging is restored so the user can pull the sheet away from the error.
                showFragment(ErrorSheetFragment.newInstance(0, null), false)
                restoreDragging()
            }
        })
    }

    /**
     * Heights are in dp; callers multiply by display density, so 565 at density 2.0 gives 1130 px.
     * This reads presentationType, not isPopUp.
     */
    @Suppress("KotlinConstantConditions")
    override fun getPeekHeight(): Int = when (presentationType) {
        DisplayMode.POPUP -> 565
        else -> 610
    }

    /**
     * Called by the fragment when the round ends: re-enables dragging, clears the cached reward,
     * then routes the result by handler type.
     */
    override fun onReset() {
        restoreDragging()
        if (rewardName.isNotEmpty()) {
            val cacheStore = CacheStore(RewardInfoStorage(mContext))
            cacheStore.removeData(rewardName)
        }

        if (scratchCardTemplate.resultHandlerType == ResultHandlerType.ParentApp ||
            scratchCardTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData
        ) {
            // Host delivery is posted after 100 ms only if the activity is still alive and no
            // dismissal is already scheduled.
            if (activity?.isFinishing == false && scheduledDismiss.not()) {
                scheduledDismiss = true
                Handler(Looper.getMainLooper()).postDelayed({ sendResultToHost() }, 100)
            }
        } else try {
            // Any other handler type shows the result in-sheet after 500 ms; an exception while
            // posting is recorded instead of thrown.
            Handler(Looper.getMainLooper()).postDelayed({ showRewardResult() }, 500)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            FirebaseCrashlytics.getInstance()
                .log("ScratchCardBottomSheet Handler Exception")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            val behavior = (it as BottomSheetDialog).behavior
            // The sheet cannot be dragged shut while the card is being scratched.
            behavior.isDraggable = false
        }
    }

    fun restoreDragging() {
        dialog?.let {
            val behavior = (it as BottomSheetDialog).behavior
            behavior.isDraggable = true
        }
    }

    fun setupViews() {
        if (isPopUp) {
            // Popup: the dp peek height converted to pixels becomes both the minimum and the fixed
            // height, and the close icon is shown.
            binding.fragmentManager.minimumHeight =
                (getPeekHeight() * mContext.resources.displayMetrics.density).toInt()
            val layoutParams = binding.fragmentManager.layoutParams
            layoutParams.height =
                (getPeekHeight() * mContext.resources.displayMetrics.density).toInt()
            binding.fragmentManager.layoutParams = layoutParams
            binding.closeImageview.visibility = View.VISIBLE
        } else {
            //Get the current screen height
            binding.fragmentManager.minimumHeight = resources.displayMetrics.heightPixels
            binding.closeImageview.visibility = View.GONE
        }

        scratchCardViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]

        applyBackground(
            binding.bottomSheetBg,
            scratchCardTemplate.backgroundImageURL,
            scratchCardTemplate.backgroundHexColor
        )
        helper.loadImage(scratchCardTemplate.closeIcon, binding.closeImageview, false)
        binding.closeImageview.setOnClickListener { onCloseClicked(it) }
        // Any non-null template the view model emits replaces the current one; null emissions are
        // ignored.
        scratchCardViewModel.templateData.observe(this, this::onTemplateChanged)
    }

    private fun onTemplateChanged(templateData: BaseTemplate?) {
        templateData?.let { scratchCardTemplate = it as ScratchCardTemplate }
    }

    private fun onCloseClicked(view: View) {
        onCloseClicked()
    }

    private fun sendResultToHost() {
        val result = scratchCardTemplate.result
        // Both the result and its rewarded flag must be non-null.
        val rewarded = result?.isRewarded!!
        val coins = result!!.coins
        val points = result.points
        val code = result.voucherCode
        // A missing voucher code is sent as an empty string in a one-element array; the SDK-data
        // flag is true only for ParentAppWithSDKData.
        reportGameResult(
            rewarded,
            coins,
            points,
            0,
            arrayOf(code ?: ""),
            scratchCardTemplate.resultHandlerType == ResultHandlerType.ParentAppWithSDKData,
            scratchCardTemplate.type,
        )
    }

    override fun onConfirm() {
        val intrinsicWidth: Float = drawable.intrinsicWidth.toFloat()
        val intrinsicHeight: Float = drawable.intrinsicHeight.toFloat()
        // A near-square image, with sides differing by under 100 px, takes 65% of the screen
        // width; any other shape takes 80%.
        val chestWeight: Float = when {
            abs(intrinsicHeight - intrinsicWidth) < 100 -> 0.65f
            else -> 0.8f
        }
        val displayMetrics = resources.displayMetrics
        // Example: a 400x300 drawable differs by exactly 100, so the weight is 0.8; on a 1080 px
        // wide screen, 1080 * 0.8 = 864 and 300 / 400 * 864 = 648 px.
        val newHeight =
            (intrinsicHeight / intrinsicWidth * (displayMetrics.widthPixels * chestWeight).toInt()).toInt()
        popUpListener.onTemplateTypeChanged(TemplateType.ScratchCard, newHeight)
        // Played and RewardWon are reported together on confirm, with played set between them.
        scratchCardViewModel.sendActivity(scratchCardTemplate, UserTransactionActivityType.Played)
        played = true
        scratchCardViewModel.sendActivity(
            scratchCardTemplate,
            UserTransactionActivityType.RewardWon
        )
    }

    private fun showRewardResult() {
        // Marking the dismissal scheduled here also blocks the host-result path if onReset runs
        // again.
        scheduledDismiss = true
        resultShown = true
        val result = scratchCardTemplate.result!!
        val fragment = ResultFragment.newInstance(result, this, uiType = if (isPopUp) DisplayMode.POPUP else DisplayMode.FULL_SCREEN)
        showFragment(fragment, animate = true)
        // In a popup the container is held at the peek height while the result animates in; a
        // rewarded result then relaxes to wrap content after 500 ms.
        if (isPopUp) {
            val layoutParams = binding.fragmentManager.layoutParams
            layoutParams.height =
                (getPeekHeight() * mContext.resources.displayMetrics.density).toInt()
            binding.fragmentManager.layoutParams = layoutParams
        }
        if (isPopUp && scratchCardTemplate.result!!.isRewarded) {
            Handler(Looper.getMainLooper()).postDelayed({ resetHeight() }, 500)
        }
    }

    private fun resetHeight() {
        val layoutParams = binding.fragmentManager.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.fragmentManager.layoutParams = layoutParams
    }

    override fun onCloseClicked() {
        // State loss is allowed so dismissal still works after state is saved; a full-screen sheet
        // also closes its host activity.
        dismissAllowingStateLoss()
        if (!isPopUp) closeHostActivity()
    }

    companion object {}
}
