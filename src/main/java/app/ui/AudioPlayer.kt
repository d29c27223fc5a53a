/*
 * Plays one audio track at a time through a single shared MediaPlayer and reports state changes
 * and a once-per-second position to a registered PlaybackCallback. Callers set currentUrl and
 * callback, then call play(). A fresh start resets the player, loads the source and prepares it
 * asynchronously, and preparedListener then starts playback and begins the progress ticks.
 * pause(), track completion and seek-bar drags set isPaused or isCompleted, which send the next
 * play() down the resume branch that seeks and restarts without reloading. release() frees the
 * player and clears all state including callback, so a later play() needs a new callback and URL.
 */
package app.ui

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

object AudioPlayer {
    /**
     * Track length in milliseconds, set once preparation completes; while it is 0,
     * scheduleProgressUpdate posts no ticks.
     */
    var duration = 0
    var mediaPlayer: MediaPlayer? = null
    var currentUrl: String? = null
    val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Position in milliseconds saved by pause(); a resume uses it only when no seek bar is
     * attached.
     */
    var seekPosition: Int = 0
    private var seekBar: AppCompatSeekBar? = null
    var callback: PlaybackCallback? = null
    var isCompleted: Boolean = false
    var isPaused: Boolean = false

    val progressRunnable =
        Runnable {
            updateProgress()
        }

    /**
     * Reschedules itself before reporting, so ticks continue every second only while the player is
     * playing and a callback is set; once either condition fails the chain stops.
     */
    fun updateProgress() {
        val player = mediaPlayer
        if (player?.isPlaying == true && callback != null) {
            scheduleProgressUpdate()
            callback?.onProgress(player.currentPosition)
        }
    }

    /**
     * Runs on first access to the object, so a player exists before any play(); play() recreates
     * it after release() has set it to null.
     */
    init {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

    fun play(context: Context?) {
        // Both flags false means there is nothing loaded to resume, so the track is reloaded from
        // currentUrl.
        if (!isPaused && !isCompleted) {
            duration = 0

            try {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                if (mediaPlayer!!.isPlaying) mediaPlayer?.stop()
                mediaPlayer?.reset()
            } catch (ise: Exception) {
                ise.printStackTrace()
            }

            try {
                // If the Uri form throws, including from a null context, the plain string overload
                // is tried; only a second failure reports onError and stops.
                mediaPlayer?.setDataSource(context!!, Uri.parse(currentUrl))
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    mediaPlayer?.setDataSource(currentUrl)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    callback?.onError()
                    return
                }
            }

            try {
                mediaPlayer?.apply {
                    setOnPreparedListener(preparedListener)
                    setOnCompletionListener(completionListener)
                    setOnErrorListener(errorListener)
                    prepareAsync()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError()
            }
        } else {
            // Seek-bar progress is in seconds, so 42 becomes 42000 ms; a completed track restarts
            // at 0.
            seekBar?.let { seekBar ->
                mediaPlayer?.seekTo(if (isCompleted) 0 else seekBar.progress * 1000)
            } ?: mediaPlayer?.seekTo(seekPosition)

            mediaPlayer?.start()

            // Resets the listener's displayed position at once, since the first tick arrives a
            // second later.
            if (isCompleted) {
                callback?.onProgress(0)
            }

            scheduleProgressUpdate()
            isPaused = false
            isCompleted = false
            callback?.onStarted()
        }
    }

    val isPlaying: Boolean
        get() {
            return mediaPlayer?.isPlaying ?: false
        }

    fun pause() {
        if (isPlaying) {
            progressHandler.removeCallbacks(progressRunnable)
            seekPosition = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.pause()
            isPaused = true
            callback?.onPaused()
        }
    }

    fun scheduleProgressUpdate() {
        try {
            // Posting only when the duration is known and playback is running keeps ticks from
            // starting before preparation or continuing after a pause.
            if (duration > 0 && mediaPlayer?.isPlaying == true) {
                progressHandler.postDelayed(progressRunnable, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val preparedListener =
        MediaPlayer.OnPreparedListener { mp ->
            mp.start()
            duration = mp.duration
            scheduleProgressUpdate()
            callback?.onPrepared()
        }

    val completionListener =
        MediaPlayer.OnCompletionListener {
            isCompleted = true
            callback?.onCompleted()
        }

    val errorListener =
        MediaPlayer.OnErrorListener { mp, _, _ ->
            mp?.reset()
            isPaused = false
            isCompleted = false
            callback?.onError()
            // Returning true keeps MediaPlayer from calling the completion listener, so the next
            // play() reloads the track.
            true
        }

    fun setSeekBar(bar: AppCompatSeekBar) {
        this.seekBar = bar
        bar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    progressHandler.removeCallbacks(progressRunnable)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    bar.let {
                        isCompleted = false
                        // Marking the player paused makes the next play() resume from the dragged
                        // position rather than reload; the seek also happens here so the new
                        // position applies at once.
                        isPaused = true
                        mediaPlayer?.seekTo(it.progress * 1000)
                        scheduleProgressUpdate()
                    }
                }
            },
        )
    }

    fun release() {
        // The listener hears onPaused before the callback reference is dropped below.
        if (isPlaying) callback?.onPaused()
        progressHandler.removeCallbacks(progressRunnable)
        mediaPlayer?.run {
            // stop() throws IllegalStateException when the player is idle or in an error state;
            // the throw is logged and teardown continues.
            try {
                stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            reset()
            release()
            mediaPlayer = null
            System.gc()
        }
        seekBar = null
        seekPosition = 0
        isPaused = false
        isCompleted = false
        currentUrl = null
        callback = null
        duration = 0
    }

    fun getDurationSeconds(): Int {
        return mediaPlayer?.let {
            // Rounds up to whole seconds, so 61500 ms gives 62; with no player it gives 0.
            kotlin.math.ceil(it.duration / 1000.0).toInt()
        } ?: 0
    }

    interface PlaybackCallback {
        fun onStarted()
        fun onPaused()
        fun onPrepared()
        fun onCompleted()
        fun onError()
        fun onProgress(position: Int)
    }
}
