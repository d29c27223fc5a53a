/*
 * Builds a dice-rolling screen from a PeldeLiaTemplate: it inflates the layout into a
 * HeaderCardBinding, styles the title and subtitle, creates one DiceView per die and shows a
 * styled roll button only when the template asks for one. A roll runs through startRoll. It tells
 * the listener (cast to RetryCallback) through onConfirm, blocks back presses, sums the dice
 * results into the template's score, plays the roll sound through the shared AudioPlayer and
 * finally calls onRetry. peldeLiaTemplate and backPressListener must be assigned before
 * onContentReady, setupContent or startRoll run. setupContent must fill diceViews before a roll
 * can read any results.
 */
package animation

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.HeaderCardBinding
import app.binding.TitleSubtitleBinding
import app.peldelia.RetryCallback
import app.ui.AudioPlayer
import app.ui.ImageLoader
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import app.common.BackPressListener
import dice.DiceListener
import dice.DiceRenderer
import dice.DiceView
import models.templates.PeldeLiaTemplate
import ui.util.ColorParser

class PeldeLiaFragment : BaseSheetFragment(), DiceListener {

    /**
     * Inflated on first access. Before each lookup, missingId is set to that lookup's id, so
     * whichever lookup returns null leaves its id behind for the error below. The root is cast to
     * RelativeLayout and passed in two constructor positions.
     */
    val binding: HeaderCardBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_roll_the_dice, null, false)
        // Tracks the id being looked up so a missing view can be reported
        var missingId = R.id.dice_parent_layout
        val diceParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (diceParentLayout != null) {
            val rootLayout = view as RelativeLayout
            missingId = R.id.roll_btn
            val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
            if (iconImage != null) {
                missingId = R.id.roll_btn_card
                val cardView = ViewBindings.findChildViewById<CardView>(view, missingId)
                if (cardView != null) {
                    missingId = R.id.roll_btn_layout
                    // Only the presence of roll_btn_layout is checked; that view is not handed to
                    // the binding.
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) != null) {
                        missingId = R.id.roll_btn_parent
                        val footerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                        if (footerLayout != null) {
                            missingId = R.id.roll_text
                            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (titleText != null) {
                                missingId = R.id.title_layout
                                val titleLayout = ViewBindings.findChildViewById<View>(view, missingId)
                                if (titleLayout != null) {
                                    val headerBinding = TitleSubtitleBinding.bind(titleLayout)
                                    missingId = R.id.title_parent_layout
                                    val bodyLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                                    if (bodyLayout != null) {
                                        return@lazy HeaderCardBinding(
                                            rootLayout,
                                            diceParentLayout,
                                            rootLayout,
                                            iconImage,
                                            cardView,
                                            footerLayout,
                                            titleText,
                                            headerBinding,
                                            bodyLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the exception names that view's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * Reading binding here triggers the lazy inflation above.
     */
    override fun createRootView(): View = binding.root

    /**
     * lateinit: reading these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var peldeLiaTemplate: PeldeLiaTemplate
    lateinit var backPressListener: BackPressListener

    /**
     * Chooses a 40dp top padding when true, 65dp otherwise.
     */
    var useLargeTopPadding = true

    override fun onContentReady() {
        val binding = this.binding

        // Content Layout
        binding.contentLayout.setPadding(
            StyleUtils.dpToPx(requireContext(), 16),
            StyleUtils.dpToPx(requireContext(), if (useLargeTopPadding) 40 else 65),
            StyleUtils.dpToPx(requireContext(), 16),
            0
        )

        // Body Layout - Set gravity for title position
        binding.bodyLayout.gravity = StyleUtils.toGravity(peldeLiaTemplate.titlePosition.name.lowercase())

        // Setup title using TitleSubtitleBinding
        binding.headerBinding.titleText.apply {
            text = peldeLiaTemplate.title
            // The !! throws if the template has no title font size. TextView.setTextSize(float)
            // treats the value as sp.
            textSize = peldeLiaTemplate.titleStyle.fontSize!!.toFloat()
            // Without a hex color, the text keeps the color from the layout.
            peldeLiaTemplate.titleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it)) // Use fontHexColor for text color
            }
            typeface = StyleUtils.loadPoppinsFont(context, peldeLiaTemplate.titleStyle.fontWeight)
            // This replaces the view's layout params outright. Gravity here is the child's
            // position inside its parent LinearLayout.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = StyleUtils.toGravity(peldeLiaTemplate.titleStyle.alignment.name.lowercase())
            }
        }

        // Setup subtitle using TitleSubtitleBinding
        binding.headerBinding.subTitleText.apply {
            text = peldeLiaTemplate.subTitle
            // As with the title, a missing subtitle font size throws here.
            textSize = peldeLiaTemplate.subTitleStyle.fontSize!!.toFloat()
            peldeLiaTemplate.subTitleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it)) // Use fontHexColor for text color
            }
            typeface = StyleUtils.loadPoppinsFont(context, peldeLiaTemplate.subTitleStyle.fontWeight)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = StyleUtils.toGravity(peldeLiaTemplate.subTitleStyle.alignment.name.lowercase())
            }
        }
    }

    /**
     * Filled by setupContent and read by startRoll and computeRollScore to sum the dice results.
     */
    val diceViews = mutableListOf<DiceView>()

    override fun setupContent() {
        // Resets the process-wide rolling flag from the companion object.
        rolling = false
        binding.diceParentLayout.apply {
            // One 200 by 200 pixel params instance is shared by every die view.
            val layoutParams = ViewGroup.LayoutParams(200, 200)
            // One DiceView is created per die; the index i goes to each renderer. A zero count
            // adds no dice, so any later score is 0.
            repeat(peldeLiaTemplate.diceStyle.numberOfDice!!) { i ->
                val diceSurface = DiceView(requireContext())
                val uiDiceStyle = peldeLiaTemplate.diceStyle
                val diceRenderer = DiceRenderer(
                    requireContext(),
                    peldeLiaTemplate.diceStyle,
                    i
                )
                diceSurface.diceStyle = uiDiceStyle
                diceSurface.renderer = diceRenderer
                // The renderer is stored in the view's property and also passed to setRenderer.
                diceSurface.setRenderer(diceRenderer)

                diceSurface.setZOrderOnTop(true)
                diceSurface.layoutParams = layoutParams
                // The fragment is registered as every die's DiceListener.
                diceSurface.setListener(this@PeldeLiaFragment)
                addView(diceSurface)
                diceViews.add(diceSurface)
            }
        }

        // Handle roll button if needed
        binding.footerLayout.apply {
            // Matches "BUTTON" case-insensitively. Any other value, including null, hides the
            // footer.
            if (peldeLiaTemplate.diceStyle.pointerRollOn.equals("BUTTON", true)) {
                visibility = View.VISIBLE

                binding.cardView.apply {
                    // The color fill is used only when there is no button image; a missing
                    // backgroundHexColor then throws.
                    if (peldeLiaTemplate.buttonStyle.imageBtn.isNullOrEmpty()) {
                        setCardBackgroundColor(StyleUtils.parseArgbColor(peldeLiaTemplate.buttonStyle.uiStyle.backgroundHexColor!!))
                    }
                    preventCornerOverlap = false
                    radius = this.radius
                    // Outline shadow colors exist only from API 28. The ambient shadow is made
                    // transparent, so only the spot shadow shows the template color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        peldeLiaTemplate.buttonStyle.btnShadowColor?.let { shadowColor ->
                            val shadowColor = StyleUtils.parseArgbColor(shadowColor)
                            val transparentColor = resources.getColor(android.R.color.transparent, null)
                            outlineAmbientShadowColor = transparentColor
                            outlineSpotShadowColor = shadowColor
                        }
                    }
                }

                binding.iconImage.apply {
                    // Load and show image if available
                    peldeLiaTemplate.buttonStyle.imageBtn?.let {
                        ImageLoader.loadRounded(imageLoader, it, this, 5)
                    }
                    // Clicking starts the roll and then disables the button, so one button press
                    // yields one roll.
                    setOnClickListener {
                        onRollButtonClicked(this, it)
                    }
                }
                binding.titleText.apply {
                    text = peldeLiaTemplate.buttonTitle
                    textSize = peldeLiaTemplate.buttonStyle.uiStyle.fontSize.toFloat()
                    peldeLiaTemplate.buttonStyle.uiStyle.fontHexColor?.let {
                        setTextColor(StyleUtils.parseArgbColor(it))
                    }
                    val fontContext = context
                    val fontWeight = peldeLiaTemplate.buttonStyle.uiStyle.fontWeight
                    // Example: weight 800 loads poppins_bold.ttf; 400, or 450 after toInt, falls
                    // through to poppins_regular.ttf. With no context or no weight, null is passed
                    // to setTypeface.
                    setTypeface(
                        if (fontContext != null && fontWeight != null) {
                            // Pick the Poppins variant matching the numeric font weight
                            val fontFile = when (fontWeight.toInt()) {
                                100, 200, 300 -> "poppins_light.ttf"
                                500, 600 -> "poppins_medium.ttf"
                                700, 800, 900 -> "poppins_bold.ttf"
                                else -> "poppins_regular.ttf"
                            }
                            StyleUtils.loadFont("fonts/", fontFile, fontContext.assets)
                        } else {
                            null
                        }
                    )
                }

            } else {
                visibility = View.GONE
            }
        }

    }

    /**
     * Set by onDestroy and onDetach, cleared by startRoll. playDiceSound checks it so no audio
     * starts once the fragment has gone.
     */
    var detached = false

    override fun onDestroy() {
        detached = true
        super.onDestroy()
    }

    override fun onDetach() {
        detached = true
        super.onDetach()
    }

    fun playDiceSound() {
        // Plays only while attached and with a non-empty audio file; in every other case the
        // shared player is released.
        if (!detached && !peldeLiaTemplate.diceStyle.diceRollAudioFile.isNullOrEmpty()) {
            // Any current playback is released before switching the player to the dice sound.
            if (AudioPlayer.isPlaying) {
                AudioPlayer.release()
            }
            AudioPlayer.currentUrl = peldeLiaTemplate.diceStyle.diceRollAudioFile
            AudioPlayer.mediaPlayer?.isLooping = true
            AudioPlayer.play(requireContext())
        } else {
            AudioPlayer.release()
        }
    }

    private fun onRollButtonClicked(btn: AppCompatImageView, it: View?) {
        startRoll()
        btn.isClickable = false
    }

    /**
     * The listener is cast to RetryCallback, so a listener of another type throws
     * ClassCastException. Back presses are disabled before any result is computed.
     */
    override fun startRoll() {
        rolling =  true
        (listener as RetryCallback).onConfirm()
        detached = false
        backPressListener.disableBack()
        // A null roll count is not equal to 1, so it takes the loop path, where the !! throws.
        val shouldRollOnce = peldeLiaTemplate.diceStyle.numberOfDiceRolls == 1

        // Example with 3 rolls: scores are computed at 0, 2400 and 3600 ms, and the finish runs at
        // 4600 ms. The first roll ignores its computed 1200 ms delay. With 0 rolls, only the
        // finish runs, at 1000 ms.
        if (!shouldRollOnce) {
            var lastDelay = 0L
            for (i in 1..peldeLiaTemplate.diceStyle.numberOfDiceRolls!!) {
                val delay = (i * 1200L)
                Handler(Looper.getMainLooper()).postDelayed({
                    computeRollScore()
                }, if (i == 1) 0L else delay)
                lastDelay = delay
            }
            Handler(Looper.getMainLooper()).postDelayed({
                notifyRollFinished()
            }, lastDelay + 1000)
        } else {
            // The single-roll path sums the face results, mapping them through the NUMBERS
            // content list when the dice show numbers.
            playDiceSound()
            // Example with NUMBERS content ["2","4","6","8","10","12"] and results 3 and 5:
            // indexes 2 and 4 give 6 + 10 = 16. Without NUMBERS, the raw results give 3 + 5 = 8.
            var rolledScore = 0
            diceViews.forEach { diceView ->
                rolledScore += if (peldeLiaTemplate.diceStyle.diceContent.equals("NUMBERS", true)) {
                    // result() is treated as 1-based here. A null list or a result outside the
                    // list's range throws.
                    peldeLiaTemplate.diceStyle.diceContentList?.get(diceView.result() - 1)!!
                        .toInt()
                } else {
                    diceView.result()
                }
            }
            // The score is set right away; the listener hears of the finish 1200 ms later.
            peldeLiaTemplate.score = rolledScore
            Handler(Looper.getMainLooper()).postDelayed({
                notifyRollFinishedDelayed()
            }, 1200)
        }
    }

    /**
     * Called once per scheduled roll. Each call overwrites the template score, so the last roll's
     * sum is the one left in place.
     */
    private fun computeRollScore() {
        var rolledScore = 0
        diceViews.forEach { diceView ->
            // With numeric content the face index selects the value from the content list
            rolledScore += if (peldeLiaTemplate.diceStyle.diceContent.equals("NUMBERS", true)) {
                    peldeLiaTemplate.diceStyle.diceContentList?.get(diceView.result() - 1)!!
                        .toInt()
            } else {
                diceView.result()
            }
        }
        peldeLiaTemplate.score = rolledScore
        // Because playDiceSound releases a playing sound first, the dice sound restarts on every
        // roll.
        playDiceSound()
    }

    /**
     * Ends the multi-roll path. It stops the looping sound before the listener's onRetry runs.
     */
    private fun notifyRollFinished() {
        // Stop or release the audio player if playing
        if (AudioPlayer.isPlaying) {
            AudioPlayer.release()
        }

        // Notify the listener that the roll has finished
        (listener as RetryCallback).onRetry()
    }

    /**
     * Ends the single-roll path with the same release and onRetry sequence.
     */
    private fun notifyRollFinishedDelayed() {
        // Stop or release the audio player if playing
        if (AudioPlayer.isPlaying) {
            AudioPlayer.release()
        }
        (listener as RetryCallback).onRetry()
    }

    companion object {
        /**
         * Shared by every instance in the process; startRoll sets it true and setupContent sets it
         * false.
         */
        var rolling = false
    }

}
