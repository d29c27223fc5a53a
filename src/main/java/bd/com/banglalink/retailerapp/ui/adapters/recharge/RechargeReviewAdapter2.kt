/*
 * Shows the recharge rows for review with number, type, amount and commission. A row is removed by
 * tapping its commission text, which carries a remove icon only while more than one row exists.
 * The tap deletes the row from the passed-in list, redraws every row and reports the removed
 * index.
 */
package bd.com.banglalink.retailerapp.ui.adapters.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Recharge

class RechargeReviewAdapter2(
    val context: Context,
    public val items: ArrayList<Recharge>,
    private val onClick: (itemPosition: Int) -> Unit
) : RecyclerView.Adapter<RechargeReviewAdapter2.RechargeReviewVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeReviewVH {
        return RechargeReviewVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RechargeReviewVH, position: Int) {
        // The icon flag is worked out from the current size on each bind, so every row must be
        // rebound whenever the count changes.
        holder.bind(items[position], items.size > 1)
    }


    inner class RechargeReviewVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.recharge_review_item, parent, false)) {
        private val tvMSISDN = itemView.findViewById<TextView>(R.id.tvMSISDN1)
        private val tvType = itemView.findViewById<TextView>(R.id.tvType1)
        private val tvAmount = itemView.findViewById<TextView>(R.id.tvAmount1)
        private val tvCommission = itemView.findViewById<TextView>(R.id.tvCommission1)
        private val imvRemove = itemView.findViewById<ImageView>(R.id.imvRemove1)

        init {
            tvCommission.setOnClickListener {
                // With two rows, tapping row 0's commission leaves one row. notifyDataSetChanged
                // rebinds that row with the flag false, which drops its icon, and onClick receives
                // 0. With one row the tap does nothing.
                if (items.size >= 2) {
                    val removedPosition = absoluteAdapterPosition
                    items.removeAt(removedPosition)
                    notifyDataSetChanged()
                    onClick(removedPosition)
                }
            }
        }

        fun bind(item: Recharge, shouldShowRemoveIcon: Boolean) {
            tvMSISDN.text = item.msisdn
            tvAmount.text = item.amount
            tvCommission.text = item.commission
            tvType.text = if(item.paymentType == 1) "Prepaid" else "Postpaid"
            tvCommission.setCompoundDrawablesWithIntrinsicBounds(null, null,
                if (shouldShowRemoveIcon) { ContextCompat.getDrawable(context, R.drawable.ic_remove_circle_) } else { null }, null)
        }
    }
}
