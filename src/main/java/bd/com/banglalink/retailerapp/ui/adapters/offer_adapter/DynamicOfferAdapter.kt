/*
 * Shows a list of recharge offers as cards, each with a category label, an amount button that
 * passes the tapped offer to onClick, a star or streaming icon, and a nested grid of offer parts.
 * The mode string usingFor decides three things in bind: whether iris offers get a dark
 * background, which offer fields go into the nested grid, and whether that grid has three or four
 * columns. getDataList turns one RechargeOffers into the DynamicOffers list that
 * DynamicOfferInnerAdapter draws. A shared FieldValue.shouldUpdate flag, observed once per holder,
 * switches starred cards to a highlight colour and back.
 */
package bd.com.banglalink.retailerapp.ui.adapters.offer_adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.RechargeOffers
import bd.com.banglalink.retailerapp.utils.FieldValue
import bd.com.banglalink.retailerapp.utils.VectorUtils
import com.google.android.material.button.MaterialButton
import java.util.TimerTask

class DynamicOfferAdapter(
    val usingFor : String,
    val context: Context,
    val items : List<RechargeOffers>,
    private val onClick : (RechargeOffers) -> Unit
): RecyclerView.Adapter<DynamicOfferAdapter.VoiceOfferVH>() {
    private val handler = Handler(Looper.getMainLooper())
    private val startTime = System.currentTimeMillis()

    /**
     * Holders are reused across positions, so boundData always holds the offer from the latest
     * bind, and starObserverAdded keeps the flag observer to one per holder.
     */
    inner class VoiceOfferVH(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder(
        inflater.inflate(R.layout.item_dynamic_offer, parent, false)
    ) {
        private val offerType = itemView.findViewById<TextView>(R.id.offerType)
        private val rvDynamicOffer = itemView.findViewById<RecyclerView>(R.id.rvDynamicOffer)
        private val amount = itemView.findViewById<MaterialButton>(R.id.amount)
        private val imvStar = itemView.findViewById<AppCompatImageView>(R.id.imvOfferStar)
        private var isYellow = true
        private var timerTask : TimerTask? = null
        private var boundData: RechargeOffers? = null
        private var starObserverAdded = false

        init {
            amount?.isSelected = true
        }

        fun bind(data: RechargeOffers) {
            // Outside amarOffer mode, an offerType containing "iris" in any letter case gives the
            // dark iris colour and any other value gives transparent, so offerType must be
            // non-null here. Setting the colour on every bind also clears a colour left on a
            // recycled card.
            if(usingFor != "amarOffer") {
                if (data.offerType?.lowercase()!!.contains("iris")) {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.irish_color_dark))
                } else {
                    itemView.setBackgroundColor(Color.TRANSPARENT)
                }
            }else{
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }


            offerType?.background = VectorUtils.getVectorForPreLollipop(R.drawable.offer_type_background, context)
            offerType?.text = data.category
            // A null category hides the label.
            offerType?.visibility = if (data.category != null) View.VISIBLE else View.GONE

            amount?.text = context.getString(R.string.amount_with_sign, data.amount)
            boundData = data
            // Highlights starred offers while the shared flag is set. One observer is added per
            // holder; it reads the offer last bound to this holder.
            if (!starObserverAdded) {
                starObserverAdded = true
                // The cast needs the card's context to be a LifecycleOwner, such as an activity,
                // and the observer stays attached for as long as that owner lives.
                FieldValue.shouldUpdate.observe(itemView.context as LifecycleOwner) {
                    val data = boundData ?: return@observe
                    // The star test reads the adapter item at the holder's current position, and
                    // the iris test reads boundData. The position check skips a holder that is not
                    // bound (-1). When the flag turns false, the card goes back to the same colour
                    // rule as at the top of bind.
                    if(items.isNotEmpty() && position != -1 && position < items.size && items[position].hasStar == true){
                        if(it == true){
                            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.star_color_dark))
                        }else{
                            if(usingFor != "amarOffer") {
                                if (data.offerType?.lowercase()!!.contains("iris")) {
                                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.irish_color_dark))
                                } else {
                                    itemView.setBackgroundColor(Color.TRANSPARENT)
                                }
                            }else{
                                itemView.setBackgroundColor(Color.TRANSPARENT)
                            }
                        }
                    }
                }
            } else if (FieldValue.shouldUpdate.value == true && data.hasStar == true) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.star_color_dark))
            }

            // Each bind replaces the listener, so a tap reports the offer this card shows now.
            amount?.setOnClickListener {
                onClick(data)
                amount?.isSelected = true
            }

            if(data.hasStreamingPack){
                imvStar?.visibility = View.VISIBLE
                imvStar?.setBackgroundResource(R.drawable.ic_drawable_service_bundle_black)
            }
            else if (data.hasStar == true) {
                imvStar?.visibility = View.VISIBLE
                imvStar?.setBackgroundResource(R.drawable.ic_offer_star)
            } else {
                imvStar?.visibility = View.GONE
            }

            // If an offer has both a star and a streaming pack, the star icon replaces the
            // streaming icon chosen above.
            if(data.hasStar == true && data.hasStreamingPack){
                imvStar?.visibility = View.VISIBLE
                imvStar?.setBackgroundResource(R.drawable.ic_offer_star)
            }

            rvDynamicOffer?.also {
                val list = getDataList(data)
                val dynamicSpanCount = when (usingFor) {
                    "voice", "data", "rate" -> when {
                        list.size <= 3 -> list.size
                        else -> list.size
                    }
                    "denu" -> when {
                        list.size <= 4 -> list.size
                        else -> list.size
                    }
                    else -> when {
                        list.size <= 4 -> list.size
                        else -> list.size
                    }
                }

                // Voice, data and rate modes show three parts per row, and all other modes show
                // four. Each bind sets a new layout manager and a new inner adapter.
                it.layoutManager = when (usingFor) {
                    "voice", "data", "rate" -> GridLayoutManager(it.context, 3)
                    else -> GridLayoutManager(it.context, 4)
                }

                it.adapter = DynamicOfferInnerAdapter(it.context, list)
            }
        }

        // Builds the parts in a fixed order and skips empty or "0" values and fields the mode
        // excludes. For example, in voice mode an offer with dataPack "5", talkTime "100" and
        // validity "7" gives [talkTime, validity].
        private fun getDataList(rechargeOffers: RechargeOffers): List<DynamicOffers> {
            val list = mutableListOf<DynamicOffers>()
            if (!rechargeOffers.dataPack.isNullOrEmpty() && (rechargeOffers.dataPack != "0")) {
                if(usingFor != "voice")
                    list.add(DynamicOffers(rechargeOffers.offerType, "data", rechargeOffers.dataPack))
            }
            if (!rechargeOffers.perDayDataPack.isNullOrEmpty() && (rechargeOffers.perDayDataPack != "0")) {
                if(usingFor != "voice")
                    list.add(DynamicOffers(rechargeOffers.offerType, "perDayDataPack", rechargeOffers.perDayDataPack))
            }
            if (!rechargeOffers.toffee.isNullOrEmpty() && (rechargeOffers.toffee != "0")) {
                if(usingFor != "data" && usingFor != "voice")
                    list.add(DynamicOffers(rechargeOffers.offerType, "toffi", rechargeOffers.toffee))
            }
            if (!rechargeOffers.talkTime.isNullOrEmpty() && (rechargeOffers.talkTime != "0")) {
                if(usingFor != "data")
                    list.add(DynamicOffers(rechargeOffers.offerType, "talkTime", rechargeOffers.talkTime))
            }
            if (!rechargeOffers.validity.isNullOrEmpty() && (rechargeOffers.validity != "0")) {
                list.add(DynamicOffers(rechargeOffers.offerType, "validity", rechargeOffers.validity))
            }
            // Commission also skips "00".
            if (!rechargeOffers.commission.isNullOrEmpty() && (rechargeOffers.commission != "0" && rechargeOffers.commission != "00")) {
                list.add(DynamicOffers(rechargeOffers.offerType, "commission", rechargeOffers.commission))
            }
            if (!rechargeOffers.sms.isNullOrEmpty() && (rechargeOffers.sms != "0")) {
                if(usingFor != "data" && usingFor != "voice")
                    list.add(DynamicOffers(rechargeOffers.offerType, "sms", rechargeOffers.sms))
            }
            // A streaming part is added whenever the flag is set, without the empty check used for
            // the other fields.
            if (rechargeOffers.hasStreamingPack) {

                list.add(DynamicOffers(rechargeOffers.offerType, "streaming", rechargeOffers.streamingPack))
            }

            return list
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VoiceOfferVH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VoiceOfferVH(LayoutInflater.from(parent.context), parent)
}
