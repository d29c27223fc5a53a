/*
 * Receives AudioPlayer playback callbacks for a poll's audio question. It keeps the seek bar in
 * whole seconds, swaps the play button icon and background using the fragment's drawables, and
 * sends MEDIAPLAY or MEDIAPAUSE events through the fragment's homeActivity. onPrepared stores the
 * duration in the shared IntRef, sets the bar maximum and starts the fragment's timer.
 */
package animation

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import app.ui.AudioPlayer
import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class PollMediaListener(
    private val ref: Ref.IntRef,
    private val bar: AppCompatSeekBar,
    private val fragment: PollFragment,
    elapsedTimeText: AppCompatTextView,
    remainingTimeText: AppCompatTextView,
    private val playButton: AppCompatImageView?
) : AudioPlayer.PlaybackCallback {
    /**
     * Rounds milliseconds up to seconds, so 1500 becomes 2. Positions past the stored duration are
     * ignored, which means any positive position is dropped until onPrepared has set the duration.
     */
    override fun onProgress(position: Int) {
        val curPos = ceil(position.toDouble() / 1000).toInt()
        if(curPos>ref.element) return
        bar.progress = curPos
    }

    override fun onCompleted() {
        fragment.homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
        playButton?.setImageResource(R.drawable.ic_play)
        playButton?.background = fragment.playDrawable
        bar.progress = bar.max
    }

    override fun onError() {
        fragment.homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
    }

    override fun onPrepared() {
        fragment.homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
        ref.element = AudioPlayer.getDurationSeconds()
        bar.max = ref.element
        playButton?.setImageResource(R.drawable.ic_pause)
        playButton?.background = fragment.pauseDrawable
        fragment.startTimer()
    }

    override fun onStarted() {
        fragment.homeActivity.sendEvent(GamelyEvent.MEDIAPLAY)
        playButton?.setImageResource(R.drawable.ic_pause)
        playButton?.background = fragment.pauseDrawable
    }

    override fun onPaused() {
        fragment.homeActivity.sendEvent(GamelyEvent.MEDIAPAUSE)
        playButton?.setImageResource(R.drawable.ic_play)
        playButton?.background = fragment.playDrawable
    }
}
