/*
 * Tells the wheel's spinWheelListener, if one is set, that the spin finished when the animator
 * ends; the start, repeat and cancel callbacks do nothing.
 */
package spinwheel

import android.animation.Animator
import com.vallevel.gamelysdk.templates.spinwheel.SpinWheelView

class SpinWheelAnimatorListener (private val wheel: SpinWheelView) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        wheel.spinWheelListener?.onSpinFinished()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
