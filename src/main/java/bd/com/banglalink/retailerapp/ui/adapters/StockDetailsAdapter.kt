/*
 * Shows stock detail rows with a category title, quantity and amount, and shades every other row
 * grey. The adapter passes each item and a one-based row number to its holder. The holder fills
 * the three text views and picks the row background from that number.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.StockDetails

class StockDetailsAdapter(
    val context: Context,
    val items: List<StockDetails>,
    val secondaryColor: Int
) : RecyclerView.Adapter<StockDetailsAdapter.StockDetailsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockDetailsVH {
        val inflater = LayoutInflater.from(parent.context)
        return StockDetailsVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: StockDetailsVH, position: Int) {
        // Numbering starts at one: item index 0 gets 1 and keeps the default background, while
        // index 1 gets 2 and is shaded.
        holder.bind(items[position], position + 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class StockDetailsVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.sim_sales_item, parent, false)) {
        private val tvDate: TextView? = itemView.findViewById(R.id.tvDate)
        private val tvQuantity: TextView? = itemView.findViewById(R.id.tvQuantity)
        private val tvAmount: TextView? = itemView.findViewById(R.id.tvAmount)
        /**
         * Captured when the holder is created, before any tinting, so odd rows get the layout's
         * background back after a recycled holder was shaded.
         */
        private val defaultBackground = itemView.background

        fun bind(item: StockDetails, position: Int) {
            if (position % 2 == 0) {
                itemView.setBackgroundColor(Color.parseColor("#E0E0E0"))
            } else {
                itemView.background = defaultBackground
            }

            tvDate?.text = item.categoryTitle
            tvQuantity?.text = context.getString(R.string.quantity_with_sign, item.quantity)
            tvAmount?.text = context.getString(R.string.amount_with_sign, item.amount)

            itemView.setOnClickListener {
                val context = itemView.context
            }
        }
    }

}
