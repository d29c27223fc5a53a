/*
 * Lists memo history rows with date, product name, quantity and amount, and shades alternate rows.
 * onBindViewHolder passes a one-based row number to MemoHistoryVH.bind, which picks the background
 * and formats the values through string resources.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.MemoHistory

class MemoHistoryAdapter(val context: Context, val items: List<MemoHistory>) : RecyclerView.Adapter<MemoHistoryAdapter.MemoHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MemoHistoryVH(LayoutInflater.from(parent.context), parent)
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MemoHistoryVH, position: Int) {
        // Index 0 becomes 1, an odd number, and keeps the default background, while index 1
        // becomes 2 and is shaded grey.
        holder.bind(items[position], position+1)
    }

    inner class MemoHistoryVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.memo_history_item, parent, false)) {

        private val tvDate = itemView.findViewById<TextView?>(R.id.tvDate)
        private val tvProductName = itemView.findViewById<TextView?>(R.id.tvProductName)
        private val tvQuantity = itemView.findViewById<TextView?>(R.id.tvQuantity)
        private val tvAmount = itemView.findViewById<TextView?>(R.id.tvAmount)
        /**
         * This is captured once when the holder is created, so a recycled holder that was shaded
         * grey can be set back on odd rows.
         */
        private val defaultBackground = itemView.background

        fun bind(item: MemoHistory, position: Int) {
            if(position % 2 == 0) {
                itemView.setBackgroundColor(Color.parseColor("#E0E0E0"))
            } else {
                itemView.background = defaultBackground
            }

            tvDate?.text = item.date
            tvProductName?.text = item.productName
            // Products named itopup, in any letter case, show the raw quantity, and all others go
            // through the quantity_with_sign format.
            tvQuantity?.text = if(item.productName.lowercase() == "itopup") item.quantity else context.getString(R.string.quantity_with_sign,item.quantity)
            tvAmount?.text = context.getString(R.string.amount_with_sign,item.amount)
        }
    }
}
