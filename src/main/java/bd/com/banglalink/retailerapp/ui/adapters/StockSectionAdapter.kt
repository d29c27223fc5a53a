/*
 * Lists stock summaries in a RecyclerView, one row per summary showing its title and either its
 * amount or its quantity. A tap on a row whose item code is not "3" opens the stock details screen
 * with the summary's fields, and update replaces the whole list.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.StockSummery

/**
 * items is the adapter's backing list, and update clears and refills it in place.
 */
class StockSectionAdapter(
    private val context: Context,
    val items: ArrayList<StockSummery>
) : RecyclerView.Adapter<StockSectionAdapter.StockSectionVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockSectionVH {
        val inflater = LayoutInflater.from(parent.context)
        return StockSectionVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StockSectionVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class StockSectionVH(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.stock_section_item, parent, false)) {

        private val stockTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val stockQuantity = itemView.findViewById<TextView>(R.id.tvQuantity)

        fun bind(item: StockSummery) {
            stockTitle?.text = item.itemTitle
            // Code "3" shows an amount, and any other code shows a quantity, formatted with
            // quantity_with_sign rather than the pager's no-space variant.
            stockQuantity?.text = when(item.itemCode == "3") {
                true -> context.getString(R.string.amount_with_sign, item.amount)
                else -> context.getString(R.string.quantity_with_sign, item.quantity)
            }

            itemView.setOnClickListener {
                // A tap on a code "3" row does nothing; other rows pass the same bundle keys the
                // pager adapter uses to the details destination.
                if(item.itemCode != "3"){
                    val bundle = bundleOf("itemCode" to item.itemCode,
                        "title" to item.itemTitle,
                        "quantity" to item.quantity,
                        "amount" to item.amount,
                        "dateTime" to item.updateTime)

                    it.findNavController()
                        .navigate(R.id.actionHomeToStockDetails, bundle)
                }
            }
        }
    }

    fun update(data: List<StockSummery>) {
        items.clear()
        items.addAll(data)
        // Every row is rebound, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
