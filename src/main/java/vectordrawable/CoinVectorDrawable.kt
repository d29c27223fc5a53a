/*
 * create pulls the vector's size and viewport, and each path's data and colours, out of a compiled
 * XML resource with a pull parser. It wraps them in a VectorState whose PathRenderer keeps the
 * paths both in document order and by name. draw maps viewport units onto the bounds and paints
 * the paths in list order, fill before stroke, so later paths cover earlier ones. A colour changed
 * on a FullPath after create shows at the next draw. setAlpha and setColorFilter act on every path
 * together and request a redraw.
 */
package vectordrawable

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.Xml
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser

/**
 * A vector drawable whose named paths stay reachable, so that their colours can be changed after
 * loading: vectorState.pathRenderer.pathsByName["name"] as FullPath. Reads the <vector> and its
 * <path> elements (groups are flattened without their transforms).
 */
class CoinVectorDrawable private constructor(val vectorState: VectorState) : Drawable() {

    /** When false, a tint set on the drawable is not applied and the paths keep their colours. */
    var applyTint = true
    private var tintFilter: ColorFilter? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Multiplied into each path's own colour alpha in draw; it is expected in the range 0 to 255.
     */
    private var drawableAlpha = 255

    class FullPath(val name: String?, val path: Path) {
        var fillColor: Int = Color.TRANSPARENT
        var strokeColor: Int = Color.TRANSPARENT
        var strokeWidth: Float = 0f
    }

    class PathRenderer(
        val viewportWidth: Float,
        val viewportHeight: Float,
        val paths: List<FullPath>,
    ) {
        /**
         * The values are the same FullPath objects as in paths, so a change made through this map
         * is drawn. Paths without a name are left out. Of two paths with the same name,
         * associateBy keeps only the last.
         */
        val pathsByName: Map<String, Any> = paths.filter { it.name != null }.associateBy { it.name!! }
    }

    class VectorState(val width: Int, val height: Int, val pathRenderer: PathRenderer)

    override fun getIntrinsicWidth() = vectorState.width

    override fun getIntrinsicHeight() = vectorState.height

    override fun draw(canvas: Canvas) {
        val renderer = vectorState.pathRenderer
        // A zero viewport would divide by zero in the scale below, so nothing is drawn. This
        // happens when the vector had neither a viewport nor a size.
        if (bounds.isEmpty || renderer.viewportWidth <= 0f || renderer.viewportHeight <= 0f) return
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // Example: a 24 by 24 viewport in 48 by 72 pixel bounds scales by 2 across and 3 down, so
        // the paths stretch rather than keep their aspect ratio.
        canvas.scale(bounds.width() / renderer.viewportWidth, bounds.height() / renderer.viewportHeight)
        // The filter is chosen on every draw, so changing applyTint takes effect at the next
        // redraw without losing the filter.
        paint.colorFilter = if (applyTint) tintFilter else null
        for (fullPath in renderer.paths) {
            if (Color.alpha(fullPath.fillColor) != 0) {
                paint.style = Paint.Style.FILL
                paint.color = fullPath.fillColor
                // Setting color also replaces the paint's alpha, so the alpha is set after it.
                // Example: a fill alpha of 128 at drawableAlpha 128 gives 128 * 128 / 255 = 64 in
                // integer division.
                paint.alpha = Color.alpha(fullPath.fillColor) * drawableAlpha / 255
                canvas.drawPath(fullPath.path, paint)
            }
            // A stroke needs both a visible colour and a positive width. strokeWidth is in
            // viewport units, because the canvas is already scaled.
            if (Color.alpha(fullPath.strokeColor) != 0 && fullPath.strokeWidth > 0f) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = fullPath.strokeWidth
                paint.color = fullPath.strokeColor
                paint.alpha = Color.alpha(fullPath.strokeColor) * drawableAlpha / 255
                canvas.drawPath(fullPath.path, paint)
            }
        }
        // Undoes the translate and scale, so the caller's canvas is left as it was given.
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        tintFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        /**
         * obtainAttributes expects the attribute ids in ascending order and returns values in the
         * order of this array. The indices in create are therefore found with indexOf rather than
         * fixed.
         */
        private val VECTOR_ATTRS = intArrayOf(
            android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight,
        ).sortedArray()
        private val PATH_ATTRS = intArrayOf(
            android.R.attr.name, android.R.attr.pathData, android.R.attr.fillColor,
            android.R.attr.strokeColor, android.R.attr.strokeWidth,
        ).sortedArray()

        fun create(resources: Resources, resId: Int): CoinVectorDrawable {
            val parser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)
            var width = 0
            var height = 0
            var viewportWidth = 0f
            var viewportHeight = 0f
            val paths = ArrayList<FullPath>()
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "vector") {
                    val a = resources.obtainAttributes(attrs, VECTOR_ATTRS)
                    width = a.getDimensionPixelSize(VECTOR_ATTRS.indexOf(android.R.attr.width), 0)
                    height = a.getDimensionPixelSize(VECTOR_ATTRS.indexOf(android.R.attr.height), 0)
                    // Without a viewport, the viewport equals the pixel size, so at intrinsic size
                    // one viewport unit is one pixel.
                    viewportWidth = a.getFloat(VECTOR_ATTRS.indexOf(android.R.attr.viewportWidth), width.toFloat())
                    viewportHeight = a.getFloat(VECTOR_ATTRS.indexOf(android.R.attr.viewportHeight), height.toFloat())
                    a.recycle()
                } else if (event == XmlPullParser.START_TAG && parser.name == "path") {
                    val a = resources.obtainAttributes(attrs, PATH_ATTRS)
                    val data = a.getString(PATH_ATTRS.indexOf(android.R.attr.pathData))
                    // A path without pathData becomes an empty Path, so it still takes its place
                    // in the list and its name still resolves.
                    val path = data?.let { PathParser.createPathFromPathData(it) } ?: Path()
                    paths.add(FullPath(a.getString(PATH_ATTRS.indexOf(android.R.attr.name)), path).apply {
                        fillColor = a.getColor(PATH_ATTRS.indexOf(android.R.attr.fillColor), Color.TRANSPARENT)
                        strokeColor = a.getColor(PATH_ATTRS.indexOf(android.R.attr.strokeColor), Color.TRANSPARENT)
                        strokeWidth = a.getFloat(PATH_ATTRS.indexOf(android.R.attr.strokeWidth), 0f)
                    })
                    a.recycle()
                }
                // next visits every event in document order, so paths at any nesting depth are
                // reached; other tags are passed over.
                event = parser.next()
            }
            // Closes the resource parser; the drawable returned below keeps no reference to it.
            parser.close()
            return CoinVectorDrawable(VectorState(width, height, PathRenderer(viewportWidth, viewportHeight, paths)))
        }
    }
}
