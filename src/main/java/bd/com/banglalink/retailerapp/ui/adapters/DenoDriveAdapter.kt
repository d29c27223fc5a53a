/*
 * Shows a list of DenoDriveV2 recharge offers as RecyclerView rows inflated from deno_drive_item,
 * each filled with amount, pack details, validity and commission. A tap on a row's recharge button
 * goes to the caller's onClick with the item and its position at tap time. Rows whose rechargeType
 * is "IRIS" get their own amount background, and every other row gets back the background the
 * holder first had. This matters because holders are recycled.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import com.google.android.material.button.MaterialButton

/**
 * Positions index straight into items, so getItemCount and onBindViewHolder must see the same list
 * contents. After a change, the caller has to notify the adapter itself.
 */
class DenoDriveAdapter(
    private val context: Context,
    val items: List<DenoDriveV2>,
    private val onClick: (DenoDriveV2, Int) -> Unit
) : RecyclerView.Adapter<DenoDriveAdapter.MyiTopUpVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyiTopUpVH {
        val inflater = LayoutInflater.from(parent.context)

        return MyiTopUpVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MyiTopUpVH, position: Int) {
        val data = items[position]
        holder.bind(data)
    }

    inner class MyiTopUpVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.deno_drive_item, parent, false)) {

        private val tvDenoAmount: TextView? = itemView.findViewById(R.id.tvDenoAmount)
        private val tvDataPack: TextView? = itemView.findViewById(R.id.tvDataPack)
        private val tvTalkTime: TextView? = itemView.findViewById(R.id.tvTalkTime)
        private val tvTOffi: TextView? = itemView.findViewById(R.id.tvTOffi)
        private val tvSMS: TextView? = itemView.findViewById(R.id.tvSMS)
        private val tvValidity: TextView? = itemView.findViewById(R.id.tvValidity)
        private val tvCommission: TextView? = itemView.findViewById(R.id.tvCommission)
        private val btnRecharge: MaterialButton? = itemView.findViewById(R.id.btnRecharge)
        private val defaultAmountBackground = tvDenoAmount?.background
        fun bind(data: DenoDriveV2) {
            tvDenoAmount?.text = context.getString(R.string.amount_with_sign, data.amount)
            tvDataPack?.text = data.dataPack
            tvTalkTime?.text = data.talkTime
            tvTOffi?.text = data.toffee
            tvSMS?.text = data.sms
            tvValidity?.text = data.validity
            tvCommission?.text = context.getString(R.string.amount_with_sign, data.commission)

            // The listener is replaced on every bind. It reads absoluteAdapterPosition at tap
            // time, not at bind time, so moves are reflected, and the value can be
            // RecyclerView.NO_POSITION while a row is being removed.
            btnRecharge?.setOnClickListener {
               onClick(data, absoluteAdapterPosition)
            }

            // This is an exact, case-sensitive match, so any other spelling falls through to the
            // default background.
            if(data.rechargeType == "IRIS") {
                tvDenoAmount?.setBackgroundResource(R.drawable.deno_offer_amount_background_irish)
            } else {
                tvDenoAmount?.background = defaultAmountBackground
            }
        }
    }
}
