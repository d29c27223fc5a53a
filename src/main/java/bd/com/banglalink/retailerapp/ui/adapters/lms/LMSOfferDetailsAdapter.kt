/*
 * Lists plain strings, one lms_offer_details_item row each, and shows each string in the row's
 * tvLMSTitle view. There is no click handling, and the position passed to bind is not used for
 * display.
 */
package bd.com.banglalink.retailerapp.ui.adapters.lms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R

class LMSOfferDetailsAdapter(
    val context: Context,
    val items: List<String>
) : RecyclerView.Adapter<LMSOfferDetailsAdapter.LMSOfferDetailsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LMSOfferDetailsVH {
        val inflater = LayoutInflater.from(parent.context)
        return LMSOfferDetailsVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LMSOfferDetailsVH, position: Int) {
        holder.bind(items[position], position)
    }

    inner class LMSOfferDetailsVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(
        inflater.inflate(R.layout.lms_offer_details_item, parent, false)
    ) {

        /**
         * Declared nullable, so a layout without tvLMSTitle leaves the row blank instead of
         * failing at bind.
         */
        private val tvTitle: TextView?  = itemView.findViewById(R.id.tvLMSTitle)

        fun bind(item: String, position: Int) {
            tvTitle?.text = item
        }
    }
}
