/*
 * Shows one FAQ category as a collapsible list: row 0 is a header with the category title and an
 * arrow, and the rows after it are the questions from details. Tapping the header flips
 * isExpanded, whose observer tells the RecyclerView to insert or remove the question rows and to
 * rebind the header so its arrow turns. Tapping a question navigates to a details screen with its
 * question and answer.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.FAQ
import bd.com.banglalink.retailerapp.data.FAQs
import kotlin.properties.Delegates

class ItemsExpandableAdapter(private val itemsGroup: FAQs) : RecyclerView.Adapter<ItemsExpandableAdapter.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
        /**
         * HeaderVH turns the arrow to 180 degrees when the list is collapsed and back to 0 when it
         * is expanded.
         */
        private const val IC_COLLAPSED_ROTATION_DEG = 180f
        private const val IC_EXPANDED_ROTATION_DEG = 0f
    }
    /**
     * The header always counts as one row, so three questions give 4 rows when expanded and 1 when
     * collapsed.
     */
    override fun getItemCount(): Int {
        return if (isExpanded) itemsGroup.details.size + 1 else 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if(viewType == VIEW_TYPE_HEADER) {
            val view = layoutInflater.inflate(R.layout.faq_header_item, parent, false)
            ViewHolder.HeaderVH(view)
        } else {
            val view = layoutInflater.inflate(R.layout.faq_child_item, parent, false)
            ViewHolder.ItemVH(view)
        }
    }
    /**
     * Starts expanded. The observer runs after the value changes, so getItemCount already reports
     * the new size when the range notifications fire. The range starts at 1 because 0 is the
     * header, and notifyItemChanged(0) redraws its arrow.
     */
    var isExpanded: Boolean by Delegates.observable(true) { prop, old, new ->
        if (new) {
            notifyItemRangeInserted(1, itemsGroup.details.size)
            notifyItemChanged(0)
        } else {
            notifyItemRangeRemoved(1, itemsGroup.details.size)
            notifyItemChanged(0)
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is ViewHolder.ItemVH) {
            // Position p maps to details[p - 1] because the header takes position 0.
            holder.bind(itemsGroup.details[position - 1])
        } else if(holder is ViewHolder.HeaderVH) {
            holder.bind(itemsGroup.categoryTitle, isExpanded, onHeaderClickListener)
        }
    }
    private val onHeaderClickListener = View.OnClickListener {
        isExpanded = !isExpanded
    }
    /**
     * Only position 0 is a header, which matches the layout that onCreateViewHolder picks.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                VIEW_TYPE_HEADER
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    sealed class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        class HeaderVH(itemView: View): ViewHolder(itemView) {
            internal val tvTitle = itemView.findViewById<TextView>(R.id.tvFAQHeader)
            internal val icExpand = itemView.findViewById<ImageView>(R.id.icExpand)
            fun bind(content: String, isExpanded: Boolean, onClickListener: View.OnClickListener) {
                tvTitle.text = content
                icExpand.rotation = if (isExpanded) IC_EXPANDED_ROTATION_DEG else IC_COLLAPSED_ROTATION_DEG
                itemView.setOnClickListener(onClickListener)
            }
        }
        class ItemVH(itemView: View): ViewHolder(itemView) {
            fun bind(content: FAQ) {
                itemView.findViewById<TextView>(R.id.tvFAQChildItem).text = content.question
                itemView.setOnClickListener {
                    // The destination reads the question and answer under the keys "question" and
                    // "answer".
                    it.findNavController().navigate(R.id.actionFaqListToDetails, bundleOf("question" to content.question, "answer" to content.answer))
                }
            }
        }
    }
}
