/*
 * Hosts a SpinWheelView inflated from a layout and turns a left or downward swipe on this layout
 * into a spin toward the preset target. Touches are ignored until `target` is set to a
 * non-negative index, and also while `spinning` is true. `spinning` is set by spin() and cleared
 * only when the inner view calls back onSpinFinished, which is then forwarded to
 * `spinWheelListener`. The setters pass configuration straight to the inner view.
 */
package com.vallevel.gamelysdk.templates.spinwheel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.vallevel.gamelysdk.R
import spinwheel.SpinWheelListener

class SpinWheelLayout : FrameLayout, View.OnTouchListener, SpinWheelListener {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private val swipeThreshold = 100 // the minimum swipe distance required for movement to be interpreted as a swipe
  lateinit var spinWheelView: SpinWheelView

  var spinning: Boolean = false
  internal var spinWheelListener: SpinWheelListener? = null
  var touchDownX: Float = 0.toFloat()
  var touchUpX: Float = 0.toFloat()
  var touchDownY: Float = 0.toFloat()
  var deltaX: Float = 0.toFloat()
  var deltaY: Float = 0.toFloat()

  /**
   * -1 means no target; onTouch refuses every gesture until a caller assigns an index of 0 or
   * more.
   */
  var target = -1

  init {
    initViews()
  }

  fun spin(target: Int) {
    spinning = true
    spinWheelView.spinTo(target)
  }

  private fun initViews() {
    // The wheel view must exist in the inflated layout before findViewById, and this layout
    // registers as its listener so it learns when a spin ends.
    inflate(context, R.layout.spin_wheel_layout, this)
    setOnTouchListener(this)
    spinWheelView = findViewById(R.id.spin_wheel_view)
    spinWheelView.spinWheelListener = this
  }

  /**
   * The dominant axis decides which direction counts, and only a left or downward move of more
   * than 100 px spins. For example, down at (300, 200) and up at (150, 230) gives deltaX -150 and
   * deltaY 30, so the swipe is horizontal and leftward and spins. Right or upward swipes do
   * nothing.
   */
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    // Returning false leaves the gesture unconsumed, so no down position is recorded for it.
    if (target < 0 || spinning) {
      return false
    }

    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        touchDownX = event.x
        touchDownY = event.y
      }

      MotionEvent.ACTION_UP -> {
        touchUpX = event.x
        val touchUpY = event.y
        deltaX = touchUpX - touchDownX
        deltaY = touchUpY - touchDownY

        if (Math.abs(deltaX) > Math.abs(deltaY)) {
          // left or right
          if (deltaX < 0 && Math.abs(deltaX) > swipeThreshold) {
            // left
            spin(target)
          }
        } else {
          // up or down
          if (deltaY > 0 && Math.abs(deltaY) > swipeThreshold) {
            // down
            spin(target)
          }
        }
      }
    }

    // Consuming ACTION_DOWN is what lets the matching ACTION_UP reach this listener.
    return true
  }

  fun setDisplayQuadrantText(displayQuadrantText: Boolean) {
    spinWheelView.displayQuadrantText = displayQuadrantText
  }

  fun setDrawMode(drawMode: enumerations.DrawMode) {
    spinWheelView.drawMode = drawMode
  }

  fun setDuration(duration: Long) {
    spinWheelView.duration = duration
  }

  fun setRotationDirection(rotationDirection: Int) {
    spinWheelView.rotationDirection = rotationDirection
  }

  fun setSpinCount(spinCount: Int) {
    spinWheelView.spinCount = spinCount
  }

  fun setStartAngle(startAngle: Int) {
    spinWheelView.startAngle = startAngle
  }

  /**
   * Clearing the flag re-enables swipes for the next spin.
   */
  override fun onSpinFinished() {
    spinning = false
    spinWheelListener?.onSpinFinished()
  }
}
