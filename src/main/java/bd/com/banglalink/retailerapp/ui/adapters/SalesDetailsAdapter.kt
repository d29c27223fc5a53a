/*
 * Renders SIM sales detail rows with date, quantity and amount. Even 1-based positions are shaded
 * light grey and odd ones white, using fixed colours rather than theme attributes.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.SalesDetails

class SalesDetailsAdapter(val context: Context, val items: List<SalesDetails>) :
    RecyclerView.Adapter<SalesDetailsAdapter.SalesDetailsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesDetailsVH {
        return SalesDetailsVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SalesDetailsVH, position: Int) {
        holder.bind(items[position], position + 1)
    }

    inner class SalesDetailsVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.sim_sales_item, parent, false)) {

        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        private val tvQuantity = itemView.findViewById<TextView>(R.id.tvQuantity)
        private val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount)

        fun bind(item: SalesDetails, position: Int) {
            // With position as index+1, index 0 (1) is white and index 1 (2) is #E0E0E0. These
            // fixed colours do not follow theme changes the way the theme-attribute rows in the
            // other table adapters do.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(Color.parseColor("#E0E0E0"))
            } else {
                itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            tvDate?.text = item.date
            // Quantity and amount are formatted through the quantity_with_sign and
            // amount_with_sign string resources, using the adapter's context rather than the
            // row's.
            tvQuantity?.text = context.getString(R.string.quantity_with_sign, item.quantity)
            tvAmount?.text = context.getString(R.string.amount_with_sign, item.amount)

            itemView.setOnClickListener {
                itemView.context
            }
        }
    }
}
