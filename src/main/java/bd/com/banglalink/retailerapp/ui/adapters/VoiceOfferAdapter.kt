/*
 * Shows recharge offers as cards, each with a price button, a validity, a commission and one slot
 * that holds either talk time or data volume. The adapter inflates one holder per visible row, and
 * bind fills that holder from the offer at the given position. Any value that is missing, empty or
 * "0" is blanked and dimmed to 0.2 alpha, and a present value resets the alpha to 1. Icons come
 * from one drawable set when the theme position is 0 and from the "_dark" set otherwise. Only a
 * tap on the price button passes the offer to the callback.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RechargeOffers
import com.google.android.material.button.MaterialButton

class VoiceOfferAdapter(
    val track: Int,
    val context: Context,
    val items: List<RechargeOffers>,
    private val onClick: (RechargeOffers) -> Unit
) : RecyclerView.Adapter<VoiceOfferAdapter.VoiceOfferVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceOfferVH {
        val inflater = LayoutInflater.from(parent.context)
        return VoiceOfferVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VoiceOfferVH, position: Int) {
        holder.bind(items[position])
    }

    inner class VoiceOfferVH(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.voice_offer_item, parent, false)) {

        private var talkTime = itemView.findViewById<TextView>(R.id.voice_txt_tk)
        private var validity = itemView.findViewById<TextView>(R.id.voice_txt_vld)
        private var commission = itemView.findViewById<TextView>(R.id.voice_txt_cmsn)
        private var offerType = itemView.findViewById<TextView>(R.id.offer_type)
        private var amount: MaterialButton? = itemView.findViewById(R.id.voice_tv_btn)

        init {
            // The button is marked selected when the holder is created and again after every
            // click, and nothing in this file clears that state.
            amount?.isSelected = true
        }

        fun bind(item: RechargeOffers) {
            // These texts are written before the checks below, which then overwrite validity and
            // commission, so a blank or "0" value ends up as empty, dimmed text.
            offerType?.text = item.category
            validity?.text = item.validity
            commission?.text = context.getString(R.string.amount_with_sign, item.commission)
            amount?.text = context.getString(R.string.amount_with_sign, item.amount)

            // Voice packs show their talk time here, other packs their data volume
            if (item.offerType?.toLowerCase() == "voice pack") {
                // The offer-type test ignores case, so "Voice Pack" matches, while a null type
                // falls through to the data branch; a talk time of "0" is dimmed, but "00" is
                // shown as it is.
                if (item.talkTime != null && item.talkTime!!.isNotEmpty() && item.talkTime != "0") {
                    talkTime?.text = item.talkTime
                    talkTime?.alpha = 1.0f
                } else {
                    talkTime?.text = ""
                    talkTime?.alpha = 0.2f
                }
            } else {
                if (item.dataPack != null && item.dataPack!!.isNotEmpty() && item.dataPack != "0") {
                    talkTime?.text = item.dataPack
                    talkTime?.alpha = 1.0f
                } else {
                    talkTime?.text = ""
                    talkTime?.alpha = 0.2f
                }
            }

            if (item.validity != null && item.validity!!.isNotEmpty() && item.validity != "0") {
                validity?.text = item.validity
                validity?.alpha = 1.0f
            } else {
                validity?.text = ""
                validity?.alpha = 0.2f
            }

            // Commission also rejects "00", so both "0" and "00" leave the slot blank and dimmed,
            // while "5" is shown through the amount_with_sign format.
            if (item.commission != null && item.commission!!.isNotEmpty() && item.commission != "0" && item.commission != "00") {
                commission?.text =
                    context.getString(R.string.amount_with_sign, item.commission)
                commission?.alpha = 1.0f
            } else {
                commission?.text = ""
                commission?.alpha = 0.2f
            }

            // The listener is attached again on every bind so that it captures the offer now
            // shown, because recycled holders would otherwise report the previous row's offer.
            amount?.setOnClickListener {
                onClick(item)
                amount?.isSelected = true
            }

            // Theme position 0 selects the base drawables, and every other position selects the
            // dark variants.
            val validityIcon = ContextCompat.getDrawable(
                    context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_validity else R.drawable.ic_validity_dark
            )
            val talkTimeIcon = ContextCompat.getDrawable(
                    context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_talktime else R.drawable.ic_talktime_dark
            )

            val dataGlobeIcon = ContextCompat.getDrawable(
                    context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_data_globe_with_bg else R.drawable.ic_data_globe_dark
            )

            val commissionIcon = ContextCompat.getDrawable(
                    context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_commission_with_bg else R.drawable.ic_commission_dark
            )

            // The icon sits above the text and follows the same case-insensitive voice-pack test
            // as the text, so a data offer shows the globe icon.
            talkTime?.setCompoundDrawablesWithIntrinsicBounds(
                    null, if (item.offerType?.toLowerCase() == "voice pack") talkTimeIcon else dataGlobeIcon, null, null
            )
            validity?.setCompoundDrawablesWithIntrinsicBounds(
                    null, validityIcon, null, null
            )

            commission?.setCompoundDrawablesWithIntrinsicBounds(
                    null, commissionIcon, null, null
            )
        }
    }
}
