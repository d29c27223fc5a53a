package dice

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import models.helpers.UIDiceStyle
import kotlin.random.Random

/**
 * One die. A tap asks the listener to roll; each result() throws the die, shows the face thrown
 * and returns it (1 to 6).
 */
class DiceView(context: Context) : GLSurfaceView(context) {

    var diceStyle: UIDiceStyle? = null
    var renderer: DiceRenderer? = null
    private var listener: DiceListener? = null

    fun setListener(listener: DiceListener) {
        this.listener = listener
    }

    fun result(): Int {
        val face = Random.nextInt(1, 7)
        renderer?.face = face
        requestRender()
        return face
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && isEnabled) {
            listener?.startRoll()
        }
        return true
    }
}
