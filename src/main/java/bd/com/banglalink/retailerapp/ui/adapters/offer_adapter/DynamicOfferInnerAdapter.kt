/*
 * Draws the parts of one recharge offer as grid cells, each showing a value with an icon above it.
 * Every DynamicOffers gives an iconType key, which getOfferIcon maps to a drawable for the current
 * theme, and a dataAmount shown as text. onBindViewHolder always passes false for the star flag,
 * so the star image in each cell stays hidden.
 */
package bd.com.banglalink.retailerapp.ui.adapters.offer_adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager

class DynamicOfferInnerAdapter(
    val context: Context,
    val items : List<DynamicOffers>
): RecyclerView.Adapter<DynamicOfferInnerAdapter.VoiceOfferVH>() {

    inner class VoiceOfferVH(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.item_offer_dynamic_inner, parent, false)
    ) {
        /**
         * Both views are looked up once per holder and reused when RecyclerView rebinds it to
         * another part.
         */
        private val tvDynamic = itemView.findViewById<TextView>(R.id.tvDynamic)
        private val imvStar = itemView.findViewById<AppCompatImageView>(R.id.imvOfferStar)
        /**
         * starIcon only shows or hides the cell's star image. Commission values are wrapped in the
         * amount_with_sign string, and every other type shows dataAmount as it is.
         */
        fun bind(data: DynamicOffers, starIcon : Boolean) {
            if(data.iconType == "commission") tvDynamic?.text = context.getString(R.string.amount_with_sign, data.dataAmount)
            else tvDynamic?.text = data.dataAmount
            imvStar?.visibility = if (starIcon) View.VISIBLE else View.GONE
            // The icon goes in the top compound slot, so it sits above the value text at its own
            // intrinsic size.
            tvDynamic?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                getOfferIcon(data.iconType, data.offerType),
                null,
                null
            )
        }

        /**
         * Maps the iconType keys produced by DynamicOfferAdapter.getDataList to drawables. Theme
         * position 0 counts as light and any other value as dark, so iconType "sms" with theme
         * position 1 gives ic_sms_with_bg_dark.
         */
        private fun getOfferIcon(iconType : String?, offerType : String?) : Drawable{
            val isLightTheme = PreferenceManager.currentThemePosition == 0
            val iconDrawable = when (iconType){
                "data" -> {
                    if (isLightTheme) {
                        ContextCompat.getDrawable(context, R.drawable.ic_data_globe_with_bg)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_data_globe_dark)
                    }
                }
                "sms" -> {
                    if (isLightTheme) {
                        ContextCompat.getDrawable(context, R.drawable.ic_sms_with_bg)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_sms_with_bg_dark)
                    }
                }
                "commission" -> {
                    if (isLightTheme) {
                        ContextCompat.getDrawable(context, R.drawable.ic_commission_with_bg)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_commission_dark)
                    }
                }
                "toffi" ->{
                    if (isLightTheme) {
                        ContextCompat.getDrawable(context, R.drawable.ic_toffi)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_toffi_dark)
                    }
                }
                "validity" ->{
                    if (isLightTheme) {
                        ContextCompat.getDrawable(context, R.drawable.ic_validity)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_validity_dark)
                    }
                }
                "streaming" ->{
                    // Streaming and per-day data use the same drawable in both themes.
                    ContextCompat.getDrawable(context, R.drawable.ic_drawable_service_bundle_black)
                }
                "perDayDataPack" ->{
                    ContextCompat.getDrawable(context, R.drawable.ic_data_per_day)
                }
                "talkTime" ->{
                    if (isLightTheme) {
                        ContextCompat.getDrawable(context, R.drawable.ic_talktime)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.ic_talktime_dark)
                    }
                }
                else->{
                    // Any key not listed above, including null, falls back to the info icon.
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_info_24_copy)
                }
            }
            // A null from getDrawable throws here, before it can reach
            // setCompoundDrawablesWithIntrinsicBounds.
            return iconDrawable!!
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VoiceOfferVH, position: Int) {
        holder.bind(items[position], false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VoiceOfferVH(
            LayoutInflater.from(parent.context), parent
        )
}
