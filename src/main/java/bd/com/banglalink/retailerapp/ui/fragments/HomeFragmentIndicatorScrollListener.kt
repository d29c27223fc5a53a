/*
 * Tracks scrolling of a linear list and moves a page indicator to the first item that is fully in
 * view. Both positions sit in shared IntRef holders, so the caller always reads the latest values.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.ui.experiment.IndicatorAdapter

import kotlin.jvm.internal.Ref

// Keeps the page indicator in sync with the first fully visible item.
internal class HomeFragmentIndicatorScrollListener(
    private val layoutPos: Ref.IntRef,
    private val layoutManager: LinearLayoutManager,
    private val currentIndicatorPos: Ref.IntRef,
    private val indicatorAdapter: IndicatorAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutPos.element = layoutManager.findFirstCompletelyVisibleItemPosition()
        // This runs on every scroll frame, so the comparison limits adapter calls to real changes,
        // such as 0 to 1.
        if (layoutPos.element != currentIndicatorPos.element) {
            currentIndicatorPos.element = layoutPos.element
            indicatorAdapter.setIndicatorPosition(currentIndicatorPos.element)
        }
    }
}
