/*
 * Draws a horizontal track split into equal sections, with a point, image or label at each section
 * boundary and an optional seek image at the current progress. Settings are written into
 * configBuilder, and build() copies them to the view's fields, sizes the points and paints, and
 * asks for a new layout. The three set methods install label data or image providers, each
 * followed by a redraw. onMeasure and onDraw both use pointRadius and the label widths from
 * edge(), so the drawn inset matches the measured size.
 */
package ui.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import models.helpers.UIEventStyle
import models.helpers.UIPercentageTextStyle

/**
 * A read-only progress track split into sections: the done part in the completed colour, a point
 * (or the event image) at each section end, the event label under it, and the seek point at the
 * progress. Set up through configBuilder, then build().
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Called once when installed, not on each draw. Keys are point indices from 0 to the section
     * count, and a missing key or null label text draws no label.
     */
    interface CustomSectionTextProvider {
        fun buildEventLabels(): SparseArray<UIEventStyle>
    }

    interface CustomEventPointsProvider {
        /**
         * Asked again on every draw, with pointRadius / 3 passed as index. Keys of the result are
         * point indices, and a missing bitmap falls back to a plain point.
         */
        fun buildImagePoints(index: Int): SparseArray<Bitmap>
    }

    interface CustomSeekPointProvider {
        /**
         * Asked on every draw; returning null leaves only the coloured track to show progress.
         */
        fun renderSeekBitmap(): Bitmap?
    }

    interface ProgressListener {
        fun onProgressChanged()
        fun onStop()
    }

    inner class ConfigBuilder {
        /**
         * min and max are floats here, but build() truncates them, so 0.5 to 99.9 becomes 0 to 99.
         */
        var min = 0f
        var max = 100f
        var progress = 0f
        /**
         * Becomes ticksCount; values below 1 are measured and drawn as one section.
         */
        var sectionCount = 1
        var trackSize = MiuiDetector.dpToPx(3)
        var trackColor = Color.LTGRAY
        var thumbColor = Color.LTGRAY
        var labelPosition = 0
        var labelStyle = 0
        var showSectionText = false
        var showEventPoints = false
        var fadeEnabled = false
        var autoRotateLabel = false
        var trackInactiveProgressStyle = 0
        var isReverse = false
        var percentageTextStyle: UIPercentageTextStyle? = null
        var showPercentageText = false
        var showValueOnDrag = false
        var autoHideBubble = false
        var centerLabels = false
        private var completed = Color.DKGRAY
        private var bySection = false

        /**
         * completed is private and only build() reads it, so this is the builder's only way to set
         * the done colour, which defaults to dark grey.
         */
        fun completedColor(color: Int) = apply { completed = color }

        /**
         * bySection has no reset, so once set it carries into snapToStep on every later build().
         */
        fun seekBySection() = apply { bySection = true }

        /**
         * Copies its settings to the view on each call, so unchanged builder values overwrite any
         * of those fields set directly on the view in between.
         */
        fun build() {
            minValue = min.toInt()
            maxValue = max.toInt()
            progressFloat = progress
            barHeight = trackSize.toFloat()
            this@CustomSeekBar.trackColor = trackColor
            this@CustomSeekBar.thumbColor = thumbColor
            progressColor = completed
            ticksCount = sectionCount
            showTicks = showEventPoints
            hasLabels = showSectionText
            reversed = isReverse
            snapToStep = bySection
            this@CustomSeekBar.percentageTextStyle = percentageTextStyle ?: UIPercentageTextStyle()
            // Must follow the barHeight assignment, because prepareLayout and resetPaints read it;
            // requestLayout then lets onMeasure pick up the new point radius.
            prepareLayout()
            resetPaints()
            requestLayout()
        }
    }

    /**
     * There is one builder per view, and its values persist between build() calls.
     */
    val configBuilder = ConfigBuilder()

    var barHeight = 0f
    var thumbRadius = 0f
    var cornerRadius = 0f
    var showLabel = false
    var minValue = 0
    var maxValue = 100
    var stepSize = 0
    var thumbColor = 0
    var trackColor = 0
    var progressColor = 0
    var thumbStyle = 0
    var textSize = MiuiDetector.spToPx(12)
    var percentageTextStyle = UIPercentageTextStyle()
    var trackStyle = 0
    var ticksCount = 0
    var showTicks = false
    var delay: Long = 0
    var vertical = false
    var reversed = false
    var labelOffsetX = 0
    var labelPadding = 0
    var labelColor = 0
    var progressStrokeWidth = 0
    var thumbSize = 0
    var indeterminate = false
    var animated = false
    var autoHide = false
    var draggable = false
    var animationDuration = 0L
    var snapToStep = false
    var hapticFeedback = false
    var showValueOnDrag = false
    var secondaryColor = 0
    var shadowColor = 0
    var hasLabels = false
    var useGradient = false
    var ripple = false
    var snapTouch = false
    var progressListener: ProgressListener? = null
    var animator: ValueAnimator? = null

    /**
     * Raw progress in the min to max range; onDraw clamps its share of that range, so values
     * outside it draw at an end.
     */
    var progressFloat = 0f
    /**
     * Truncates toward zero, so 42.9 reads as 42 and -0.5 as 0.
     */
    val progress: Int
        get() = progressFloat.toInt()

    /**
     * Taken from the provider when it is installed; the provider is not asked again.
     */
    private var sectionText: SparseArray<UIEventStyle>? = null
    private var eventPoints: CustomEventPointsProvider? = null
    private var seekPoint: CustomSeekPointProvider? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var pointRadius = 0f

    fun setCustomSectionTextArray(provider: CustomSectionTextProvider) {
        sectionText = provider.buildEventLabels()
        invalidate()
    }

    fun setCustomEventPoints(provider: CustomEventPointsProvider) {
        eventPoints = provider
        invalidate()
    }

    fun setCustomSeekPoint(provider: CustomSeekPointProvider) {
        seekPoint = provider
        invalidate()
    }

    fun prepareLayout() {
        // At least twice the track thickness and never under 8dp: a 3dp track gives 8dp, and a 5dp
        // track gives 10dp.
        pointRadius = maxOf(barHeight * 2, MiuiDetector.dpToPx(8).toFloat())
    }

    fun resetPaints() {
        // Round caps extend half a stroke past each end. The inset from edge() is at least
        // pointRadius, which is at least twice barHeight, so the caps stay inside the inset.
        trackPaint.strokeWidth = barHeight
        trackPaint.strokeCap = Paint.Cap.ROUND
        textPaint.textSize = textSize.toFloat()
    }

    /** Room at the track's end at point [i]: its point's, or half of the label centred under it if wider. */
    private fun edge(i: Int) =
        maxOf(pointRadius, if (hasLabels) textPaint.measureText(sectionText?.get(i)?.eventLabelText.orEmpty()) / 2 else 0f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Leaves two text sizes below the points for labels; onDraw uses one of them as the
        // baseline offset.
        val labels = if (hasLabels) textSize * 2 else 0
        val height = (pointRadius * 2).toInt() + labels + paddingTop + paddingBottom
        // Unbounded (as in a horizontal scroll view), each section takes 80dp.
        val width = maxOf(ticksCount, 1) * MiuiDetector.dpToPx(80) + (edge(0) + edge(maxOf(ticksCount, 1))).toInt() + paddingLeft + paddingRight
        // getDefaultSize returns the parent's width whenever the parent sets one, and the computed
        // width only when unbounded; with 4 sections that is 320dp plus both edges. Height uses
        // resolveSize, so it shrinks to a smaller limit.
        setMeasuredDimension(
            getDefaultSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sections = maxOf(ticksCount, 1)
        // Insets the track by the first and last points' edges so end circles and centred labels
        // are not clipped.
        val left = paddingLeft + edge(0)
        val right = width - paddingRight - edge(sections)
        // When padding and edges leave no room, nothing at all is drawn.
        if (right <= left) return
        val y = paddingTop + pointRadius
        val span = (maxValue - minValue).toFloat()
        // Clamped to 0..1, and a zero or negative range gives 0. Example: min 0, max 100 and
        // progress 25 give 0.25.
        val share = if (span > 0f) ((progressFloat - minValue) / span).coerceIn(0f, 1f) else 0f
        // Continuing the example with left 20 and right 420: done is 120, or 320 when reversed,
        // because progress then grows from the right.
        val done = if (reversed) right - (right - left) * share else left + (right - left) * share
        trackPaint.color = trackColor
        canvas.drawLine(left, y, right, y, trackPaint)
        trackPaint.color = progressColor
        // Drawn over the full track, from the start end (the right when reversed) to done.
        canvas.drawLine(if (reversed) right else left, y, done, y, trackPaint)

        // The provider draws each point's image 5 by 6 units of the scale it is given: as tall as a point.
        val images = if (showTicks) eventPoints?.buildImagePoints((pointRadius / 3).toInt()) else null
        // Inclusive range: sections + 1 points, one at each end and one at each boundary between
        // sections.
        for (i in 0..sections) {
            // Float division spreads the points evenly: 4 sections from 20 to 420 put them at 20,
            // 120, 220, 320 and 420.
            val x = left + (right - left) * i / sections
            if (showTicks) {
                val bitmap = images?.get(i)
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, x - bitmap.width / 2f, y - bitmap.height / 2f, null)
                } else {
                    // A point counts as reached when it lies on the done side of the progress
                    // position, which is at or right of done when reversed.
                    trackPaint.color = if (if (reversed) x >= done else x <= done) progressColor else trackColor
                    canvas.drawCircle(x, y, pointRadius / 2, trackPaint)
                }
            }
            val label = sectionText?.get(i)
            if (hasLabels && label?.eventLabelText != null) {
                // A missing or unparseable colour falls back to black instead of throwing.
                textPaint.color = label.eventLabelFontColor
                    ?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK
                // The baseline sits one text size below the bottom of the point row, inside the
                // label space onMeasure adds.
                canvas.drawText(label.eventLabelText, x, y + pointRadius + textSize, textPaint)
            }
        }
        // Centred on done, so at zero or full progress half of the image reaches past the track's
        // end.
        seekPoint?.renderSeekBitmap()?.let {
            canvas.drawBitmap(it, done - it.width / 2f, y - it.height / 2f, null)
        }
    }
}
