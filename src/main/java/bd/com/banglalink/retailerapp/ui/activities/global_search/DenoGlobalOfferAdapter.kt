/*
 * Binds each offer item to a fixed card layout that shows amount, data, talk time, toffee, SMS,
 * validity and commission as text. Each holder's recharge button passes the bound item and its
 * current adapter position to the caller's onClick. Items whose rechargeType is "IRIS" get their
 * own amount background, and all other items get back the layout's original background.
 */
package bd.com.banglalink.retailerapp.ui.activities.global_search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import com.google.android.material.button.MaterialButton

class DenoGlobalOfferAdapter(
    private val context: Context,
    val items: List<DenoDriveV2>,
    private val onClick: ((DenoDriveV2, Int) -> Unit)
) : RecyclerView.Adapter<DenoGlobalOfferAdapter.MyiTopUpVH>() {

    inner class MyiTopUpVH(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.item_denu_global_offer, parent, false)) {

        private val tvDenoAmount = itemView.findViewById<TextView>(R.id.tvDenoAmount)
        /**
         * Captured once per holder before any bind, so a recycled holder that last showed an IRIS
         * item can restore the original background.
         */
        private val defaultAmountBackground = tvDenoAmount?.background
        private val tvDataPack = itemView.findViewById<TextView>(R.id.tvDataPack)
        private val tvTalkTime = itemView.findViewById<TextView>(R.id.tvTalkTime)
        private val tvTOffi = itemView.findViewById<TextView>(R.id.tvTOffi)
        private val tvSMS = itemView.findViewById<TextView>(R.id.tvSMS)
        private val tvValidity = itemView.findViewById<TextView>(R.id.tvValidity)
        private val tvCommission = itemView.findViewById<TextView>(R.id.tvCommission)
        private val btnRecharge: MaterialButton? = itemView.findViewById(R.id.btnRecharge)

        /**
         * Every view is set on each bind because holders are reused. Views missing from the layout
         * are skipped through the safe calls.
         */
        fun bind(item: DenoDriveV2) {
            tvDenoAmount?.text = context.getString(R.string.amount_with_sign, item.amount)
            tvDataPack?.text = item.dataPack
            tvTalkTime?.text = item.talkTime
            tvTOffi?.text = item.toffee
            tvSMS?.text = item.sms
            tvValidity?.text = item.validity
            tvCommission?.text = context.getString(R.string.amount_with_sign, item.commission)

            // The listener is replaced on each bind so it refers to the current item, and the
            // position is read when the button is tapped, not when the item is bound.
            btnRecharge?.setOnClickListener {
                onClick(item, absoluteAdapterPosition)
            }

            if (item.rechargeType == "IRIS") {
                tvDenoAmount?.setBackgroundResource(R.drawable.deno_offer_amount_background_irish)
            } else {
                tvDenoAmount?.background = defaultAmountBackground
            }
        }
    }

    /**
     * The layout is inflated with the parent's context, while text formatting uses the context
     * given to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyiTopUpVH {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return MyiTopUpVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyiTopUpVH, position: Int) {
        holder.bind(items[position])
    }
}
