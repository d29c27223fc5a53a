/*
 * Shows EvPINHistory records as striped table rows in a RecyclerView. Each holder inflates one
 * ev_pin_reset_history_item row and looks up its four text views once. onBindViewHolder passes
 * each record, with its row number counted from one, to bind. bind picks the row colour and copies
 * the request date, reset reason, status and success time into the views.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.EvPINHistory
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class EvPinResetHistoryAdapter(
    val context: Context,
    val items : List<EvPINHistory>
) : RecyclerView.Adapter<EvPinResetHistoryAdapter.ComplainHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainHistoryVH {
        val inflater = LayoutInflater.from(parent.context)
        return ComplainHistoryVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ComplainHistoryVH, position: Int) {
        // Because numbering starts at one, position 0 is row 1, an odd row.
        holder.bind(items[position], position+1)
    }

    inner class ComplainHistoryVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.ev_pin_reset_history_item, parent, false
        )
    ) {
        private val tvRequestDate = itemView.findViewById<TextView>(R.id.tvRequestDate)
        private val tvReason = itemView.findViewById<TextView>(R.id.tvReason)
        private val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
        private val tvSuccessOn = itemView.findViewById<TextView>(R.id.tvSuccessOn)

        fun bind(
            item: EvPINHistory,
            pos: Int
        ) {

            // Even row numbers use tableSecondaryColor and odd ones use tablePrimaryColor, so the
            // rows alternate starting with the primary colour. Setting the colour on each bind
            // stops a recycled row from keeping a stale colour.
            if (pos % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }

            tvRequestDate?.text = item.requestDate
            tvReason?.text = item.resetReason
            tvStatus?.text = item.status
            tvSuccessOn?.text = item.successOn
        }
    }
}
