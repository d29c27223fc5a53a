/*
 * Counts down in one-second ticks for a SuperQuizFragment and passes the time left rounded to
 * whole seconds, so 1,400 ms becomes 1000. At zero it calls onReset on the owner's listener, which
 * must be a ConfirmCallback.
 */
package animation

import android.os.CountDownTimer
import app.peldelia.ConfirmCallback
import kotlin.math.roundToLong

class SpinCountdownTimer(private val owner: SuperQuizFragment, time: Long) : CountDownTimer(time, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        owner.updateTimerText((millisUntilFinished / 1000.0).roundToLong() * 1000)
    }

    override fun onFinish() {
        owner.updateTimerText(0)
       (owner.listener as ConfirmCallback).onReset()
    }
}
