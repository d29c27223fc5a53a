/*
 * Counts down the fourth quiz slot, passing the remaining milliseconds to the home fragment about
 * once a second.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.os.CountDownTimer

class QuizCountDownPositionFour(private val fragment: HomeFragment, remaining:Long) : CountDownTimer(remaining, 1000) {
    override fun onTick(remining: Long) {
        fragment.updateTimerTextPositionFour(remining)
    }

    /**
     * Runs when time runs out.
     */
    override fun onFinish() {
        // The ?. calls turn this into a no-op when the slot layout or either view is absent.
        fragment.vBinding.layoutQuizOrSpinFour?.btnClaim?.isEnabled = true
        fragment.vBinding.layoutQuizOrSpinFour?.imageDailyQuiz?.isEnabled = true
    }
}
