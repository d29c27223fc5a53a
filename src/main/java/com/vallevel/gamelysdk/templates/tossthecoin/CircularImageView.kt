/*
 * Draws the image clipped to a circle centred in the view with radius half the shorter side; for
 * example, a 200x100 view gives centre (100, 50) and radius 50.
 */
package com.vallevel.gamelysdk.templates.tossthecoin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas?) {
        // define the center of view
        val cx = width / 2f
        val cy = height / 2f

        // define the radius
        val radius = minOf(cx, cy)

        // The path is cleared and rebuilt on each draw so the circle follows size changes, and
        // clipping before super.onDraw keeps the image inside it.
        clipPath.reset()
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW)
        clipPath?.let { canvas?.clipPath(it) }

        super.onDraw(canvas)
    }
}
