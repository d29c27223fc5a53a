/*
 * Shows IRISOffers as rows, each with a description, a commission label and an action button, and
 * passes the offer to onClick when that button is tapped. Each holder inflates one iris_offer_item
 * row. bind sets the commission icon according to the theme and hides or relabels parts of the row
 * for special entries.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.IRISOffers
import bd.com.banglalink.retailerapp.data.PreferenceManager
import com.google.android.material.button.MaterialButton
import java.util.ArrayList

class IrisOfferAdapter(
    val context: Context,
    private val items: ArrayList<IRISOffers>,
    private val onClick: (item: IRISOffers) -> Unit
) : RecyclerView.Adapter<IrisOfferAdapter.IrisOfferAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): IrisOfferAdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        return IrisOfferAdapterVH(inflater, parent)
    }

    override fun onBindViewHolder(holder: IrisOfferAdapterVH, i: Int) {
        holder.bind(items[i])
    }

    override fun getItemCount() = items.size

    inner class IrisOfferAdapterVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.iris_offer_item, parent,false)) {
        private val offer = itemView?.findViewById<TextView>(R.id.tvOffer)
        private val commission = itemView?.findViewById<TextView>(R.id.tvCommission)
        private val amount = itemView?.findViewById<MaterialButton>(R.id.bTopup)

        fun bind(item: IRISOffers) {

            offer?.text = item.description
            // Theme position 0 gets ic_commission_with_bg and any other position gets
            // ic_commission_dark. The icon is drawn above the commission text.
            val drawable = if (PreferenceManager.currentThemePosition == 0) {
                ContextCompat.getDrawable(context, R.drawable.ic_commission_with_bg)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_commission_dark)
            }
            commission?.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            // When the description is exactly Next or Back, the commission label is hidden with
            // GONE, so it also gives up its space in the layout.
            commission?.visibility = if (item.description == "Next" || item.description == "Back") View.GONE else View.VISIBLE
            commission?.text = itemView.context.getString(R.string.amount_with_sign, item.commission)
            // A ussdCode of * or 00 labels the button GO. Any other code shows the amount,
            // formatted with the amount_with_sign string.
            amount?.text = if (item.ussdCode == "*" || item.ussdCode == "00"
            ) "GO" else itemView.context.getString(R.string.amount_with_sign, item.amount)
            // The listener is set again on each bind, so a recycled button reports the offer it
            // now shows.
            amount?.setOnClickListener {
                onClick(item)
            }


        }
    }
}
