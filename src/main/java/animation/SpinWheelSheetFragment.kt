/*
 * Builds and drives a bottom-sheet spin-wheel screen from a SpinWheelTemplate: it inflates and
 * binds the layout, styles the wheel, the spin button card and the title block from the template,
 * and starts a spin on tap. The host must set spinWheelTemplate and segmentDrawableList before
 * setupContent runs, since both are read there. setupContent configures the wheel and button,
 * onContentReady sets margins, sizes and the title texts, and onClick starts a spin and reports it
 * through the listener cast to ConfirmCallback. When the wheel stops, the same listener gets
 * onReset, and showCloseButton later swaps the button for a one-shot close action.
 */
package animation

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.SpinWheelBinding
import app.binding.TitleSubtitleBinding
import app.results.DisplayMode
import app.peldelio.GamelySdk
import app.peldelia.ConfirmCallback
import app.ui.ImageLoader
import app.ui.StyleUtils
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import com.vallevel.gamelysdk.templates.spinwheel.SpinWheelLayout
import models.templates.SpinWheelTemplate
import spinwheel.SpinWheelListener
import java.util.Locale

/**
 * Acts as its own click listener, so both the button panel and the wheel route taps into onClick.
 */
class SpinWheelSheetFragment : BaseSheetFragment(),
    View.OnClickListener {
    /**
     * lateinit, so reading it before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spinWheelTemplate: SpinWheelTemplate
    /**
     * Handed to the wheel view as its per-segment images; entries may be null.
     */
    lateinit var segmentDrawableList: List<Drawable?>
    /**
     * onClick refuses to spin when this is below 1, and otherwise passes it to spin().
     */
    var spinsLeft = 0
    /**
     * Passed to updateSpinsLeftLabel from onContentReady, so it is the number shown in the label
     * there.
     */
    var wheelState = 0
    /**
     * Set on the first close tap so onCloseClicked fires once per showCloseButton listener.
     */
    var tapHandled = false
    /**
     * Chooses the top margin, the wheel offset and the scale in onContentReady.
     */
    var displayMode = DisplayMode.BOTTOM_SHEET

    // Inflates the layout and binds its views, failing on the first missing one
    val binding: SpinWheelBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_spin_wheel, null, false)
        // Holds the id being looked up, so after a break it names the view that was not found.
        var missingId = R.id.close_text
        // A do/while(false) used as a breakable block: any missing view breaks out to the throw
        // below, and a full set returns the binding.
        do {
            val closeText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.spin_btn
            val spinBtn = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break
            missingId = R.id.spin_btn_card
            val spinBtnCard = ViewBindings.findChildViewById<CardView>(view, missingId) ?: break
            missingId = R.id.spin_btn_layout
            val spinBtnLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: break
            missingId = R.id.spin_btn_parent
            val spinBtnParent = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: break
            missingId = R.id.spin_left_text
            val spinLeftText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.spin_progress
            val spinProgress =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId) ?: break
            missingId = R.id.spin_progress_wheel
            val spinProgressWheel =
                ViewBindings.findChildViewById<CircularProgressIndicator>(view, missingId) ?: break
            missingId = R.id.spin_text
            val spinText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.spin_text_layout
            val spinTextLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: break
            missingId = R.id.spin_wheel_background
            val spinWheelBackground =
                ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break
            missingId = R.id.spin_wheel_layout
            val spinWheelLayout = ViewBindings.findChildViewById<SpinWheelLayout>(view, missingId) ?: break
            missingId = R.id.spin_wheel_outer_layout
            val spinWheelOuterLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: break
            missingId = R.id.spin_wheel_parent_layout
            val spinWheelParentLayout =
                ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: break
            missingId = R.id.title_layout
            val titleLayout = ViewBindings.findChildViewById<View>(view, missingId) ?: break
            // The title include is bound from its root view, so its own children are resolved by
            // TitleSubtitleBinding.
            val titleBinding = TitleSubtitleBinding.bind(titleLayout)
            missingId = R.id.title_parent_layout
            val titleParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: break
            return@lazy SpinWheelBinding(
                view as RelativeLayout, closeText, spinBtn, spinBtnCard, spinBtnLayout,
                spinBtnParent, spinLeftText, spinProgress, spinProgressWheel, spinText,
                spinTextLayout, spinWheelBackground, spinWheelLayout, spinWheelOuterLayout,
                spinWheelParentLayout, titleBinding, titleParentLayout
            )
        } while (false)
        // Reached only through a break, turning the last tried id into its resource name for the
        // error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The first access here triggers the lazy inflation and binding.
     */
    override fun createRootView(): View {
        return binding.rootLayout
    }

    override fun setupContent() {
        // Loads the template's wheel background image into the bound image view.
        imageLoader.loadImage(spinWheelTemplate.wheelBackgroundImageURL, binding.pointerImage, true)
        binding.titleText.apply {
            typeface = app.ui.StyleUtils.loadPoppinsFont(
                context,
                "500"
            )
            // Chooses the close label by SDK locale, with any locale other than BANGLA getting the
            // English string.
            text = if (GamelySdk.instance.locale === GamelyLocale.BANGLA) {
                getString(R.string.close_btn_bangla)
            } else {
                getString(R.string.close_btn_english)
            }
        }
        // the spin wheel
        binding.spinWheel.apply {
            setDisplayQuadrantText(spinWheelTemplate.isDisplayQuadrantText)
            spinWheelTemplate.pointerAngle?.let {
                // Converts the template pointer angle to the wheel's start angle by subtracting
                // 90, e.g. a pointer at 90 gives 0 and one at 270 gives 180.
                setStartAngle(it.toInt() - 90)
            }
            spinWheelTemplate.animation?.let {
                // Seconds become milliseconds, e.g. 4 becomes 4000.
                setDuration(it.durationInSeconds * 1000L)
                setSpinCount(it.rotations)
                // Clockwise maps to 1 and anything else to -1.
                setRotationDirection(
                    if (it.isClockWiseDirection) 1 else -1
                )
            }
            setDrawMode(spinWheelTemplate.drawMode)
            val segments = spinWheelTemplate.segments
            val spinWheelView = spinWheelView
            // Each assignment is followed by invalidate so the view redraws with the new segments
            // and then with the images.
            spinWheelView.segments = segments
            spinWheelView.invalidate()
            spinWheelView.segmentImageList = segmentDrawableList
            spinWheelView.invalidate()
            // When a spin ends, the host is told through onReset, unless the fragment has already
            // lost its activity.
            spinWheelListener = object : SpinWheelListener {
                override fun onSpinFinished() {
                    // Skip when the fragment is no longer attached
                    if (activity == null) return
                    (listener as ConfirmCallback).onReset()
                }
            }
            // In tap mode the wheel itself takes clicks, and the separate button panel is hidden
            // below.
            if (spinWheelTemplate.isUserTapInteractionEnabled) {
                setOnClickListener(this@SpinWheelSheetFragment)
            }
        }

        // the main button below the spin
        val middlePadding = StyleUtils.parseShadowPx(
            requireContext(),
            spinWheelTemplate.buttonStyle.btnShadow!!
        )
        // middlePadding comes from the shadow string through the !!, which throws if btnShadow is
        // null, and it later sets the card elevation.
        binding.resultPanel.apply {
            visibility = if (spinWheelTemplate.isUserTapInteractionEnabled) View.GONE else View.VISIBLE
            if (!spinWheelTemplate.isUserTapInteractionEnabled) {
                gravity = StyleUtils.toGravity(
                    spinWheelTemplate.buttonStyle.uiStyle.alignment.name.lowercase(
                        Locale.ROOT
                    )
                )
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // The negative top margin pulls the panel up by 40 percent of the shadow, e.g. a
                // shadow of 10 gives -4 dp.
                params.setMargins(
                    StyleUtils.dpToPx(requireContext(), 8),
                    StyleUtils.dpToPx(requireContext(), -middlePadding * 0.4f),
                    StyleUtils.dpToPx(requireContext(), 8),
                    0
                )
            }
        }
        // Tap mode stops here, so none of the button styling runs and showSpinButton is not
        // called.
        if (spinWheelTemplate.isUserTapInteractionEnabled) {
            return
        }
        var btnStrokeWidth = 0
        spinWheelTemplate.buttonStyle.borderWidth?.let {
            // Strips a px suffix, e.g. "2px" becomes 2; a value such as "2.5px" would throw
            // NumberFormatException.
            btnStrokeWidth = it.replace("px", "").toInt()
        }
        // CardView
        var cardWidth = 30
        var isWrapContent = true
        // Width as a screen percentage: "auto" or a missing value keeps 30 with wrap-content, 100
        // becomes 85, 25 becomes 30, and a shadow shrinks it by 3 percent, e.g. "50%" gives 48.
        spinWheelTemplate.buttonStyle.btnWidth?.let {
            cardWidth = if (it != "auto") {
                isWrapContent = false
                it.replace("%", "").toInt()
            } else {
                30
            }
            if (cardWidth == 100) {
                cardWidth = 85
            }
            if (cardWidth == 25) {
                cardWidth = 30
            }
            if (middlePadding > 0) {
                cardWidth = (cardWidth * 0.97).toInt()
            }
        }
        // Turns the percentage into pixels of the full display width minus 16 dp, e.g. 48 on a
        // 1080 px screen gives 518 px before the subtraction.
        cardWidth =
            Resources.getSystem().displayMetrics.widthPixels * cardWidth / 100 -
                StyleUtils.dpToPx(requireContext(), 16)
        // The inner button is narrower than the card by the stroke on both sides.
        var btnWidth = cardWidth - StyleUtils.dpToPx(requireContext(), btnStrokeWidth * 2)
        var radius = 0f
        spinWheelTemplate.buttonStyle.btnRadius?.let {
            // Same px-suffix parsing as the stroke, then converted to pixels for the card and
            // panel corners.
            radius = StyleUtils.dpToPx(requireContext(), it.replace("px", "").toInt()).toFloat()
        }
        binding.wheelCard.apply {
            preventCornerOverlap = false
            setRadius(radius)
            // Shadow colors need API 28; the ambient shadow is made transparent so only the spot
            // shadow shows the template color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spinWheelTemplate.buttonStyle.btnShadowColor?.let {
                    val shadowColor = StyleUtils.parseArgbColor(it)
                    outlineAmbientShadowColor = resources.getColor(android.R.color.transparent, null)
                    outlineSpotShadowColor = shadowColor
                }
            }
            // Elevation and its maximum both equal middlePadding, so a zero shadow leaves the card
            // flat.
            cardElevation = middlePadding
            maxCardElevation = middlePadding
        }

        // Card inner-layout
        val innerGradientDrawable = GradientDrawable()
        innerGradientDrawable.shape = GradientDrawable.RECTANGLE
        spinWheelTemplate.buttonStyle.outline?.let {
            innerGradientDrawable.setColor(StyleUtils.parseArgbColor(it))
        }
        binding.wheelPanel.apply {
            background = innerGradientDrawable
            // Reassigning layoutParams makes the new width take effect; in wrap-content mode the
            // XML width is left alone.
            if (!isWrapContent) {
                layoutParams.width = cardWidth
                layoutParams = layoutParams
            }
        }
        binding.bottomPanel.apply {
            // Insetting the panel by the stroke width lets the outline color painted on the outer
            // panel show as a border around it.
            val margin = StyleUtils.dpToPx(requireContext(), btnStrokeWidth)
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, margin)
            val bgColor = StyleUtils.parseArgbColor(
                spinWheelTemplate.buttonStyle.uiStyle.backgroundHexColor!!
            )
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(bgColor)
            gradientDrawable.cornerRadius = radius
            background = gradientDrawable
            // Button taps go to onClick, which checks for this panel.
            setOnClickListener(this@SpinWheelSheetFragment)
        }
        binding.progressText.apply {
            if (!isWrapContent) {
                layoutParams.width = btnWidth
                layoutParams = layoutParams
            }
            text = spinWheelTemplate.buttonTitle
            textSize = spinWheelTemplate.buttonStyle.uiStyle.fontSize.toFloat()
            spinWheelTemplate.buttonStyle.uiStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface = app.ui.StyleUtils.loadPoppinsFont(
                context,
                spinWheelTemplate.buttonStyle.uiStyle.fontWeight
            )
        }
        spinWheelTemplate.buttonStyle.uiStyle.fontHexColor?.let {
            binding.outerProgress.setIndicatorColor(StyleUtils.parseArgbColor(it))
        }
        binding.iconImage.apply {
            if (isWrapContent) {
                // measure(0, 0) asks for the text's natural size, so in wrap-content mode the
                // image matches the text width.
                binding.progressText.measure(0, 0)
                btnWidth = binding.progressText.measuredWidth
            }
            layoutParams.width = btnWidth
            layoutParams = layoutParams
        }
        spinWheelTemplate.buttonStyle.imageBtn?.let {
            ImageLoader.loadRounded(imageLoader, it, binding.iconImage, radius.toInt())
        }
        // Starts with the button and wheel disabled and the progress indicators shown instead of
        // the button text.
        binding.bottomPanel.isEnabled = false
        binding.spinWheel.isEnabled = false
        showSpinButton()
    }

    override fun onContentReady() {
        val params = binding.buttonLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Top margin of the title area in dp scaled by density, e.g. POPUP at density 2 gives 150
        // px.
        when (displayMode) {
            DisplayMode.FULL_SCREEN -> params.setMargins(
                0, (40 * requireContext().resources.displayMetrics.density).toInt(), 0, 0
            )
            DisplayMode.POPUP -> params.setMargins(
                0, (75 * requireContext().resources.displayMetrics.density).toInt(), 0, 0
            )
            else -> params.setMargins(
                0, (10 * requireContext().resources.displayMetrics.density).toInt(), 0, 0
            )
        }

        // Set explicit height
        binding.sidePanel.apply {
            // Fixes the wheel area at 470 dp and pulls it up 15 dp in popup mode.
            layoutParams.height =
                StyleUtils.dpToPx(requireContext(), 470)
            layoutParams = layoutParams
            // Shift the wheel up in popup mode
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0, StyleUtils.dpToPx(
                    requireContext(),
                    if (displayMode === DisplayMode.POPUP) -15 else 0
                ), 0, 0
            )
        }
        // Both axes get the same factor so the wheel stays round.
        if (displayMode === DisplayMode.POPUP) {
            // Scale the wheel down slightly in popup mode
            binding.overlayPanel.scaleX = 0.95f
            binding.overlayPanel.scaleY = 0.95f
        }
        // Enum names are lowercased with Locale.ROOT so the gravity lookup is unaffected by the
        // device language.
        val alignment = spinWheelTemplate.titlePosition.name.lowercase(Locale.ROOT)
        binding.buttonLayout.gravity = StyleUtils.toGravity(alignment)
        val title = binding.footerInclude.titleText
        title.text = spinWheelTemplate.title
        title.textSize = spinWheelTemplate.titleStyle.fontSize.toFloat()
        spinWheelTemplate.titleStyle.fontHexColor?.let { hex ->
            title.setTextColor(StyleUtils.parseArgbColor(hex))
        }
        title.typeface = StyleUtils.loadPoppinsFont(
            title.context,
            spinWheelTemplate.titleStyle.fontWeight
        )
        // Replacing the layout params with new LinearLayout params lets the per-text gravity apply
        // inside its LinearLayout parent.
        title.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = StyleUtils.toGravity(spinWheelTemplate.titleStyle.alignment.name.lowercase(Locale.ROOT))
        }
        val subtitle = binding.footerInclude.subTitleText
        subtitle.text = spinWheelTemplate.subTitle
        subtitle.textSize = spinWheelTemplate.subTitleStyle.fontSize.toFloat()
        spinWheelTemplate.subTitleStyle.fontHexColor?.let { hex ->
            val color = StyleUtils.parseArgbColor(hex)
            subtitle.setTextColor(color)
            // The spins-left label follows the subtitle color.
            binding.resultText.setTextColor(color)
        }
        subtitle.typeface = StyleUtils.loadPoppinsFont(
            subtitle.context,
            spinWheelTemplate.subTitleStyle.fontWeight
        )
        subtitle.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = StyleUtils.toGravity(
                spinWheelTemplate.subTitleStyle.alignment.name.lowercase(Locale.ROOT)
            )
        }
        // Fills the label once the text views are styled.
        updateSpinsLeftLabel(wheelState)
    }

    /**
     * Starts a spin from either the button panel or the wheel; other views are ignored.
     */
    override fun onClick(v: View) {
        if (v === binding.bottomPanel || v === binding.spinWheel) {
            // With no spins left the tap is ignored and nothing is reported.
            if (spinsLeft < 1) return
            binding.bottomPanel.isEnabled = false
            binding.spinWheel.isEnabled = false
            // Both controls are disabled before spinning so a second tap cannot start another spin
            // mid-turn.
            binding.spinWheel.spin(spinsLeft)
            (listener as ConfirmCallback).onConfirm()
        }
    }

    /**
     * Builds the label as a locale-formatted number plus a singular or plural suffix, e.g. 1 gives
     * the singular suffix, while 0 and 3 give the plural.
     */
    fun updateSpinsLeftLabel(spinsLeft: Int) {
        binding.resultText.apply {
            // Set Font Style
            typeface = context?.let {
                StyleUtils.loadFont(
                    "fonts/", when ("500".toInt()) {
                        100, 200, 300 -> "poppins_light.ttf"
                        400 -> "poppins_regular.ttf"
                        500, 600 -> "poppins_medium.ttf"
                        700, 800, 900 -> "poppins_bold.ttf"
                        else -> "poppins_regular.ttf"
                    }, it.assets
                )
            }


            val sdk = GamelySdk.instance

            //  Format number using selected language
            val formattedSpins = String.format(
                java.util.Locale.forLanguageTag(sdk.languageCode(sdk.locale)),
                "%d",  // raw number
                spinsLeft
            )

            //  Pick correct suffix based on language + spinsLeft
            val suffix = when (sdk.locale) {
                // BANGLA uses its own suffix strings, and every other locale falls back to
                // English.
                GamelyLocale.BANGLA -> {
                    if (spinsLeft == 1) getString(R.string.spin_left_suffix_bangla)
                    else getString(R.string.spins_left_suffix_bangla)
                }

                else -> {
                    if (spinsLeft == 1) getString(R.string.spin_left_suffix_english)
                    else getString(R.string.spins_left_suffix_english)
                }
            }

            //  Final message
            val message = "$formattedSpins $suffix"

            //  Set text
            text = message
        }
    }

    //  Hide the progress indicators and show the spin text
    fun showSpinText() {
        binding.outerProgress.visibility = View.GONE
        binding.innerProgress.visibility = View.GONE
        binding.progressText.visibility = View.VISIBLE
    }

    //  Hide the spin text and show the progress indicators
    fun showSpinButton() {
        binding.progressText.visibility = View.INVISIBLE
        binding.outerProgress.visibility = View.VISIBLE
        binding.innerProgress.visibility = View.VISIBLE
    }

    /**
     * Ends the spin flow: restores the button text, hides the button panel and turns the title
     * view into a close action.
     */
    fun showCloseButton() {
        showSpinText()
        binding.resultPanel.visibility = View.INVISIBLE
        binding.titleText.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Only the first tap reports onCloseClicked; the flag stays set, so later taps do
                // nothing.
                if (!tapHandled) {
                    (listener as ConfirmCallback).onCloseClicked()
                }
                tapHandled = true
            }
        }
    }

}
