/*
 * Counts down in one-second ticks for a QuizQuestionFragment and shows the time left rounded to
 * whole seconds, so 4,620 ms shows 5000. At the end it shows zero, stops audio and calls onReset
 * on the owner's listener, which must be a ConfirmCallback.
 */
package animation

import android.os.CountDownTimer
import app.peldelia.ConfirmCallback
import kotlin.math.roundToLong

class LoadingCountdownTimer(private val owner: QuizQuestionFragment, time: Long)  :
            CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            owner.showTime((millisUntilFinished / 1000.0).roundToLong() * 1000)
        }

        override fun onFinish() {
            owner.showTime(0L)
            owner.stopAudio()
           (owner.listener as ConfirmCallback).onReset()
        }
    }
