/*
 * Shows a list of QuickAccess entries in a RecyclerView, with one header row placed before them at
 * position 0. The item count, the view type and the binding all rely on that one-position offset:
 * position 0 gets the header layout, and any later position n binds items[n - 1]. Entries whose
 * hasRight is false are drawn faded and disabled.
 */
package bd.com.banglalink.retailerapp.ui.experiment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.QuickAccess

class QuickAccessV2Adapter(
    private val context: Context,
    val items: List<QuickAccess>,
    private val onClick: (QuickAccess) -> Unit,
) : RecyclerView.Adapter<QuickAccessV2Adapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    // One extra position for the header when there are items
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only item holders are bound, so the header at position 0 never reads items[-1].
        if (holder is ViewHolder.ItemVH)
            // Example: position 1 binds items[0], and position 3 binds items[2].
            holder.bind(
                items[position - 1], position
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every type other than the header type gets the item layout, including VIEW_TYPE_ITEM.
        return if (viewType != VIEW_TYPE_HEADER)
            ViewHolder.ItemVH(inflater.inflate(R.layout.quick_access_item, parent, false))
        else ViewHolder.HeaderVH(inflater.inflate(R.layout.qa_extra_item, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class ItemVH(
            itemView: View
        ) : ViewHolder(itemView) {

            /**
             * These views are nullable, so the safe calls in bind skip a view that the layout does
             * not have.
             */
            private var quickAccessTitle: TextView? = itemView.findViewById(R.id.title)
            private var imvIcon: ImageView? = itemView.findViewById(R.id.imvIcon)

            fun bind(content: QuickAccess, position: Int) {
                val context: Context = itemView.context
                quickAccessTitle?.text = content.title
                imvIcon?.setImageResource(content.icon)
                itemView.setOnClickListener { }
                // Both branches set alpha and isEnabled because holders are recycled, so a faded,
                // disabled row would otherwise keep that look when it is reused for an entry that
                // has the right.
                if (content.hasRight.not()) {
                    itemView.alpha = 0.3f
                    itemView.isEnabled = false
                } else {
                    itemView.alpha = 1f
                    itemView.isEnabled = true
                }
            }
        }

        class HeaderVH(
            itemView: View
        ) : ViewHolder(itemView)
    }
}
