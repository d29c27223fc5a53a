/*
 * Lists today's sales memo entries as rows of product name, quantity and amount, with alternating
 * row shading. onBindViewHolder passes bind a one-based position, which bind uses only to choose
 * the stripe. The inner holder reads the outer adapter's context to format quantity and amount
 * through string resources.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.TodaysSalesMemo

class TodaysSalesMemoAdapter(val context: Context, val items: List<TodaysSalesMemo>) :
    RecyclerView.Adapter<TodaysSalesMemoAdapter.TodaysSalesMemoVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodaysSalesMemoVH {
        val i = LayoutInflater.from(parent.context)
        return TodaysSalesMemoVH(i, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TodaysSalesMemoVH, position: Int) {
        // Adding one shifts the stripe: index 0 becomes 1, which is odd, so the top row is
        // transparent, while index 1 becomes 2 and gets the #E0E0E0 background.
        holder.bind(items[position], position + 1)
    }

    inner class TodaysSalesMemoVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.todays_sales_memo_item, parent, false)) {

        private var tvProductName: TextView? = itemView.findViewById(R.id.tvProductName)
        private var tvQuantity: TextView? = itemView.findViewById(R.id.tvQuantity)
        private var tvAmount: TextView? = itemView.findViewById(R.id.tvAmount)

        @SuppressLint("SetTextI18n")
        fun bind(item: TodaysSalesMemo, position: Int) {

            // Both branches set a background, so a recycled holder shaded for an even row does not
            // keep that shading when it is rebound to an odd row.
            if (position % 2 == 0)  itemView.setBackgroundColor(Color.parseColor("#E0E0E0")) else itemView.setBackgroundColor(Color.TRANSPARENT)
            tvProductName?.text = item.productName
            // The product name is lowercased before the test, so "iTopUp" and "ITOPUP" also show
            // the raw quantity, while every other product goes through quantity_with_sign.
            tvQuantity?.text = if (item.productName.lowercase() == "itopup")
                item.quantity
            else
                context.getString(R.string.quantity_with_sign, item.quantity)

            tvAmount?.text = context.getString(R.string.amount_with_sign, item.amount)
        }
    }
}
