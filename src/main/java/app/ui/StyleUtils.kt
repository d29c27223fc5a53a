/*
 * Converts style values given as strings, such as font weights, hex colors, alignment names and
 * space-separated shadow specs, into Android typefaces, color ints, gravity constants, pixel sizes
 * and drawables. Sizes are treated as dp and scaled by the display density, truncating toward
 * zero. Colors longer than seven characters are handled in two ways: parseColorCode drops the
 * trailing two digits, while parseArgbColor, which the drawable builders use, moves them to the
 * front as alpha.
 */
package app.ui

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import kotlin.math.abs

object StyleUtils {

    /**
     * weight must be an integer string, since toInt throws otherwise; values outside the listed
     * ones, such as 450, get the regular face.
     */
    fun loadPoppinsFont(context: Context?, weight: String?): Typeface? {
        if (context == null || weight == null) return null

        val fontFamily = when (weight.toInt()) {
            100, 200, 300 -> "poppins_light.ttf"
            400 -> "poppins_regular.ttf"
            500, 600 -> "poppins_medium.ttf"
            700, 800, 900 -> "poppins_bold.ttf"
            else -> "poppins_regular.ttf"
        }

        return loadFont("fonts/", fontFamily, context.assets)
    }

    /** A build without the font files gets the default face rather than a crash. */
    fun loadFont(folder: String, fileName: String, assets: AssetManager): Typeface =
        runCatching { Typeface.createFromAsset(assets, folder + fileName) }.getOrDefault(Typeface.DEFAULT)

    // Longer codes lose their trailing two digits before parsing
    fun parseColorCode(color: String): Int {
        // For example, "#11223380" becomes "#112233", so any alpha in the last two digits is
        // dropped.
        return if (color.length > 7) Color.parseColor("#${color.substring(1, color.length - 2)}")
        else Color.parseColor(color)
    }

    fun normalizeColor(color: String): String {
        // Applies the same trimming as parseColorCode but returns the string instead of parsing
        // it.
        return if (color.length > 7) "#${color.substring(1, color.length - 2)}" else color
    }

    /**
     * Unknown values are centered, while toTextAlignment below falls back to start.
     */
    fun toGravity(gravity: String): Int =
        when (gravity) {
            "left" -> Gravity.START
            "right" -> Gravity.END
            "center" -> Gravity.CENTER
            else -> Gravity.CENTER
        }

    fun toTextAlignment(gravity: String): Int =
        when (gravity) {
            "left" -> View.TEXT_ALIGNMENT_TEXT_START
            "right" -> View.TEXT_ALIGNMENT_TEXT_END
            "center" -> View.TEXT_ALIGNMENT_CENTER
            else -> View.TEXT_ALIGNMENT_TEXT_START
        }

    fun dpToPx(
        context: Context,
        dp: Int,
    ): Int {
        // Truncates the result: 10 dp at density 2.75 is 27.5 and returns 27.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun dpToPx(
        context: Context,
        dp: Float,
    ): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun parseShadowPx(
        context: Context,
        shadowValue: String,
    ): Float {
        return try {
            // Takes the second space-separated token as the size. For example, "0 4px 8px" gives
            // 4, which at density 2.0 returns 8f; a missing or non-numeric token returns 0f.
            val parts = shadowValue.split(" ")
            val px = parts[1].replace("px", "").toFloat()
            dpToPx(context, px).toFloat()
        } catch (e: Exception) {
            0f
        }
    }

    fun createBorderedBackground(
        context: Context,
        bgColor: String?,
        borderColor: String?,
        borderWidth: Int,
        radiusDp: Int,
    ): Drawable? {
        if (bgColor == null || borderColor == null) return null

        // Two equal stops make the gradient a solid fill; radius and stroke width are in dp.
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(parseArgbColor(bgColor), parseArgbColor(bgColor)),
        ).apply {
            cornerRadius = dpToPx(context, radiusDp).toFloat()
            setStroke(
                dpToPx(context, borderWidth),
                parseArgbColor(borderColor),
            )
        }
    }

    fun createOvalDrawable(
        color: String,
    ): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            setColor(parseArgbColor(color))
        }

    // Longer codes have their trailing two digits moved to the front before parsing
    fun parseArgbColor(color: String): Int {
        // For example, "#11223380" becomes "#80112233", so the trailing pair becomes the alpha.
        return if (color.length > 7) Color.parseColor("#${color.substring(color.length - 2)}${color.substring(1, color.length - 2)}")
        else Color.parseColor(color)
    }

    fun scaledWidth(
        context: Context,
        drawable: Drawable,
    ): Int {
        // Holds the intrinsic width. Shapes whose height is within 100 px of it get 65% of the
        // screen width and others get 80%; a 500x560 drawable on a 1080 px screen gives 702.
        val aspectRatio = drawable.intrinsicWidth.toFloat()
        val diff = abs(drawable.intrinsicHeight - aspectRatio)
        val scaleMultiplier = if (diff < 100) 0.65f else 0.8f
        val screenWidth = context.resources.displayMetrics.widthPixels
        return (screenWidth * scaleMultiplier).toInt()
    }

    fun scaledHeight(
        context: Context,
        drawable: Drawable,
    ): Int {
        val ratio = drawable.intrinsicWidth.toFloat()
        // Keeps the drawable's proportions: in the 500x560 case the factor is 1.12, so 702 scales
        // to 786.
        val factor = drawable.intrinsicHeight.toFloat() / ratio
        return (scaledWidth(context, drawable) * factor).toInt()
    }
}
