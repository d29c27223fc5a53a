/*
 * Turns a ProgressBarTemplate into progress-bar graphics in three ways. It rasterizes inflated
 * point and pointer layouts into bitmaps, paints a percentage wedge over a vector drawable, and
 * builds a scrollable row of live event views. createPointBitmaps and addEventViews build the same
 * event sequence: the optional start event, then the template's event styles. So a given index
 * names the same event in both. Template colors go through parseHexColor or
 * StyleUtils.parseArgbColor, and the color, font-size and fade fields these paths read must be
 * non-null. The object keeps no state between calls.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import com.vallevel.gamelysdk.R
import com.vallevel.gamelysdk.databinding.ItemProgressbarFourOneBinding
import com.vallevel.gamelysdk.databinding.ItemProgressbarFourTwoBinding
import com.vallevel.gamelysdk.templates.tossthecoin.CircularImageView

import enumerations.ProgressBarType

import kotlin.math.min

import models.helpers.UIEventStyle
import models.templates.ProgressBarTemplate

import vectordrawable.CoinVectorDrawable

import ui.util.MiuiDetector

/**
 * A stateless singleton: every method takes what it needs as arguments and either returns a new
 * bitmap or changes only the parent view it is given.
 */
object ProgressBarRenderer {

    // Colors longer than #RRGGBB carry their alpha at the end; move it to the front for Color.parseColor.
    private fun parseHexColor(color: String): Int =
        if (color.length <= 7) {
            // Strings of seven characters or fewer, such as "#112233", are passed to
            // Color.parseColor unchanged.
            Color.parseColor(color)
        } else {
            // For "#11223380" (nine characters), the last two characters "80" move to the front,
            // giving "#80112233". That is the alpha-first order Color.parseColor reads.
            Color.parseColor("#" + color.substring(color.length - 2) + color.substring(1, color.length - 2))
        }

    // ---------- bitmaps ----------
    fun createPointBitmaps(
        context: Context,
        progressBarTemplate: ProgressBarTemplate,
        customDrawables: Map<Int, Drawable?>?,
        scale:Int,
        alternateSides: Boolean
    ): SparseArray<Bitmap> {
        // Builds one bitmap per event and returns them keyed by event index 0 to n-1. With no
        // start label and no event styles, the result is an empty array. Each bitmap is scale*5
        // wide and scale*6 tall, whatever size the layout measures.
        val eventPointMap = SparseArray<Bitmap>()
        val inflater = LayoutInflater.from(context)
        // Events are indexed the same way as in addEventViews, so customDrawables keys and tint
        // choices refer to these positions.
        val eventsWithStartEvent = SparseArray<UIEventStyle>()
        val eventsList = ArrayList<UIEventStyle>()
        if (
            !progressBarTemplate.startEvent.eventLabelText.isNullOrEmpty()
        )
        {
            // The start event is included only when its label text is non-empty. When it is
            // included, every event style shifts up one index, so customDrawables key 0 then means
            // the start event.
            eventsList.add(0, progressBarTemplate.startEvent)
        }
        eventsList.addAll(progressBarTemplate.eventStyles)

        eventsList.forEachIndexed { index, s ->
            eventsWithStartEvent.put(index, s)
        }
        val eventCount = eventsWithStartEvent.size()
        for (index in 0 until eventCount) {
            // With alternateSides, even indexes use the top layout and odd indexes the bottom
            // layout, so points zig-zag: index 0 top, 1 bottom, 2 top. Without it, every point
            // uses the top layout.
            val layoutId = if (!alternateSides) {
                R.layout.item_progress_top_point
            } else {
                if (index % 2 == 0) {
                    R.layout.item_progress_top_point
                } else {
                    R.layout.item_progress_bottom_point
                }
            }
            // The view is inflated with no parent, so it gets no layout params from a container.
            // It is measured and laid out by hand below instead of being attached.
            val eventView = inflater.inflate(layoutId, null)

            // ---- retrieve the image views safely
            val ivEvent = eventView?.findViewById<ImageView>(R.id.iv_event)
            val ivCustomEvent = eventView?.findViewById<CircularImageView>(R.id.iv_custom_event)

            // ---- apply the custom drawable if one is given for this event
            if (!customDrawables.isNullOrEmpty() && customDrawables[index] != null && ivCustomEvent != null) {
                ivCustomEvent.setImageDrawable(customDrawables[index])
            }

            // ---- tint / progress color handling
            val eventProgressIds = arrayListOf(
                ProgressBarType.EventProgressTwo,
                ProgressBarType.EventProgressThree
            )

            // Only EventProgressTwo and EventProgressThree tint by completion. An event gets the
            // completed color while completedEventStyles is non-empty and its size is at least the
            // index. For example, with 2 completed styles, indexes 0, 1 and 2 get the completed
            // color and index 3 onward the default. With none, every event gets the default. Both
            // color fields must be non-null for these types.
            if (progressBarTemplate.progressBarType in eventProgressIds) {
                if (progressBarTemplate.completedEventStyles.isNotEmpty() &&
                    progressBarTemplate.completedEventStyles.size >= index
                ) {
                    // apply completed color tint
                    ivEvent?.imageTintList = ColorStateList.valueOf(
                        parseHexColor(progressBarTemplate.progressBarCompletedColor!!)
                    )
                } else {
                    ivEvent?.imageTintList = ColorStateList.valueOf(
                        parseHexColor(progressBarTemplate.progressBarDefaultColor!!)
                    )
                }
            }

            // PercentageProgressOne instead cycles through staticProgressBarColor by index modulo
            // 10, so index 12 takes entry 2. The list needs an entry for every remainder that is
            // reached.
            if (progressBarTemplate.progressBarType == ProgressBarType.PercentageProgressOne) {
                ivEvent?.imageTintList = ColorStateList.valueOf(
                    parseHexColor(
                        progressBarTemplate.staticProgressBarColor[index % 10]
                    )
                )
            }

            // ---- measure and rasterize
            eventView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Measuring with UNSPECIFIED lets the view take its own content size. Layout must
            // follow measure so that draw renders the children at their positions. A zero measured
            // width or height would make Bitmap.createBitmap throw.
            eventView.layout(0, 0, eventView.measuredWidth, eventView.measuredHeight)
            val bitmap = Bitmap.createBitmap(
                eventView.measuredWidth,
                eventView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            eventView.draw(canvas)
            // Calculate scaling
            val targetWidth = scale * 5
            val targetHeight = scale * 6
            // The matrix scales each axis on its own, so the result always has the 5:6 target
            // shape, not the view's shape. For example, scale 10 with a 100x100 render gives
            // factors 0.5 and 0.6, producing a 50x60 bitmap.
            val matrix = Matrix().apply {
                postScale(
                    targetWidth / bitmap.width.toFloat(),
                    targetHeight / bitmap.height.toFloat()
                )
            }

            val scaledBitmap = Bitmap.createBitmap(
                targetWidth,
                targetHeight,
                Bitmap.Config.ARGB_8888
            )
            val scaledCanvas = Canvas(scaledBitmap)
            // The unscaled bitmap only serves as the source here; only the scaled copy is stored
            // in the result.
            scaledCanvas.drawBitmap(bitmap, matrix, null)

            eventPointMap.put(index, scaledBitmap)
        }
        return eventPointMap
    }


    fun createPointerBitmap(
        context: Context,
        progressBarTemplate: ProgressBarTemplate
    ): Bitmap {
        // Renders the pointer layout once into a bitmap at its own measured size, with no scaling.
        // PercentageProgressFour gets its own background and foreground drawables; every other
        // type gets the percentage-three pair.
        val inflater = LayoutInflater.from(context)
        val pointerView = inflater.inflate(R.layout.item_progress_percentage_three_pointer, null)
        val ivSurfaceBack = pointerView?.findViewById<ImageView>(R.id.iv_surface_back)
        val ivSurface = pointerView?.findViewById<ImageView>(R.id.iv_surface)
        if (ivSurfaceBack != null) {
            ivSurfaceBack.setImageResource(
                if (progressBarTemplate.progressBarType == ProgressBarType.PercentageProgressFour)
                    R.drawable.progress_percentage_four_pointer
                else R.drawable.progress_percentage_three_pointer
            )
        }
        if (ivSurface != null) {
            ivSurface.setImageResource(
                if (progressBarTemplate.progressBarType == ProgressBarType.PercentageProgressFour)
                    R.drawable.percentage_progress_pointer_foreground
                else R.drawable.pointer_three
            )
        }
        // Only the foreground is tinted, using the completed color, which must be non-null. The
        // background keeps the colors of its drawable.
        if (ivSurface != null) ivSurface.imageTintList =
            ColorStateList.valueOf(parseHexColor(progressBarTemplate.progressBarCompletedColor!!))
        // Measure and layout must run before draw, as in createPointBitmaps, or the bitmap would
        // have no size to take.
        pointerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        pointerView.layout(
            0, 0, pointerView.measuredWidth,
            pointerView.measuredHeight
        )
        val bitmap = Bitmap.createBitmap(
            pointerView.measuredWidth,
            pointerView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        pointerView.draw(canvas)
        return bitmap
    }

    fun createProgressArcBitmap(
        progressBarTemplate: ProgressBarTemplate,
        percent: Float,
        drawable: Drawable,
    ): Bitmap {
        // Only a VectorDrawable is accepted. Any other Drawable type throws
        // IllegalArgumentException before a bitmap is created. The bitmap takes the drawable's
        // intrinsic width and height.
        val vectorDrawable =
            if (drawable is VectorDrawable) {
                drawable
            } else {
                throw IllegalArgumentException("")
            }
        val bitmap =
            Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
        val canvas = Canvas(bitmap)
        // The drawable is painted first as the base. The progress wedge is then filled on top of
        // it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val centerX = width / 2f
        val centerY = height / 2f
        // The radius fits the shorter side, so on a non-square drawable the wedge is a circle
        // centred in the bitmap. For example, 200x100 gives centre (100, 50) and radius 50.
        val radius = min(width, height) / 2f
        val path = Path()
        path.moveTo(centerX, centerY)
        path.lineTo(centerX, centerY - radius)
        val rect = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        // Progress sweeps clockwise from 12 o'clock. For example, 25 percent gives 90 degrees
        // ending at 3 o'clock, and 50 gives a half disc ending at 6 o'clock. Values above 100 or
        // below 0 are used as given.
        val sweepAngle = (percent / 100f) * 360f
        // With forceMoveTo set to true, the arc starts a new contour at its own start point, the
        // top of the circle. The lineTo and close that follow join the arc's end back through the
        // centre, so the filled shape is a pie wedge.
        path.arcTo(rect, -90f, sweepAngle, true)
        path.lineTo(centerX, centerY)
        path.close()
        // The completed color must be non-null. The fill is antialiased so the wedge's curved edge
        // blends into the base drawable.
        val color = parseHexColor(progressBarTemplate.progressBarCompletedColor!!)
        val paint =
            Paint().apply {
                this.color = color
                isAntiAlias = true
                style = Paint.Style.FILL
            }
        canvas.drawPath(path, paint)
        return bitmap
    }

    fun addEventViews(
        context: Context,
        progressBarTemplate: ProgressBarTemplate,
        parent: ViewGroup,
        imageLoader: ImageLoader,
    ) {
        // clear any existing views and prepare scrollable container
        parent.removeAllViews()
        // The completed count decides each item's state. Index i is drawn as done when completed
        // is non-zero and i is at most completed. For example, with completed 3, indexes 0 through
        // 3 look done and later ones pending. With 0, all items are pending.
        val completed = progressBarTemplate.completedEventStyles.size
        // The row sits inside a HorizontalScrollView, so a long list of events scrolls sideways
        // instead of being squeezed to the parent's width.
        val scrollView = HorizontalScrollView(context)
        val linearLayout =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.CENTER
        }
        // This is the same event sequence as in createPointBitmaps: the start event first, only if
        // its label text is non-empty, then the event styles in order.
        val eventsWithStartEvent = SparseArray<UIEventStyle>()
        val eventsList = ArrayList<UIEventStyle>()
        if (
            !progressBarTemplate.startEvent.eventLabelText.isNullOrEmpty()
        ) {
            eventsList.add(0, progressBarTemplate.startEvent)
        }
        eventsList.addAll(progressBarTemplate.eventStyles)

        eventsList.forEachIndexed { index, s ->
            eventsWithStartEvent.put(index, s)
        }
        val eventCount = eventsWithStartEvent.size()
        for (index in 0 until eventCount) {
            // Even indexes inflate the FourOne item layout and odd indexes the FourTwo layout, so
            // the item design alternates along the row. The two branches set the same fields,
            // except that the fade opacity for EventProgressFive differs.
            if (index % 2 == 0) {
                val itemViewBinding =
                    ItemProgressbarFourOneBinding.inflate(LayoutInflater.from(context), linearLayout, false)
                itemViewBinding.tvEvent.text = eventsWithStartEvent.get(index)!!.eventLabelText
                // Font size must be non-null for every event. The label color is optional: when it
                // is null, the text keeps the layout's color.
                itemViewBinding.tvEvent.textSize = eventsWithStartEvent.get(index)!!.eventLabelFontSize!!.toFloat()
                eventsWithStartEvent.get(index)!!.eventLabelFontColor?.let {
                    itemViewBinding.tvEvent.setTextColor(parseHexColor(it))
                }
                itemViewBinding.tvEvent.typeface =
                    StyleUtils.loadPoppinsFont(
                        context,
                        eventsWithStartEvent.get(index)!!.eventLabelFontWeight,
                    )
                // The event image is loaded into the circular view only when it is non-empty;
                // otherwise the layout's own content stays.
                if (!eventsWithStartEvent.get(index)!!.eventImage.isNullOrEmpty()) {
                    imageLoader.loadCircle(
                        eventsWithStartEvent.get(index)!!.eventImage,
                        itemViewBinding.ivCustomEvent,
                    )
                }
                // EventProgressFive tints pending items with the default color and done items with
                // the completed color, with no tick and no elevation change.
                if (progressBarTemplate.progressBarType == ProgressBarType.EventProgressFive) {
                    if (completed == 0 || completed < index) {
                        itemViewBinding.ivProgressBackground.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarDefaultColor!!))
                        itemViewBinding.ivEvent.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarDefaultColor!!))
                        // isFadeEnable must be non-null. When it is true, pending items are dimmed
                        // to 0.4 opacity.
                        if (progressBarTemplate.isFadeEnable!!) {
                            itemViewBinding.ivProgressBackground.alpha = 0.4f
                            itemViewBinding.ivEvent.alpha = 0.4f
                            itemViewBinding.tvEvent.alpha = 0.4f
                        }
                    } else {
                        itemViewBinding.ivProgressBackground.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!))
                        itemViewBinding.ivEvent.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!))
                    }
                } else {
                    // Other types tint pending items from staticProgressBarColor by index modulo
                    // 10 and set shapeLayout's elevation to 1.
                    if (completed == 0 || completed < index) {
                        itemViewBinding.ivProgressBackground.setColorFilter(
                            StyleUtils.parseArgbColor(
                                progressBarTemplate.staticProgressBarColor[index % 10],
                            ),
                        )
                        itemViewBinding.ivEvent.setColorFilter(
                            StyleUtils.parseArgbColor(
                                progressBarTemplate.staticProgressBarColor[index % 10],
                            ),
                        )
                        if (progressBarTemplate.isFadeEnable!!) {
                            itemViewBinding.ivProgressBackground.alpha = 0.4f
                            itemViewBinding.ivEvent.alpha = 0.4f
                            itemViewBinding.tvEvent.alpha = 0.4f
                        }
                        itemViewBinding.shapeLayout.elevation = 1f
                    } else {
                        // Done items show a tick whose path named "tick" is recoloured to the
                        // completed color. This needs the tick drawable to hold a path of that
                        // name of type FullPath. The background keeps its static color while the
                        // event icon takes the completed color.
                        val vectorDrawable =
                            CoinVectorDrawable.create(
                                context.resources,
                                R.drawable.tick,
                            )
                        vectorDrawable.applyTint = false
                        itemViewBinding.ivTick.setImageDrawable(vectorDrawable)
                        (
                            vectorDrawable.vectorState.pathRenderer.pathsByName["tick"] as CoinVectorDrawable.FullPath
                            ).fillColor =
                            StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!)
                        itemViewBinding.ivTick.visibility = View.VISIBLE
                        itemViewBinding.ivProgressBackground.setColorFilter(
                            StyleUtils.parseArgbColor(
                                progressBarTemplate.staticProgressBarColor[index % 10],
                            ),
                        )
                        itemViewBinding.ivEvent.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!))
                        itemViewBinding.shapeLayout.elevation = 1f
                    }
                }
                linearLayout.addView(itemViewBinding.root)
            } else {
                val itemViewBinding =
                    ItemProgressbarFourTwoBinding.inflate(LayoutInflater.from(context), linearLayout, false)
                itemViewBinding.tvEvent.text = eventsWithStartEvent.get(index)!!.eventLabelText
                itemViewBinding.tvEvent.textSize = eventsWithStartEvent.get(index)!!.eventLabelFontSize!!.toFloat()
                eventsWithStartEvent.get(index)!!.eventLabelFontColor?.let {
                    itemViewBinding.tvEvent.setTextColor(parseHexColor(it))
                }
                itemViewBinding.tvEvent.typeface =
                    StyleUtils.loadPoppinsFont(
                        context,
                        eventsWithStartEvent.get(index)!!.eventLabelFontWeight,
                    )
                if (!eventsWithStartEvent.get(index)!!.eventImage.isNullOrEmpty()) {
                    imageLoader.loadCircle(
                        eventsWithStartEvent.get(index)!!.eventImage,
                        itemViewBinding.ivCustomEvent,
                    )
                }
                // For odd items of EventProgressFive, the fade uses 0.5 opacity instead of the 0.4
                // used in the other fade branches.
                if (progressBarTemplate.progressBarType == ProgressBarType.EventProgressFive) {
                    if (completed == 0 || completed < index) {
                        itemViewBinding.ivProgressBackground.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarDefaultColor!!))
                        itemViewBinding.ivEvent.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarDefaultColor!!))
                        if (progressBarTemplate.isFadeEnable!!) {
                            itemViewBinding.ivProgressBackground.alpha = 0.5f
                            itemViewBinding.ivEvent.alpha = 0.5f
                            itemViewBinding.tvEvent.alpha = 0.5f
                        }
                    } else {
                        itemViewBinding.ivProgressBackground.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!))
                        itemViewBinding.ivEvent.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!))
                    }
                } else {
                    if (completed == 0 || completed < index) {
                        itemViewBinding.ivProgressBackground.setColorFilter(
                            StyleUtils.parseArgbColor(
                                progressBarTemplate.staticProgressBarColor[index % 10],
                            ),
                        )
                        itemViewBinding.ivEvent.setColorFilter(
                            StyleUtils.parseArgbColor(
                                progressBarTemplate.staticProgressBarColor[index % 10],
                            ),
                        )
                        if (progressBarTemplate.isFadeEnable!!) {
                            itemViewBinding.ivProgressBackground.alpha = 0.4f
                            itemViewBinding.ivEvent.alpha = 0.4f
                            itemViewBinding.tvEvent.alpha = 0.4f
                        }
                        itemViewBinding.shapeLayout.elevation = 1f
                    } else {
                        // Done items get the same tick handling as in the even branch.
                        val vectorDrawable =
                            CoinVectorDrawable.create(
                                context.resources,
                                R.drawable.tick,
                            )
                        vectorDrawable.applyTint = false
                        itemViewBinding.ivTick.setImageDrawable(vectorDrawable)
                        (
                            vectorDrawable.vectorState.pathRenderer.pathsByName["tick"] as CoinVectorDrawable.FullPath
                            ).fillColor =
                            StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!)
                        itemViewBinding.ivTick.visibility = View.VISIBLE
                        itemViewBinding.ivProgressBackground.setColorFilter(
                            StyleUtils.parseArgbColor(
                                progressBarTemplate.staticProgressBarColor[index % 10],
                            ),
                        )
                        itemViewBinding.ivEvent.setColorFilter(StyleUtils.parseArgbColor(progressBarTemplate.progressBarCompletedColor!!))
                        itemViewBinding.shapeLayout.elevation = 1f
                    }
                }
                linearLayout.addView(itemViewBinding.root)
            }
        }
        // The end animation is added after all events, as an image whose width comes from
        // MiuiDetector.dpToPx(50) and whose height matches the row. It is loaded through
        // imageLoader.loadGif.
        if (!progressBarTemplate.progressBarEndAnimationImage.isNullOrEmpty()) {
            val endImageView = ImageView(context)
            val scaledWidth = MiuiDetector.dpToPx(50)
            endImageView.layoutParams =
                LinearLayout.LayoutParams(
                    scaledWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                )
            imageLoader.loadGif(progressBarTemplate.progressBarEndAnimationImage!!, endImageView)
            linearLayout.addView(endImageView)
        }
        // Views are attached only at the end, so parent gets a single HorizontalScrollView child
        // holding the whole row.
        scrollView.addView(linearLayout)
        parent.addView(scrollView)
    }
}
