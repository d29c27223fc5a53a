/*
 * Lists SC expiry records with date, product code and serial, and marks entries flagged
 * willExpirSoon with a warning icon beside the date. Rows alternate between the theme's secondary
 * table colour and the layout's own background, which each holder saves when it is created.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.SCExpiry
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class SCExpiryAdapter(val context: Context, val items: List<SCExpiry>, val secondaryColor:Int) : RecyclerView.Adapter<SCExpiryAdapter.SCExpiryAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SCExpiryAdapterVH {
        return SCExpiryAdapterVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SCExpiryAdapterVH, position: Int) {
        holder.bind(items[position], position + 1)
    }

    inner class SCExpiryAdapterVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.sc_expiry_item, parent, false)) {

        private val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        private val tvProductCode = itemView.findViewById<TextView>(R.id.tvProductCode)
        private val tvSerial = itemView.findViewById<TextView>(R.id.tvSerial)
        /**
         * Saves the inflated layout's background state before any bind recolours the view, so odd
         * rows can restore it later. It is null when the layout has no background.
         */
        private val defaultBackground = itemView.background?.constantState

        fun bind(item:SCExpiry, position: Int) {
            if (position % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                // newDrawable gives each row its own drawable instance; when no background was
                // saved, the row is left with none.
                itemView.background = defaultBackground?.newDrawable()
            }
            // The icon is cleared in the else branch because a recycled holder may still show the
            // warning from an earlier item.
            if(item.willExpirSoon)
                tvDate?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0)
            else
                tvDate?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            tvDate?.text = item.expireDate
            tvProductCode?.text = item.productCode
            tvSerial?.text = item.serialNumber


        }
    }
}
