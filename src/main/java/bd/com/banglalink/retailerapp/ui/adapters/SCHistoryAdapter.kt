/*
 * Displays SC sales history rows, each with SC number, formatted amount, customer MSISDN and sales
 * date. The rows form a table that alternates between the theme's primary and secondary table
 * colours.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.SCHistory
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class SCHistoryAdapter(val context: Context, val items: List<SCHistory>) : RecyclerView.Adapter<SCHistoryAdapter.ComplainHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainHistoryVH {
        return ComplainHistoryVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position is passed as index+1, so the first row counts as 1 (odd) and takes
     * tablePrimaryColor, while the second takes tableSecondaryColor.
     */
    override fun onBindViewHolder(holder: ComplainHistoryVH, position: Int) {
        holder.bind(items[position], position + 1)
    }

    inner class ComplainHistoryVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.sc_history_item, parent, false)) {

        private val tv_scNumber = itemView.findViewById<TextView>(R.id.tv_scNumber)
        private val tv_amount = itemView.findViewById<TextView>(R.id.tv_amount)
        private val tv_customerMSISDN = itemView.findViewById<TextView>(R.id.tv_customerMSISDN)
        private val tv_date = itemView.findViewById<TextView>(R.id.tv_date)

        fun bind(item: SCHistory, position: Int) {
            if (position % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }
            tv_scNumber?.text = item.scNumber
            // The amount is the format argument of the amount_with_sign string resource, so
            // item.amount's type must match that resource's placeholder or getString throws at
            // bind time.
            tv_amount?.text = context.getString(R.string.amount_with_sign, item.amount)
            tv_customerMSISDN?.text = item.customerMsisdn
            tv_date?.text = item.salesDate
        }
    }
}
