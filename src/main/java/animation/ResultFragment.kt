/*
 * Shows the outcome of a game as a bottom sheet: a status image, a message, an optional score,
 * and, for rewarded results, the reward itself plus two expandable HTML sections and a redeem
 * button. Callers build it through newInstance, which fills the public fields. BaseSheetFragment
 * then obtains the view from createRootView and asks setupContent to fill it. The lazy binding
 * inflates the layout on first use, and setupContent reads only from resultTemplate and the sizing
 * fields. The two expandable sections share a scroll view, and each click handler collapses the
 * other section before opening its own.
 */
package animation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import app.binding.MainContentBinding
import app.results.DisplayMode
import app.peldelia.BottomSheetFragmentListener
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import enumerations.RewardType
import models.templates.ResultTemplate
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender

/**
 * The lateinit fields resultTemplate and uiType must be assigned before setupContent runs; reading
 * either one earlier throws UninitializedPropertyAccessException.
 */
class ResultFragment : BaseSheetFragment() {
    /**
     * When true, setupContent writes the template score into promoValue, applies a bold font and
     * makes promoDetailsLayout visible; when false those views keep their layout defaults.
     */
    var showScore: Boolean = false
    lateinit var resultTemplate: ResultTemplate
    /**
     * Holds a value in dp that is added to fixed offsets (220, 250, 280 or 320) when setupContent
     * sizes promoLayout, then converted to pixels with the screen density.
     */
    var baseHeight: Int = 0
    /**
     * Applied to statusLayout only when it is non-null, and applied before the non-rewarded case
     * overrides the colour; newInstance always resets it to null.
     */
    var backgroundColor: Int? = null
    /**
     * POPUP gives the status image a 150 dp height, selects the smaller height offsets and picks
     * the popup measuring branch; any other mode uses the full-screen values.
     */
    lateinit var uiType: DisplayMode

    // Inflates the layout and resolves every required child view, failing on the first missing one
    val binding by lazy {
        // The layout is inflated without a parent and is never attached here; createRootView hands
        // it to the base class.
        val view = layoutInflater.inflate(R.layout.fragment_gamely_result, null, false)
        // Looks up each child by id and throws with the resource name when it is absent, so a
        // layout and binding mismatch fails on the first access to binding rather than later.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val coinsLayout = findRequired<RelativeLayout>(R.id.coins_layout)
        val coinsText = findRequired<AppCompatTextView>(R.id.coins_text)
        val expiryText = findRequired<AppCompatTextView>(R.id.expiry_text)
        val copyButton = findRequired<AppCompatImageButton>(R.id.gamely_result_copy_btn)
        val howToRedeemArrowImage = findRequired<AppCompatImageView>(R.id.how_to_redeem_arrow_image)
        val howToRedeemExpandedText = findRequired<WebView>(R.id.how_to_redeem_expanded_text)
        val howToRedeemImage = findRequired<AppCompatImageView>(R.id.how_to_redeem_image)
        val howToRedeemTitle = findRequired<AppCompatTextView>(R.id.how_to_redeem_title)
        val infoLayout = findRequired<LinearLayout>(R.id.info_layout)
        val coinsIcon = findRequired<AppCompatImageButton>(R.id.iv_coins)
        val offerDetailArrowImage = findRequired<AppCompatImageView>(R.id.offer_detail_arrow_image)
        val offerDetailExpandedText = findRequired<WebView>(R.id.offer_detail_expanded_text)
        val offerDetailImage = findRequired<AppCompatImageView>(R.id.offer_detail_image)
        val offerDetailLayout = findRequired<RelativeLayout>(R.id.offer_detail_layout)
        val offerDetailTitle = findRequired<AppCompatTextView>(R.id.offer_detail_title)
        val redeemButtonImage = findRequired<AppCompatImageView>(R.id.redeem_btn_image)
        val redeemButton = findRequired<RelativeLayout>(R.id.redeem_button)
        val redeemButtonParent = findRequired<LinearLayout>(R.id.redeem_button_parent)
        val redeemLayout = findRequired<RelativeLayout>(R.id.redeem_layout)
        val redeemText = findRequired<AppCompatTextView>(R.id.redeem_text)
        val resultBg = findRequired<AppCompatImageView>(R.id.result_bg)
        // The cast throws ClassCastException if the root of the layout is not a RelativeLayout.
        val rootLayout = view as RelativeLayout
        val resultScrollView = findRequired<NestedScrollView>(R.id.result_scroll_view)
        val resultText = findRequired<AppCompatTextView>(R.id.result_text)
        val rewardLayout = findRequired<RelativeLayout>(R.id.reward_layout)
        val scoreLayout = findRequired<LinearLayout>(R.id.score_layout)
        val scoreTitle = findRequired<AppCompatTextView>(R.id.score_title)
        val scoreValue = findRequired<AppCompatTextView>(R.id.score_value)
        val temp11 = findRequired<RelativeLayout>(R.id.temp11)
        // This lookup only checks that upper_layout exists; the result is discarded.
        findRequired<RelativeLayout>(R.id.upper_layout)
        val voucherLayout = findRequired<RelativeLayout>(R.id.voucher_layout)
        val voucherText = findRequired<AppCompatTextView>(R.id.voucher_text)
        val voucherTitle = findRequired<AppCompatTextView>(R.id.voucher_title)
        // The arguments are positional, so swapping two views of the same type still compiles but
        // binds the wrong view to a property.
        MainContentBinding(
            rootLayout, coinsLayout, coinsText, expiryText,
            copyButton, howToRedeemArrowImage, howToRedeemExpandedText, howToRedeemImage, howToRedeemTitle,
            infoLayout, coinsIcon, offerDetailArrowImage, offerDetailExpandedText, offerDetailImage,
            offerDetailLayout, offerDetailTitle, redeemButtonImage, redeemButton,
            redeemButtonParent, redeemLayout, redeemText, resultBg,
            rootLayout, resultScrollView, resultText, rewardLayout,
            scoreLayout, scoreTitle, scoreValue, temp11,
            voucherLayout, voucherText, voucherTitle
        )
    }

    /**
     * Selects the height branch at the end of setupContent and, when false, adds bottom padding
     * for the navigation bar.
     */
    var isFirstLayout: Boolean = true

    override
    /**
     * Reading binding here triggers the lazy inflation, so this is where any missing-view
     * exception surfaces.
     */
    fun createRootView(): View = binding.root

    /**
     * The steps run in order: padding, colours and section visibility, reward sections, status
     * image, score, message, reward type, then promoLayout height. The last step measures views
     * whose text and visibility the earlier steps have already set.
     */
    override fun setupContent() {
        // getIdentifier returns 0 when the system dimension is unknown, and the padding then falls
        // back to 0.
        if (!isFirstLayout)
            binding.scrollView.setPadding(
                0,
                0,
                0,
                resources.getIdentifier("navigation_bar_height", "dimen", "android").let {
                    if (it > 0) resources.getDimensionPixelSize(it) else 0
                },
            )
        backgroundColor?.let { binding.statusLayout.setBackgroundColor(it) }
        // Non-rewarded results hide both reward sections and skip the web content and redeem
        // button entirely.
        val rewarded = resultTemplate.isRewarded
        binding.listLayout.visibility = if (rewarded) VISIBLE else View.GONE
        binding.detailsLayout.visibility = if (rewarded) VISIBLE else View.GONE
        if (rewarded) {
            bindWebContent()
            bindRedeemButton()
        } else {
            // This replaces any backgroundColor applied above, so the field has no effect on
            // non-rewarded results.
            binding.statusLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // For example, a density of 2.0 gives a status image height of 300 px.
        if (uiType == DisplayMode.POPUP) {
            binding.statusImage.apply {
                layoutParams = layoutParams.apply {
                    height = (150 * requireContext().resources.displayMetrics.density).toInt()
                }
            }
        }

        imageLoader.loadImage(resultTemplate.imageURL, binding.statusImage, false)
        if (showScore) {
            binding.promoTitle.typeface = poppinsTypeface(context, "800")
            binding.promoValue.apply {
                text = resultTemplate.score.toString()
                typeface = poppinsTypeface(context, "800")
            }
            binding.promoDetailsLayout.visibility = VISIBLE
        }
        // The template font size is used as the text size but capped at 32. For example, fontSize
        // 40 displays at 32 and fontSize 20 stays 20.
        binding.noteText.apply {
            text = resultTemplate.message
            textSize = resultTemplate.style.fontSize.toFloat()
            if (resultTemplate.style.fontSize > 32) {
                textSize = 32F
            }

            // The weight string is parsed as an integer inside poppinsTypeface, so a non-numeric
            // weight throws there.
            typeface = poppinsTypeface(context, resultTemplate.style.fontWeight)
            resultTemplate.style.fontHexColor?.let {
                // Hex colors longer than #RRGGBB are rebuilt before parsing
                setTextColor(
                    if (it.length <= 7) {
                        // Strings of up to 7 characters go straight to Color.parseColor, which
                        // throws IllegalArgumentException for a format it does not accept.
                        Color.parseColor(it)
                    } else {
                        ColorParser.parseColor(
                            it, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
                            SuffixAppender.appendSuffix(
                                it, 2, "this as java.lang.String).substring(startIndex)",
                                CharArgumentHelper.create('#')
                            )
                        )
                    }
                )
            }
        }
        // Only Voucher uses bindVoucher; every other type goes to bindRewardIcons, which shows its
        // header only for Coin or Points.
        when (resultTemplate.rewardType) {
            RewardType.Voucher -> bindVoucher(rewarded)
            RewardType.Points -> bindRewardIcons(rewarded)
            else -> bindRewardIcons(rewarded)
        }

        // Sets a default height that the measuring branches below may replace. For example,
        // baseHeight 100 at density 2.0 gives 640 px in POPUP and 700 px otherwise.
        binding.promoLayout.apply {
            layoutParams =
                layoutParams.apply {
                    height =
                        uiType.let {
                            if (it == DisplayMode.POPUP) {
                                ((baseHeight + 220) * requireContext().resources.displayMetrics.density).toInt()
                            } else {
                                ((baseHeight + 250) * requireContext().resources.displayMetrics.density).toInt()
                            }
                        }
                }
        }


        // Calling measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is each view's natural
        // height with the text set above.
        if (isFirstLayout) {
            binding.noteText.measure(0, 0) // Measure the noteText
            val noteTextHeight = binding.noteText.measuredHeight
            binding.detailsLayout.measure(0, 0) // Measure the detailsLayout
            val detailsLayoutHeight = binding.detailsLayout.measuredHeight

            binding.promoLayout.apply {
                layoutParams =
                    layoutParams.apply {
                        // When the summed height, converted to dp, is over the limit, 70 is
                        // subtracted and the result is scaled by density. For example, with a sum
                        // of 1000 px, baseHeight 100 and density 2.0: 500 > 420, so height = 430 * 2 = 860.
                        val currentHeight = ((noteTextHeight + detailsLayoutHeight) / requireContext().resources.displayMetrics.density).toInt()
                        // When the measured sum stays within the limit, the default height set
                        // above is kept.
                        val maxHeight = baseHeight + 320
                        if (currentHeight > maxHeight) {
                            // Subtract 70 if it exceeds the maxHeight
                            height = ((currentHeight - 70) * requireContext().resources.displayMetrics.density).toInt()
                        }
                    }
            }
        } else if (uiType == DisplayMode.POPUP) {
            binding.noteText.measure(0, 0) // Measure the noteText
            val noteTextHeight = binding.noteText.measuredHeight
            binding.detailsLayout.measure(0, 0) // Measure the detailsLayout
            val detailsLayoutHeight = binding.detailsLayout.measuredHeight
            binding.promoLayout.apply {
                layoutParams =
                    layoutParams.apply {
                        val currentHeight = ((noteTextHeight + detailsLayoutHeight) / requireContext().resources.displayMetrics.density).toInt()
                        val maxHeight = baseHeight + 280
                        if (currentHeight > maxHeight) {
                            // Subtract 70 if it exceeds the maxHeight
                            height =
                                (
                                    (currentHeight - 70) *
                                        requireContext().resources.displayMetrics.density
                                ).toInt()
                        }
                    }
            }
        } else {
            // This branch is reached only for full-screen layouts after the first one, and it
            // derives the height from the screen height instead of the message size.
            binding.tipLayout.measure(0, 0) // Measure the tipLayout
            val tipLayoutHeight = binding.tipLayout.measuredHeight

            binding.promoLayout.measure(0, 0) // Measure the promoLayout
            val promoLayoutHeight = binding.promoLayout.measuredHeight

            if (!isFirstLayout) {
                binding.promoLayout.apply {
                    layoutParams =
                        layoutParams.apply {
                            // For example, heightPixels 2000, getStatusBarHeight() 60, tip 400, promo
                            // 800 and density 2.0 give 2000 + 60 - 400 + 800 - 6 = 2454 px.
                            height =
                                this@ResultFragment.resources.displayMetrics.heightPixels +
                                getStatusBarHeight() - tipLayoutHeight + promoLayoutHeight - (3 * requireContext().resources.displayMetrics.density).toInt()
                        }
                }
            }
        }
    }

    override fun onContentReady() {
    }

    /**
     * The view parameter gives the function the (View) -> Unit shape, which lets bindRedeemButton
     * pass it as a click listener reference.
     */
    @Suppress("unused")
    fun onCloseClick(view: View) {
        // Closing is forwarded as a redeem click, so the listener decides what happens next.
        listener.onRedeemClick()
    }

    /**
     * Toggles the how-to-redeem section and collapses the offer detail first, so at most one
     * section is open after this handler.
     */
    @Suppress("unused")
    fun onHowToRedeemClick(view: View) {
        if (binding.aboutWebView.visibility == VISIBLE) {
            collapseHowToRedeem()
        } else {
            collapseOfferDetail()
            binding.contentLayout.setBackgroundColor(Color.parseColor("#C8C8C8"))
            // rotationBy is relative, so the +90 here must be matched by the -90 in
            // collapseHowToRedeem. A 1 ms duration makes the turn effectively instant.
            binding.closeIcon.animate().rotationBy(90f).setDuration(1)
                .setInterpolator(LinearInterpolator()).start()
            binding.aboutWebView.visibility = VISIBLE
        }
        // Posting waits until the visibility change has been laid out, so the scroll reaches the
        // new bottom of the content.
        binding.scrollView.post {
            scrollToHowToRedeem()
        }
    }

    @Suppress("unused")
    fun onOfferDetailClick(view: View) {
        if (binding.termsWebView.visibility == VISIBLE) {
            collapseOfferDetail()
        } else {
            collapseHowToRedeem()
            binding.bottomLayout.setBackgroundColor(Color.parseColor("#C8C8C8"))
            binding.backIcon.animate().rotationBy(90f).setDuration(1)
                .setInterpolator(LinearInterpolator()).start()
            binding.termsWebView.visibility = VISIBLE
        }
        binding.scrollView.post {
            scrollToOfferDetail()
        }
    }

    /**
     * Both scroll helpers jump to the bottom of the scroll view, because both sections sit below
     * the rest of the content.
     */
    private fun scrollToHowToRedeem() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN.toInt())
    }

    private fun scrollToOfferDetail() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN.toInt())
    }

    /**
     * This does nothing when the section is already hidden, so the other handler can call it every
     * time without over-rotating the arrow.
     */
    fun collapseOfferDetail() {
        if (binding.termsWebView.visibility == VISIBLE) {
            binding.backIcon.animate().rotationBy(-90f).setDuration(1)
                .setInterpolator(LinearInterpolator()).start()
            binding.termsWebView.visibility = GONE
            binding.bottomLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Like collapseOfferDetail, it only acts when the section is open, which keeps the arrow
     * rotation balanced.
     */
    fun collapseHowToRedeem() {
        if (binding.aboutWebView.visibility == VISIBLE) {
            binding.closeIcon.animate().rotationBy(-90f).setDuration(1)
                .setInterpolator(LinearInterpolator()).start()
            binding.aboutWebView.visibility = GONE
            binding.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Called only for rewarded results. It loads the how-to-redeem and offer-description HTML with
     * no base URL and UTF-8 encoding, sets the icons (both arrows use rightArrowIcon) and wires
     * the two section rows to their toggles.
     */
    fun bindWebContent() {
        binding.aboutWebView.loadDataWithBaseURL(null, resultTemplate.howToRedeem, "text/html", "UTF-8", null)
        binding.termsWebView.loadDataWithBaseURL(null, resultTemplate.offerDesc, "text/html", "UTF-8", null)
        imageLoader.loadImage(resultTemplate.howToRedeemIcon, binding.icon, false)
        imageLoader.loadImage(resultTemplate.rightArrowIcon, binding.closeIcon, false)
        imageLoader.loadImage(resultTemplate.offerDescIcon, binding.logoImage, false)
        imageLoader.loadImage(resultTemplate.rightArrowIcon, binding.backIcon, false)
        // A weight of 600 resolves to the medium Poppins file.
        val font = poppinsTypeface(context, "600")
        binding.label.typeface = font
        binding.priceText.typeface = font
        binding.contentLayout.setOnClickListener {
            onHowToRedeemClick(
                it,
            )
        }
        binding.bottomLayout.setOnClickListener {
            onOfferDetailClick(
                it)
        }
    }

    /**
     * The fragment must be attached when this runs, because a null activity makes the cast throw.
     */
    fun bindRedeemButton() {
        imageLoader.loadImage(resultTemplate.redeemArrowIcon, binding.badgeImage, false)
        binding.footerLayout.apply {
            ContextCompat.getDrawable(activity as Activity, R.drawable.exit_button_bg)?.let {
                val newColor = Color.parseColor("#FC8018")
                // LightingColorFilter multiplies each channel by the first colour and adds the
                // second, which tints the button drawable.
                val colorFilter = LightingColorFilter(newColor, newColor)
                it.colorFilter = colorFilter
                background = it
            }
            setOnClickListener(::onCloseClick)
        }
        binding.amountText.apply {
            textSize = 18f
            setTextColor(Color.parseColor("#FFFFFF"))
            typeface = poppinsTypeface(context, "600")
        }
        binding.subtitleText.typeface = poppinsTypeface(context, "400")
        // Only an expiry of exactly 1 gives the singular. For example, 0 gives "EXPIRES IN 0 DAYS"
        // and 1 gives "EXPIRES IN 1 DAY".
        val dayText = if (resultTemplate.offerExpiresIn==1) "DAY" else "DAYS"
        binding.subtitleText.text = "EXPIRES IN ${resultTemplate.offerExpiresIn} $dayText"
    }

    /**
     * Shows headerLayout only for rewarded Coin or Points results. For those it fills titleText
     * with the coin or point count, styles it from the template and picks the matching icon.
     */
    fun bindRewardIcons(rewarded: Boolean) {
        binding.headerLayout.visibility =
            if (rewarded && arrayListOf(RewardType.Coin, RewardType.Points).contains(
                    resultTemplate
                        .rewardType
                )) {
                VISIBLE
            } else {
                GONE
            }
        if (rewarded &&
            arrayListOf(RewardType.Coin, RewardType.Points).contains(
                resultTemplate.rewardType
            )
        ) {
            val isCoin = resultTemplate.rewardType==RewardType.Coin
            val isGamelyPoints = resultTemplate.rewardType==RewardType.Points
            binding.hintValue.typeface = StyleUtils.loadPoppinsFont(context, "400")

            binding.titleText.apply {
                text =
                    if (isCoin) resultTemplate.coins.toString() else resultTemplate.points.toString()
                // The size is capped at 32 as it is for the message text.
                textSize = resultTemplate.style.fontSize.toFloat()

                if (resultTemplate.style.fontSize > 32) {
                    textSize = 32F
                }
                typeface = StyleUtils.loadPoppinsFont(context, resultTemplate.style.fontWeight)

                resultTemplate
                    .style
                    .fontHexColor
                    ?.let { setTextColor(StyleUtils.parseArgbColor(it)) }
            }
            // Exactly one of the two drawables is set, because isCoin and isGamelyPoints are
            // exclusive and this block only runs for Coin or Points.
            binding.backButton
                .apply {
                    if (isCoin) {
                        setImageResource(R.drawable.coins)
                    }
                    if (isGamelyPoints) {
                        setImageResource(R.drawable.ic_point)
                    }
                }
        }
    }

    /**
     * Shows tipContainer only for rewarded Voucher results. There it displays the voucher code
     * styled from the template and shows a button that copies the code to the clipboard.
     */
    fun bindVoucher(rewarded: Boolean) {
        binding.tipContainer.visibility =
            if (rewarded && resultTemplate.rewardType==RewardType.Voucher) {
                VISIBLE
            } else {
                GONE
            }
        if (rewarded && resultTemplate.rewardType==RewardType.Voucher) {
            val isCoinReward = resultTemplate.rewardType==RewardType.Voucher
            binding.hintValue.typeface = StyleUtils.loadPoppinsFont(context, "400")

            binding.hintText.apply {
                text = if (isCoinReward) resultTemplate.voucherCode else "${resultTemplate.coins} Coins"
                textSize = resultTemplate.style.fontSize.toFloat()
                if (resultTemplate.style.fontSize > 32) {
                    textSize = 32F
                }
                typeface = StyleUtils.loadPoppinsFont(context, resultTemplate.style.fontWeight)

                resultTemplate
                    .style
                    .fontHexColor
                    ?.let { setTextColor(StyleUtils.parseArgbColor(it)) }
            }
            binding.closeButton.visibility = if (isCoinReward) VISIBLE else GONE
            if (isCoinReward) {
                // The button is tinted only when the template defines a font colour; otherwise it
                // keeps its drawable colours.
                if (resultTemplate.style.fontHexColor != null) {
                    binding.closeButton.setColorFilter(
                        Color.parseColor("#FC8018"),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                binding.closeButton.setOnClickListener {
                    val clipboardManager =
                        it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the voucher code as plain text under the label "text", and the toast
                    // confirms the copy.
                    val clip = ClipData.newPlainText("text", resultTemplate.voucherCode)
                    clipboardManager.setPrimaryClip(clip)
                    Toast.makeText(it.context, "Voucher copied to clipboard", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    // Maps a numeric font weight to the matching bundled Poppins font
    private fun poppinsTypeface(context: Context?, fontWeight: String?): Typeface? {
        // Returning null lets callers assign a null typeface when the context or weight is
        // missing.
        if (context == null || fontWeight == null) {
            return null
        }
        // toInt throws NumberFormatException for values such as "bold". Numbers outside the listed
        // ones, such as 450, fall back to the regular file, and "600" maps to the medium file.
        val fileName = when (fontWeight.toInt()) {
            100, 200, 300 -> "poppins_light.ttf"
            400 -> "poppins_regular.ttf"
            500, 600 -> "poppins_medium.ttf"
            700, 800, 900 -> "poppins_bold.ttf"
            else -> "poppins_regular.ttf"
        }
        // The file name is resolved under the fonts folder of the app assets.
        return StyleUtils.loadFont("fonts/", fileName, context.assets)
    }

    companion object {
        /**
         * The returned fragment has every field set that setupContent reads; the listener is
         * stored on the base class, and backgroundColor always starts as null.
         */
        fun newInstance(
            resultTemplate: ResultTemplate,
            bottomSheetFragmentListener: BottomSheetFragmentListener,
            showScore: Boolean = false,
            baseHeight: Int = 0,
            isFirstLayout: Boolean = true,
            uiType: DisplayMode = DisplayMode.FULL_SCREEN,
        ): ResultFragment {
            val fragment = ResultFragment()
            fragment.resultTemplate = resultTemplate
            fragment.showScore = showScore
            fragment.listener = bottomSheetFragmentListener
            fragment.baseHeight = baseHeight
            fragment.isFirstLayout = isFirstLayout
            fragment.backgroundColor = null
            fragment.uiType = uiType
            return fragment
        }
    }
}
