/*
 * Sizes every RecyclerView child to a fixed share of the list's main axis, with itemSize dividing
 * the manager's width or height by itemsPerPage. Both layout-param factories stamp that size.
 * checkLayoutParams rejects params of any other size, so RecyclerView converts them through
 * generateLayoutParams.
 */
package bd.com.banglalink.retailerapp.utils

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, private val itemsPerPage: Float) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp) && (if (orientation == HORIZONTAL) lp!!.width else lp!!.height) == itemSize
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().setProperItemSize()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).setProperItemSize()
    }

    private fun RecyclerView.LayoutParams.setProperItemSize(): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            width = itemSize
        } else {
            height = itemSize
        }
        return this
    }

    private val itemSize: Int
        get() = Math.round((if (orientation == HORIZONTAL) width else height) / itemsPerPage)
}
