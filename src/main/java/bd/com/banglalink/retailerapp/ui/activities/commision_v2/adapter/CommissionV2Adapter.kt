/*
 * Shows daily commission records as a table in a RecyclerView, with a header row at position 0 and
 * one row per record after it. getItemCount reserves the header slot and getItemViewType marks
 * position 0 as the header. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * shifts the position down by one to index the list. Only item rows are bound.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DailyCommissionDetailsResponse
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class CommissionV2Adapter(private val itemsGroup: List<DailyCommissionDetailsResponse>) :
    RecyclerView.Adapter<CommissionV2Adapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    override fun getItemCount(): Int {
        // An empty list shows no header either. For example, 3 records give a count of 4: the
        // header plus 3 rows.
        return if (itemsGroup.isNotEmpty()) itemsGroup.size + 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) ViewHolder.HeaderVH(inflater.inflate(R.layout.item_header_commission_v2, parent, false))
        else ViewHolder.ItemVH(inflater.inflate(R.layout.item_commission_v2, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        if(holder is ViewHolder.ItemVH) {
            // The header takes position 0, so position 1 binds itemsGroup[0]. The raw adapter
            // position is passed on for row striping.
            holder.bind(itemsGroup[position - 1], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class HeaderVH(itemView: View) : ViewHolder(itemView)

        class ItemVH(itemView: View): ViewHolder(itemView) {
            fun bind(content: DailyCommissionDetailsResponse, position: Int){
                val context = itemView.context
                itemView.findViewById<TextView>(R.id.tvStatementDate).text = content.date
                itemView.findViewById<TextView>(R.id.tvStatementDescription).text = content.description
                // The amount is formatted through the amount_with_sign string resource.
                itemView.findViewById<TextView>(R.id.tvCommissionDisbursed).text = context.getString(R.string.amount_with_sign, content.commissionDisbursed)

                // Striping follows the adapter position, not the list index, so the first data row
                // (position 1) gets tableSecondaryColor. Both branches set a color, so a recycled
                // view never keeps another row's background.
                if (position % 2 == 0) {
                    itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableHeaderColor))
                } else {
                    itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
                }
            }
        }
    }
}
