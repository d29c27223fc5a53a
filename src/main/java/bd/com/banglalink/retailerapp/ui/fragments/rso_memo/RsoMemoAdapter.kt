/*
 * Shows memos grouped by date: each outer row has a date and a nested list made from the group's
 * memo entries plus a trailing sub-total row. onBindViewHolder passes the group at that position
 * to the holder. The holder rebuilds its own sub-list and sets a new inner adapter on every bind,
 * so a recycled holder never shows rows from an earlier group.
 */
package bd.com.banglalink.retailerapp.ui.fragments.rso_memo

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.data.RsoMemoInnerList
import bd.com.banglalink.retailerapp.data.RsoMemoList

class RsoMemoAdapter(private val context: Context, val items: List<RsoMemoList>): RecyclerView.Adapter<RsoMemoAdapter.MyCampaignVH>() {

    class MyCampaignVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_rso_memo, parent, false)) {

        private val tvDate: TextView? = itemView.findViewById(R.id.tvDate)
        private val rvRsoMemoList: RecyclerView? = itemView.findViewById(R.id.rvRsoMemoList)
        /**
         * Owned by this holder and reused across binds; bind clears it before refilling.
         */
        val subList = ArrayList<RsoMemoInnerList>()
        /**
         * Read once when the holder is created, so a later theme change only affects holders
         * created after it.
         */
        val mTheme = PreferenceManager.currentThemePosition == 0

        fun bind(item: RsoMemoList) {
            tvDate?.text = item.memoDate

            subList.clear()
            subList.addAll(item.memoList)
            val subTotalTxt = itemView.context.getString(R.string.sub_total)
            val subTotalAmt = item.subTotal
            // Adds one extra row with the sub_total label second and the group's subTotal fourth,
            // leaving the other two fields empty; a group of 3 memos shows 4 inner rows.
            subList.add(RsoMemoInnerList("",subTotalTxt,"",subTotalAmt))
            rvRsoMemoList?.let {
                val context = it.context
                it.layoutManager = LinearLayoutManager(context)
                // Passes this holder's position in the outer list to the inner adapter.
                it.adapter = RsoMemoInnerAdapter(context, subList, absoluteAdapterPosition)
            }

            // When the theme position is not 0, the date text gets a fixed dark colour; otherwise
            // the layout's colour stays.
            if(!mTheme) {
                tvDate?.setTextColor(Color.parseColor("#231F20"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCampaignVH {
        val inflater = LayoutInflater.from(parent.context)
        return MyCampaignVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyCampaignVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
}
