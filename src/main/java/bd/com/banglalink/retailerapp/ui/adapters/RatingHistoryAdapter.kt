/*
 * Shows a rating history table with one rating_history_item row per RatingHistoryModel, holding
 * product name, rating and date. Rows are shaded alternately with the theme's table colours, based
 * on a 1-based position from onBindViewHolder.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RatingHistoryModel
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class RatingHistoryAdapter(val context: Context, val items: List<RatingHistoryModel>) :
    RecyclerView.Adapter<RatingHistoryAdapter.ComplainHistoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainHistoryVH {
        return ComplainHistoryVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ComplainHistoryVH, position: Int) {
        holder.bind(items[position], position + 1)
    }

    inner class ComplainHistoryVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.rating_history_item, parent, false)) {

        /**
         * These fields read views whose ids differ from their names: tv_product fills tv_scNumber
         * and tv_rating fills tv_customerMSISDN in the layout.
         */
        private val tv_product = itemView.findViewById<TextView>(R.id.tv_scNumber)
        private val tv_rating = itemView.findViewById<TextView>(R.id.tv_customerMSISDN)
        private val tv_date = itemView.findViewById<TextView>(R.id.tv_date)

        fun bind(item: RatingHistoryModel, position: Int) {
            // position is index+1, so index 0 gets tablePrimaryColor and index 1 gets
            // tableSecondaryColor. Both branches run on every bind, so recycled rows never keep a
            // stale shade.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tableSecondaryColor))
            } else {
                itemView.setBackgroundColor(context.getColorFromAttr(R.attr.tablePrimaryColor))
            }
            tv_product?.text = item.productName
            tv_rating?.text = item.rating
            tv_date?.text = item.ratingDate
        }
    }
}
