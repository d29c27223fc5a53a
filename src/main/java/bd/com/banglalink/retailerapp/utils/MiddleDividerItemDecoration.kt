/*
 * An ItemDecoration in two halves. getItemOffsets reserves size pixels after every item except the
 * last, and onDraw paints the divider into that space. Both skip the same positions: those equal
 * to or past state.itemCount - 1, and NO_POSITION. This keeps the reserved space and the painted
 * dividers in step. The divider is a Drawable; setDividerColor and setDrawable replace it, and the
 * change shows on the next draw.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider between neighbouring items only: none before the first item or after the last.
 * The divider is [sizeDp] dp thick (1 dp by default), in the theme's divider colour unless
 * setDividerColor or setDrawable chooses another.
 */
class MiddleDividerItemDecoration(
    private val context: Context,
    private val orientation: Int,
    sizeDp: Int = 1
) : RecyclerView.ItemDecoration() {

    /**
     * Converts dp to pixels and rounds to the nearest one. For example, 1 dp at density 2.75 gives
     * 2.75 + 0.5 = 3.25, which becomes 3 px.
     */
    private val size = (sizeDp * context.resources.displayMetrics.density + 0.5f).toInt()
    private var divider: Drawable = ColorDrawable(themeColor(android.R.attr.colorControlHighlight))
    private val bounds = Rect()

    fun setDividerColor(@AttrRes colorAttr: Int) {
        divider = ColorDrawable(themeColor(colorAttr))
    }

    /**
     * Resolves the theme attribute, following references, and reads its data as a colour.
     */
    private fun themeColor(@AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1
        // With 5 items, last is 4, so positions 0 to 3 get space and the last item gets none.
        // Views with no adapter position (NO_POSITION) get no space either.
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.setEmpty()
        } else if (orientation == VERTICAL) {
            // Space goes below each item in a vertical list and to its right in a horizontal one.
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            // These bounds include the offsets added above, so the divider fills the last size
            // pixels of the item's decorated area.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                // Adding the child's translation keeps the divider attached to an item while the
                // item animates.
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, bottom - size, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - size, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
