package bd.com.banglalink.retailerapp.ui.experiment

import android.view.DragEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.ui.adapters.CustomListener
import bd.com.banglalink.retailerapp.ui.adapters.QuickAccessAdapter

/**
 * Drop target of the active and inactive quick-access lists. The dragged view is a list item
 * whose tag is its position; dropped on an item, it takes that item's place, dropped on a list or
 * its title, it goes to that list's end. When a list is left empty, [listener] hears of it.
 */
class DragListener(private val listener: CustomListener) : View.OnDragListener {

    override fun onDrag(target: View, event: DragEvent): Boolean {
        if (event.action != DragEvent.ACTION_DROP) return true
        val dragged = event.localState as? View ?: return false
        val sourceList = dragged.parent as? RecyclerView ?: return false
        val targetList = listOf(target, target.parent as? View).firstOrNull { it is RecyclerView } as RecyclerView?
            ?: titledList(target) ?: return false
        val sourceAdapter = sourceList.adapter as? QuickAccessAdapter ?: return false
        val targetAdapter = targetList.adapter as? QuickAccessAdapter ?: return false
        val from = dragged.tag as? Int ?: return false

        val sourceItems = sourceAdapter.getList()
        if (from !in sourceItems.indices) return false
        val item = sourceItems.removeAt(from)
        val targetItems = if (sourceAdapter === targetAdapter) sourceItems else targetAdapter.getList()
        val to = (if (target.parent === targetList) target.tag as? Int else null) ?: targetItems.size
        targetItems.add(to.coerceIn(0, targetItems.size), item)

        sourceAdapter.updateList(sourceItems)
        sourceAdapter.notifyDataSetChanged()
        if (targetAdapter !== sourceAdapter) {
            targetAdapter.updateList(targetItems)
            targetAdapter.notifyDataSetChanged()
            listener.setEmptyList(View.GONE, targetList.id, titleOf(targetList.id))
        }
        if (sourceItems.isEmpty()) listener.setEmptyList(View.VISIBLE, sourceList.id, titleOf(sourceList.id))
        return true
    }

    private fun titledList(title: View): RecyclerView? = when (title.id) {
        R.id.tvQuickAccess -> title.rootView.findViewById(R.id.rvQuickAccess)
        R.id.tvQuickAccessInactive -> title.rootView.findViewById(R.id.rvQuickAccessInactive)
        else -> null
    }

    private fun titleOf(listId: Int): Int = when (listId) {
        R.id.rvQuickAccess -> R.id.tvQuickAccess
        R.id.rvQuickAccessInactive -> R.id.tvQuickAccessInactive
        else -> View.NO_ID
    }
}
