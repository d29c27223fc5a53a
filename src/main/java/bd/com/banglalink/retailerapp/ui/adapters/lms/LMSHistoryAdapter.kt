/*
 * Displays LMSHistoryItem rows with date, title, points and action text, and stripes them with two
 * theme colours. A null list shows as zero rows. The row number passed to bind is one-based, so
 * the striping counts from the first row.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LMSHistoryItem
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class LMSHistoryAdapter(
    val context: Context,
    val items: List<LMSHistoryItem>?
) : RecyclerView.Adapter<LMSHistoryAdapter.LMSHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSHistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSHistoryVH(inflater, parent)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: LMSHistoryVH, position: Int) {
        // Passing position + 1 makes the first row 1, which is odd and gets the primary colour,
        // and the second row 2, which is even and gets the secondary colour.
        holder.bind(items?.get(position), position + 1)
    }

    inner class LMSHistoryVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
        inflater.inflate(R.layout.lms_history_item, parent, false)
    ) {

        private val tvDate         = itemView.findViewById<TextView>(R.id.tvLMSDate)
        private val tvTitle        = itemView.findViewById<TextView>(R.id.tvLMSTitle)
        private val tvPoints       = itemView.findViewById<TextView>(R.id.tvPoints)
        private val tvAction       = itemView.findViewById<TextView>(R.id.tvAction)

        fun bind(item: LMSHistoryItem?, position: Int) {

            // Both branches set a background on every bind, so a recycled view never keeps the
            // stripe of the row it showed before.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }

            // The four views are looked up once when the holder is made and are only written here,
            // each with the matching field of the item.
            tvDate?.text = item!!.date
            tvTitle?.text = item?.title
            tvPoints?.text = item?.points
            tvAction?.text = item?.action
        }
    }
}
