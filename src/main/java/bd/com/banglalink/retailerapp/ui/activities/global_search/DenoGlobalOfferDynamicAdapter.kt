/*
 * Binds each offer item to a card whose details form a grid of cells drawn by
 * DynamicOfferInnerAdapter. getDataList turns the item's fields that are neither empty nor "0"
 * into cells in a fixed order. It adds commission as a cell only while fewer than five cells are
 * filled, and bind shows the separate commission text only when the grid is full. Card color
 * depends on whether rechargeType is "IRIS" and on the theme position from PreferenceManager. The
 * recharge button passes the item and its position to the caller's onClick.
 */
package bd.com.banglalink.retailerapp.ui.activities.global_search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DenoDriveV2
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.adapters.offer_adapter.DynamicOfferInnerAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class DenoGlobalOfferDynamicAdapter(
    private val context: Context,
    val items: List<DenoDriveV2>,
    private val onClick: ((DenoDriveV2, Int) -> Unit)
) : RecyclerView.Adapter<DenoGlobalOfferDynamicAdapter.MyiTopUpVH>() {

    inner class MyiTopUpVH(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.item_denu_global_offeer_dynamic, parent, false)) {

        private val tvDenoAmount = itemView.findViewById<TextView>(R.id.tvDenoAmount)
        private val rvDynamicOffer: RecyclerView? = itemView.findViewById(R.id.rvDynamicOffer)
        private val tvCommission = itemView.findViewById<TextView>(R.id.tvCommission)
        private val btnRecharge: MaterialButton? = itemView.findViewById(R.id.btnRecharge)
        private val cvDenuGlobalSearch: MaterialCardView? = itemView.findViewById(R.id.denuGlobalSearch)

        fun bind(item: DenoDriveV2) {
            tvDenoAmount?.text = context.getString(R.string.amount_with_sign, item.amount)
            tvCommission?.text = context.getString(R.string.amount_with_sign, item.commission)

            // The listener is reset on each bind so a recycled holder reports its current item.
            btnRecharge?.setOnClickListener {
                onClick(item, absoluteAdapterPosition)
            }

            //Data List for Dynamic UI
            val dataList = getDataList(item)

            //For List
            rvDynamicOffer?.apply {
                // Five columns hold in one row the most cells getDataList can return, which is
                // five.
                layoutManager = GridLayoutManager(context, 5)
                // A new inner adapter on every bind replaces whatever cells the recycled holder
                // showed before.
                adapter = DynamicOfferInnerAdapter(context, dataList)
            }

            // with a full grid the commission is shown on its own, otherwise it is part of the grid
            if (listOf(item.dataPack, item.talkTime, item.validity, item.sms, item.toffee).count { !it.isNullOrEmpty() && it != "0" } >= 5) {
                // "0" and "00" both mean no commission. When fewer than five other parts fill the
                // grid, any non-zero commission is already in it, so this view stays hidden to
                // avoid showing it twice.
                tvCommission?.visibility = if (item.commission == "0" || item.commission == "00") View.GONE else View.VISIBLE
            } else {
                tvCommission?.visibility = View.GONE
            }

            // Position 0 selects the light colors. Any other value selects the _dark colors, with
            // IRIS items getting the irish color in both cases.
            if (PreferenceManager.currentThemePosition == 0) {
                if (item.rechargeType == "IRIS") {
                    cvDenuGlobalSearch?.setCardBackgroundColor(context.resources.getColor(R.color.irish_color))
                } else {
                    cvDenuGlobalSearch?.setCardBackgroundColor(context.resources.getColor(R.color.colorWhite))
                }
            } else {
                if (item.rechargeType == "IRIS") {
                    cvDenuGlobalSearch?.setCardBackgroundColor(context.resources.getColor(R.color.irish_color_dark))
                } else {
                    cvDenuGlobalSearch?.setCardBackgroundColor(context.resources.getColor(R.color.card_bg_dark))
                }
            }
        }

        /**
         * Example: dataPack "5GB", talkTime "0", validity "30", an empty sms, a null toffee and
         * commission "20" give the cells data, validity and commission. Bind then counts only two
         * filled fields and hides tvCommission, so the 20 appears only in the grid. If all five
         * fields are filled, commission is left out here and shown in tvCommission instead.
         */
        private fun getDataList(irishOffersV2: DenoDriveV2): List<DynamicOffers> {
            val dataList = mutableListOf<DynamicOffers>()
            if (!irishOffersV2.dataPack.isNullOrEmpty() && irishOffersV2.dataPack != "0") {
                // The string template produces the text "null" as the offer type when offerType is
                // null.
                dataList.add(DynamicOffers("${irishOffersV2.offerType}", "data", irishOffersV2.dataPack))
            }
            if (!irishOffersV2.talkTime.isNullOrEmpty() && irishOffersV2.talkTime != "0") {
                dataList.add(DynamicOffers("${irishOffersV2.offerType}", "talkTime", irishOffersV2.talkTime!!))
            }
            if (!irishOffersV2.validity.isNullOrEmpty() && irishOffersV2.validity != "0") {
                dataList.add(DynamicOffers("${irishOffersV2.offerType}", "validity", irishOffersV2.validity))
            }
            if (!irishOffersV2.sms.isNullOrEmpty() && irishOffersV2.sms != "0") {
                dataList.add(DynamicOffers("${irishOffersV2.offerType}", "sms", irishOffersV2.sms))
            }
            if (!irishOffersV2.toffee.isNullOrEmpty() && irishOffersV2.toffee != "0") {
                dataList.add(DynamicOffers("${irishOffersV2.offerType}", "toffi", irishOffersV2.toffee))
            }
            // Commission is only read when fewer than five cells exist, and the !! throws if it is
            // null at that point. Both "0" and "00" count as no commission.
            if (dataList.size < 5 && irishOffersV2.commission!!.isNotEmpty() && irishOffersV2.commission != "0" && irishOffersV2.commission != "00") {
                dataList.add(DynamicOffers("${irishOffersV2.offerType}", "commission", irishOffersV2.commission))
            }
            return dataList
        }

    }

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
