/*
 * Shows the multi-recharge rows read-only, one line each with number, name, type, amount and
 * commission. Tapping a row's remove icon deletes it from the passed-in list itself, updates the
 * view and reports the removed index to the onClick lambda.
 */
package bd.com.banglalink.retailerapp.ui.adapters.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.Recharge

class RechargeReviewAdapter(
    val context: Context,
    val items: ArrayList<Recharge>,
    private val onClick: (itemPosition: Int) -> Unit
) :
    RecyclerView.Adapter<RechargeReviewAdapter.RechargeReviewVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeReviewVH {
        return RechargeReviewVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RechargeReviewVH, position: Int) {
        holder.bind(items[position])
    }

    inner class RechargeReviewVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.multi_recharge_review_item, parent, false)) {

        private val tvMSISDN: TextView = itemView.findViewById(R.id.tvMSISDN)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvType =  itemView.findViewById<TextView>(R.id.tvType)
        private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
        private val tvCommission: TextView = itemView.findViewById(R.id.tvCommission)
        private val imvRemove: ImageView = itemView.findViewById(R.id.imvRemove)

        init {
            imvRemove.setOnClickListener {
                // The position is read at tap time because earlier removals shift rows.
                // notifyItemRangeChanged rebinds the rows after it, and onClick gets the index the
                // row had, for example 2 when the third row is removed.
                val position = absoluteAdapterPosition
                items.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, items.size)
                onClick(position)
            }
        }

        fun bind(item: Recharge) {
            tvMSISDN.text = item.msisdn

            tvName.text = item.name

            tvAmount.text = item.amount

            tvCommission.text = item.commission
            // A paymentType of 1 reads Prepaid and any other value reads Postpaid, the same split
            // the edit screen's switch uses.
            tvType.text = if(item.paymentType == 1) "Prepaid" else "Postpaid"
        }

    }

}
