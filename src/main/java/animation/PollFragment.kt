/*
 * Shows one poll question in a sheet and records the user's single vote. The view tree is inflated
 * lazily through getBinding. setupContent then styles the optional countdown footer, the title and
 * the question body for image, audio, video or text questions, and last builds one row per option
 * in setupOptions. Image and text questions start the timer at once, while audio and video start
 * it only once their media is prepared. Tapping a row runs onOptionClicked, which adds the vote to
 * the existing counts, fills every percentage bar, sets answered and notifies onClickListener.
 * Lifecycle callbacks save the video position, pause or release audio and stop video.
 */
package animation

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding.ExpandableCardBinding
import app.peldelio.GamelySdk
import app.peldelia.OptionClickListener
import app.ui.AudioPlayer
import app.ui.StyleUtils
import data.OptionVoteCount
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import enumerations.ElementAlignment
import enumerations.SuperQuizQuestionType
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import models.helpers.PollQuestion
import models.helpers.QuestionStyle
import models.helpers.TimerStyle
import models.templates.PollTemplate

class PollFragment : BaseSheetFragment() {

    companion object {
        const val version = 0
    }

    /**
     * Must be assigned before setupContent runs. It supplies the title style, the checkbox colors
     * and the percentage bar style, and many of those reads use !!, so absent values throw.
     */
    internal lateinit var pollTemplate: PollTemplate
    /**
     * Must be assigned before setupContent runs. Its type selects the body layout, its options
     * give the rows, and optionsSelected holds the prior vote counts used for percentages. The
     * mediaDetail file name ending (.mp3 or .mp4) decides which media the lifecycle callbacks
     * touch.
     */
    lateinit var pollQuestion: PollQuestion
    var questionStyle: QuestionStyle? = null
    /**
     * Assigned only inside playVideo, so it stays uninitialized for non-video questions; stopVideo
     * checks isInitialized for that reason.
     */
    lateinit var videoView: VideoView
    /**
     * Playback position in milliseconds saved by onPause. onVideoPrepared seeks to it and then
     * resets it to 0.
     */
    var videoPosition = 0

    /**
     * Must be set before the user can tap an option; it is called once, after the vote is shown.
     */
    lateinit var onClickListener: OptionClickListener
    /**
     * Oval backgrounds built in setupContent from the play and pause button hex colors. They stay
     * null when the style gives no color. PollMediaListener reads both to swap the audio button
     * background.
     */
    var playDrawable: GradientDrawable? = null
    var pauseDrawable: GradientDrawable? = null

    /**
     * Created in setupContent only when showTimer is true, so startTimer must tolerate null.
     */
    var countDownTimer: WheelCountdownTimer? = null
    /**
     * Guards startTimer so the countdown is started at most once, even though several media
     * callbacks call startTimer.
     */
    var timerStarted = false
    var showTimer = false
    var answered = false
    /**
     * Remaining time in seconds; setupContent multiplies it by 1000 for the timer and the first
     * label.
     */
    var timeLeft: Long = 0L
    var timerStyle: TimerStyle? = null
    /**
     * Set by the first startTimer call, whether or not a timer is shown, and never overwritten
     * after that.
     */
    var startTime = 0L

    /**
     * Looks up each required child in order and updates id before every lookup. When a lookup
     * returns null, return@run leaves the block with id still naming the missing view, so the
     * thrown message identifies it. options_layout is checked for presence but not passed to the
     * binding.
     */
    private val bindingLazy: Lazy<ExpandableCardBinding> = lazy {
        val view = layoutInflater.inflate(R.layout.fragment_poll, null, false)
        var id = R.id.child_options_layout
        run {
            val headerLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.child_poll_layout
            val bodyLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.options_layout
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.parent_card_view
            val topLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.parent_layout
            val middleLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.parent_poll_layout
            val bottomLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.question_layout
            val extraLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.timer_image
            val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.timer_layout
            val footerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.timer_text
            val timerText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.title_text
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.title_text1
            val titleText1 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            return@lazy ExpandableCardBinding(
                view as LinearLayout, headerLayout, bodyLayout, topLayout, middleLayout, bottomLayout,
                extraLayout, iconImage, footerLayout, timerText, titleText, titleText1
            )
        }
        // Reached only when one of the lookups above failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    /**
     * The first call inflates the layout, so it needs layoutInflater and thus an attached
     * fragment. Later calls return the same binding.
     */
    fun getBinding(): ExpandableCardBinding = bindingLazy.value

    /**
     * Zero-based index of the tapped option; -1 means no option has been chosen.
     */
    var selectedIndex = -1

    /**
     * When true, setupContent uses the smaller top margin; see the margin calculation there.
     */
    var compactLayout = true

    /**
     * Splits milliseconds into whole minutes and leftover seconds, both padded to two digits. For
     * 125000 ms, minutes = 2 and seconds = 5, giving "02m 05s " plus the suffix. For 45000 ms the
     * minutes part is left out, giving "45s ". The suffix string is picked by the SDK locale,
     * Bangla or English.
     */
    fun updateTimerText(timeMs: Long) {
        val formatter = DecimalFormat("00")
        val minutes = (timeMs / 60000)
        val seconds = ((timeMs / 1000) % 60)
        val finalText = (if (minutes > 0) formatter.format(minutes) + "m " else "") + formatter.format(seconds) + "s " +
                if (GamelySdk.instance.locale == GamelyLocale.BANGLA) getString(R.string.timer_suffix_bangla) else getString(R.string.timer_suffix_english)
        getBinding().timerText.text = finalText
    }

    /**
     * Returns the binding root; the first call here triggers inflation.
     */
    override fun createRootView(): View {
        return getBinding().root
    }

    override fun onContentReady() {}


    /**
     * Steps run in a fixed order: timer footer, top margin, play/pause drawables, card background,
     * title, type-specific body, then option rows. The play and pause drawables must exist before
     * setupAudio or playVideo assigns them to buttons.
     */
    override fun setupContent() {
        // The footer is hidden entirely when no countdown is shown.
        getBinding().footerLayout.visibility = if (showTimer) View.VISIBLE else View.GONE
        if (showTimer) {
            // Shows the full time before the countdown starts ticking; timeLeft is in seconds.
            updateTimerText(timeLeft * 1000)
            countDownTimer = WheelCountdownTimer(this, timeLeft * 1000)
            timerStyle?.let { style ->
                val color = style.iconHexColor
                if (color != null) {
                    // parseColor also accepts #RRGGBBAA values.
                    getBinding().iconImage.setColorFilter(parseColor(color))
                }
            }

            imageLoader.loadImage(timerStyle?.iconUrl, getBinding().iconImage, true)

            timerStyle?.textStyle?.let { textStyle ->
                getBinding().timerText.apply {
                    textSize = textStyle.fontSize.toFloat()

                    // Apply text color
                    val colorHex = textStyle.fontHexColor
                    if (colorHex != null) {
                        setTextColor(parseColor(colorHex))
                    }

                    // Apply typeface
                    val fontWeight = textStyle.fontWeight
                    val fragmentContext = this@PollFragment.context
                    // Maps CSS-style weights to a bundled Poppins file. For example, 300 gives
                    // light, 600 gives medium and 800 gives bold. Weights outside the listed
                    // values, such as 450, fall back to regular. A null weight or a detached
                    // fragment leaves the typeface null.
                    val typeface = if (fragmentContext != null && fontWeight != null) {
                        val typefacePath = when (fontWeight.toInt()) {
                            100, 200, 300 -> "fonts/poppins_light.ttf"
                            400 -> "fonts/poppins_regular.ttf"
                            500, 600 -> "fonts/poppins_medium.ttf"
                            700, 800, 900 -> "fonts/poppins_bold.ttf"
                            else -> "fonts/poppins_regular.ttf"
                        }
                        StyleUtils.loadFont("", typefacePath, fragmentContext.assets)
                    } else null
                    setTypeface(typeface)

                    // Apply gravity based on alignment
                    getBinding().footerLayout.gravity = when (textStyle.alignment.name.lowercase()) {
                        "left" -> Gravity.START
                        "center" -> Gravity.CENTER
                        "right" -> Gravity.END
                        else -> Gravity.CENTER
                    }
                }
            }


        }
        (getBinding().topLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (compactLayout) {
            if (pollTemplate.title.isEmpty() && pollTemplate.subTitle.isEmpty()) {
                0
            } else {
                (100 * resources.displayMetrics.density).toInt()
            }
        } else {
            (270 * resources.displayMetrics.density).toInt()
        }
        // The cast requires StyleUtils.createOvalDrawable to return a GradientDrawable; any other
        // drawable type throws ClassCastException.
        questionStyle?.playButtonMediaDetail?.hexColor?.let {
            playDrawable = StyleUtils.createOvalDrawable(it) as GradientDrawable
        }
        questionStyle?.pauseButtonMediaDetail?.hexColor?.let {
            pauseDrawable = StyleUtils.createOvalDrawable(it) as GradientDrawable
        }

        questionStyle?.let { style ->
            style.qsAndOptionsCard?.let { questionCard ->
                getBinding().middleLayout.background = StyleUtils.createBorderedBackground(
                    requireContext(),
                    questionCard.backgroundHexColor,
                    questionCard.borderHexColor,
                    questionCard.borderWidth,
                    questionCard.borderRadius
                )
            }
        }

        val drawable = questionStyle?.option?.defaultStyles?.let { desc ->
            StyleUtils.createBorderedBackground(
                requireContext(),
                desc.backgroundHexColor,
                desc.borderHexColor,
                desc.borderWidth,
                desc.borderRadius
            )
        }

        // Media questions with the image above show the title in titleText1; all other cases use
        // titleText. Exactly one of the two is made visible.
        if ((pollQuestion.type == SuperQuizQuestionType.Image || pollQuestion.type == SuperQuizQuestionType.Audio || pollQuestion.type == SuperQuizQuestionType.Video) && pollQuestion.imagePosition == ElementAlignment.Top) {
            getBinding().titleText.visibility = View.GONE
            setupTitle(getBinding().titleText1)
            getBinding().titleText1.visibility = View.VISIBLE
        } else {
            getBinding().titleText1.visibility = View.GONE
            setupTitle(getBinding().titleText)
            getBinding().titleText.visibility = View.VISIBLE
        }
        // Only Image and Text start the timer here. Audio starts it from
        // PollMediaListener.onPrepared and Video from onVideoPrepared. Other question types add no
        // body and do not start the timer.
        when (pollQuestion.type) {
            SuperQuizQuestionType.Image -> {
                applyQuestionPadding()
                val imageView = AppCompatImageView(requireContext()).apply { id = View.generateViewId() }
                getBinding().bodyLayout.addView(imageView)

                pollQuestion.mediaDetail?.let { media ->
                    imageLoader.loadTransformed(
                        media.url,
                        imageView,
                        (8 * resources.displayMetrics.density).toInt(),
                        CenterInside()
                    )
                    // addView has already given the image view default layout params, so height
                    // can be set directly to 180 dp.
                    imageView.layoutParams.height = (180 * resources.displayMetrics.density).toInt()
                }
                startTimer()
            }

            SuperQuizQuestionType.Audio -> {
                questionStyle?.questionCard?.let { style ->
                    getBinding().extraLayout.background = StyleUtils.createBorderedBackground(
                        requireContext(),
                        style.backgroundHexColor,
                        style.borderHexColor,
                        style.borderWidth,
                        style.borderRadius
                    )
                }
                // Audio keeps 16 dp top and bottom padding but no side padding; setupTitle adds
                // side padding to the title instead.
                getBinding().extraLayout.setPadding(
                    (0 * resources.displayMetrics.density).toInt(),
                    (16 * resources.displayMetrics.density).toInt(),
                    (0 * resources.displayMetrics.density).toInt(),
                    (16 * resources.displayMetrics.density).toInt()
                )

                pollQuestion.mediaDetail?.let { setupAudio(it.url) }
            }

            SuperQuizQuestionType.Video -> {
                // Without mediaDetail, a video question gets no player, no question padding and no
                // timer start.
                pollQuestion.mediaDetail?.let { media ->
                    applyQuestionPadding()
                    playVideo(media.url)
                }
            }


            SuperQuizQuestionType.Text -> {
                questionStyle?.questionCard?.let { style ->
                    getBinding().extraLayout.background = StyleUtils.createBorderedBackground(
                        requireContext(),
                        style.backgroundHexColor,
                        style.borderHexColor,
                        style.borderWidth,
                        style.borderRadius
                    )
                }
                // Text questions get the largest padding: 16 dp on the sides and 32 dp top and
                // bottom.
                getBinding().extraLayout.setPadding(
                    (16 * resources.displayMetrics.density).toInt(),
                    (32 * resources.displayMetrics.density).toInt(),
                    (16 * resources.displayMetrics.density).toInt(),
                    (32 * resources.displayMetrics.density).toInt()
                )
                startTimer()
            }

            else -> {}
        }

        // Option rows are built last, after the question body has been added.
        setupOptions()

    }

    /**
     * Shared by Image and Video questions: applies the question card background and pads 10 dp on
     * the sides and 16 dp top and bottom.
     */
    fun applyQuestionPadding() {
        questionStyle?.questionCard?.let { style ->
            getBinding().extraLayout.background = StyleUtils.createBorderedBackground(
                requireContext(),
                style.backgroundHexColor,
                style.borderHexColor,
                style.borderWidth,
                style.borderRadius
            )
        }
        getBinding().extraLayout.setPadding(
            (10 * resources.displayMetrics.density).toInt(),
            (16 * resources.displayMetrics.density).toInt(),
            (10 * resources.displayMetrics.density).toInt(),
            (16 * resources.displayMetrics.density).toInt()
        )
    }

    /**
     * Each row is a FrameLayout tagged i + 1. Child 0 is the percentage bar, child 1 is a
     * RelativeLayout holding the percent TextView, and child 2 is a RelativeLayout, also tagged i
     * + 1, holding the checkbox. onOptionClicked relies on this child order and on the tags being
     * one-based.
     */
    fun setupOptions() {
        val options = pollQuestion.options

        getBinding().bottomLayout.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        getBinding().headerLayout.orientation = LinearLayout.VERTICAL

        val params = getBinding().headerLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0, (25 * requireContext().resources.displayMetrics.density).toInt(),
            0,(25 * requireContext().resources.displayMetrics.density).toInt()
        )

        // Rows are built only while the list is empty, so a repeated call does not add duplicate
        // rows.
        if (getBinding().headerLayout.childCount == 0) {
            for (i in 0 until options.size) {
                val prgressFrame = FrameLayout(requireContext()).apply {
                    tag = i + 1
                }
                val grayFrame = RelativeLayout(requireContext()).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Fixes the percent overlay to 53 dp, the same height as the checkbox row,
                        // so the text lines up with the option label.
                        height = StyleUtils.dpToPx(requireContext(),53)
                    }
                }
                val percentageBar = LinearProgressIndicator(requireContext()).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // These margins and the padding below are raw pixels, not dp.
                        setMargins(20, 20, 20, 20)
                    }

                    // Make it look like a bar
                    trackThickness = StyleUtils.dpToPx(requireContext(),40)
                    // Requires questionStyle.option.defaultStyles with a border radius and
                    // background color; if any of them is missing, !! throws.
                    trackCornerRadius = StyleUtils.dpToPx(requireContext(),questionStyle?.option?.defaultStyles?.borderRadius!!)
                    setTrackColor(StyleUtils.parseArgbColor(questionStyle?.option?.defaultStyles?.backgroundHexColor!!))
                    setPadding(5, 5,5, 5)
                    // Only a positive border width adds a bordered background. Its colors come
                    // from pollTemplate.qsAndAnsStyle, not questionStyle.
                    if(questionStyle?.option?.defaultStyles?.borderWidth!!>0)
                    background = StyleUtils.createBorderedBackground(
                        requireContext(),
                        pollTemplate.qsAndAnsStyle?.option?.defaultStyles?.backgroundHexColor!!,
                        pollTemplate.qsAndAnsStyle?.option?.defaultStyles?.borderHexColor!!,
                        pollTemplate.qsAndAnsStyle?.option?.defaultStyles?.borderWidth!!,
                        pollTemplate.qsAndAnsStyle?.option?.defaultStyles?.borderRadius!!
                    )
                    elevation = 0f
                }
                prgressFrame.addView(percentageBar)

                val percentParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                    marginStart = 15
                }

                // Layout for the checkbox row: vertically centered, 40 px from the start and 3 px
                // from the top.
                val params2 = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                    marginStart = 40
                    topMargin=3
                }

                // Places the percent text at the end edge, 30 px in from it.
                val params3 = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
                    marginEnd = 30
                }

                val textView = TextView(requireContext()).apply {
                    layoutParams = params3
                }
                grayFrame.addView(textView)
                prgressFrame.addView(grayFrame)

                // The lambda's this is the row and it is the tapped view, and both are the same
                // RelativeLayout. Its tag equals the enclosing frame's tag, which is how
                // onOptionClicked finds the row.
                val whiteFrame = RelativeLayout(
                    context
                ).apply {
                    tag = i + 1
                    addView(AppCompatCheckBox(requireContext()).apply {
                        // Only the first character is title-cased; the rest of the option text is
                        // kept as given.
                        text = options[i].text?.replaceFirstChar { it.titlecase() }
                        gravity = Gravity.CENTER_VERTICAL
                        // A font size of "48" is shown at 32 sp; other values are parsed as
                        // floats. A null size throws at setTextSize.
                        val textSize = when (questionStyle?.option?.defaultStyles?.fontSize) {
                            "48" -> 32f
                            else -> questionStyle?.option?.defaultStyles?.fontSize?.toFloat()
                        }
                        setTextSize(textSize!!)
                        setPadding(StyleUtils.dpToPx(requireContext(),8), 0, 0, 0)
                        if(questionStyle?.option?.defaultStyles?.fontColor!=null)
                        setTextColor(StyleUtils.parseArgbColor(questionStyle?.option?.defaultStyles?.fontColor!!))
                        // checkBoxPresent must be non-null. When it is true, the check_box
                        // drawable is tinted with checkBoxDefaultColor; when it is false, a
                        // transparent drawable hides the box and leaves only the text.
                        if(pollTemplate.checkBoxPresent!!) {
                            val tickColor = StyleUtils.parseArgbColor(pollTemplate.checkBoxDefaultColor!!)
                            val drawable = ContextCompat.getDrawable(requireContext(),R.drawable.check_box)?.apply {
                                setColorFilter(tickColor, PorterDuff.Mode.SRC_IN)
                            }
                            buttonDrawable = drawable
                        } else {
                            buttonDrawable = ColorDrawable(Color.TRANSPARENT)
                        }
                        // A non-clickable checkbox does not consume the tap, so the row's click
                        // listener handles it.
                        isClickable = false
                        typeface = StyleUtils.loadPoppinsFont(context, questionStyle?.option?.defaultStyles?.fontStrength)
                        setIncludeFontPadding(false)
                    }, RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        StyleUtils.dpToPx(requireContext(),53)
                    ))

                    setOnClickListener { onOptionClicked(this, it) }
                    layoutParams = params2
                }

                prgressFrame.addView(whiteFrame)

                getBinding().headerLayout.addView(prgressFrame)
            }

        }
    }


    /**
     * Only .mp3 questions use the shared AudioPlayer, so other types leave it untouched.
     */
    fun releaseAudio() {
        if (pollQuestion.mediaDetail?.fileName?.endsWith(".mp3") == true) {
            AudioPlayer.release()
        }
    }

    /**
     * Records the first call time even when no countdown is shown. The countdown starts only once,
     * and only when showTimer is set.
     */
    fun startTimer() {
        if(startTime==0L) startTime = System.currentTimeMillis()
        if (!timerStarted && showTimer) {
            countDownTimer?.start()
            timerStarted = true
        }
    }

    /**
     * Only .mp4 questions create videoView. A MEDIAPAUSE event is sent only when the video was
     * actually playing, before playback is stopped.
     */
    fun stopVideo() {
        if (pollQuestion.mediaDetail?.fileName?.endsWith(".mp4") == true) {
            if (::videoView.isInitialized) {
                if (videoView.isPlaying) homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
                videoView.stopPlayback()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseAudio()
        stopVideo()
    }

    /**
     * Saves the current video position so that onVideoPrepared can seek back to it.
     */
    override fun onPause() {
        if (pollQuestion.mediaDetail?.fileName?.endsWith(".mp4") == true) {
            videoPosition = videoView.currentPosition
        }
        super.onPause()
    }

    /**
     * Pauses audio only if it is playing; releasing it is left to onDestroy.
     */
    override fun onStop() {
        super.onStop()
        if (pollQuestion.mediaDetail?.fileName?.endsWith(".mp3") == true) {
            if (AudioPlayer.isPlaying) {
                AudioPlayer.pause()
            }
        }
    }

    /**
     * Title size, color and weight come from pollTemplate.style and use the same weight-to-font
     * mapping as the timer text. The title is always centered, and audio questions add 16 dp side
     * padding to make up for the padding-free audio card.
     */
    fun setupTitle(tv: AppCompatTextView) {
        tv.text = pollQuestion.title
        tv.textSize = pollTemplate.style.fontSize.toFloat()
        pollTemplate.style.fontHexColor?.let { colorHex -> tv.setTextColor(parseColor(colorHex)) }
        val fontWeight = pollTemplate.style.fontWeight
        val typeface =
            if (tv.context != null && fontWeight != null) {
                val path = when (fontWeight.toInt()) {
                    100, 200, 300 -> "fonts/poppins_light.ttf"
                    400 -> "fonts/poppins_regular.ttf"
                    500, 600 -> "fonts/poppins_medium.ttf"
                    700, 800, 900 -> "fonts/poppins_bold.ttf"
                    else -> "fonts/poppins_regular.ttf"
                }
                StyleUtils.loadFont("", path, tv.context.assets)
            } else null
        tv.typeface = typeface
        tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        if (pollQuestion.mediaDetail?.fileName?.endsWith(".mp3") == true) {
            tv.setPadding((16 * requireContext().resources.displayMetrics.density).toInt(), 0, (16 * requireContext().resources.displayMetrics.density).toInt(), 0)
        }
    }

    /**
     * Ignores every tap after the first one. It copies optionsSelected into vote counts, adds one
     * vote to the tapped option and truncates each share to a whole percent. Any points lost to
     * truncation are then handed out. optionsSelected must have at least as many entries as there
     * are rows.
     */
    private fun onOptionClicked(relativeLayout: RelativeLayout, it: View) {
        if(answered) return
        selectedIndex = relativeLayout.tag as Int - 1

        val tempOptions = pollQuestion.optionsSelected.map { op -> OptionVoteCount().apply { votes = op } }.toMutableList()
        tempOptions[relativeLayout.tag as Int - 1].votes += 1
        val actualTotalVotes = tempOptions.sumOf { it.votes }
        // The total is at least 1 after the new vote, so the division is never by zero.
        tempOptions.forEach { it.percent = ((it.votes.toDouble() / actualTotalVotes.toDouble()) * 100).toInt() }
        val displayTotalPercent = tempOptions.sumOf { it.percent }
        var remaining = 100 - displayTotalPercent
        // Example: votes [1, 1, 0] with option 3 tapped give [1, 1, 1], each 33%, for a sum of 99.
        // The remainder of 1 goes to the tapped option, giving [33, 33, 34].
        if(remaining!=0) {
            // A small remainder gives one point to the tapped option and then one point to each
            // other option in list order until nothing is left.
            if(remaining <= 5) {
                tempOptions[relativeLayout.tag as Int - 1].percent += 1
                remaining --
                tempOptions.filter { it != tempOptions[relativeLayout.tag as Int - 1] }.forEach {
                    if(remaining>=1) {
                        it.percent += 1
                        remaining --
                    }
                }
            } else {
                // A larger remainder adds up to the tapped option's own percent to it, and any
                // leftover goes to the first other option.
                val targetOption = tempOptions[relativeLayout.tag as Int - 1]
                val adjustment = remaining.coerceAtMost(targetOption.percent)
                targetOption.percent += adjustment
                remaining -= adjustment

                tempOptions.first { it != targetOption }.percent += remaining

            }
        }
        // Fills every row except the tapped one with its percent and the other-option bar color.
        // Row index i matches the option index because rows were added in option order.
        for (i in 0..<getBinding().headerLayout.childCount) {
            if (i != it.tag as Int - 1) {
                val childView = getBinding().headerLayout.getChildAt(i) as? FrameLayout ?: continue
                val percentage = tempOptions[i].percent
                (childView.getChildAt(0) as LinearProgressIndicator).apply {
                    setIndicatorColor(
                        StyleUtils.parseArgbColor(pollTemplate.percentageBarStyle?.otherOptColor!!)
                    )
                    progress = percentage
                }
                ((childView.getChildAt(1) as RelativeLayout).getChildAt(0) as TextView).apply {
                    text = "".plus(percentage).plus("%")
                    textSize = pollTemplate.percentageBarStyle?.percentTextFontSize!!.toFloat()
                    pollTemplate.percentageBarStyle?.percentTextFontColor?.let {
                        setTextColor(StyleUtils.parseArgbColor(it))
                    }
                }
            }
        }

        // The frame and its checkbox row share the same tag. The frame comes first in the search,
        // so the FrameLayout is returned.
        val parent = getBinding().headerLayout.findViewWithTag<FrameLayout>(it.tag)
        var percent = 0
        for (i in 0..<parent.childCount) {


            // it is the tapped checkbox row. Its checkbox is checked, given the selected text
            // color and switched to the custom_checkbox layers, with the tick and box tinted
            // separately.
            if (it is RelativeLayout) {
                (it.getChildAt(0) as CheckBox).apply {
                    pollTemplate.percentageBarStyle?.selectedOptTextColor?.let { setTextColor(parseColor(it)) }
                    isChecked = true
                    val tickColor = StyleUtils.parseArgbColor(pollTemplate.checkBoxTickColor!!)
                    val backgroundColor = StyleUtils.parseArgbColor(pollTemplate.checkBoxSelColor!!)
                    val drawable = (ContextCompat.getDrawable(requireContext(),R.drawable.custom_checkbox) as LayerDrawable).apply {
                        findDrawableByLayerId(R.id.tick_mark)?.setColorFilter(tickColor, PorterDuff.Mode.SRC_IN)
                        findDrawableByLayerId(R.id.box)?.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                    }
                    buttonDrawable = drawable
                }
            }
            // The tapped option's percent, used for its label and, below, its bar.
            percent = tempOptions[it.tag as Int - 1].percent
            val percentLayout = parent.getChildAt(1)
            if (percentLayout is RelativeLayout) {
                (percentLayout.getChildAt(0) as TextView).apply {
                    text = "".plus(percent).plus("%")
                    textSize = pollTemplate.percentageBarStyle?.percentTextFontSize!!.toFloat()
                    pollTemplate.percentageBarStyle?.percentTextFontColor?.let { setTextColor(parseColor(it)) }
                }
            }
        }
        // The selected bar uses selectedOptColor, while the other rows use otherOptColor.
        if(parent.getChildAt(0) is LinearProgressIndicator) (parent.getChildAt(0) as LinearProgressIndicator).apply {
            setIndicatorColor(parseColor(pollTemplate.percentageBarStyle?.selectedOptColor!!))
            progress = percent
        }
        // State is updated before the listener runs, so the listener sees answered and the final
        // selectedIndex.
        answered = true
        selectedIndex = it.tag as Int - 1
        onClickListener.onOptionSelected()
    }


    /**
     * Inflates the audio player into the question body and hides its duration row. It styles the
     * seek bar from seekDetail and registers the bar, URL and a PollMediaListener with
     * AudioPlayer, then starts playback. The play button starts out with playDrawable until the
     * callbacks swap it.
     */
    fun setupAudio(url: String) {
        val player = layoutInflater.inflate(R.layout.layout_quiz_question_audio, null)
        player.findViewById<RelativeLayout>(R.id.duration_layout).visibility = View.GONE
        val prevBtn = player.findViewById<AppCompatImageView>(R.id.prev_btn)
        val nextBtn = player.findViewById<AppCompatImageView>(R.id.next_btn)
        prevBtn.setColorFilter(Color.parseColor("#000000"))
        nextBtn.setColorFilter(Color.parseColor("#000000"))
        val bar = player.findViewById<AppCompatSeekBar>(R.id.seekbar)
        bar.setPadding(StyleUtils.dpToPx(requireContext(), 16),0,StyleUtils.dpToPx(requireContext(), 16),0)
        val layParams = bar.layoutParams as ViewGroup.MarginLayoutParams
        layParams.topMargin = StyleUtils.dpToPx(requireContext(), 8)
        layParams.bottomMargin = StyleUtils.dpToPx(requireContext(), 8)
        questionStyle?.seekDetail?.let { style ->
            style.defaultHexColor?.let { color ->
                bar.progressBackgroundTintList = ColorStateList.valueOf(StyleUtils.parseArgbColor(color))
            }
            style.dragHexColor?.let { color ->
                bar.progressTintList = ColorStateList.valueOf(StyleUtils.parseArgbColor(color))
                bar.thumbTintList = ColorStateList.valueOf(StyleUtils.parseArgbColor(color))
            }
        }

        val playPause = player.findViewById<AppCompatImageView>(R.id.play_btn)
        playPause.background = playDrawable
        val elapsedTime = player.findViewById<AppCompatTextView>(R.id.elapsed_time_text)
        val remainingTime = player.findViewById<AppCompatTextView>(R.id.remaining_time_text)
        AudioPlayer.setSeekBar(bar)
        getBinding().bodyLayout.addView(player)

        AudioPlayer.currentUrl = url

        // Shared with PollMediaListener, which stores the duration in seconds in it during
        // onPrepared and uses it to cap progress updates.
        val duration = Ref.IntRef()
        AudioPlayer.callback = PollMediaListener(duration, bar, this, elapsedTime, remainingTime, playPause)

        AudioPlayer.play(requireContext())

        playPause.setOnClickListener { onPlayPauseClicked(it) }
    }

    /**
     * Only toggles playback; the icon and background changes are made by the PollMediaListener
     * callbacks.
     */
    private fun onPlayPauseClicked(it: View?) {
        if (AudioPlayer.isPlaying) AudioPlayer.pause()
        else AudioPlayer.play(requireContext())
    }


    /**
     * Builds the video player in the question body. isPaused is shared by the click, play, prepare
     * and completion handlers. Playback begins in onVideoPrepared once the URI has loaded.
     */
    fun playVideo(url: String) {
        val isPaused = Ref.BooleanRef()
        val videoLayout = layoutInflater.inflate(R.layout.layout_quiz_question_video, null)
        videoLayout.findViewById<FrameLayout>(R.id.video_frame_layout).clipToOutline = true
        videoView = videoLayout.findViewById(R.id.video_view)
        videoView.setBackgroundColor(Color.TRANSPARENT)
        val loading = videoLayout.findViewById<CircularProgressIndicator>(R.id.progress)
        loading.setIndicatorColor(Color.parseColor("#000000"))
        val play = videoLayout.findViewById<AppCompatImageView>(R.id.play_btn)
        play.background = playDrawable
        getBinding().bodyLayout.addView(videoLayout)
        videoView.setOnClickListener { onVideoClicked(isPaused, play, it) }
        play.setOnClickListener { onVideoResumed(isPaused, it) }
        videoView.setOnPreparedListener { onVideoPrepared(loading, it) }
        videoView.setOnCompletionListener { onVideoCompleted(play, isPaused, it) }

        val videoUri = Uri.parse(url)
        videoView.setVideoURI(videoUri)
    }

    /**
     * A tap on the video only pauses it; resuming goes through the play button.
     */
    private fun onVideoClicked(isPaused: Ref.BooleanRef, play: AppCompatImageView, it: View) {
        if (videoView.isPlaying) {
            videoView.pause()
            isPaused.element = true
            play.visibility = View.VISIBLE
            homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
        }
    }

    /**
     * Resumes only after a pause or completion has set isPaused, so the play button does nothing
     * while the video is playing.
     */
    private fun onVideoResumed(isPaused: Ref.BooleanRef, it: View) {
        if (!videoView.isPlaying && isPaused.element) {
            videoView.start()
            isPaused.element = false
            it.visibility = View.GONE
            homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
        }
    }

    private fun onVideoPrepared(loading: CircularProgressIndicator, it: MediaPlayer) {
        // Scales the view so the video fills it on one axis. For a 1920x1080 video in a 1080x1080
        // view, mRatio is about 1.78, vRatio is 1 and scaleX becomes 1.78. For a 1080x1920 video,
        // the scale is 0.5625, so scaleY becomes about 1.78.
        val mRatio = it.videoWidth.toFloat() / it.videoHeight.toFloat()
        loading.visibility = View.GONE
        videoView.alpha = 1.0f
        val vRatio = videoView.width / videoView.height.toFloat()
        val scale = mRatio / vRatio
        if (scale >= 1) videoView.scaleX = scale
        else videoView.scaleY = 1f / scale

        // Resets videoPosition after reading it, so a later prepare starts at 0 unless onPause has
        // saved a new position.
        val durationMs = videoPosition
        videoPosition = 0
        videoView.seekTo(durationMs)
        videoView.visibility = View.VISIBLE
        videoView.start()
        startTimer()
        homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
    }

    /**
     * Marks the video as paused so the play button can restart it.
     */
    private fun onVideoCompleted(play: AppCompatImageView, isPaused: Ref.BooleanRef, it: MediaPlayer) {
        play.visibility = View.VISIBLE
        isPaused.element = true
        homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)

    }

    // Colors longer than #RRGGBB are given as #RRGGBBAA and reordered to Android's #AARRGGBB
    private fun parseColor(color: String): Int =
        if (color.length <= 7) Color.parseColor(color)
        else Color.parseColor("#" + color.substring(color.length - 2) + color.substring(1, color.length - 2))
}
