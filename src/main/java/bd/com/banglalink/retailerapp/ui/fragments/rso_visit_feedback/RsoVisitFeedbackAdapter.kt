/*
 * Renders RSO visit feedback as a table in a RecyclerView, with one header row at position 0
 * followed by one row per feedback entry. Because the header takes adapter position 0, each data
 * row sits one position after its index in the list, and binding subtracts that offset. An empty
 * list produces no rows at all, so the header is not shown either. Data rows alternate between two
 * themed background colours based on their adapter position.
 */
package bd.com.banglalink.retailerapp.ui.fragments.rso_visit_feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RsoVisitFeedbackResponse
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class RsoVisitFeedbackAdapter(private val itemsGroup: List<RsoVisitFeedbackResponse>):
    RecyclerView.Adapter<RsoVisitFeedbackAdapter.ViewHolder>() {

    /**
     * The two view types only need to differ from each other; getItemViewType and
     * onCreateViewHolder use them to tell the header from the data rows.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ITEM = 1
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class ItemVH(itemView: View) : ViewHolder(itemView) {
            fun bind(content: RsoVisitFeedbackResponse, position: Int) {
                val context = this.itemView.context
                itemView.findViewById<TextView>(R.id.tvSrNumber).text = "${content.serialNo}"
                itemView.findViewById<TextView>(R.id.tvVisitDate).text = content.visitedDate
                itemView.findViewById<TextView>(R.id.tvCheckInTime).text = content.checkInTime
                itemView.findViewById<TextView>(R.id.tvCheckOutTime).text = content.checkOutTime
                itemView.findViewById<TextView>(R.id.tvDurationAtRetailer).text = content.timeSpent
                itemView.findViewById<TextView>(R.id.tvCheckOutFeedback).text = content.feedback
                itemView.findViewById<TextView>(R.id.tvProduct).text = content.productName
                itemView.findViewById<TextView>(R.id.tvQuatity).text = content.salesQTY
                itemView.findViewById<TextView>(R.id.tvAmount).text = "৳${content.amount}"

                // The position here is the adapter position, which counts the header. The first
                // data row (position 1) gets the secondary colour and the second (position 2) gets
                // the header colour.
                if (position % 2 == 0) {
                    itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableHeaderColor))
                } else {
                    itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
                }

            }
        }

        class HeaderVH(itemView: View) : ViewHolder(itemView)
    }

    /**
     * The extra row is the header, so 3 entries give 4 rows. An empty list returns 0 so that a
     * header is not shown on its own.
     */
    override fun getItemCount(): Int {
        return if (itemsGroup.isNotEmpty()) {
            itemsGroup.size + 1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            val view = inflater.inflate(R.layout.rso_visit_feedback_header_item, parent, false)
            ViewHolder.HeaderVH(view)
        } else {
            val view = inflater.inflate(R.layout.rso_visit_feedback_child_item, parent, false)
            ViewHolder.ItemVH(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ViewHolder.ItemVH) {
            // The header holder has nothing to bind. A data row at adapter position 1 reads
            // itemsGroup[0].
            holder.bind(itemsGroup[position - 1], position)
        }
    }
}
