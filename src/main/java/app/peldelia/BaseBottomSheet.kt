/*
 * Provides a base for full-width bottom sheet dialogs that host a child fragment, gather template
 * image urls and report a play outcome to the host activity. onCreateDialog sets the peek height
 * and onStart clamps the sheet height. onCreateView locks the host's orientation until onDestroy.
 * onViewCreated adds the subclass's first fragment to the fragment_manager container and then
 * calls setupContent, where subclasses usually swap fragments with showFragment. Any dismissal
 * finishes the host activity. Each report method builds a Bundle of result keys and hands it, with
 * a ResultStatus, to the host's sendResult.
 */
package app.peldelia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.ResultStatus
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity

import app.ui.ImageLoader
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender

import enumerations.TemplateType

import models.internals.NextTemplateInfo
import models.templates.BaseTemplate
import models.templates.ResultTemplate

/**
 * Subclasses supply the root view, which must contain the fragment_manager container, plus the
 * first child fragment and the setupContent step.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Built on first access by casting the fragment's activity, so it must only be touched while
     * the sheet is attached.
     */
    val helper by lazy { ImageLoader(activity as Activity) }

    fun closeHostActivity() {
        activity?.finish()
    }

    /**
     * Default peek height in dp; onCreateDialog converts it to pixels.
     */
    val peekHeightDp = 565
    /**
     * Only read by subclasses: ReferralSheet's back-key listener skips closing while this is
     * false.
     */
    var backPressEnabled = true

    /** Set by the host screen: shown inside its own layout rather than as a dialog, or as a preview. */
    var isEmbedded = false
    var isPreview = false

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the id lookup
     * yields nothing.
     */
    fun getStatusBarHeight(): Int {
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Once attached, requireContext normally returns the host context; the catch falls back to
        // the context passed in.
        mContext = try {
            requireContext()
        } catch (e: IllegalStateException) {
            context
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Converts dp to pixels with the activity's density, e.g. 565 dp at density 2.0 gives 1130
        // px.
        dialog.behavior.peekHeight = (getPeekHeight() * (activity as Activity).resources.displayMetrics.density).toInt()

        dialog.behavior.maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
        // With skipCollapsed, hiding the sheet goes straight to hidden and skips the collapsed
        // state.
        dialog.behavior.skipCollapsed = true
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Subclasses override this to change the peek height in dp; the value is read once, when the
     * dialog is created.
     */
    open fun getPeekHeight(): Int = peekHeightDp

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        val maxHeight = sheetDialog.behavior.maxHeight
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Clamps only when a positive limit was stored through the maxHeight extension. Negative
        // heights such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) also become the limit, e.g.
        // WRAP_CONTENT with a 1200 px limit becomes 1200.
        if (maxHeight > 0 && sheet != null) {
            sheet.layoutParams = sheet.layoutParams.apply { if (height < 0 || height > maxHeight) height = maxHeight }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Locked here and returned to unspecified in onDestroy, so the sheet is not rebuilt by
        // rotation while it shows.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        return createContentView()
    }

    abstract fun createContentView(): View

    override fun onDestroy() {
        super.onDestroy()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Every dismissal, including a tap outside or a programmatic dismiss, finishes the host
     * activity.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the first child fragment before setupContent runs, so a showFragment call inside
        // setupContent replaces it rather than stacking on it.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down)
            .add(R.id.fragment_manager, createContentFragment())
            .commitAllowingStateLoss()
        setupContent()
    }

    abstract fun createContentFragment(): Fragment
    abstract fun setupContent()

    /**
     * Replaces whatever sits in the fragment_manager container; with animate false the swap is
     * instant.
     */
    fun showFragment(fragment: Fragment, animate: Boolean = true) {
        val transaction = childFragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        transaction.replace(
            R.id.fragment_manager,
            fragment
        ).commitAllowingStateLoss()
    }

    fun applyBackground(
        imageView: AppCompatImageView,
        imageUrl: String?,
        fallbackColor: String?
    ) {
        // An image url wins over the colour; with neither a url nor a non-empty colour the view is
        // left unchanged.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(helper.activity)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(helper.requestOptions)
                .into(imageView)
        } else {
            // Seven characters or fewer, e.g. "#FF0000", go to Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse.
            fallbackColor?.takeIf { it.isNotEmpty() }?.let { color ->
                imageView.setBackgroundColor(
                    // Values longer than "#RRGGBB" are rebuilt from substrings before parsing
                    if (color.length > 7) ColorParser.parseColor(
                        color,
                        2,
                        1,
                        "this as java.lang.String\u2026ing(startIndex, endIndex)",
                        SuffixAppender.appendSuffix(
                            color,
                            2,
                            "this as java.lang.String).substring(startIndex)",
                            CharArgumentHelper.create('#')
                        )
                    )
                    else Color.parseColor(color)
                )
            }
        }
    }

    class ImageUrlCollector {

        /**
         * A null template gives an empty list. Otherwise the main image url is always added, even
         * when null, and the four reward icons follow only for a rewarded result.
         */
        fun collectResultImageUrls(
            resultTemplate: ResultTemplate?
        ): List<String?> {
            val urls = mutableListOf<String?>()

            resultTemplate?.let { result ->
                urls.add(result.imageURL)

                if (result.isRewarded) {
                    urls.add(result.redeemArrowIcon)
                    urls.add(result.rightArrowIcon)
                    urls.add(result.howToRedeemIcon)
                    urls.add(result.offerDescIcon)
                }
            }

            return urls
        }

        /**
         * The background url is added only when present, and the close icon only when
         * includeResult is true.
         */
        fun collectImageUrls(
            template: BaseTemplate,
            includeResult: Boolean,
        ): List<String?> {
            val urls = mutableListOf<String?>()

            template.backgroundImageURL?.let { urls.add(it) }

            if (includeResult)
                template.closeIcon?.let { urls.add(it) }

            return urls
        }
    }

    /**
     * Wraps the collector and drops null entries, so callers get only usable urls.
     */
    companion object {
        val imageUrlCollector = ImageUrlCollector()

        /** The template's image urls for preloading, without the missing ones. */
        fun templateImageUrls(template: BaseTemplate, includeResult: Boolean): List<String> =
            imageUrlCollector.collectImageUrls(template, includeResult).filterNotNull()

        fun resultImageUrls(resultTemplate: ResultTemplate?): List<String> =
            imageUrlCollector.collectResultImageUrls(resultTemplate).filterNotNull()
    }

    /**
     * Slides the view down by its own height while fading it over 250 ms, and hides it only once
     * the animation ends.
     */
    fun hideWithAnimation(view: View) {
        view.animate()
            .translationY(view.height.toFloat())
            .alpha(0f)
            .setDuration(250)
            .setListener(object : AnimatorListenerAdapter()
            {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.isVisible = false
                }
            }
            )
    }

    /**
     * Status is WON or LOOSE from the result's rewarded flag, but trivia turns it into
     * PLAY_COMPLETED. When trivia is true, score must be non-null. The host activity must be the
     * home activity class or the cast throws.
     */
    fun reportTemplateResult(
        resultTemplate: ResultTemplate,
        nextTemplateInfo: NextTemplateInfo?,
        trivia: Boolean,
        nextRuleName: String?,
        score: Int?
    ) {
        FirebaseCrashlytics.getInstance().log("Gamize Call Back success")
        val isSuccess = resultTemplate.isRewarded
        var status = if (isSuccess) ResultStatus.WON else ResultStatus.LOOSE

        if (trivia) {
            status = ResultStatus.PLAY_COMPLETED
        }

        val args = Bundle()

        if (trivia) {
            args.putInt(
                "Score",
                score!!
            )
        }

        // The key is always present, with the supplied rule name, which may be null.
        args.putString(
            "NextPlayRuleName",
            nextRuleName
        )

        (activity as GamelySdkHomeActivity).sendResult(status, args)
    }

    /**
     * Unlike reportGameResult, next-play time fields are added only for a SuperQuiz next template;
     * any other case still sends NextPlayRuleName, as null.
     */
    fun reportSimpleResult(
        nextTemplateInfo: NextTemplateInfo?,
        success: Boolean,
        score: Int,
        isTrivia: Boolean
    ) {
        val status = if (success) {
            ResultStatus.WON
        } else {
            ResultStatus.LOOSE
        }
        val args = Bundle()

        if (isTrivia) {
            args.putInt(
                "Score",
                score
            )
        }
        if (nextTemplateInfo != null && nextTemplateInfo.type == TemplateType.SuperQuiz) {
            args.putLong(
                "NextPlayTimeStamp",
                nextTemplateInfo.startTime
            )
            args.putLong(
                "NextPlayRemainingTimeStamp",
                nextTemplateInfo.remainingTime
            )
            args.putString(
                "NextPlayRuleName",
                nextTemplateInfo.name
            )
        } else {
            args.putString(
                "NextPlayRuleName",
                null
            )
        }
        (activity as GamelySdkHomeActivity).sendResult(
            status,
            args
        )
    }

    /**
     * Score goes in only for trivia plays of SuperQuiz, Game or Poll. Reward keys go in only for
     * successful trivia plays. Next-play details go in for a SuperQuiz or SpinTheWheel next
     * template. E.g. success true, isTrivia false and Game give a Bundle holding only a null
     * NextPlayRuleName.
     */
    fun reportGameResult(
        success: Boolean,
        coins: Int,
        points: Int,
        score: Int = 0,
        vouchersWon: Array<String>,
        isTrivia: Boolean,
        templateType: TemplateType? = null,
        nextTemplateInfo: NextTemplateInfo? = null
    ) {
        FirebaseCrashlytics.getInstance().log("Gamize Call Back success -- ${templateType?.name}")
        val status = if (success) ResultStatus.WON else ResultStatus.LOOSE

        val args = Bundle()

        if (isTrivia && templateType != null)
        {
            if(templateType == TemplateType.SuperQuiz ||
                templateType == TemplateType.Game ||
                templateType == TemplateType.Poll)
            args.putInt("Score", score)
        }

        if (success && isTrivia) {
            args.putInt("PointsWon", points)
            args.putInt("CoinsWon", coins)
            args.putStringArray("VouchersWon", vouchersWon)
        }

        if (nextTemplateInfo != null && (nextTemplateInfo.type == TemplateType.SuperQuiz || nextTemplateInfo.type == TemplateType.SpinTheWheel)) {
            args.putLong("NextPlayTimeStamp", nextTemplateInfo.startTime)
            args.putLong("NextPlayRemainingTimeStamp", nextTemplateInfo.remainingTime)
            args.putString("NextPlayRuleName", nextTemplateInfo.name)
        }
        else {
            args.putString("NextPlayRuleName",  null)
        }

        (activity as GamelySdkHomeActivity).sendResult(status, args)
    }
}

/**
 * The greatest height the sheet may take, in pixels (-1: none). The behaviour of this Material
 * version has no such setting, so it is kept here and applied when the sheet starts.
 */
var BottomSheetBehavior<*>.maxHeight: Int
    get() = sheetMaxHeights[this] ?: -1
    set(value) {
        // Entries are keyed weakly, so a stored limit goes away once its behaviour is no longer
        // referenced; an unset behaviour reads -1, which onStart ignores.
        sheetMaxHeights[this] = value
    }

private val sheetMaxHeights = java.util.WeakHashMap<BottomSheetBehavior<*>, Int>()
