// Stand-in for the showcase view (uk.co.deanwild:materialshowcaseview, which no registry serves):
// shows a mask over the activity with a window around the target, a title, a text and the dismiss
// and skip buttons. singleUse(id) shows it once per id, remembered in shared preferences.
package uk.co.deanwild.materialshowcaseview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

class MaterialShowcaseView(context: Context) : FrameLayout(context) {
    private var target: View? = null
    private var maskColour = Color.parseColor("#dd335075")
    private var rectangle = false
    private var singleUseId: String? = null
    private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val title = TextView(context).apply { textSize = 20f }
    private val content = TextView(context)
    private val dismiss = Button(context)
    private val skip = Button(context)

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = true
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(title)
            addView(content)
            addView(LinearLayout(context).apply { addView(skip); addView(dismiss) })
        }
        addView(box, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        dismiss.setOnClickListener { hide() }
        skip.setOnClickListener { hide() }
    }

    private fun prefs() = context.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE)

    fun hasFired(): Boolean = singleUseId?.let { prefs().getBoolean("status_$it", false) } ?: false

    /**
     * Adds the view to the decor view at once, with no delay or fade-in, unlike the library, which
     * animates a showcase in by default.
     */
    fun show(activity: Activity): Boolean {
        if (hasFired()) return false
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return true
    }

    /**
     * Removes the view at once, with no fade-out, unlike the library's default.
     */
    fun hide() {
        singleUseId?.let { prefs().edit().putBoolean("status_$it", true).apply() }
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(maskColour)
        val view = target ?: return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val mine = IntArray(2).also { getLocationInWindow(it) }
        val r = Rect(at[0] - mine[0], at[1] - mine[1], at[0] - mine[0] + view.width, at[1] - mine[1] + view.height)
        if (rectangle) canvas.drawRect(r, clear)
        else canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), maxOf(r.width(), r.height()) / 2f + 16f, clear)
    }

    class Builder(private val activity: Activity) {
        private val view = MaterialShowcaseView(activity)

        fun setTarget(target: View?) = apply { view.target = target }
        fun setTitleText(text: CharSequence?) = apply { view.title.text = text }
        fun setContentText(text: CharSequence?) = apply { view.content.text = text }
        fun setDismissText(text: CharSequence?) = apply { view.dismiss.text = text }
        fun setSkipText(text: CharSequence?) = apply {
            view.skip.text = text
            view.skip.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
        fun setTitleTextColor(color: Int) = apply { view.title.setTextColor(color) }
        fun setContentTextColor(color: Int) = apply { view.content.setTextColor(color) }
        fun setDismissTextColor(color: Int) = apply { view.dismiss.setTextColor(color) }
        fun setDismissStyle(typeface: Typeface?) = apply { view.dismiss.typeface = typeface }
        fun setSkipStyle(typeface: Typeface?) = apply { view.skip.typeface = typeface }
        fun setMaskColour(color: Int) = apply { view.maskColour = color }
        fun withRectangleShape() = apply { view.rectangle = true }
        fun withCircleShape() = apply { view.rectangle = false }
        fun singleUse(showcaseId: String) = apply { view.singleUseId = showcaseId }
        fun build(): MaterialShowcaseView = view
        fun show(): MaterialShowcaseView = view.also { it.show(activity) }
    }
}
