/*
 * Shows one quiz question in a bottom sheet: an optional countdown, a title, optional image, audio
 * or video media, and a list of tappable answer options that are recoloured once one is chosen.
 * setupContent builds the styled drawables and the media view, then calls bindOptions. Each media
 * path calls startTimer when it starts (or fails, for audio), and that sets startTime, which
 * unlocks option clicks. The first click stores selectedIndex and runs showResult, which stops the
 * timer and media, marks the correct and chosen options, and calls the listener's onReset 500 ms
 * later. Audio goes through the shared AudioPlayer, so this fragment's callback is kept to tell
 * its own playback apart from a later question's.
 */
package animation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.binding.CardDetailBinding
import app.peldelio.GamelySdk
import app.peldelia.ConfirmCallback
import app.ui.AudioPlayer
import app.ui.DrawableCallback
import app.ui.StyleUtils
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import enumerations.ElementAlignment
import enumerations.SuperQuizQuestionType
import java.text.DecimalFormat
import java.text.NumberFormat
import models.helpers.QuestionStyle
import models.helpers.SuperQuizQuestion
import models.helpers.TimerStyle
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender
import kotlin.math.ceil

/**
 * The caller sets superQuizQuestion before setupContent runs and may set quizStyle, the timer
 * fields and compactLayout; the lateinit question throws if it is read unset.
 */
class QuizQuestionFragment : BaseSheetFragment() {
    // Binds the layout by hand and fails on the first required view that is missing
    val binding: CardDetailBinding by lazy {
        // The `id` variable always holds the last ID looked up, so when a lookup returns null and
        // leaves the run block, the exception below names exactly that view. options_layout and
        // parent_poll_layout are only checked for presence and are not passed to the binding.
        val view = layoutInflater.inflate(R.layout.fragment_quiz_card_question, null, false)
        var id = R.id.child_options_layout
        run {
            val childOptionsLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.child_poll_layout
            val childPollLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.options_layout
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.parent_card_view
            val parentCardView = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.parent_layout
            val parentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.parent_poll_layout
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.question_layout
            val questionLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.timer_image
            val timerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.timer_layout
            val timerLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            id = R.id.timer_text
            val timerText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.title_text
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.title_text1
            val titleText1 = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            return@lazy CardDetailBinding(
                view as LinearLayout,
                childOptionsLayout,
                childPollLayout,
                parentCardView,
                parentLayout,
                questionLayout,
                timerImage,
                timerLayout,
                timerText,
                titleText,
                titleText1
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    /**
     * Holds the title, type, media, options and correct answer that everything below reads; it
     * must be assigned before any lifecycle callback runs.
     */
    lateinit var superQuizQuestion : SuperQuizQuestion
    var quizStyle : QuestionStyle?= null
    /**
     * Assigned only in showVideo, so stopVideo checks isInitialized before touching it.
     */
    lateinit var videoView: VideoView
    /**
     * Set in onPause and used once by the prepared listener to resume the video; it is reset to
     * NO_VALUE right after use.
     */
    var savedVideoPosition = 0
    /**
     * -1 means no answer yet; the click listener only accepts a tap while it is -1, so the first
     * tap is the only one that counts.
     */
    var selectedIndex = -1
    /**
     * Built from quizStyle in setupContent; any of these stays null when its style entry is
     * absent, and then the view shows no background.
     */
    private var optionBackground: GradientDrawable? = null
    private var correctOptionBackground: GradientDrawable? = null
    private var wrongOptionBackground: GradientDrawable? = null
    /**
     * Filled asynchronously by the image loader, so showResult shows no icon when a download has
     * not finished or has failed.
     */
    private var correctIcon: Drawable? = null
    private var wrongIcon: Drawable? = null
    var playBackground : GradientDrawable ?=null
    var pauseBackground : GradientDrawable ?=null
    var compactLayout  = true
    /**
     * Created only when timerEnabled is true; the start and cancel calls are null-safe for the
     * disabled case.
     */
    var countDownTimer: LoadingCountdownTimer? = null
    var timerRunning = false
    var timerEnabled : Boolean = false
    var timerSeconds = 0L
    var timerStyle : TimerStyle ?= null
    /**
     * Wall-clock start in milliseconds. NO_VALUE means the question has not started, and option
     * taps are ignored in that state.
     */
    var startTime : Long = 0L
    /**
     * Milliseconds from startTime to the answer, written in showResult.
     */
    var elapsedTime : Long =0L
    // The callback this question gave the shared player; the next audio question replaces it.
    private var audioCallback: AudioPlayer.PlaybackCallback? = null

    companion object {
        /**
         * Sentinel used for an unset startTime and for "no saved video position".
         */
        const val NO_VALUE = 0
    }

    override fun createRootView(): View {
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setupContent() {
        // A disabled timer hides its whole layout and skips all the timer styling below.
        binding.timerLayout.visibility = if (timerEnabled) View.VISIBLE else View.GONE

        if (timerEnabled) {
            // Shows the full duration before the countdown starts; timerSeconds = 90 gives 90000
            // ms and the text "01m 30s" plus the locale suffix.
            showTime(timerSeconds* 1000)
            countDownTimer = LoadingCountdownTimer(this, timerSeconds * 1000)

            timerStyle?.let { style ->
                style.iconHexColor?.let { hex ->
                    binding.timerImage.setColorFilter(
                        if (hex.length <= 7) Color.parseColor(hex)
                        else ColorParser.parseColor(
                            hex, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
                            SuffixAppender.appendSuffix(
                                hex, 2, "this as java.lang.String).substring(startIndex)",
                                CharArgumentHelper.create('#')
                            )
                        )
                    )
                }
            }
            // The icon loads even when timerStyle is null, because the call receives a null URL.
            imageLoader.loadImage(timerStyle?.iconUrl, binding.timerImage , true)

            timerStyle?.textStyle?.let { textStyle ->
                val timerTextView = binding.timerText

                timerTextView.textSize = textStyle.fontSize.toFloat()

                textStyle.fontHexColor?.let { hex ->
                    timerTextView.setTextColor(
                        if (hex.length <= 7) Color.parseColor(hex)
                        else ColorParser.parseColor(
                            hex, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
                            SuffixAppender.appendSuffix(
                                hex, 2, "this as java.lang.String).substring(startIndex)",
                                CharArgumentHelper.create('#')
                            )
                        )
                    )
                }

                timerTextView.typeface = textStyle.fontWeight?.let { weight ->
                    context?.let { ctx ->
                        val fontFile = when (weight.toInt()) {
                            100, 200, 300 -> "poppins_light.ttf"
                            400            -> "poppins_regular.ttf"
                            500, 600       -> "poppins_medium.ttf"
                            700, 800, 900  -> "poppins_bold.ttf"
                            else           -> "poppins_regular.ttf"
                        }
                        StyleUtils.loadFont("fonts/", fontFile, ctx.assets)
                    }
                }

                // Only "left" and "right" are special; every other alignment name centres the
                // timer.
                binding.timerLayout.gravity = when (textStyle.alignment.name.lowercase()) {
                    "left" -> Gravity.START
                    "right" -> Gravity.END
                    else -> Gravity.CENTER
                }
            }
        }

        val params =
            binding.parentCardView.layoutParams as ViewGroup.MarginLayoutParams
        // The card is pushed down by 210 dp in compact mode and 270 dp otherwise. At density 2.0,
        // compact mode gives a 420 px margin.
        params.topMargin = ((if (compactLayout) 210 else 270) *
                requireContext().resources.displayMetrics.density).toInt()

        quizStyle?.playButtonMediaDetail?.hexColor?.let {
            // The play and pause circles are kept in fields because the video and audio controls
            // switch between them on each state change.
            playBackground = StyleUtils.createOvalDrawable(it) as GradientDrawable?
        }
        quizStyle?.pauseButtonMediaDetail?.hexColor?.let {
            pauseBackground = StyleUtils.createOvalDrawable(it) as GradientDrawable?
        }

        quizStyle?.qsAndOptionsCard?.let {
            binding.parentLayout.background = StyleUtils.createBorderedBackground(
                requireContext(),
                it.backgroundHexColor,
                it.borderHexColor,
                it.borderWidth,
                it.borderRadius
            )
        }

        quizStyle?.option?.defaultStyles?.let {
            optionBackground = StyleUtils.createBorderedBackground(
                requireContext(),
                it.backgroundHexColor,
                it.borderHexColor,
                it.borderWidth,
                it.borderRadius
            ) as GradientDrawable?
        }

        quizStyle?.option?.correct?.let {
            correctOptionBackground = StyleUtils.createBorderedBackground(
                requireContext(),
                it.backgroundHexColor,
                it.borderHexColor,
                it.borderWidth,
                it.borderRadius
            ) as GradientDrawable?

        }

        quizStyle?.option?.wrong?.let {
            wrongOptionBackground = StyleUtils.createBorderedBackground(
                requireContext(),
                it.backgroundHexColor,
                it.borderHexColor,
                it.borderWidth,
                it.borderRadius
            ) as GradientDrawable?
        }


        // The icons arrive through callbacks, so they may still be null when an answer is picked
        // quickly; onFailed leaves them null on purpose.
        quizStyle?.option?.correct?.iconUrl?.let { iconUrl ->
            imageLoader.loadDrawable(iconUrl, object : DrawableCallback {
                override fun onLoaded(drawable: Drawable) {
                    correctIcon = drawable
                }
                override fun onFailed() {}
            })
        }

        quizStyle?.option?.wrong?.iconUrl?.let { iconUrl ->
            imageLoader.loadDrawable(iconUrl, object : DrawableCallback {
                override fun onLoaded(drawable: Drawable) {
                    wrongIcon = drawable
                }
                override fun onFailed() {}
            })
        }


        val questionType = superQuizQuestion.type
        val isMediaType = questionType == SuperQuizQuestionType.Image
                || questionType == SuperQuizQuestionType.Audio
                || questionType == SuperQuizQuestionType.Video

        // Only media questions with the image at the top use the second title view. All others,
        // including Text, use titleText, and the unused title view is hidden.
        val useTopSection = isMediaType &&
                superQuizQuestion.imagePosition == ElementAlignment.Top

        when {
            useTopSection -> {
                binding.titleText.visibility = View.GONE
                bindTitle(binding.titleText1)
                binding.titleText1.visibility = View.VISIBLE
            }
            else -> {
                binding.titleText1.visibility = View.GONE
                bindTitle(binding.titleText)
                binding.titleText.visibility = View.VISIBLE
            }
        }

        // Image and Text questions start the timer immediately, while Video and Audio start it
        // only once their media is prepared (or, for audio, fails). Any other type never calls
        // startTimer, so startTime stays NO_VALUE and the options ignore taps.
        when (superQuizQuestion.type) {
            SuperQuizQuestionType.Image -> {
                val imageView = AppCompatImageView(requireContext())
                imageView.id = View.generateViewId()

                binding.childPollLayout.addView(imageView)
                superQuizQuestion.mediaDetail?.let {
                    imageLoader.loadTransformed(
                        it.url,
                        imageView,
                        (8 * requireContext().resources.displayMetrics.density).toInt(),
                        CenterInside()
                    )
                    // Height is set after loading the image; this relies on addView having given
                    // the view layout params. At density 3.0 it is 540 px.
                    imageView.layoutParams.height = (180 * requireContext().resources.displayMetrics.density).toInt()
                }

                startTimer()
            }
            SuperQuizQuestionType.Audio -> {

                quizStyle?.questionCard?.let {
                    binding.questionLayout.background = StyleUtils.createBorderedBackground(
                        requireContext(),
                        it.backgroundHexColor,
                        it.borderHexColor,
                        it.borderWidth,
                        it.borderRadius
                    )
                }

                // Audio gets vertical padding only, so its player row can span the card's full
                // width.
                binding.questionLayout.setPadding(
                    (0 * resources.displayMetrics.density).toInt(),
                    (16 * resources.displayMetrics.density).toInt(),
                    (0 * resources.displayMetrics.density).toInt(),
                    (16 * resources.displayMetrics.density).toInt()
                )

                superQuizQuestion.mediaDetail?.let {
                    showAudio(it.url)
                }
            }
            SuperQuizQuestionType.Video -> {
                superQuizQuestion.mediaDetail?.let {
                    showVideo(it.url)
                }
            }
            SuperQuizQuestionType.Text -> {

                quizStyle?.questionCard?.let {
                    binding.questionLayout.background = StyleUtils.createBorderedBackground(
                        requireContext(),
                        it.backgroundHexColor,
                        it.borderHexColor,
                        it.borderWidth,
                        it.borderRadius
                    )
                }

                binding.questionLayout.setPadding(
                    (16 * resources.displayMetrics.density).toInt(),
                    (32 * resources.displayMetrics.density).toInt(),
                    (16 * resources.displayMetrics.density).toInt(),
                    (32 * resources.displayMetrics.density).toInt()
                )

                startTimer()

            }
            else -> {

            }
        }

        // Options are bound last so the drawables built above are ready when each option's
        // background is assigned.
        bindOptions()
    }

    fun bindOptions() {
        // Clearing first keeps a repeated call from adding the options twice.
        binding.childOptionsLayout.removeAllViews()

        for (i in 0 until superQuizQuestion.options.size) {
            val option = superQuizQuestion.options[i]
            // Each option layout is inflated without a parent and added to childOptionsLayout at
            // the end of the loop, so child index i matches option index i, as showResult expects.
            val optionLayout = layoutInflater.inflate(R.layout.layout_quiz_option, null)

            optionLayout.findViewById<RelativeLayout>(R.id.quiz_option_parent_layout)
                .background = optionBackground

            val textView = optionLayout.findViewById<AppCompatTextView>(R.id.option_text)
            textView.text = option.title
            textView.textSize = option.style.fontSize.toFloat()

            option.style.fontHexColor?.let { hex ->
                textView.setTextColor(
                    if (hex.length <= 7) Color.parseColor(hex)
                    else ColorParser.parseColor(
                        hex, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
                        SuffixAppender.appendSuffix(
                            hex, 2, "this as java.lang.String).substring(startIndex)",
                            CharArgumentHelper.create('#')
                        )
                    )
                )
            }

            textView.typeface = option.style.fontWeight?.let { weight ->
                textView.context?.let { ctx ->
                    val fontFile = when (weight.toInt()) {
                        100, 200, 300 -> "poppins_light.ttf"
                        400            -> "poppins_regular.ttf"
                        500, 600       -> "poppins_medium.ttf"
                        700, 800, 900  -> "poppins_bold.ttf"
                        else           -> "poppins_regular.ttf"
                    }
                    StyleUtils.loadFont("fonts/", fontFile, ctx.assets)
                }
            }

            textView.gravity = when (option.style.alignment.name.lowercase()) {
                "left" -> Gravity.START
                "right" -> Gravity.END
                else -> Gravity.CENTER
            }

            // The listener captures the loop index i, which becomes selectedIndex and is later
            // compared with the parsed correctAnswer.
            optionLayout.setOnClickListener {
                if (startTime == NO_VALUE.toLong()) return@setOnClickListener
                if (selectedIndex == -1) {
                    selectedIndex = i
                    showResult()
                }
            }

            binding.childOptionsLayout.addView(optionLayout)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showResult() {

        // elapsedTime is only computed once the question has started; otherwise it keeps its
        // previous value.
        if (startTime>NO_VALUE) {
            elapsedTime = System.currentTimeMillis() - startTime
        }

        if (timerEnabled) {
            countDownTimer?.cancel()
            timerRunning = false
        }

        // Both stop calls check the question's media themselves, so calling them for every
        // question type is harmless.
        stopAudio()
        stopVideo()

        // For each child, the correct option wins over the selected one. With correctAnswer "2"
        // and a tap on 0, option 2 gets the correct style and icon, option 0 gets the wrong style
        // and icon, and the rest stay default. A tap on the correct option only ever shows the
        // correct style.
        for (i in 0 until binding.childOptionsLayout.childCount) {
            val optionView = binding.childOptionsLayout.getChildAt(i)
                .findViewById<RelativeLayout>(R.id.quiz_option_parent_layout)
            val iconView = binding.childOptionsLayout.getChildAt(i)
                .findViewById<AppCompatImageView>(R.id.result_icon)

            optionView.background = when {
                // correctAnswer must be a non-null decimal index string; null throws, and
                // non-numeric text throws NumberFormatException from parseInt.
                i == Integer.parseInt(superQuizQuestion.correctAnswer!!) -> correctOptionBackground
                i == selectedIndex -> wrongOptionBackground
                else -> optionBackground
            }

            val iconHexColor = when {
                i == Integer.parseInt(superQuizQuestion.correctAnswer!!) -> quizStyle?.option?.correct?.iconHexColor
                i == selectedIndex -> quizStyle?.option?.wrong?.iconHexColor
                else -> null
            }

            // The tint is applied only when the style gives a colour, so a missing or empty hex
            // leaves the icon untinted.
            if (!iconHexColor.isNullOrEmpty()) {
                iconView.setColorFilter(
                    if (iconHexColor.length <= 7) Color.parseColor(iconHexColor)
                    else ColorParser.parseColor(
                        iconHexColor, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
                        SuffixAppender.appendSuffix(
                            iconHexColor, 2, "this as java.lang.String).substring(startIndex)",
                            CharArgumentHelper.create('#')
                        )
                    )
                )
            }

            // Options that are neither correct nor selected get a null drawable, which clears any
            // earlier icon.
            iconView.setImageDrawable(
                when {
                    i == Integer.parseInt(superQuizQuestion.correctAnswer!!) -> correctIcon
                    i == selectedIndex -> wrongIcon
                    else -> null
                }
            )
        }

        // The 500 ms delay keeps the result colours visible before reset. The cast throws if
        // listener does not implement ConfirmCallback.
        Handler(Looper.getMainLooper()).postDelayed({
            (listener as ConfirmCallback).onReset()
        }, 500L)
    }

    /**
     * Writes the question text and style into whichever title view setupContent chose.
     */
    fun bindTitle(title: AppCompatTextView) {
        title.text = superQuizQuestion.title
        title.textSize = superQuizQuestion.style.fontSize.toFloat()

        superQuizQuestion.style.fontHexColor?.let { hexColor ->
            title.setTextColor(
                if (hexColor.length <= 7) Color.parseColor(hexColor)
                else ColorParser.parseColor(
                    hexColor, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
                    SuffixAppender.appendSuffix(
                        hexColor, 2, "this as java.lang.String).substring(startIndex)",
                        CharArgumentHelper.create('#')
                    )
                )
            )
        }

        // Weight-to-font and alignment-to-gravity mapping for the title go through StyleUtils, not
        // through the inline mapping used for the timer and options.
        title.typeface = StyleUtils.loadPoppinsFont(
            title.context,
            superQuizQuestion.style.fontWeight
        )

        title.gravity = StyleUtils.toGravity(
            superQuizQuestion.style.alignment.name.lowercase()
        )

        superQuizQuestion.mediaDetail?.let {
            // Audio titles get 16 dp of side padding, detected by the ".mp3" file name rather than
            // by the question type.
            if (it.fileName.endsWith(".mp3")) {
                with(StyleUtils.dpToPx(requireContext(), 16)) {
                    title.setPadding(this, 0, this, 0)
                }
            }
        }
    }


    @SuppressLint("InflateParams")
    fun showVideo(url: String) {
        // Tracks whether playback was paused by the user or ended, because the play button only
        // restarts the video in that state.
        var videoPause = false

        val videoLayout = layoutInflater.inflate(R.layout.layout_quiz_question_video, null)

        // Clipping to the outline lets the frame's background shape round the video corners.
        videoLayout.findViewById<FrameLayout>(R.id.video_frame_layout).clipToOutline = true

        videoView = videoLayout.findViewById(R.id.video_view) as VideoView
        videoView.setBackgroundColor(Color.TRANSPARENT)

        val progress = videoLayout.findViewById<CircularProgressIndicator>(R.id.progress)
        progress.setIndicatorColor(Color.parseColor("#000000"))

        val playButton = videoLayout.findViewById<AppCompatImageView>(R.id.play_btn)
        playButton.background = playBackground
        binding.childPollLayout.addView(videoLayout)

        // Tapping the playing video pauses it and shows the play button; a tap while it is not
        // playing does nothing.
        videoView.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                videoPause = true
                playButton.visibility = View.VISIBLE
                homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
            }
        }

        playButton.setOnClickListener {
            if (videoView.isPlaying.not() && videoPause) {
                videoView.start()
                videoPause = false
                playButton.visibility = View.GONE
                homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
            }
        }

        // Runs once the media is ready. It hides the spinner, fixes scaling, resumes at any saved
        // position, starts playback and starts the question timer.
        videoView.setOnPreparedListener { mp ->
            val videoRatio = mp.videoWidth.toFloat() / mp.videoHeight.toFloat()
            progress.visibility = View.GONE
            videoView.alpha = 1f
            // Scale the view along one axis so the video keeps its aspect ratio
            val viewRatio = videoView.width.toFloat() / videoView.height
            // Scaling only one axis fills the view with the video's aspect ratio. A 1920x1080
            // video (1.78) in a square view gives scaleX 1.78; a 720x1280 video (0.56) gives
            // scaleX 0.56 < 1, so scaleY becomes 1.78 instead.
            val scaleX = videoRatio / viewRatio

            if (scaleX >= 1) {
                videoView.scaleX = scaleX
            } else {
                videoView.scaleY = 1f / scaleX
            }

            // The saved position is read and cleared before seeking, so a later prepare starts
            // from 0 unless onPause saves a new one.
            val position = savedVideoPosition
            savedVideoPosition = NO_VALUE
            videoView.seekTo(position)
            videoView.visibility = View.VISIBLE
            videoView.start()
            startTimer()
            homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
        }

        // At the end the play button is shown and videoPause set, so a tap replays from the
        // current position.
        videoView.setOnCompletionListener {
            playButton.visibility = View.VISIBLE
            videoPause = true
            homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
        }

        val uri: Uri = Uri.parse(url)
        videoView.setVideoURI(uri)
    }

    /**
     * Releases the shared AudioPlayer, but only for audio questions that have media; other types
     * leave the player alone.
     */
    fun stopAudio() {
        superQuizQuestion.mediaDetail?.let {
            // Release happens only for audio questions.
            if (superQuizQuestion.type == SuperQuizQuestionType.Audio) {
                AudioPlayer.release()
            }
        }
    }

    /**
     * Video questions are recognised by the ".mp4" file name. A pause event goes out only if the
     * video was still playing, so stopping a paused or finished video sends none.
     */
    fun stopVideo() {
        superQuizQuestion.mediaDetail?.let {
            if (it.fileName.endsWith(".mp4")) {
                if (this::videoView.isInitialized) {
                    if (videoView.isPlaying){
                        homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
                    }
                    videoView.stopPlayback()
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: startTime is set only on the first call, and the countdown is
     * started at most once while it runs.
     */
    fun startTimer() {
        if (startTime == NO_VALUE.toLong()) {
            startTime = System.currentTimeMillis()
        }
        if (!timerRunning && timerEnabled) {
            countDownTimer?.start()
            timerRunning = true
        }
    }

    override fun onContentReady() {}

    @SuppressLint("SetTextI18n")
    fun showTime(millis: Long) {
        // Two-digit format with minutes shown only from 60 s upward. 125000 ms gives minutes 2 and
        // seconds 5, so "02m 05s"; 45000 ms gives "45s". The suffix string is chosen by the SDK's
        // current locale.
        val numberFormat: NumberFormat = DecimalFormat("00")
        val minutes = millis / 60000
        val seconds = millis / 1000 % 60

        var message = if (minutes > 0) "${numberFormat.format(minutes)}m " else ""

        message += "${numberFormat.format(seconds)}s ${
            if (GamelySdk.instance.locale == GamelyLocale.BANGLA)
                getString(R.string.timer_suffix_bangla)
            else
                getString(R.string.timer_suffix_english)
        }"
        binding.timerText.text = message
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped when the fragment is destroyed, unless the shared player already
        // plays another question's audio.
        if (AudioPlayer.callback === audioCallback) stopAudio()
        stopVideo()
    }

    override fun onPause() {
        // The position is saved only for ".mp4" media, and the prepared listener in showVideo
        // seeks back to it.
        superQuizQuestion.mediaDetail?.let {
            if(it.fileName.endsWith(".mp4")){
                savedVideoPosition = videoView.currentPosition
            }
        }
        super.onPause()
    }

    fun showAudio(url: String) {
        // The duration row is hidden, so the seek bar and the play button are the only progress
        // display.
        val audioLayout = layoutInflater.inflate(R.layout.layout_quiz_question_audio, null)

        audioLayout.findViewById<RelativeLayout>(R.id.duration_layout).visibility = View.GONE

        val prevButton = audioLayout.findViewById<AppCompatImageView>(R.id.prev_btn)
        val nextButton = audioLayout.findViewById<AppCompatImageView>(R.id.next_btn)
        prevButton.setColorFilter(Color.parseColor("#000000"))
        nextButton.setColorFilter(Color.parseColor("#000000"))

        val seekBar = audioLayout.findViewById<AppCompatSeekBar>(R.id.seekbar)
        seekBar.setPadding(
            StyleUtils.dpToPx(requireContext(), 16),
            0,
            StyleUtils.dpToPx(requireContext(), 16),
            0
        )

        val seekBarParams = seekBar.layoutParams as ViewGroup.MarginLayoutParams

        seekBarParams.topMargin = StyleUtils.dpToPx(requireContext(), 8)
        seekBarParams.bottomMargin = StyleUtils.dpToPx(requireContext(), 8)

        quizStyle?.seekDetail?.let { detail ->

            detail.defaultHexColor?.let {
                seekBar.progressBackgroundTintList = ColorStateList.valueOf(StyleUtils.parseArgbColor(it))
            }

            detail.dragHexColor?.let {
                seekBar.progressTintList = ColorStateList.valueOf(StyleUtils.parseArgbColor(it))
                seekBar.thumbTintList = ColorStateList.valueOf(StyleUtils.parseArgbColor(it))
            }
        }

        val playButton = audioLayout.findViewById<AppCompatImageView>(R.id.play_btn)
        playButton.background = playBackground

        val prevTime = audioLayout.findViewById<AppCompatTextView>(R.id.elapsed_time_text)
        val nextTime = audioLayout.findViewById<AppCompatTextView>(R.id.remaining_time_text)
        // AudioPlayer is a shared singleton: it receives this seek bar, URL and callback, and each
        // later audio question overwrites them.
        AudioPlayer.setSeekBar(seekBar)

        binding.childPollLayout.addView(audioLayout)

        AudioPlayer.currentUrl = url


        // Duration in whole seconds, filled in onPrepared; it serves as the seek bar maximum and
        // the cap for progress updates.
        var duration = 0
        AudioPlayer.callback = object : AudioPlayer.PlaybackCallback {

            override fun onStarted() {
                homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
                playButton?.setImageResource(R.drawable.ic_pause)
                playButton.background = pauseBackground
            }

            override fun onPaused() {
                homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
                playButton?.setImageResource(R.drawable.ic_play)
                playButton.background = playBackground
            }

            override fun onCompleted() {
                homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
                playButton?.setImageResource(R.drawable.ic_play)
                playButton.background = playBackground
                seekBar.progress = seekBar.max
            }

            // A playback error still starts the timer, so the question can be answered without
            // audio.
            override fun onError() {
                homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
                startTimer()
            }

            override fun onPrepared() {
                homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
                // Prepared audio sets the seek bar range and starts the question timer, just as
                // the video prepared listener does.
                duration = AudioPlayer.getDurationSeconds()
                seekBar.max = duration
                playButton?.setImageResource(R.drawable.ic_pause)
                playButton.background = pauseBackground
                startTimer()
            }

            override fun onProgress(position: Int) {
                // Positions arrive in milliseconds and are rounded up to seconds: 1500 ms gives 2.
                // Values past the known duration are dropped so the bar never passes its maximum.
                val seconds = ceil(position / 1000.0).toInt()
                if (seconds > duration) return
                seekBar.progress = seconds
            }
        }
        // Kept so onDestroy can tell whether the shared player still belongs to this question.
        audioCallback = AudioPlayer.callback

        // Playback starts as soon as the view is built; the button below then toggles between
        // pause and play.
        AudioPlayer.play(requireContext())

        playButton.setOnClickListener {
            if (AudioPlayer.isPlaying) {
                AudioPlayer.pause()
            } else {
                AudioPlayer.play(requireContext())
            }
        }
    }

    /**
     * onStop only pauses audio questions that are playing, so playback can resume when the sheet
     * returns; release is left to showResult and onDestroy.
     */
    override fun onStop() {
        super.onStop()
        superQuizQuestion.mediaDetail?.let {
            if(superQuizQuestion.type == SuperQuizQuestionType.Audio){
                // onStop only pauses playback. The player is released in stopAudio when the result
                // is shown or the fragment is destroyed.
                if (AudioPlayer.isPlaying){
                    AudioPlayer.pause()
                }
            }
        }

    }
}
