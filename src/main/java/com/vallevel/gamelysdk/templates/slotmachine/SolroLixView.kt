package com.vallevel.gamelysdk.templates.slotmachine

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import solrolix.SlotScrollController
import solrolix.SolroLixAdapter
import solrolix.SolroLixListener

/**
 * One reel of the slot machine: shows the adapter's slot at the current item with its neighbours
 * above and below, and rolls through the slots when scrolled. Listeners hear when a roll stops.
 */
class SolroLixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), SlotScrollController.ScrollListener {

    var solroLixAdapter: SolroLixAdapter? = null
        private set
    var isLoopEnabled = true
    val listeners = mutableListOf<SolroLixListener>()

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val controller = SlotScrollController(context, this)
    private var currentItem = 0
    private var startItem = 0
    private var scrolledPx = 0

    init {
        clipChildren = true
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setSolroLixAdapter(adapter: SolroLixAdapter) {
        solroLixAdapter?.release()
        solroLixAdapter = adapter
        showItems(0)
    }

    fun setCurrentItem(index: Int) {
        currentItem = normalize(index)
        showItems(0)
    }

    fun getCurrentItem(): Int = currentItem

    /** Rolls by the given number of slots (negative rolls the other way) over time ms. */
    fun scroll(itemsToScroll: Int, time: Int) {
        startItem = currentItem
        scrolledPx = 0
        controller.startScroll(itemsToScroll * itemHeight(), time)
    }

    private fun itemHeight(): Int {
        val child = if (column.childCount > 0) column.getChildAt(0) else null
        val height = child?.layoutParams?.height ?: 0
        return if (height > 0) height else maxOf(1, this.height / 3)
    }

    private fun normalize(index: Int): Int {
        val count = solroLixAdapter?.getCount() ?: 0
        if (count == 0) return 0
        return ((index % count) + count) % count
    }

    /** Fills the column with the slots around the current one, shifted up by offset pixels. */
    private fun showItems(offset: Int) {
        val adapter = solroLixAdapter ?: return
        if (adapter.getCount() == 0) return
        val old = (0 until column.childCount).map { column.getChildAt(it) }
        column.removeAllViews()
        for (i in -1..1) {
            val index = currentItem + i
            if (!isLoopEnabled && (index < 0 || index >= adapter.getCount())) {
                column.addView(View(context), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight()))
            } else {
                column.addView(adapter.getView(normalize(index), old.getOrNull(i + 1)))
            }
        }
        column.translationY = -offset.toFloat()
    }

    override fun onScrollStarted() {}

    override fun onScrolled(delta: Int) {
        scrolledPx -= delta
        val height = itemHeight()
        val items = Math.floorDiv(scrolledPx, height)
        currentItem = normalize(startItem + items)
        showItems(scrolledPx - items * height)
    }

    override fun onFlingEnded() {}

    override fun onScrollStopped() {
        showItems(0)
        listeners.toList().forEach { it.onSpinFinished() }
    }
}
