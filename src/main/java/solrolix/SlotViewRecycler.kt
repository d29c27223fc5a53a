package solrolix

import android.view.View
import android.widget.LinearLayout
import com.vallevel.gamelysdk.templates.slotmachine.SolroLixView
import java.util.LinkedList

/**
 * Recycles the slot views that leave the previous index range.
 */
class SlotViewRecycler(private val solroLixView: SolroLixView) {
    private var leftCache: LinkedList<View>? = null
    private var rightCache: LinkedList<View>? = null

    val leftView: View?
        get() = takeCached(leftCache)

    val rightView: View?
        get() = takeCached(rightCache)

    /**
     * Gives the children consecutive slot indexes from firstSlotIndex and removes each child
     * outside range. Returns the index of the first kept child.
     * Example: firstSlotIndex 5, range 6..8 and three children drop the first and return 6.
     */
    fun recycleViews(
            layout: LinearLayout,
            firstSlotIndex: Int,
            range : IntRange
    ): Int {

        var indexAdjustment = firstSlotIndex
        var i = 0
        var curSlotIndex = firstSlotIndex
        while (i < layout.childCount) {
            val inPreviousRange = curSlotIndex in range
            if (!inPreviousRange) {
                val view = layout.getChildAt(i)

                val adapter = solroLixView.solroLixAdapter
                if (adapter != null) {
                    val numItems = adapter.getCount()
                    val inAdapterRange = curSlotIndex in 0..(numItems - 1) || solroLixView.isLoopEnabled

                    //add to appropriate cache
                    if (inAdapterRange) {
                        var modIndex = curSlotIndex

                        //False modulo, java's % returns negative numbers; this always gives positive result
                        while (modIndex < 0) {
                            modIndex += numItems
                        }
                        val slotIndex = modIndex % numItems

                        if (leftCache == null) {
                            leftCache = LinkedList()
                        }
                        leftCache!!.add(view)
                    } else {
                        if (rightCache == null) {
                            rightCache = LinkedList()
                        }
                        rightCache!!.add(view)
                    }
                }

                layout.removeViewAt(i)
                if (i == 0) ++indexAdjustment
            } else {
                // i advances only for kept children, because removeViewAt shifts the next child
                // into position i.
                i++
            }
            curSlotIndex++
        }
        return indexAdjustment
    }

    /**
     * Removes and returns the oldest cached view; null when the cache is null or empty.
     */
    fun takeCached(cache: LinkedList<View>?): View? {
        return if (cache == null || cache.isEmpty()) {
            null
        } else {
            val view = cache.get(0)
            cache.removeAt(0)
            view
        }
    }
}
