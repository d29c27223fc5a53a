/*
 * Sizes the home activity's header from a loaded drawable, then shows the template; if the image
 * fails, an error sheet replaces the current fragment.
 */
package ui.host

import android.graphics.drawable.Drawable
import app.ui.DrawableCallback
import animation.ErrorSheetFragment
import com.vallevel.gamelysdk.view.activities.GamelySdkHomeActivity
import models.templates.Template

internal class TemplateImageCallback(private val activity: GamelySdkHomeActivity, private val template : Template) : DrawableCallback {
    override fun onLoaded(drawable: Drawable) {
        val height = drawable.intrinsicHeight.toFloat()
        val width = drawable.intrinsicWidth.toFloat()
        // For example, a 400×300 image on a 1080 px wide screen differs by 100, so the multiplier
        // is 0.8. That gives 864, then 864 × 0.75 = 648 px.
        val diff = kotlin.math.abs(drawable.intrinsicHeight - drawable.intrinsicWidth)
        val ratio = height / width
        // Near-square images take a smaller share of the screen width
        val mpl = if (diff < 100) 0.65f else 0.8f
        activity.headerHeight = (activity.resources.displayMetrics.widthPixels * mpl).toInt()
        activity.headerHeight = (activity.headerHeight * ratio).toInt()
        activity.showTemplate(template)
    }

    override fun onFailed() {
        activity.replaceFragment(ErrorSheetFragment.newInstance(0, null), false)
    }
}
