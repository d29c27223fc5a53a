package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bd.com.banglalink.retailerapp.ui.MultiFingerScroll

/**
 * A pull-to-refresh layout that also reports a scroll made with two or more fingers to the
 * [MultiFingerScroll] given by [setFingerScroll], with the vertical distance moved.
 */
class CustomSwipeToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var fingerScroll: MultiFingerScroll? = null
    private var startY = 0f

    fun setFingerScroll(listener: MultiFingerScroll) {
        fingerScroll = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> startY = ev.getY(0)
            MotionEvent.ACTION_POINTER_UP -> if (ev.pointerCount >= 2) {
                fingerScroll?.detectMultiFingerScroll((ev.getY(0) - startY).toInt())
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
