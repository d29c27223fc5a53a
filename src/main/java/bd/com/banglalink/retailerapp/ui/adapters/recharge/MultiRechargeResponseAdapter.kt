/*
 * Lists the outcome of several recharges, one row per MultiRechargeResponse, each with a number, a
 * display name and a success or failure icon. onBindViewHolder passes each item to the holder's
 * bind, which fills the row and makes a tap anywhere on it hand that response to the onClick
 * lambda given at construction.
 */
package bd.com.banglalink.retailerapp.ui.adapters.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.MultiRechargeResponse

class MultiRechargeResponseAdapter(
        val context: Context,
        val items: List<MultiRechargeResponse>,
        private val onClick: (MultiRechargeResponse) -> Unit
) : RecyclerView.Adapter<MultiRechargeResponseAdapter.MultiRechargeResponseVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiRechargeResponseVH {
        val inflater = LayoutInflater.from(parent.context)
        return MultiRechargeResponseVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MultiRechargeResponseVH, position: Int) {
        holder.bind(items[position])
    }

    inner class MultiRechargeResponseVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.multi_recharge_status_item, parent, false)
    ) {
        /**
         * These are nullable lookups, so a missing id makes the matching ?. update do nothing.
         */
        private val contactNumber: TextView? = itemView.findViewById(R.id.tvContactNumber)
        private val contactName: TextView? = itemView.findViewById(R.id.tvContactName)
        private val imvStatus: ImageView? = itemView.findViewById(R.id.imvStatus)
        private val imvStatusFailed: ImageView? = itemView.findViewById(R.id.imvStatusFailed)

        fun bind(item: MultiRechargeResponse){
            contactNumber?.text = item.msisdn
            // Fall back to the number when no name is known
            contactName?.text = if (item.name == "") item.msisdn else item.name
            // The listener is set on the whole row and reset on each bind, so a recycled row
            // reports its current item.
            itemView.setOnClickListener {
                onClick(item)
            }

            // Each branch sets both icons, so a recycled row never keeps the other state's icon; a
            // failed row reused for a success shows only imvStatus.
            if (!item.isSuccess){
                imvStatus?.visibility = View.GONE
                imvStatusFailed?.visibility = View.VISIBLE
            }
            else{
                imvStatus?.visibility = View.VISIBLE
                imvStatusFailed?.visibility = View.GONE
            }
        }
    }
}
