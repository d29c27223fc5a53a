/*
 * Steps an android Scroller on the main looper and reports each change in its Y offset to a
 * ScrollListener. A fling or startScroll runs a pass under message code 0; when it finishes, the
 * listener gets onFlingEnded and a settle pass runs under code 1, whose end reports
 * onScrollStopped once and clears scrollMode.
 */
package solrolix

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.Scroller

/**
 * Contains the logic to animate the slot wheel scroll.
 * Uses the Scroller class to apply a gradually slowing velocity along a path
 * until the scroll destination is reached.
 */
class SlotScrollController(context: Context, private val listener: ScrollListener) {
    private lateinit var scroller: Scroller
    /**
     * True from startScroll until the settle pass ends, so onScrollStarted is not repeated while a
     * scroll is under way.
     */
    private var scrollMode: Boolean = false
    /**
     * Scroller Y at the previous step; every pass starts from 0, so deltas count from that pass's
     * start.
     */
    private var lastOffset: Int = 0
    private val settleWhat = 1

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        /**
         * Scroll the wheel if the user performed a fling-scroll gesture
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            lastOffset = 0
            scroller.fling(0, lastOffset, 0, -velocityY.toInt(),
                    0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE)
            scheduleStep(0)
            return true
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return true
        }
    }

    private val scrollHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            scroller.computeScrollOffset()
            val currentOffset = scroller.currY
            // The delta is the reverse of the Scroller's movement: going from 0 to currY 30
            // reports onScrolled(-30).
            val moveOffset = lastOffset - currentOffset
            lastOffset = currentOffset
            if (moveOffset != 0) {
                listener.onScrolled(moveOffset)
            }

            // close enough to the destination, stop scrolling
            if (Math.abs(currentOffset - scroller.finalY) < 1) {
                scroller.finalY
                scroller.forceFinished(true)
            }
            // scrolling is not yet finished, so keep going
            if (!scroller.isFinished) {
                // Repeats with the same code, so a pass keeps its fling or settle role until it
                // finishes.
                sendEmptyMessage(msg.what)
            } else if (msg.what == 0) {
                listener.onFlingEnded()
                // If onFlingEnded starts a new scroll, this call replaces its code-0 step with a
                // settle step, so that scroll ends with onScrollStopped.
                scheduleStep(settleWhat)
            } else if (scrollMode) {
                listener.onScrollStopped()
                scrollMode = false
            }
        }
    }

    init {
        scroller = Scroller(context)
        GestureDetector(context, gestureListener).setIsLongpressEnabled(false)
    }

    fun startScroll(startOffset: Int, duration: Int) {
        scroller.forceFinished(true)
        lastOffset = 0
        scroller.startScroll(0, 0, 0, startOffset,
                if (duration != 0) duration else 400)
        scheduleStep(0)
        if (!scrollMode) {
            scrollMode = true
            listener.onScrollStarted()
        }
    }

    interface ScrollListener {
        fun onScrollStarted()
        fun onScrolled(delta: Int)
        fun onScrollStopped()
        fun onFlingEnded()
    }

    fun scheduleStep(what: Int) {
        // Removing both codes leaves at most one step queued, so an old pass never runs beside a
        // new one.
        scrollHandler.removeMessages(0)
        scrollHandler.removeMessages(settleWhat)
        scrollHandler.sendEmptyMessage(what)
    }
}
