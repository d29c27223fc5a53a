/*
 * Draws a wheel of equal segments from `segments` and rotates itself so that a chosen segment
 * lands at the start angle. Each segment is drawn as a filled and stroked wedge, or in Image mode
 * as a rotated bitmap, and can carry a label turned along the segment's bisector. onMeasure
 * squares the view and sets `contentSize`, `radius` and `segmentLeft`, which onDraw relies on.
 * `drawMode` must be set before any draw with segments present, and in Image mode
 * `segmentImageList` must be set and hold at least one entry per segment. spinTo adds to an
 * accumulated rotation count, so successive spins keep turning rather than unwinding.
 */
package com.vallevel.gamelysdk.templates.spinwheel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import app.ui.StyleUtils
import models.helpers.Segment
import spinwheel.SpinWheelAnimatorListener
import spinwheel.SpinWheelListener
import ui.util.CharArgumentHelper
import ui.util.ColorParser
import ui.util.SuffixAppender

class SpinWheelView
constructor(
  context: Context,
  attrs: AttributeSet?)
  : View(context, attrs) {

  var segments: List<Segment>? = null
  internal var spinWheelListener: SpinWheelListener? = null
  internal lateinit var drawMode: enumerations.DrawMode

  internal lateinit var segmentImageList: List<Drawable?>

  private var contentSize: Int = 0
  private var radius: Int = 0
  private var segmentLeft = 0

  private var spinRotations: Int = 0

  var arcRect: RectF = RectF()

  // Six spaces are prepended to each label. Because the label is centred on the segment point, the
  // padding pushes the visible characters outward along the radius.
  val labelPadding = "      "
  internal var startAngle = 270
  internal var duration = 5000L
  internal var spinCount = 10
  internal var rotationDirection = Animation.RESTART
  internal var displayQuadrantText = true

  init {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
  }

  // The segment angle uses integer division. With startAngle 270, 4 segments, index 1, spinCount
  // 10 and RESTART (1) on the first call: 270 - 90 + 45 + 10·360 = 3825 degrees. The next call
  // adds another ten turns on top of that.
  fun spinTo(index: Int) {
    spinRotations += spinCount
    var target = (startAngle.toFloat() - index * (360 / segments!!.size) + 360 / segments!!.size / 2) + spinRotations * rotationDirection * 360

    // With RESTART, a target at or below half a segment angle gets one extra full turn.
    if (rotationDirection == Animation.RESTART && target <= 360 / segments!!.size / 2) {
      target += 360
    }

    animate()
      .setInterpolator(DecelerateInterpolator())
      .setDuration(duration)
      .rotation(target)
      .setListener(SpinWheelAnimatorListener(this))
      .start()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (segments == null) {
      return
    }

    // This is the start angle of the current segment in canvas degrees, which run clockwise from 3
    // o'clock. Each loop advances it by sweepAngle.
    var lastArcAngle = 0f

    var paint = Paint()
    paint.isAntiAlias = true
    paint.isDither = true
    paint.color = Color.TRANSPARENT

    canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)

    // The square is inset by the left padding on both axes.
    arcRect = RectF(
      segmentLeft.toFloat(),
      segmentLeft.toFloat(),
      (contentSize + segmentLeft).toFloat(),
      (contentSize + segmentLeft).toFloat())

    // Floor plus the spread remainder adds up to exactly 360 degrees. For 7 segments: 51 + 3/7 ≈
    // 51.43.
    val defaultSweepAngle = Math.floor(360.0 / segments!!.size.toDouble()).toFloat()

    val remainingSweepAngle = (360 % segments!!.size).toFloat()
    val sweepAngle = defaultSweepAngle + remainingSweepAngle / segments!!.size

    for (index in 0 until (segments!!.size)) {
      val segment = segments!![index]

      val textPaint = Paint()
      segment.textStyle.fontHexColor?.let {
        // hex strings longer than #RRGGBB are rebuilt before parsing
        textPaint.color = if (it.length <= 7) {
          Color.parseColor(it)
        } else {
          ColorParser.parseColor(
            it, 2, 1, "this as java.lang.String\u2026ing(startIndex, endIndex)",
            SuffixAppender.appendSuffix(
              it, 2, "this as java.lang.String).substring(startIndex)",
              CharArgumentHelper.create('#')))
        }
      }

      textPaint.isAntiAlias = true
      textPaint.isDither = true
      textPaint.textSize = segment.textStyle.fontSize * resources.displayMetrics.density
      textPaint.typeface = StyleUtils.loadPoppinsFont(context, segment.textStyle.fontWeight)

      paint = Paint()
      paint.isAntiAlias = true
      paint.isDither = true
      segment.fillHexColor?.let {
        paint.color = StyleUtils.parseArgbColor(it)
      }

      var strokePaint = Paint()
      strokePaint.isAntiAlias = true
      strokePaint.isDither = true
      segment.strokeHexColor?.let {
        strokePaint.color = StyleUtils.parseArgbColor(it)
      }
      strokePaint.strokeWidth = 1.0f
      strokePaint.style = Paint.Style.STROKE

      // A null image entry falls back to the wedge. A non-null entry must be a BitmapDrawable, or
      // the cast fails.
      if (drawMode == enumerations.DrawMode.Image) {
        if (segmentImageList[index] != null) {
          val icDrawable = segmentImageList[index] as BitmapDrawable
          val bitmap = icDrawable.bitmap
          val sizeMultiplayer = when (segments!!.size) {
            4 -> 2.35f
            5 -> 2.48f
            6 -> 2.52f
            7 -> 2.58f
            8 -> 2.57f
            11 -> 2.63f
            else -> 2.62f
          }

          // The width is in dp and converted to pixels by density. The height keeps the drawable's
          // aspect ratio. For example, with 8 segments: 2.57·45 ≈ 115.65 dp, which is about 231 px
          // at density 2.
          val maxWidth = sizeMultiplayer * (360.0f / segments!!.size)

          val maxSize = (maxWidth * resources.displayMetrics.density).toInt()
          val maxHeight = (icDrawable.intrinsicHeight.toFloat() / icDrawable.intrinsicWidth.toFloat()) * maxWidth

          val scaledBitmap = Bitmap.createScaledBitmap(bitmap, maxSize, (maxHeight * resources.displayMetrics.density).toInt(), true)


          val diameter = contentSize / segments!!.size
          // This is the segment midpoint angle in radians, using an integer half-segment. The
          // point lies at contentSize/4 from the centre (radius, radius).
          val angle = (Math.PI * (lastArcAngle + 360 / segments!!.size / 2)) / 180
          val iconLeft = (Math.cos(angle) * (contentSize / 2 / 2) + radius).toInt()
          val iconTop = (Math.sin(angle) * (contentSize / 2 / 2) + radius).toInt()
          val bounds = Rect(iconLeft - (diameter / 2), iconTop - (diameter / 2), iconLeft + (diameter / 2), iconTop + (diameter / 2))

          val iconX = bounds.exactCenterX()
          val iconY = bounds.exactCenterY()

          val matrix = Matrix()
          // Centres the bitmap on the origin, turns it 90 degrees past the bisector, then moves it
          // onto the segment point.
          matrix.postTranslate((-scaledBitmap.width / 2).toFloat(), (-scaledBitmap.height / 2).toFloat())
          matrix.postRotate(90 + lastArcAngle + sweepAngle / 2)
          matrix.postTranslate(iconX, iconY)
          canvas.drawBitmap(scaledBitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))

          matrix.reset()
        } else {
          canvas.drawArc(arcRect, lastArcAngle, sweepAngle, true, paint)
          canvas.drawArc(arcRect, lastArcAngle, sweepAngle, true, strokePaint)
        }
      } else {
        canvas.drawArc(arcRect, lastArcAngle, sweepAngle, true, paint)
        canvas.drawArc(arcRect, lastArcAngle, sweepAngle, true, strokePaint)
      }

      val label = if (segment.name == null) {
        ""
      } else {
        (labelPadding + segment.name)
      }

      // The text uses the same placement as the icon. Its baseline points outward along the
      // bisector and is shifted 10 px down.
      val textWidth = textPaint.measureText(label)
      val diameter = contentSize / segments!!.size
      val angle = (Math.PI * (lastArcAngle + 360 / segments!!.size / 2)) / 180
      val textX = (Math.cos(angle.toFloat().toDouble()) * (contentSize / 2 / 2) + radius).toInt()
      val textY = (Math.sin(angle.toFloat().toDouble()) * (contentSize / 2 / 2) + radius).toInt()
      val bounds = Rect(textX - (diameter / 2), textY - (diameter / 2), textX + (diameter / 2), textY + (diameter / 2))


      val iconX = bounds.exactCenterX()
      val iconY = bounds.exactCenterY()

      val savedMatrix = Matrix()
      // setMatrix replaces the canvas transform outright. The previous one is saved and restored
      // so that later wedges draw unrotated.
      canvas.getMatrix(savedMatrix)

      val matrix = Matrix()
      matrix.postTranslate(-textWidth / 2, 10f)
      matrix.postRotate(lastArcAngle + sweepAngle / 2)
      matrix.postTranslate(iconX.toFloat(), iconY.toFloat())
      canvas.setMatrix(matrix)

      if (displayQuadrantText) {
        canvas.drawText(label, 0.toFloat(), 0.toFloat(), textPaint)
      }
      canvas.setMatrix(savedMatrix)
      matrix.reset()

      lastArcAngle += sweepAngle
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The view becomes a square using the smaller side, and only the left padding is applied to
    // both edges. For example, 800×600 with paddingLeft 20 gives width 600, contentSize 560 and
    // radius 300.
    val width = Math.min(measuredWidth, measuredHeight)
    val paddingOffset = if (paddingLeft == 0) 0 else paddingLeft

    segmentLeft = paddingOffset
    contentSize = width - paddingOffset * 2
    radius = width / 2

    setMeasuredDimension(width, width)
  }
}
