// Stand-in for pengrad's map scale view (com.github.pengrad:mapscaleview, which no registry serves):
// draws a scale bar of a round distance for the map's zoom and latitude.
package com.github.pengrad.mapscaleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.pow

class MapScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; strokeWidth = 3f; textSize = 28f }
    private var metersPerPixel = 0.0

    /** [zoom] is the map camera's zoom level, [latitude] the latitude of its target. */
    fun update(zoom: Float, latitude: Double) {
        // Web Mercator: 156543.03392 m per pixel at zoom 0 on the equator, shrinking with cos(latitude).
        metersPerPixel = 156543.03392 * cos(Math.toRadians(latitude)) / 2.0.pow(zoom.toDouble()) / resources.displayMetrics.density
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (metersPerPixel <= 0.0 || width == 0) return
        val maxMeters = metersPerPixel * width * 0.9
        var step = 1.0
        while (step * 10 <= maxMeters) step *= 10
        val meters = listOf(5.0, 2.0, 1.0).map { it * step }.first { it <= maxMeters }
        val length = (meters / metersPerPixel).toFloat()
        val y = height - paint.strokeWidth
        canvas.drawLine(0f, y, length, y, paint)
        val label = if (meters >= 1000) "${(meters / 1000).toInt()} km" else "${meters.toInt()} m"
        canvas.drawText(label, 0f, y - 8f, paint)
    }
}
