/*
 * Keeps a page indicator in step with a scrolling list. On each scroll event it reads the first
 * fully visible item and moves the indicator only when that position changes. Both positions live
 * in shared IntRef holders, so their creator sees the updates.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.ui.experiment.IndicatorAdapter

import kotlin.jvm.internal.Ref

class HomeFragmentDenuIndicatorScrollListener(
    val layoutPos: Ref.IntRef,
    val layoutManager: LinearLayoutManager,
    val currentIndicatorPos: Ref.IntRef,
    val indicatorAdapter: IndicatorAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This is RecyclerView.NO_POSITION (-1) when no item is fully visible, and that value is
        // passed on unchanged.
        layoutPos.element = layoutManager.findFirstCompletelyVisibleItemPosition()
        if(layoutPos.element != currentIndicatorPos.element){
            currentIndicatorPos.element = layoutPos.element
            indicatorAdapter.setIndicatorPosition(currentIndicatorPos.element)
        }
    }
}
