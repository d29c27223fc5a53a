/*
 * Collects seek-bar settings in mutable fields and copies them onto the wrapped CustomSeekBar in
 * one call. Callers set fields directly or through the chaining helpers setDefaultTextSize and
 * setColor, then call applyTo(). That call copies the values, calls prepareLayout and resetPaints,
 * notifies any progress listener and finally requests a new layout.
 */
package ui.util

import models.helpers.UIPercentageTextStyle

class SeekBarBuilder(var seekBar: CustomSeekBar) {
    /**
     * Numbers start at zero and flags at false, so any field left unset is still copied onto the
     * bar as zero or false.
     */
    var barHeight = 0f
    var thumbRadius = 0f
    var cornerRadius = 0f
    var showLabel = false
    var minValue = 0
    var maxValue = 0
    var stepSize = 0
    var paddingLeft = 0
    var paddingTop = 0
    var thumbColor = 0
    var trackColor = 0
    var progressColor = 0
    var thumbStyle = 0
    var textSize = 0

    var enabled = false

    /**
     * Must be assigned before applyTo(), which reads it and throws if it is still uninitialised.
     */
    lateinit var percentageTextStyle: UIPercentageTextStyle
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
    var clickable = false
    var secondaryColor = 0
    var shadowColor = 0
    var hasLabels = false
    var useGradient = false
    var ripple = false
    var snapTouch = false


    fun applyTo() {
        seekBar?.apply {
            this.barHeight = this@SeekBarBuilder.barHeight
            this.thumbRadius = this@SeekBarBuilder.thumbRadius
            this.cornerRadius = this@SeekBarBuilder.cornerRadius
            this.showLabel = this@SeekBarBuilder.showLabel
            this.minValue = this@SeekBarBuilder.minValue
            this.maxValue = this@SeekBarBuilder.maxValue
            this.stepSize = this@SeekBarBuilder.stepSize
            // Only left and top padding come from the builder; right and bottom keep the bar's
            // current values.
            setPadding(this@SeekBarBuilder.paddingLeft, this@SeekBarBuilder.paddingTop, paddingRight, paddingBottom)
            this.thumbColor = this@SeekBarBuilder.thumbColor
            this.trackColor = this@SeekBarBuilder.trackColor
            this.progressStrokeWidth = this@SeekBarBuilder.progressStrokeWidth
            // enabled and clickable go to the View properties isEnabled and isClickable.
            this.isEnabled = this@SeekBarBuilder.enabled
            this.vertical = this@SeekBarBuilder.vertical
            this.reversed = this@SeekBarBuilder.reversed
            this.textSize = this@SeekBarBuilder.textSize
            this.percentageTextStyle = this@SeekBarBuilder.percentageTextStyle
            this.labelPadding = this@SeekBarBuilder.labelPadding
            this.thumbSize = this@SeekBarBuilder.thumbSize
            this.trackStyle = this@SeekBarBuilder.trackStyle
            this.ticksCount = this@SeekBarBuilder.ticksCount
            this.showTicks = this@SeekBarBuilder.showTicks
            this.labelOffsetX = this@SeekBarBuilder.labelOffsetX
            this.labelColor = this@SeekBarBuilder.labelColor
            this.draggable = this@SeekBarBuilder.draggable
            this.animationDuration = this@SeekBarBuilder.animationDuration
            this.snapToStep = this@SeekBarBuilder.snapToStep
            this.hapticFeedback = this@SeekBarBuilder.hapticFeedback
            this.showValueOnDrag = this@SeekBarBuilder.showValueOnDrag
            this.progressColor = this@SeekBarBuilder.progressColor
            this.secondaryColor = this@SeekBarBuilder.secondaryColor
            this.shadowColor = this@SeekBarBuilder.shadowColor
            this.hasLabels = this@SeekBarBuilder.hasLabels
            this.delay = this@SeekBarBuilder.delay
            this.indeterminate = this@SeekBarBuilder.indeterminate
            this.autoHide = this@SeekBarBuilder.autoHide
            this.isClickable = this@SeekBarBuilder.clickable
            this.animated = this@SeekBarBuilder.animated

            this.thumbStyle = this@SeekBarBuilder.thumbStyle

            this.useGradient = this@SeekBarBuilder.useGradient

            this.ripple = this@SeekBarBuilder.ripple

            this.snapTouch = this@SeekBarBuilder.snapTouch

            // Called only after every value is copied, so anything these methods read from the bar
            // is already updated.
            prepareLayout()
            resetPaints()
            // Runs only when a listener is set; it gets onProgressChanged and then onStop, once
            // each per applyTo().
            progressListener?.let {
                // the current progress is read before each listener callback
                progress
                progressFloat
                it.onProgressChanged()
                progress
                progressFloat
                progressListener!!.onStop()
            }
            // The bar holds no animator reference after applyTo().
            animator = null

            // Requested last, once the new padding and sizes are in place.
            requestLayout()
        }
    }

    /**
     * Converts 12 sp with the system metrics, for example 24 px at a scaled density of 2, and
     * returns this builder for chaining.
     */
    fun setDefaultTextSize() = apply {
        this.textSize = MiuiDetector.spToPx(12)
    }

    /**
     * Sets one colour on thumb, track, label and progress but leaves secondaryColor and
     * shadowColor unchanged; returns this builder.
     */
    fun setColor(color: Int) = apply {
        this.thumbColor = color
        this.trackColor = color
        this.labelColor = color
        this.progressColor = color
    }

}
