/*
 * Shows lifting history records as table rows in a RecyclerView, one LiftingHistoryV2 entry per
 * row. onBindViewHolder passes each entry and its one-based row number to the holder. The holder
 * uses the row number to alternate between two theme colours, then copies the entry's fields into
 * the row's text views. The context given to the adapter resolves both the theme colours and the
 * amount string.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.LiftingHistoryV2
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

/**
 * The inner holder class reads context, which is why LiftingHistoryVH is declared inner.
 */
class LiftingHistoryAdapter(val context: Context, val items: List<LiftingHistoryV2>): RecyclerView.Adapter<LiftingHistoryAdapter.LiftingHistoryVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiftingHistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        return LiftingHistoryVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LiftingHistoryVH, position: Int) {
        // The row number is position + 1, so the first row is 1.
        holder.bind(items[position], position+1)
    }

    inner class LiftingHistoryVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.lifting_history_item_v2, parent, false)) {
        /**
         * These views are looked up as nullable, so if the layout lacks one of these ids, the ?.
         * calls below simply leave that field unset.
         */
        private val tvDate = itemView.findViewById<TextView?>(R.id.tvDate)
        private val tvType = itemView.findViewById<TextView?>(R.id.tvType)
        private val tvCategory = itemView.findViewById<TextView?>(R.id.tvCategory)
        private val tvQuantity = itemView.findViewById<TextView?>(R.id.tvQuantity)
        private val tvAmount = itemView.findViewById<TextView?>(R.id.tvAmount)
        private val tvRSO = itemView.findViewById<TextView?>(R.id.tvRSO)
        private val tvStatus = itemView.findViewById<TextView?>(R.id.tvStatus)
        private val tvReceivedAmount = itemView.findViewById<TextView?>(R.id.tvReceivedAmount)
        private val tvDeliveryDate = itemView.findViewById<TextView?>(R.id.tvDeliveryDate)

        fun bind(item: LiftingHistoryV2, position: Int) {
            // Row 1 is odd and gets tableHeaderColor, row 2 gets tableSecondaryColor, and so on.
            // The colour is set on every bind because a recycled view keeps the colour from its
            // last row.
            if(position % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableHeaderColor))
            }
            tvDate?.text = item.date
            tvType?.text = item.type
            tvCategory?.text = item.category
            tvQuantity?.text = item.quantity
            // The amount is passed through the amount_with_sign format string, not shown as raw
            // text.
            tvAmount?.text = context.getString(R.string.amount_with_sign, item.amount)
            tvRSO?.text = "${item.rsoCode}"
            tvStatus?.text = item.status
            tvReceivedAmount?.text = item.receivedAmount
            tvDeliveryDate?.text = item.deliveredDate
        }
    }
}
