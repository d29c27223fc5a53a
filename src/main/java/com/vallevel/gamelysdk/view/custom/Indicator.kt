/*
 * Draws a horizontally centred row of page markers, either filled circles or zero-based page
 * numbers depending on the number_indicator styled attribute read once at construction. The
 * current page is drawn at full opacity and every other page at reduced alpha. Setting numPages or
 * currentPage stores the value and calls invalidate, so the row is redrawn on the next frame.
 */
package com.vallevel.gamelysdk.view.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.vallevel.gamelysdk.R

class Indicator @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    var style : TypedArray
    private var radius : Float
    private var spacing : Float
    private val paint = Paint()
    private var numberIndicator : Boolean

    init{
        style = context.obtainStyledAttributes(attrs, R.styleable.Indicator, defStyle, 0)
        radius = 10F
        // Gap between markers is fixed at 18 pixels here: 1.8 times the 10 pixel radius.
        spacing = radius * 1.8F
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textSize = 30F
        numberIndicator = style.getBoolean(R.styleable.Indicator_number_indicator, false)
        // Every attribute must be read before this recycle, since the TypedArray cannot be used
        // afterwards.
        style.recycle()
    }

    var numPages = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentPage = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val width = width
        val height = height

        // Step between markers is spacing alone for numbers, or diameter plus spacing for circles;
        // e.g. three circles give (20 + 18) * 2 = 76 between first and last centres. With zero or
        // one page the product is zero or negative, and the loop draws nothing or a single centred
        // marker.
        val totalWidth = (if (numberIndicator) spacing else radius * 2 + spacing) * (numPages - 1)
        // Centring the span: with width 200 and span 76, startX is 62, so circle centres fall at
        // 62, 100 and 138.
        val startX = (width - totalWidth) / 2

        val y = height / 2f
        for (i in 0 until numPages) {
            val x =
                if (numberIndicator) {
                    i * spacing + startX
                } else {
                    i * (radius * 2 + spacing) + startX
                }

            // A currentPage outside 0 until numPages matches no marker, so every marker is drawn
            // dimmed.
            if (i == currentPage) {
                if (numberIndicator)
                {
                    canvas?.drawText("$i", x, y, paint)
                }
                else
                {
                    canvas?.drawCircle(x, y, radius, paint)
                }
            } else {
                paint.alpha = 100
                if (numberIndicator) {
                    canvas?.drawText("$i", x, y, paint)
                }
                else
                {
                    canvas?.drawCircle(x, y, radius, paint)
                }
                // Alpha goes back to 255 so the next current-page marker, which never sets alpha,
                // draws fully opaque.
                paint.alpha = 255
            }
        }
    }
}
