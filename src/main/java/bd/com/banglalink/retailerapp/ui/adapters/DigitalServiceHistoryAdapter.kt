/*
 * Shows a list of DigitalServiceHistory records as table rows in a RecyclerView. Each holder
 * inflates one digital_service_history_item row. onBindViewHolder passes each record, with its row
 * number counted from one, to the holder's bind. bind colours the row and fills its four text
 * views. The adapter only reads the list it is given.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DigitalServiceHistory
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class DigitalServiceHistoryAdapter(
    val context: Context,
    val items : List<DigitalServiceHistory>
) : RecyclerView.Adapter<DigitalServiceHistoryAdapter.ComplainHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainHistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        return ComplainHistoryVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ComplainHistoryVH, position: Int) {
        // Adding one makes the first row number 1, so the striping starts with the primary colour.
        holder.bind(items[position], position+1)
    }

    inner class ComplainHistoryVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.digital_service_history_item,
            parent,
            false
        )
    ) {
        /**
         * The views are looked up once, when the holder is created, and reused on every bind.
         */
        private val tvProductName = itemView.findViewById<TextView>(R.id.tvProductName)
        private val tvMSISDN = itemView.findViewById<TextView>(R.id.tvMSISDN)
        private val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)

        fun bind(
            item: DigitalServiceHistory,
            pos: Int
        ) {

            // Odd row numbers get tablePrimaryColor and even ones get tableSecondaryColor. For
            // example, position 0 gives pos 1, which is primary, and position 1 gives pos 2, which
            // is secondary. The colour is set on every bind because a recycled row still carries
            // the colour of the row it showed before.
            if (pos % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }
            tvProductName?.text = item.productName
            tvMSISDN?.text = item.subscriberNumber
            tvStatus?.text = item.status
            tvDate?.text = item.date
        }
    }
}
