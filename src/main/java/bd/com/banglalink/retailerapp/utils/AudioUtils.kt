/*
 * Plays one audio resource at a time, stopping and releasing any earlier player before a new clip
 * starts.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.media.MediaPlayer

class AudioUtils(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    fun startAudio(clip: Int) {
        stopAudio()
        mediaPlayer = MediaPlayer.create(context, clip)
        mediaPlayer?.start()
    }

    fun stopAudio() {
        if(mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            // Null marks the player as released, so a repeated stop skips it.
            mediaPlayer = null
        }
    }
}
