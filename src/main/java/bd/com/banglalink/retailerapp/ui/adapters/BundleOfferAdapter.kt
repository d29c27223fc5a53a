/*
 * Renders a list of RechargeOffers as cards and reports a tap on a card's amount button through
 * onClick. Each bind fills the category, validity and amount text, then shows each optional
 * benefit (data, talk time, SMS, Toffee, commission) at full opacity when present, or blanks it
 * and dims it to 0.2 alpha when it is null, empty or zero. The icon above each field comes from
 * the light set when PreferenceManager.currentThemePosition is 0 and from the dark set for any
 * other value, so icons follow the theme in effect at bind time.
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

class BundleOfferAdapter(
    val context: Context,
    val items: List<RechargeOffers>,
    private val onClick: (RechargeOffers) -> Unit
) : RecyclerView.Adapter<BundleOfferAdapter.VoiceOfferVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceOfferVH {
        val inflater = LayoutInflater.from(parent.context)
        return VoiceOfferVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VoiceOfferVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner so that bind can reach the adapter's context and onClick; the views are looked up once
     * per holder and reused across binds.
     */
    inner class VoiceOfferVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.bundle_offer_item, parent, false)) {
        private val offerType = itemView.findViewById<TextView>(R.id.tvOfferCategory)
        private val dataPack = itemView.findViewById<TextView>(R.id.tvDataPack)
        private val talkTime = itemView.findViewById<TextView>(R.id.tvTalkTime)
        private val sms = itemView.findViewById<TextView>(R.id.tvSms)
        private val toffi = itemView.findViewById<TextView>(R.id.tvToffi)
        private val validity = itemView.findViewById<TextView>(R.id.tvValidity)
        private val commission = itemView.findViewById<TextView>(R.id.tvCommission)
        private var amount = itemView.findViewById<MaterialButton>(R.id.btnAmount)

        /**
         * The amount button is marked selected once when the holder is created, and bind never
         * changes that state.
         */
        init {
            amount?.isSelected = true
        }

        fun bind(item: RechargeOffers) {
            offerType?.text = item.category
            validity?.text = item.validity
            // The amount is formatted through the amount_with_sign string resource, as is the
            // commission further down.
            amount?.text = context.getString(R.string.amount_with_sign, item.amount)

            // Both branches set text and alpha, since a recycled holder may still show the
            // previous offer's values; for example, dataPack "0" clears the text and dims it,
            // while "1GB" is shown at full opacity.
            if (item.dataPack != null && item.dataPack?.length!! > 0 && item.dataPack != "0") {
                dataPack?.text = item.dataPack
                dataPack?.alpha = 1.0f
            } else {
                dataPack?.text = ""
                dataPack?.alpha = 0.2f
            }

            if (item.talkTime != null && item.talkTime?.length!! > 0 && item.talkTime != "0") {
                talkTime?.text = item.talkTime
                talkTime?.alpha = 1.0f
            } else {
                talkTime?.text = ""
                talkTime?.alpha = 0.2f
            }

            if (item.sms != null && item.sms?.length!! > 0 && item.sms != "0") {
                sms?.text = item.sms
                sms?.alpha = 1.0f
            } else {
                sms?.text = ""
                sms?.alpha = 0.2f
            }

            if (item.toffee != null && item.toffee?.length!! > 0 && item.toffee != "0") {
                toffi?.text = item.toffee
                toffi?.alpha = 1.0f
            } else {
                toffi?.text = ""
                toffi?.alpha = 0.2f
            }

            // Commission also treats "00" as empty, so "00" is dimmed, while "15" is shown through
            // amount_with_sign.
            if (item.commission != null && item.commission?.length!! > 0 && item.commission != "0" && item.commission != "00") {
                commission?.text = context.getString(R.string.amount_with_sign, item.commission)
                commission?.alpha = 1.0f
            } else {
                commission?.text = ""
                commission?.alpha = 0.2f
            }

            // The listener is replaced on each bind, so a click reports the offer currently bound
            // to this holder.
            amount?.setOnClickListener {
                onClick.invoke(item)
            }

            // The theme check is repeated for each icon; a change to currentThemePosition reaches
            // holders bound afterwards, not those already on screen.
            val dataPackIcon = ContextCompat.getDrawable(
                context,
                if (PreferenceManager.currentThemePosition == 0)
                    R.drawable.ic_data_globe_with_bg
                else
                    R.drawable.ic_data_globe_dark
            )

            val talkTimeIcon = ContextCompat.getDrawable(
                context,
                if (PreferenceManager.currentThemePosition == 0)
                    R.drawable.ic_talktime
                else
                    R.drawable.ic_talktime_dark
            )

            val toffeeIcon = ContextCompat.getDrawable(
                context,
                if (PreferenceManager.currentThemePosition == 0)
                    R.drawable.ic_toffi
                else
                    R.drawable.ic_toffi_dark
            )

            val smsIcon = ContextCompat.getDrawable(
                context,
                if (PreferenceManager.currentThemePosition == 0)
                    R.drawable.ic_sms_with_bg
                else
                    R.drawable.ic_sms_with_bg_dark
            )

            val commissionIcon = ContextCompat.getDrawable(
                context,
                if (PreferenceManager.currentThemePosition == 0)
                    R.drawable.ic_commission_with_bg
                else
                    R.drawable.ic_commission_dark
            )

            val validityIcon = ContextCompat.getDrawable(
                context,
                if (PreferenceManager.currentThemePosition == 0)
                    R.drawable.ic_validity
                else
                    R.drawable.ic_validity_dark
            )

            // Each icon is placed above its text at the drawable's intrinsic size; getDrawable can
            // return null, in which case no top icon is shown.
            dataPack?.setCompoundDrawablesWithIntrinsicBounds(null, dataPackIcon, null, null)
            validity?.setCompoundDrawablesWithIntrinsicBounds(null, validityIcon, null, null)
            commission?.setCompoundDrawablesWithIntrinsicBounds(null, commissionIcon, null, null)
            sms?.setCompoundDrawablesWithIntrinsicBounds(null, smsIcon, null, null)
            talkTime?.setCompoundDrawablesWithIntrinsicBounds(null, talkTimeIcon, null, null)
            toffi?.setCompoundDrawablesWithIntrinsicBounds(null, toffeeIcon, null, null)
        }
    }
}
