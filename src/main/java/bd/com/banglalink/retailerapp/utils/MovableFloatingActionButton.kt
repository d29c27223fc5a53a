/*
 * Drags the button using raw screen coordinates. ACTION_DOWN records the touch point and the
 * offset from the finger to the view's position. ACTION_MOVE places the view at the finger plus
 * that offset, clamped inside the parent. ACTION_UP treats a short movement as a click. Without a
 * View parent, every event gets the default handling.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating action button that can be dragged within its parent. A touch that moves less than
 * the touch slop is a click.
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // The offset keeps the grabbed point under the finger. For example, with x at 100
                // and rawX at 130, the offset is -30, so moving the finger to 200 puts x at 170.
                offsetX = x - downRawX
                offsetY = y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // The upper bound is raised to at least 0 because coerceIn throws when its maximum
                // is below its minimum, as it would be for a button larger than its parent.
                x = (event.rawX + offsetX).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                y = (event.rawY + offsetY).coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
                return true
            }
            MotionEvent.ACTION_UP -> {
                // The touch counts as a click only if it moved less than the slop on both axes.
                // Otherwise the drag is consumed and no click fires.
                if (abs(event.rawX - downRawX) < touchSlop && abs(event.rawY - downRawY) < touchSlop) {
                    return performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
