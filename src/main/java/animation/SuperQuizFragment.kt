/*
 * Shows one quiz question in a sheet: the question layout is inflated and checked, then the
 * optional countdown, the title, any image, audio player or video, and a list of tappable options
 * are set up. setupContent drives this setup, and each media path calls startTimer once it is
 * ready. startTimer sets startTimeMillis, and onOptionClicked ignores taps until that value is
 * set. The first accepted tap fixes selectedOption, and showAnswerResult then stops the timer and
 * media, colors the options and, 500 ms later, asks the listener to reset. collectAnswer writes
 * the choice, its correctness and the time taken back onto the question, while audioCallback
 * tracks which question owns the shared AudioPlayer.
 */
package animation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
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
import app.binding.SummaryCardBinding
import app.peldelio.GamelySdk
import app.peldelia.ConfirmCallback
import app.ui.AudioPlayer
import app.ui.StyleUtils
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyLocale
import enumerations.ElementAlignment
import enumerations.SuperQuizQuestionType
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import models.helpers.SuperQuizQuestion
import models.helpers.TimerStyle
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender

class SuperQuizFragment : BaseSheetFragment() {

    /**
     * Must be assigned before setupContent or any lifecycle callback that reads it, since lateinit
     * throws on access while unset.
     */
    lateinit var question: SuperQuizQuestion
    var questionNumber: Int = 0
    /**
     * Assigned only inside showVideo, which is why stopVideo checks isInitialized before touching
     * it.
     */
    lateinit var videoView: VideoView
    /**
     * Saved in onPause for mp4 media, then passed to seekTo when the video is prepared again and
     * reset to zero.
     */
    var videoPosition: Int = 0
    /**
     * Built in setupContent before any media view is created, so the audio and video play buttons
     * both receive the same orange oval.
     */
    var answerBackground: GradientDrawable? = null
    /**
     * timerRunning keeps startTimer from starting this timer twice; hasTimer and timerDurationMs
     * are read by setupContent, which multiplies the duration by 1000 before use.
     */
    var countDownTimer: SpinCountdownTimer? = null
    var timerRunning: Boolean = false
    var hasTimer: Boolean = false
    var timerDurationMs: Long = 0
    var timerStyle: TimerStyle? = null
    /**
     * Zero means the question has not started yet; it is set once and never moved forward
     * afterwards.
     */
    var startTimeMillis = 0L
    /**
     * Filled only by showAnswerResult, so an unanswered question reports zero.
     */
    var timeTakenMillis = 0L
    // The callback this question gave the shared player; the next audio question replaces it.
    private var audioCallback: AudioPlayer.PlaybackCallback? = null

    /**
     * Inflated lazily on the first getBinding call; the root is cast to LinearLayout and the found
     * children are passed to SummaryCardBinding in a fixed order.
     */
    val bindingLazy = lazy<SummaryCardBinding> {
        val view = layoutInflater.inflate(R.layout.fragment_quiz_question, null, false)
        // Every required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.child_options_layout
        val headerLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId)
        if (headerLayout != null) {
            viewId = R.id.child_poll_layout
            val bodyLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId)
            if (bodyLayout != null) {
                viewId = R.id.options_layout
                if (ViewBindings.findChildViewById<RelativeLayout>(view, viewId) != null) {
                    viewId = R.id.parent_card_view
                    val footerLayout = ViewBindings.findChildViewById<LinearLayout>(view, viewId)
                    if (footerLayout != null) {
                        val root = view as LinearLayout
                        viewId = R.id.parent_poll_layout
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, viewId) != null) {
                            viewId = R.id.question_num
                            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                            if (titleText != null) {
                                viewId = R.id.timer_image
                                val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
                                if (iconImage != null) {
                                    viewId = R.id.timer_layout
                                    val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, viewId)
                                    if (contentLayout != null) {
                                        viewId = R.id.timer_text
                                        val labelText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                                        if (labelText != null) {
                                            viewId = R.id.title_text
                                            val valueText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                                            if (valueText != null) {
                                                viewId = R.id.title_text1
                                                val noteText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                                                if (noteText != null) {
                                                    return@lazy SummaryCardBinding(
                                                        root, headerLayout, bodyLayout, footerLayout, titleText,
                                                        iconImage, contentLayout, labelText, valueText, noteText
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the last id that was tried, so the message names the first child that could
        // not be found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * -1 means nothing is chosen yet; only the first accepted tap changes it.
     */
    var selectedOption = -1
    /**
     * Chooses a top offset of 225 dp for the footer when true and 270 dp when false.
     */
    var compactLayout = true
    var hasMargin = true

    override fun onContentReady() {}

    /**
     * The first call here triggers the lazy inflation of the whole layout.
     */
    override fun createRootView(): View {
        return getBinding().root
    }

    /**
     * Runs once the root view exists; media views and options are appended to bodyLayout and
     * headerLayout, so calling it twice would add them again.
     */
    override fun setupContent() {
        getBinding().contentLayout.setVisibility(if (hasTimer) View.VISIBLE else View.GONE)
        if (hasTimer) {
            // For example, a duration of 90 becomes 90000 ms, which shows as "01m 30s " followed
            // by the locale suffix before the timer starts.
            updateTimerText(timerDurationMs * 1000)
            countDownTimer = SpinCountdownTimer(this, timerDurationMs * 1000)
            timerStyle?.iconHexColor?.let { iconColor ->
                getBinding().iconImage.setColorFilter(parseColor(iconColor))
            }

            imageLoader.loadImage(timerStyle?.iconUrl, getBinding().iconImage, true)

            timerStyle?.textStyle?.let { style ->
                getBinding().labelText.apply {
                    textSize = style.fontSize.toFloat()
                    style.fontHexColor?.let { color ->
                        setTextColor(parseColor(color))
                    }
                    typeface = this@SuperQuizFragment.context?.let { context ->
                        loadFontTypeface(context, style.fontWeight)
                    }
                    // The alignment is applied to the timer container rather than to the label
                    // itself.
                    getBinding().contentLayout.gravity = when (style.alignment.name.lowercase()) {
                        "right" -> Gravity.END
                        "left" -> Gravity.START
                        else -> Gravity.CENTER
                    }
                }
            }
        }

        // With compactLayout true and density 2, the offset is 225 × 2 = 450 px; with hasMargin
        // false, 96 px are removed, leaving 354 px as the footer's top margin.
        val minHeightDp = if (compactLayout) 225 else 270
        var minHeightPx = (minHeightDp * requireContext().resources.displayMetrics.density).toInt()

        // Reduce the top margin when hasMargin is false
        if (!hasMargin) {
            minHeightPx -= (48 * requireContext().resources.displayMetrics.density).toInt()
        }
        (getBinding().footerLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = minHeightPx
        }

        answerBackground = StyleUtils.createOvalDrawable("#FC8018") as GradientDrawable

        getBinding().titleText.run {
            text = "Question $questionNumber"
            typeface = StyleUtils.loadPoppinsFont(context, "400")
            question.style.fontHexColor?.let {
                setTextColor(StyleUtils.parseColorCode(it))
            }
        }
        // Media questions with the image on top show their title in noteText, and every other case
        // uses valueText, so only one of the two views is visible.
        if ((question.type == SuperQuizQuestionType.Image || question.type == SuperQuizQuestionType.Audio || question.type == SuperQuizQuestionType.Video)
            && question.imagePosition == ElementAlignment.Top
        ) {
            getBinding().valueText.visibility = View.GONE
            bindTitle(getBinding().noteText)
            getBinding().noteText.visibility = View.VISIBLE
        } else {
            getBinding().noteText.visibility = View.GONE
            bindTitle(getBinding().valueText)
            getBinding().valueText.visibility = View.VISIBLE
        }

        // Image and Text start the timer at once. Audio and Video start it only once their media
        // is prepared (audio also on a load error), so without mediaDetail they never start it
        // and option taps stay ignored.
        when (question.type) {
            SuperQuizQuestionType.Image -> {
                val imageView = AppCompatImageView(requireContext()).apply {
                    id = View.generateViewId()
                }
                getBinding().bodyLayout.addView(imageView)
                question.mediaDetail?.let {
                    imageLoader.loadTransformed(
                        url = it.url,
                        target = imageView,
                        radius = (8 * requireContext().resources.displayMetrics.density).toInt(),
                        transformation = CenterInside()
                    )
                    // addView has already given the image default layout params, so the height can
                    // be set here; it becomes 180 dp only when media is present.
                    imageView.layoutParams.height =
                        (180 * requireContext().resources.displayMetrics.density).toInt()
                }
                // The image question starts its timer right away, even before the image finishes
                // loading.
                startTimer()
            }

            SuperQuizQuestionType.Audio -> {
                question.mediaDetail?.let {
                    playAudio(it.url)
                }
            }

            SuperQuizQuestionType.Video -> {
                question.mediaDetail?.let {
                    showVideo(it.url)
                }
            }

            SuperQuizQuestionType.Text -> {
                // Text questions get a 40 dp spacer of zero width in place of media.
                val spaceView = View(requireContext())
                spaceView.setLayoutParams(
                    ViewGroup.LayoutParams(
                        0,
                        StyleUtils.dpToPx(requireContext(), 40)
                    )
                )
                getBinding().bodyLayout.addView(spaceView)
                startTimer()
            }

            else -> {}
        }
        // Options are built last, after the title and media are in place.
        renderOptions()
    }

    /**
     * Stops the timer and media, then writes the result onto the same question object and returns
     * it. isAnswered is true only when selectedOption equals correctAnswer read as an Int.
     * selectedAnswer holds the index as text, or null when nothing was chosen.
     */
    fun collectAnswer(): SuperQuizQuestion? {
        if (hasTimer) {
            countDownTimer?.cancel()
            timerRunning = false
        }
        releaseAudio()
        stopVideo()
        when (question.type) {
            SuperQuizQuestionType.Image,
            SuperQuizQuestionType.Audio,
            SuperQuizQuestionType.Video,
            SuperQuizQuestionType.Text -> {
                question.isAnswered = selectedOption == question.correctAnswer!!.toInt()
                question.selectedAnswer = if (selectedOption > -1) "$selectedOption" else null
                question.timeTaken = timeTakenMillis
            }

            else -> {}
        }
        return question
    }

    fun getBinding(): SummaryCardBinding {
        return bindingLazy.value
    }

    /**
     * For 65000 ms, minutes is 1 and seconds is 5, giving "01m 05s "; for 45000 ms the minutes
     * part is left out, giving "45s ". The suffix string comes from the SDK locale.
     */
    fun updateTimerText(timeMillis: Long) {
        val formatter = DecimalFormat("00")
        val minutes = timeMillis / (1000 * 60)
        val seconds = (timeMillis / 1000) % 60
        var timerText = ""
        if (minutes > 0) {
            timerText = formatter.format(minutes) + "m "
        }
        timerText += formatter.format(seconds) + "s "
        timerText += if (GamelySdk.instance.locale == GamelyLocale.BANGLA) getString(R.string.timer_suffix_bangla) else getString(
            R.string.timer_suffix_english
        )
        getBinding().labelText.setText(timerText)
    }

    /**
     * Clears the old rows first, so calling it again does not add duplicates. Each row captures
     * its index i, and that index is what gets compared with correctAnswer.
     */
    fun renderOptions() {
        getBinding().headerLayout.removeAllViews()
        for (i in 0 until question.options.size) {
            val option = question.options[i]
            val optionView = layoutInflater.inflate(R.layout.layout_quiz_option, null)
            optionView.findViewById<AppCompatTextView>(R.id.option_text).apply {
                text = option.title
                textSize = option.style.fontSize.toFloat()
                option.style.fontHexColor?.let {
                    setTextColor(parseColor(it))
                }
                typeface = context?.let { context ->
                    loadFontTypeface(context, option.style.fontWeight)
                }
                gravity = when (option.style.alignment.name.lowercase()) {
                    "right" -> Gravity.END
                    "left" -> Gravity.START
                    else -> Gravity.CENTER
                }
                optionView.setOnClickListener {
                    onOptionClicked(i, it)
                }
            }
            getBinding().headerLayout.addView(optionView)
        }
    }

    /**
     * Taps before the timer has started, and every tap after the first one, are ignored.
     */
    private fun onOptionClicked(option: Int, view: View) {
        if (startTimeMillis == 0L)
            return
        if (selectedOption == -1) {
            selectedOption = option
            showAnswerResult()
        }
    }

    /**
     * Elapsed time is measured from startTimeMillis. Each option row is then restyled, and the
     * next question is requested after a delay.
     */
    fun showAnswerResult() {
        if (startTimeMillis > 0L)
            timeTakenMillis = System.currentTimeMillis() - startTimeMillis
        if (hasTimer) {
            countDownTimer?.cancel()
            timerRunning = false
        }
        releaseAudio()
        stopVideo()
        for (i in 0 until getBinding().headerLayout.childCount) {
            val optionLayout: RelativeLayout =
                getBinding().headerLayout.getChildAt(i)
                    .findViewById(R.id.quiz_option_parent_layout)
            val resultIcon: AppCompatImageView =
                getBinding().headerLayout.getChildAt(i).findViewById(R.id.result_icon)

            // The correct branch is checked first, so a correct selection shows the correct
            // background. For example, with correctAnswer 2 and selectedOption 0, row 2 is marked
            // correct, row 0 is marked wrong and the rest stay normal.
            optionLayout.background = resources.getDrawable(
                when (i) {
                    question.correctAnswer!!.toInt() -> R.drawable.quiz_option_bg_correct
                    selectedOption -> R.drawable.quiz_option_bg_wrong
                    else -> R.drawable.quiz_option_bg_normal
                },
                null
            )
            when (i) {
                question.correctAnswer!!.toInt() -> resultIcon.setImageResource(R.drawable.ic_quiz_correct)
                selectedOption -> resultIcon.setImageResource(R.drawable.ic_quiz_wrong)
            }
        }
        // The 500 ms delay keeps the colored result visible before moving on.
        Handler(Looper.getMainLooper()).postDelayed({
            notifyNextQuestion()
        }, 500)
    }

    /**
     * The listener must implement ConfirmCallback, or this cast throws.
     */
    private fun notifyNextQuestion() {
        (listener as ConfirmCallback).onReset()
    }

    /**
     * Builds the audio controls, hands the seek bar and a new callback to the shared AudioPlayer,
     * and sets currentUrl before play so the player knows what to load.
     */
    fun playAudio(url: String) {
        val audioView = layoutInflater.inflate(R.layout.layout_quiz_question_audio, null)
        val seekBar = audioView.findViewById<AppCompatSeekBar>(R.id.seekbar)
        seekBar.apply {
            progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            progressTintList = ColorStateList.valueOf(Color.parseColor("#FC8018"))
            thumbTintList = ColorStateList.valueOf(Color.parseColor("#FC8018"))
        }
        val playBtn = audioView.findViewById<AppCompatImageView>(R.id.play_btn)
        playBtn.setBackground(answerBackground)
        val elapsedTime = audioView.findViewById<AppCompatTextView>(R.id.elapsed_time_text)
        val remainingTime = audioView.findViewById<AppCompatTextView>(R.id.remaining_time_text)
        elapsedTime.typeface = loadFontTypeface(elapsedTime.context, "600")
        remainingTime.typeface = loadFontTypeface(remainingTime.context, "600")
        AudioPlayer.setSeekBar(seekBar)
        getBinding().bodyLayout.addView(audioView)
        AudioPlayer.currentUrl = url

        // The duration is held in an IntRef so the listener can fill it in onPrepared and read it
        // in later callbacks.
        val duration = Ref.IntRef()
        AudioPlayer.callback = MediaControlListener(duration, seekBar, elapsedTime, remainingTime, playBtn, this)
        // Remembered so that onDestroy can tell whether the shared player still belongs to this
        // question.
        audioCallback = AudioPlayer.callback
        AudioPlayer.play(requireContext())
        playBtn.setOnClickListener {
            onAudioButtonClicked(it)
        }
    }

    /**
     * Mirrors AudioPlayer events onto this question's controls, using seconds for the seek bar and
     * for the minute.seconds labels.
     */
    internal class MediaControlListener(
        private val duration: Ref.IntRef,
        private val seekBar: AppCompatSeekBar,
        private val elapsedTime: AppCompatTextView,
        private val remainingTime: AppCompatTextView,
        private val playBtn: AppCompatImageView?,
        private val fragment: SuperQuizFragment,
    ) : AudioPlayer.PlaybackCallback {

        override fun onPrepared() {
            // Both the seek bar's maximum and its progress are counted in whole seconds.
            duration.element = AudioPlayer.getDurationSeconds()
            seekBar.max = duration.element
            playBtn?.setImageResource(R.drawable.ic_pause)
            elapsedTime.text = "0.00"
            // The minutes are shown before the dot and the seconds after it, padded to two digits.
            // For example, 7 shows as "0.07", 45 as "0.45" and 90 as "1.30".
            val timeText = "${duration.element / 60}.${DecimalFormat("00").format(duration.element % 60)}"
            remainingTime.text = timeText
            // The audio question starts its timer once playback is prepared (or, in onError, when it fails).
            fragment.startTimer()
        }

        override fun onStarted() {
            playBtn?.setImageResource(R.drawable.ic_pause)
        }

        override fun onPaused() {
            playBtn?.setImageResource(R.drawable.ic_play)
        }

        override fun onProgress(currentMillis: Int) {
            // For example, 75500 ms gives 75 s; with a 90 s duration the labels read "1.15"
            // elapsed and "0.15" remaining. Updates that go past the duration are dropped.
            val seconds = (currentMillis.toDouble() / 1000).toInt()
            if (seconds > duration.element)
                return
            seekBar.progress = seconds
            val remaining = duration.element - seconds
            val format = DecimalFormat("00")
            elapsedTime.text = "${seconds / 60}.${format.format(seconds % 60)}"
            remainingTime.text = "${remaining / 60}.${format.format(remaining % 60)}"
        }

        /**
         * Pins the display to the end state: the full duration as elapsed time, zero remaining and
         * a full seek bar.
         */
        override fun onCompleted() {
            playBtn?.setImageResource(R.drawable.ic_play)
            elapsedTime.text = "${duration.element / 60}.${DecimalFormat("00").format(duration.element % 60)}"
            remainingTime.text = "0.00"
            seekBar.progress = seekBar.max
        }

        /**
         * A failed load still starts the timer, so the question can still be answered.
         */
        override fun onError() {
            fragment.startTimer()
        }
    }

    fun releaseAudio() {
        // Audio is released only for audio questions.
        if (question.type == SuperQuizQuestionType.Audio)
            AudioPlayer.release()
    }

    /**
     * Toggles the shared player; play is called again with the current context to resume.
     */
    private fun onAudioButtonClicked(view: View) {
        if (AudioPlayer.isPlaying) {
            AudioPlayer.pause()
        } else {
            AudioPlayer.play(requireContext())
        }
    }

    /**
     * Adds a video frame that stays behind a loader until the media is prepared; tapping the video
     * pauses it, and the play button resumes only after a pause or after completion.
     */
    fun showVideo(url: String) {
        val isPaused = Ref.BooleanRef()
        val videoLayout = layoutInflater.inflate(R.layout.layout_quiz_question_video, null)
        val videoFrame: FrameLayout = videoLayout.findViewById(R.id.video_frame_layout)
        videoFrame.setClipToOutline(true)
        videoView = videoLayout.findViewById(R.id.video_view)
        videoView.setBackgroundColor(Color.TRANSPARENT)
        val loader = videoLayout.findViewById<CircularProgressIndicator>(R.id.progress)
        val playBtn = videoLayout.findViewById<AppCompatImageView>(R.id.play_btn)
        playBtn.background = answerBackground
        getBinding().bodyLayout.addView(videoLayout)

        videoView.setOnClickListener {
            if (videoView.isPlaying) {
                videoView.pause()
                isPaused.element = true
                playBtn.visibility = View.VISIBLE
            }
        }
        playBtn.setOnClickListener {
            if (!videoView.isPlaying && isPaused.element) {
                videoView.start()
                isPaused.element = false
                playBtn.visibility = View.GONE
            }
        }
        videoView.setOnPreparedListener { mediaPlayer ->
            val videoRatio = mediaPlayer.videoWidth / mediaPlayer.videoHeight.toFloat()
            loader.visibility = View.GONE
            videoView.alpha = 1.0f
            val scale: Float = videoRatio / (videoView.width / videoView.height.toFloat())
            if (scale >= 1f) {
                videoView.scaleX = scale
            } else {
                videoView.scaleY = 1f / scale
            }
            // Restores the position saved in onPause, then clears it so a fresh prepare starts
            // from zero.
            videoView.seekTo(videoPosition)
            videoPosition = 0
            videoView.visibility = View.VISIBLE
            videoView.start()
            // The video question's timer starts only once playback is prepared.
            startTimer()
        }
        videoView.setOnCompletionListener { mediaPlayer ->
            playBtn.visibility = View.VISIBLE
            isPaused.element = true
        }
        val uri = Uri.parse(url)
        videoView.setVideoURI(uri)
    }

    fun stopVideo() {
        // Acts only when the media file name ends in .mp4 and showVideo has already created the
        // view.
        if (question.mediaDetail?.fileName?.endsWith(".mp4") == true) {
            if (::videoView.isInitialized)
                videoView.stopPlayback()
        }
    }

    /**
     * Records the start time only on the first call; the countdown starts only if this question
     * has a timer and it is not already running.
     */
    fun startTimer() {
        if (startTimeMillis == 0L)
            startTimeMillis = System.currentTimeMillis()
        if (!timerRunning && hasTimer) {
            countDownTimer?.start()
            timerRunning = true
        }
    }

    /**
     * Applies the question's title text, size, color, font weight and alignment to whichever title
     * view setupContent chose.
     */
    fun bindTitle(textView: AppCompatTextView) {
        textView.run {
            text = question.title
            textSize = question.style.fontSize.toFloat()
            question.style.fontHexColor?.let {
                setTextColor(parseColor(it))
            }
            typeface = context?.let { context ->
                loadFontTypeface(context, question.style.fontWeight)
            }
            gravity = when (question.style.alignment.name.lowercase()) {
                "right" -> Gravity.END
                "left" -> Gravity.START
                else -> Gravity.CENTER
            }
        }
    }

    // Colors of up to seven characters are parsed directly, longer ones are rearranged first
    private fun parseColor(color: String): Int {
        return if (color.length <= 7) Color.parseColor(color)
        else ColorParser.parseColor(
            color, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
            SuffixAppender.appendSuffix(color, 2, "this as java.lang.String).substring(startIndex)", CharArgumentHelper.create('#'))
        )
    }

    // Maps a numeric font weight to the matching Poppins asset
    private fun loadFontTypeface(context: Context, fontWeight: String?): Typeface? {
        if (fontWeight == null) return null
        val fontFile = when (fontWeight.toInt()) {
            100, 200, 300 -> "poppins_light.ttf"
            500, 600 -> "poppins_medium.ttf"
            700, 800, 900 -> "poppins_bold.ttf"
            else -> "poppins_regular.ttf"
        }
        return StyleUtils.loadFont("fonts/", fontFile, context.assets)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared player may already play the next question's audio; only this question's
        // is released.
        if (AudioPlayer.callback === audioCallback) releaseAudio()
        // Video playback is stopped whenever this question used mp4 media.
        stopVideo()
    }

    /**
     * Keeps the playback position of an mp4 so the next prepare can resume from it.
     */
    override fun onPause() {
        if (question.mediaDetail?.fileName?.endsWith(".mp4") == true) {
            videoPosition = videoView.currentPosition
        }
        super.onPause()
    }

    /**
     * Audio is only paused here, not released, so it can resume if the sheet returns.
     */
    override fun onStop() {
        super.onStop()
        if (question.type == SuperQuizQuestionType.Audio)
            AudioPlayer.pause()
    }
   companion object{
       const val ZERO = 0
   }
}
