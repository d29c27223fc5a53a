/*
 * Shows each DynamicOffers entry as one text cell with an icon above it, chosen from the entry's
 * iconType and the current theme. The adapter inflates item_offer_dynamic_inner for every row, and
 * bind sets the label first and then the icon. A "commission" entry is formatted through the
 * amount_with_sign string, while every other type shows its dataAmount unchanged. Each icon uses a
 * light variant when PreferenceManager.currentThemePosition is 0 and a dark variant otherwise, and
 * the theme is read again on every bind.
 */
package bd.com.banglalink.retailerapp.ui.adapters.reviewRating_adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.DynamicOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager

class DynamicInnerProductAdapter(
    val context: Context,
    val items: List<DynamicOffers>,
) : RecyclerView.Adapter<DynamicInnerProductAdapter.InnerProductVH>() {

    /**
     * All rows share one layout, so viewType is not checked; the holder inflates its own view from
     * the inflater and parent passed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerProductVH {
        val view = LayoutInflater.from(parent.context)
        return InnerProductVH(view, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InnerProductVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Declared inner so bind and getOfferIcon can use the adapter's context for string and
     * drawable lookups.
     */
    inner class InnerProductVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(R.layout.item_offer_dynamic_inner, parent, false)
    ) {
        /**
         * The lookup may return null, and every later use goes through ?., so a layout without
         * tvDynamic leaves the cell empty instead of throwing.
         */
        private val tvDynamic = itemView.findViewById<TextView?>(R.id.tvDynamic)

        @SuppressLint("SetTextI18n")
        fun bind(item: DynamicOffers) {
            // Only commission values get the amount sign; for example dataAmount "50" is passed as
            // the argument to amount_with_sign, while "1GB" for data is shown as is.
            if (item.iconType == "commission") {
                tvDynamic?.text = context.getString(R.string.amount_with_sign, item.dataAmount)
            } else {
                tvDynamic?.text = item.dataAmount
            }

            // Places the icon in the top slot at its intrinsic size and clears the left, right and
            // bottom slots, so the icon sits above the text.
            tvDynamic?.setCompoundDrawablesWithIntrinsicBounds(null, getOfferIcon(item.iconType, item.offerType), null, null)
        }

        /**
         * A null or unrecognised iconType falls through to the info icon, which is the same in
         * both themes.
         */
        private fun getOfferIcon(iconType: String?, offerType: String?): Drawable {
            return when (iconType) {
                "data" -> {
                    ContextCompat.getDrawable(context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_data_globe_with_bg else R.drawable.ic_data_globe_dark)!!
                }
                "validity" -> {
                    ContextCompat.getDrawable(context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_validity else R.drawable.ic_validity_dark)!!
                }
                "talkTime" -> {
                    ContextCompat.getDrawable(context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_talktime else R.drawable.ic_talktime_dark)!!
                }
                "sms" -> {
                    ContextCompat.getDrawable(context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_sms_with_bg else R.drawable.ic_sms_with_bg_dark)!!
                }
                "toffi" -> {
                    ContextCompat.getDrawable(context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_toffi else R.drawable.ic_toffi_dark)!!
                }
                "commission" -> {
                    ContextCompat.getDrawable(context, if (PreferenceManager.currentThemePosition == 0) R.drawable.ic_commission_with_bg else R.drawable.ic_commission_dark)!!
                }
                else -> {
                    ContextCompat.getDrawable(context, R.drawable.ic_baseline_info_24_copy)!!
                }
            }
        }

    }
}
