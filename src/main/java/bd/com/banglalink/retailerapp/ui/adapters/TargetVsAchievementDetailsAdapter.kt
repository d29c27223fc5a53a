/*
 * Shows a fixed list of TargetVsAchievementDetails rows in a RecyclerView by copying five text
 * fields of each item into matching TextViews. onCreateViewHolder inflates
 * target_achievement_details_item once per holder. onBindViewHolder hands the item at the bound
 * position to that holder's bind, so view lookups happen once per holder and not on every bind.
 * The adapter never changes the list or calls a notify method itself.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.TargetVsAchievementDetails

class TargetVsAchievementDetailsAdapter(private val context: Context, val items: List<TargetVsAchievementDetails>):
    RecyclerView.Adapter<TargetVsAchievementDetailsAdapter.TargetVsAchievementDetailsVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetVsAchievementDetailsVH {
        val inflater = LayoutInflater.from(parent.context)
        return TargetVsAchievementDetailsVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TargetVsAchievementDetailsVH, position: Int) {
        holder.bind(items[position])
    }

    inner class TargetVsAchievementDetailsVH(inflater: LayoutInflater, parent: ViewGroup):
        RecyclerView.ViewHolder(inflater.inflate(R.layout.target_achievement_details_item, parent, false)){
        /**
         * Each lookup is nullable, so a layout without one of these ids leaves that field null and
         * bind skips it through the safe call instead of failing.
         */
        private var tvDate: TextView? = itemView.findViewById(R.id.tvDate)
        private var tvTarget: TextView? = itemView.findViewById(R.id.tvTarget)
        private var tvMtd: TextView? = itemView.findViewById(R.id.tvMTD)
        private var tvLmtd: TextView? = itemView.findViewById(R.id.tvLMTD)
        private var tvLm: TextView? = itemView.findViewById(R.id.tvLM)

        fun bind(item: TargetVsAchievementDetails) {
            tvDate?.text = item.date
            tvTarget?.text = item.target
            tvMtd?.text = item.mtd
            tvLmtd?.text = item.lmtd
            tvLm?.text = item.lm
        }
    }
}
