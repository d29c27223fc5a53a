/*
 * Displays a coin through CoinRenderer on an OpenGL surface and turns touches near its centre into
 * toss requests. setupCoin must run before the view is shown or touched, because it creates the
 * renderer and sets the lateinit style; setListener must also run before any accepted touch.
 * Accepted moves go through performClick, which asks the listener to toss unless one is already
 * running. animateToState then moves the renderer's flipAngle to the target state, over time or at
 * once.
 */
package app.coin

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import animation.TossTheCoinFragment
import app.coin.CoinSideHolder.CoinState
import models.helpers.UICoinStyle
import kotlin.math.sqrt

class CoinSurfaceView @JvmOverloads constructor(
    context: Context
) : GLSurfaceView(context, null) {
    lateinit var uiCoinRenderer: CoinRenderer
    lateinit var iCoinFlipListener: CoinViewListener
    lateinit var uiCoinStyle: UICoinStyle

    fun setupCoin(
        uiCoinStyle: UICoinStyle,
        coinSideOne: Bitmap,
        coinSideTwo: Bitmap
    ) {
        this.uiCoinStyle = uiCoinStyle
        uiCoinRenderer = CoinRenderer(uiCoinStyle, coinSideOne, coinSideTwo)
        holder.setFormat(PixelFormat.RGBA_8888)
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val configurationInfo = am?.deviceConfigurationInfo
        // The version string is parsed as a number and truncated, so "3.2" gives context version
        // 3.
        val glesVersion = configurationInfo?.glEsVersion
        // Falls back to OpenGL ES 2 when the device version can't be read
        val openGLVersion = glesVersion?.toDoubleOrNull()?.toInt() ?: 2
        setEGLContextClientVersion(openGLVersion)
        // Asks for 8 bits each of red, green, blue and alpha, a 16-bit depth buffer and no stencil
        // buffer.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        setRenderer(uiCoinRenderer)
        // Puts the surface above its window, so with the RGBA format set above, pixels the
        // renderer leaves transparent show what lies beneath.
        setZOrderOnTop(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            // Only moves within 300 px of the coin's centre count as a flip
            val x = motionEvent.x.toDouble()
            val y = motionEvent.y.toDouble()
            val centreX = width / 2.0
            val centreY = height / 2.0
            // Example: in an 800x1000 view, a move at (400, 700) is 200 px from the centre (400,
            // 500) and is accepted.
            val distance = sqrt((centreX - x) * (centreX - x) + (centreY - y) * (centreY - y))
            if (distance <= 300.0) {
                performClick()
            }
        }
        // Every event is consumed so the view keeps receiving the later MOVE events of a gesture;
        // each accepted MOVE calls performClick again.
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        // The mode is compared ignoring case; any value other than TAP or SWIPE starts no toss.
        if (uiCoinStyle.coinFlipOn.equals("TAP", true)) {
            if (!TossTheCoinFragment.tossInProgress)
            iCoinFlipListener.tossCoin()
        } else if (uiCoinStyle.coinFlipOn.equals("SWIPE", true)) {
            if (!TossTheCoinFragment.tossInProgress)
            iCoinFlipListener.tossCoin()
        }
        return true
    }

    fun setListener(iCoinFlipListener: CoinViewListener) {
        this.iCoinFlipListener = iCoinFlipListener
    }

    /**
     * Animates transition to new state.
     */
    fun animateToState(state: CoinState, animate: Boolean) {
        val renderer = this.uiCoinRenderer

        if (animate) {
            val set = AnimatorSet()

            // Only flipAngle is animated, from the renderer's current value; spinAngle changes
            // only in the branch without animation.
            val animator = ValueAnimator.ofFloat(renderer.flipAngle, state.flipAngle)
            animator.addUpdateListener { animation -> renderer.flipAngle = (animation.animatedValue as Float) }

            set.play(animator)
            set.interpolator = LinearInterpolator()
            // Requires the style's animation and its rotations to be non-null, otherwise the !!
            // throws.
            set.duration = flipDurationFor(renderer.uiCoinStyle.animation?.rotations!!)
            set.start()
        } else {
            renderer.spinAngle = state.spinAngle
            renderer.flipAngle = state.flipAngle
        }
    }

    /**
     * Each extra rotation shortens the flip by 1000 ms, e.g. 3 rotations gives 8000 ms; 10 or
     * more, zero or negatives give 1000 ms.
     */
    fun flipDurationFor(rotations: Int): Long {
        return when (rotations) {
            1 -> 10000
            2 -> 9000
            3 -> 8000
            4 -> 7000
            5 -> 6000
            6 -> 5000
            7 -> 4000
            8 -> 3000
            9 -> 2000
            else -> 1000
        }
    }
}
