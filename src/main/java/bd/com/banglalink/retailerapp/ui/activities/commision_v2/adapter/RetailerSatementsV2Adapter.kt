/*
 * Shows retailer statement records as a RecyclerView table, with a header row at position 0 and
 * one StatementData per later position. The count reserves a header slot only when data exists,
 * and getItemViewType tells the header apart from items. onBindViewHolder maps adapter position p
 * to list index p - 1. Item rows show the date, the description and five amounts, each formatted
 * through amount_with_sign, on alternating theme colors.
 */
package bd.com.banglalink.retailerapp.ui.activities.commision_v2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.StatementData
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class RetailerSatementsV2Adapter(private val itemsGroup: List<StatementData>) :
    RecyclerView.Adapter<RetailerSatementsV2Adapter.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_HEADER = 2
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows, including no header. For example, 5 statements give 6 rows.
        return if (itemsGroup.isNotEmpty()) itemsGroup.size+1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the header gets the item layout.
        return if (viewType == VIEW_TYPE_HEADER) ViewHolder.HeaderVH(inflater.inflate(R.layout.statement_header_item, parent, false))
        else ViewHolder.ItemVH(inflater.inflate(R.layout.statement_child_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        if(holder is ViewHolder.ItemVH) {
            // Header holders are left unbound. For example, position 3 binds itemsGroup[2].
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
            /**
             * All seven views are looked up again with findViewById on every bind, since nothing
             * is cached in the holder.
             */
            fun bind(content: StatementData, position: Int){
                val context = itemView.context
                itemView.findViewById<TextView>(R.id.tvStatementDate).text = content.date
                itemView.findViewById<TextView>(R.id.tvStatementDescription).text = content.description
                itemView.findViewById<TextView>(R.id.tvStatementLiftingAmount).text = context.getString(R.string.amount_with_sign, content.liftingAmount)
                itemView.findViewById<TextView>(R.id.tvStatementSalesAmount).text = context.getString(R.string.amount_with_sign, content.salesAmount)
                itemView.findViewById<TextView>(R.id.tvStatementCommission).text = context.getString(R.string.amount_with_sign, content.commission)
                itemView.findViewById<TextView>(R.id.tvStatementAdvanceIncomeTax).text = context.getString(R.string.amount_with_sign, content.advanceIncomeTax)
                itemView.findViewById<TextView>(R.id.tvStatementAmountReceived).text = context.getString(R.string.amount_with_sign, content.amountReceived)

                // Positions 2 and 4 get tableHeaderColor, and positions 1 and 3 get
                // tableSecondaryColor. Each branch sets a color so that recycled rows are always
                // repainted.
                if (position % 2 == 0) {
                    itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableHeaderColor))
                } else {
                    itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
                }
            }
        }
    }
}
