/*
 * Displays a list of memo rows, each showing a product category, quantity and amount. The adapter
 * creates one holder per visible row from the item_rso_memo_inner layout, and binding passes the
 * matching list entry to the holder. Each row's background colour alternates with its position in
 * the adapter.
 */
package bd.com.banglalink.retailerapp.ui.fragments.rso_memo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RsoMemoInnerList
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class RsoMemoInnerAdapter(private val context: Context, var items:List<RsoMemoInnerList>, private val parentsPosition:Int)
    : RecyclerView.Adapter<RsoMemoInnerAdapter.MyCampaignVH>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RsoMemoInnerAdapter.MyCampaignVH {
        val inflater = LayoutInflater.from(parent.context)
        return RsoMemoInnerAdapter.MyCampaignVH(inflater, parent)
    }
    override fun getItemCount(): Int {
        // Reads the current items list each time, so a reassigned list is reflected in the count.
        return items.size
    }
    override fun onBindViewHolder(holder: RsoMemoInnerAdapter.MyCampaignVH, position: Int) {
        holder.bind(items[position], parentsPosition)
    }
    class MyCampaignVH(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_rso_memo_inner, parent, false)) {
        /**
         * Each view lookup is nullable, so bind quietly skips any view the layout does not
         * provide.
         */
        private val tvCategory : TextView? = itemView.findViewById(R.id.tvCategory)
        private val tvQuantity : TextView? = itemView.findViewById(R.id.tvQuantity)
        private val tvAmount : TextView? = itemView.findViewById(R.id.tvAmount)
        private val layRsoInner : LinearLayout? = itemView.findViewById(R.id.layRsoInner)

        fun bind(item: RsoMemoInnerList, parentsPosition: Int) {
            tvCategory?.text = item.productCategory
            tvQuantity?.text = item.productQuantity
            // Prefixes the taka sign, so an amount of 150 shows as ৳150.
            tvAmount?.text = "৳"+item.productAmount

            // Alternate row background colors
            if (absoluteAdapterPosition % 2 == 0) {
                // Both branches set a colour, so a recycled row never keeps the colour from its
                // previous position; positions 0, 2, 4 get cardBgColor.
                itemView.setBackgroundColor(itemView.context.getColorFromAttr(R.attr.cardBgColor))
            } else {
                itemView.setBackgroundColor(itemView.context.getColorFromAttr(R.attr.tableSecondaryColor))
            }

        }
    }
}
