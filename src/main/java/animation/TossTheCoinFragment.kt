/*
 * Shows a coin-toss sheet. It builds its view binding by hand from an inflated layout, renders
 * both coin faces to bitmaps tinted from the template's coin color, and hands them to a
 * CoinSurfaceView that animates the flip. setupContent must run before any toss, because it
 * assigns coinView and both face bitmaps; onContentReady styles the header from the same template.
 * A toss picks a random side and records it in CoinSideHolder. It then starts optional looping
 * audio, calls disableBack, and schedules onTossFinished after the flip duration plus 200 ms; that
 * method releases audio and notifies the CoinFlipListener.
 */
package animation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import app.binding.CardLayoutBinding
import app.binding.TitleSubtitleBinding
import app.coin.CoinSideHolder
import app.coin.CoinSurfaceView
import app.coin.CoinViewListener
import app.peldelia.CoinFlipListener
import app.ui.AudioPlayer
import app.ui.ImageLoader
import app.ui.StyleUtils
import com.vallevel.gamelysdk.R
import app.common.BackPressListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.helpers.UICoinSide
import models.templates.TossTheCoinTemplate
import vectordrawable.CoinVectorDrawable
import java.net.URL
import kotlin.math.min
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender

/**
 * The listener inherited from the base class is cast with `as` to CoinFlipListener at toss start
 * and end, so a host that does not implement that interface makes those casts throw
 * ClassCastException.
 */
class TossTheCoinFragment : BaseSheetFragment(), CoinViewListener {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this fragment. It is set
         * true when tossCoin starts and cleared only in setupContent, not when a toss finishes.
         */
        var tossInProgress = false
    }

    /**
     * Both lateinit properties must be assigned by the host before setupContent or onContentReady
     * run, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var tossTheCoinTemplate: TossTheCoinTemplate
    lateinit var backPressListener: BackPressListener
    /**
     * Set by onDestroy and onDetach, and cleared at the start of each toss.
     */
    private var isStopped = false
    /**
     * coinView and the two face bitmaps are assigned inside setupContent's coroutine; calling
     * tossCoin before that coroutine finishes would read an unassigned lateinit.
     */
    private lateinit var coinView: CoinSurfaceView
    private lateinit var coinSideOne: Bitmap
    private lateinit var coinSideTwo: Bitmap
    /**
     * Selects the top padding applied in onContentReady: 40 dp when true, 65 dp when false.
     */
    var defaultPadding = true

    /**
     * Inflates with a null parent, so the root's own layout params from XML are not applied until
     * the view is attached.
     */
    private val bindingLazy = lazy<CardLayoutBinding> {
        val view =
            layoutInflater.inflate(R.layout.fragment_toss_the_coin, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.coin_parent_layout
        val coinParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (coinParentLayout != null) {
            // Unchecked cast; a layout whose root is not a RelativeLayout throws
            // ClassCastException here.
            val rootLayout = view as RelativeLayout
            id = R.id.title_layout
            val titleLayout = ViewBindings.findChildViewById<View>(view, id)
            if (titleLayout != null) {
                val headerInclude = TitleSubtitleBinding.bind(titleLayout)
                id = R.id.title_parent_layout
                val titleParentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (titleParentLayout != null) {
                    id = R.id.toss_btn
                    val tossButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (tossButton != null) {
                        id = R.id.toss_btn_card
                        val tossButtonCard = ViewBindings.findChildViewById<CardView>(view, id)
                        if (tossButtonCard != null) {
                            id = R.id.toss_btn_layout
                            // This child is required to exist, but it is not passed to the
                            // binding.
                            if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                                id = R.id.toss_btn_parent
                                val tossButtonParent = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                if (tossButtonParent != null) {
                                    id = R.id.toss_text
                                    val tossText = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (tossText != null) {
                                        // The root RelativeLayout fills two constructor slots.
                                        return@lazy CardLayoutBinding(
                                            rootLayout,
                                            coinParentLayout,
                                            rootLayout,
                                            headerInclude,
                                            titleParentLayout,
                                            tossButton,
                                            tossButtonCard,
                                            tossButtonParent,
                                            tossText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one not found, so the message names
        // exactly that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The first read of binding, normally through createRootView, performs the inflation above;
     * later reads reuse the same instance.
     */
    private val binding get() = bindingLazy.value


    /**
     * Audio is released only if it is still playing, then the host is told the flip ended.
     */
    private fun onTossFinished() {
        if (AudioPlayer.isPlaying) {
            AudioPlayer.release()
        }
        (listener as CoinFlipListener).onCoinFlipFinished()
    }

    /**
     * The tapped layout is made unclickable after the toss starts so further taps cannot start
     * another flip; nothing in this class makes it clickable again.
     */
    private fun onTossClicked(button: RelativeLayout, view: View) {
        tossCoin()
        button.setClickable(false)
    }

    override fun tossCoin() {
        tossInProgress = true
        (listener as CoinFlipListener).onCoinFlipStarted()
        isStopped = false
        backPressListener.disableBack()

        // random() on 1..2 returns 1 or 2 with equal chance: 2 gives SIDE_TWO and 1 gives
        // SIDE_ONE. The choice is stored in CoinSideHolder before the animation starts.
        val side = if ((1..2).random() == 2) CoinSideHolder.CoinSide.SIDE_TWO else CoinSideHolder.CoinSide.SIDE_ONE
        CoinSideHolder.selectedSide = side

        coinView.animateToState(side, true)

        if (!isStopped) {
            // Audio is set up only when the template names a non-empty file; any playing audio is
            // released first so two tracks never overlap. Otherwise any existing player is
            // released.
            if (!tossTheCoinTemplate.coinStyle.coinTossAudioFile.isNullOrEmpty()) {
                AudioPlayer.apply{
                    if (isPlaying) release()

                    currentUrl = tossTheCoinTemplate.coinStyle.coinTossAudioFile
                    mediaPlayer?.isLooping = true
                    play(requireContext())
                }
            } else {
                AudioPlayer.release()
            }
        }
        else {
            AudioPlayer.release()
        }

        // The finish callback runs on the main thread once the flip should be over. For example,
        // if flipDurationFor returns 3000 for the configured rotations, onTossFinished runs 3200
        // ms after the toss. The !! throws NullPointerException when the template has no rotations
        // value.
        Handler(Looper.getMainLooper()).postDelayed({
            onTossFinished()
        }, coinView.flipDurationFor(tossTheCoinTemplate.animation?.rotations!!) + 200)


    }

    /**
     * Reading binding here triggers the lazy inflation.
     */
    override fun createRootView(): View = binding.rootLayout

    /**
     * Gravity comes from the enum constant name lowercased, so a position named CENTER is passed
     * to toGravity as "center". The same pattern is used for title and subtitle alignment.
     */
    override fun onContentReady() {
        binding.parentLayout.setPadding(0, StyleUtils.dpToPx(requireContext(), if (defaultPadding) 40 else 65), 0, 0)
        binding.bottomPanel.apply {
            gravity = StyleUtils.toGravity(tossTheCoinTemplate.titlePosition.name.lowercase())
        }

        binding.headerInclude.titleText.apply {
            text = tossTheCoinTemplate.title
            textSize = tossTheCoinTemplate.titleStyle.fontSize.toFloat()
            // When no color is given, the text keeps the color from the layout.
            tossTheCoinTemplate.titleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface = StyleUtils.loadPoppinsFont(context, tossTheCoinTemplate.titleStyle.fontWeight)

            // New LinearLayout params replace whatever the layout set, so gravity here positions
            // the title inside its LinearLayout parent.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity =
                    StyleUtils.toGravity(tossTheCoinTemplate.titleStyle.alignment.name.lowercase())
            }
        }

        binding.headerInclude.subTitleText.apply {
            text = tossTheCoinTemplate.subTitle
            textSize = tossTheCoinTemplate.subTitleStyle.fontSize.toFloat()
            // As with the title, a missing color leaves the layout's color in place.
            tossTheCoinTemplate.subTitleStyle.fontHexColor?.let {
                setTextColor(StyleUtils.parseArgbColor(it))
            }
            typeface = StyleUtils.loadPoppinsFont(context, tossTheCoinTemplate.subTitleStyle.fontWeight)

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity =
                    StyleUtils.toGravity(tossTheCoinTemplate.subTitleStyle.alignment.name.lowercase())
            }
        }

    }

    /**
     * Clears the shared toss flag, starts building the coin view asynchronously, and configures
     * the optional toss button synchronously.
     */
    override fun setupContent() {
        tossInProgress = false
        // Both coin faces are rendered to bitmaps first, then the coin view is built from them
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Default) {
            // The outer launch on Default switches straight back to Main. The two renders run in a
            // GlobalScope coroutine on the default dispatcher, and join suspends this coroutine
            // until both bitmaps are assigned, so setupCoin always receives both faces.
            withContext(Dispatchers.Main) {
                run {
                    val job = GlobalScope.launch {
                        coinSideOne = renderCoinSide(
                            R.layout.coin_layout,
                            tossTheCoinTemplate.coinStyle.uiCoinSideOne!!
                        )
                        coinSideTwo = renderCoinSide(
                            R.layout.coin_layout,
                            tossTheCoinTemplate.coinStyle.uiCoinSideTwo!!
                        )
                    }
                    job.join()
                    binding.topPanel.apply{

                        // Size is 1200 by 1200 in raw pixels, not dp, so the coin's apparent size
                        // varies with screen density.
                        val params = ViewGroup.LayoutParams(1200, 1200)
                        coinView = CoinSurfaceView(requireContext())
                        coinView.layoutParams = params
                        // The label is needed because inside apply `this` is topPanel.
                        coinView.setListener(this@TossTheCoinFragment)
                        addView(coinView)
                        coinView.setupCoin(tossTheCoinTemplate.coinStyle, coinSideOne, coinSideTwo)
                    }
                }
            }
        }

        binding.contentLayout.apply {
            // The button shows only when coinFlipOn equals BUTTON, ignoring case; any other value
            // hides it. The click listener below is attached in both cases.
            if (tossTheCoinTemplate.coinStyle.coinFlipOn.equals("BUTTON", ignoreCase = true)) {
                visibility = android.view.View.VISIBLE
                binding.card.apply {
                    setCardBackgroundColor(
                        StyleUtils.parseArgbColor(tossTheCoinTemplate.buttonStyle.uiStyle.backgroundHexColor!!)
                    )
                    setPreventCornerOverlap(false)
                    radius = radius
                    // Outline shadow colors exist only from API 28. The ambient shadow is made
                    // transparent so only the spot shadow carries the template color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        tossTheCoinTemplate.buttonStyle.btnShadowColor?.let {
                            val shadowColor = StyleUtils.parseArgbColor(it)
                            outlineAmbientShadowColor = resources.getColor(
                                android.R.color.transparent,
                                null
                            )
                            outlineSpotShadowColor = shadowColor
                        }
                    }
                }
                binding.iconImage.apply{
                    tossTheCoinTemplate.buttonStyle.imageBtn?.let {
                        // The icon is loaded only when the template supplies one; otherwise the
                        // layout's image stays.
                        ImageLoader.loadRounded(imageLoader, it, this, 5)
                    }
                }

                binding.titleText.apply{
                    text = tossTheCoinTemplate.buttonTitle
                    setTextSize(tossTheCoinTemplate.buttonStyle.uiStyle.fontSize.toFloat())
                    tossTheCoinTemplate.buttonStyle.uiStyle.fontHexColor?.let {
                        setTextColor(StyleUtils.parseArgbColor(it))
                    }
                    typeface = StyleUtils.loadPoppinsFont(context, tossTheCoinTemplate.buttonStyle.uiStyle.fontWeight)
                }

            } else {
                visibility = android.view.View.GONE
            }

            // this is contentLayout, which onTossClicked receives as the button and makes
            // unclickable.
            setOnClickListener { view -> onTossClicked(this, view) }
        }
    }

    override fun onDestroy() {
        isStopped = true
        super.onDestroy()
    }

    override fun onDetach() {
        isStopped = true
        super.onDetach()
    }

    /**
     * Inflates the coin layout off-screen and tints the coin drawable's named paths from
     * coinColor. It then fills the text or image slot and draws the view into an ARGB_8888 bitmap
     * at its own measured size. context!! throws if the fragment is detached.
     */
    private fun renderCoinSide(layoutId: Int, side: UICoinSide): Bitmap {

        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(layoutId, null)

        val coinImage = itemView.findViewById<ImageView>(R.id.iv_coin)
        val coinContentImage = itemView.findViewById<ImageView>(R.id.iv_coin_content)
        val coinContentText = itemView.findViewById<TextView>(R.id.tv_coin_content)
        coinContentText.visibility = android.view.View.GONE
        coinContentImage.visibility = android.view.View.GONE

        val drawable = CoinVectorDrawable.create(context!!.resources, R.drawable.coin)
        // The named-path lookups below throw if the drawable has no path with that name, because
        // the result is cast to a non-null FullPath.
        drawable.applyTint = false
        coinImage.setImageDrawable(drawable)

        (drawable.vectorState.pathRenderer.pathsByName["upper"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(lightenHexColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!), 45.0))

        (drawable.vectorState.pathRenderer.pathsByName["lower"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(lightenHexColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!), 30.0))

        (drawable.vectorState.pathRenderer.pathsByName["center"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(lightenHexColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!), 15.0))

        (drawable.vectorState.pathRenderer.pathsByName["circle"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(lightenHexColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!), 15.0))

        (drawable.vectorState.pathRenderer.pathsByName["circle_2"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(lightenHexColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!), 15.0))

        (drawable.vectorState.pathRenderer.pathsByName["circle_3"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!))

        (drawable.vectorState.pathRenderer.pathsByName["circle_4"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!))

        (drawable.vectorState.pathRenderer.pathsByName["circle_5"] as CoinVectorDrawable.FullPath).fillColor =
            Color.parseColor(StyleUtils.normalizeColor(tossTheCoinTemplate.coinStyle.coinColor!!))

        // The Boolean result is ignored here; only the visibility it sets matters for the drawn
        // bitmap.
        applySide(coinContentText, coinContentImage, side)

        // Unspecified specs let the view take its natural size, which then sets the bitmap's
        // dimensions.
        itemView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            itemView.measuredWidth, itemView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        itemView.draw(canvas)
        return bitmap
    }

    /**
     * Text takes priority over image: the image is used only when text is null or empty. Returns
     * true when a slot was made visible and false when nothing was shown or the image failed.
     */
    private fun applySide(
        coinContentText: TextView,
        coinContentImage: ImageView,
        side: UICoinSide
    ): Boolean {
        return when {
            !side.text.isNullOrEmpty() -> {
                coinContentText.text = side.text
                // fontSize is required whenever text is present.
                coinContentText.textSize = side.fontSize!!.toFloat()
                // Weights map to one of four font files. For example, 600 gives medium and 450
                // falls to regular. A null fontWeight makes the let yield null, so typeface is set
                // to null.
                coinContentText.typeface = side.fontWeight?.let { weight ->
                    val weightNum = weight.toInt()
                    StyleUtils.loadFont(
                        "fonts/",
                        when (weightNum) {
                            100, 200, 300 -> "poppins_light.ttf"
                            400 -> "poppins_regular.ttf"
                            500, 600 -> "poppins_medium.ttf"
                            700, 800, 900 -> "poppins_bold.ttf"
                            else -> "poppins_regular.ttf"
                        },
                        coinContentText.context.assets
                    )
                }

                side.textColor?.let { colorString ->
                    coinContentText.setTextColor(
                        if (colorString.length <= 7) {
                            // No alpha (e.g., #RRGGBB)
                            Color.parseColor(colorString)
                        } else {
                            // Has alpha
                            ColorParser.parseColor(
                                colorString,
                                2,
                                1,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)",
                                SuffixAppender.appendSuffix(
                                    colorString,
                                    2,
                                    "this as java.lang.String).substring(startIndex)",
                                    CharArgumentHelper.create('#')
                                )
                            )
                        }
                    )
                }

                coinContentText.visibility = android.view.View.VISIBLE
                true
            }

            // The image string is fetched as a URL and decoded synchronously on the calling
            // thread. A stream that fails to decode yields null, which fails the non-null Bitmap
            // declaration and lands in the catch with any network error.
            side.image != null -> {
                try {
                    val bitmap: Bitmap = URL(side.image).openConnection().getInputStream().use { stream ->
                        val decoded: Bitmap = BitmapFactory.decodeStream(stream)
                        decoded
                    }
                    coinContentImage.setImageBitmap(bitmap)
                    coinContentImage.visibility = android.view.View.VISIBLE
                    true
                } catch (e: Exception) {
                    coinContentImage.visibility = android.view.View.GONE
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Adds the same fixed amount, lightenPercent percent of 255 truncated, to each of the first
     * six hex digits' channels, capping each at 255. It returns lowercase #rrggbb with no alpha.
     * Example: "#336699" at 45.0 gives factor 114, so 51+114=165, 102+114=216 and 153+114 capped
     * at 255, giving "#a5d8ff". Fewer than six hex digits throws StringIndexOutOfBoundsException.
     */
    fun lightenHexColor(hex: String, lightenPercent: Double): String {
        val cleanHex = hex.replace("#", "")
        val r = cleanHex.substring(0, 2).toInt(16)
        val g = cleanHex.substring(2, 4).toInt(16)
        val b = cleanHex.substring(4, 6).toInt(16)
        val factor = (255 * lightenPercent / 100).toInt()
        val newR = min(r + factor, 255)
        val newG = min(g + factor, 255)
        val newB = min(b + factor, 255)
        return String.format("#%02x%02x%02x", newR, newG, newB)
    }
}
