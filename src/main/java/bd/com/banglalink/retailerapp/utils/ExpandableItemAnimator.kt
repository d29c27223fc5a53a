package bd.com.banglalink.retailerapp.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator for lists whose rows open and close: a row that changes in place is redrawn in
 * place, without the cross-fade that would make it blink.
 */
class ExpandableItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
