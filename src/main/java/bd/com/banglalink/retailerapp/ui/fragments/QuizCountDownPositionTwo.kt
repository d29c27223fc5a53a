/*
 * Drives the second quiz slot's countdown: each one-second tick hands the remaining milliseconds
 * to the home fragment for that slot's timer text.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.os.CountDownTimer

class QuizCountDownPositionTwo(private val fragment: HomeFragment, remaining:Long) : CountDownTimer(remaining, 1000) {
    override fun onTick(remining: Long) {
        fragment.updateTimerTextPositionTwo(remining)
    }

    /**
     * At zero, claim and the daily-quiz image become enabled.
     */
    override fun onFinish() {
        // The ?. calls skip the change without throwing when the layout or a view is null.
        fragment.vBinding.layoutQuizOrSpinTwo?.btnClaim?.isEnabled = true
        fragment.vBinding.layoutQuizOrSpinTwo?.imageDailyQuiz?.isEnabled = true
    }
}
