/*
 * Shows a read-only list of campaign KPI history rows. Each row gets the KPI name in the current
 * language, the target and achievement passed through VariousTask.replaceWithTakaSymble, the days
 * left and the rewards. The adapter only inflates item_campaign_kpi_history and hands each item,
 * together with the adapter-wide isAdmin flag, to the holder's bind. Text colours change only for
 * admins on a theme other than position 0.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignItemHistoryResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.VariousTask

class CampaignKpiItemAdapter(val context:Context,val items: List<CampaignItemHistoryResponse>,private val parentsPosition:Int,val isAdmin:String) :
    RecyclerView.Adapter<CampaignKpiItemAdapter.MyCampaignVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCampaignVH {
        val inflater = LayoutInflater.from(parent.context)
        return MyCampaignVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MyCampaignVH, position: Int) = holder.bind(items[position],isAdmin)

    class MyCampaignVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_campaign_kpi_history, parent, false)) {
        // Read once when the holder is constructed, so a recycled holder keeps the theme that was
        // current at its creation rather than rereading it on each bind.
        val mTheme = PreferenceManager.currentThemePosition == 0
        private var tvKpis = itemView.findViewById<TextView>(R.id.tvKpis)
        private var tvTarget = itemView.findViewById<TextView>(R.id.tvTarget)
        private var tvAchievements = itemView.findViewById<TextView>(R.id.tvAchievements)
        private var tvDayLeft = itemView.findViewById<TextView>(R.id.tvDayLeft)
        private var tvReward = itemView.findViewById<TextView>(R.id.tvReward)
        private var campaignKpiHistoryLay = itemView.findViewById<LinearLayout>(R.id.campaignKpiHistoryLay)
        fun bind(item: CampaignItemHistoryResponse,isAdmin: String) {
            // Language position 0 uses kpiName; any other position uses kpiNameBN and falls back
            // to kpiName when that is null.
            val target = if(PreferenceManager.currentLanguagePosition == 0){
                item.kpiName
            }else{
                item.kpiNameBN?:item.kpiName
            }

            tvKpis?.text = target
            tvTarget?.text = VariousTask.replaceWithTakaSymble(item.target)
            tvAchievements?.text = VariousTask.replaceWithTakaSymble(item.achievement)
            tvDayLeft?.text = item.dayLeft
            tvReward?.text = item.rewards
            // The match is case-sensitive, so isAdmin must be exactly "Admin". When this branch is
            // not taken, the colours are left untouched rather than reset to a default.
            if (!mTheme && isAdmin.equals("Admin")) {
                tvKpis?.setTextColor(Color.parseColor("#231F20"))
                tvTarget?.setTextColor(Color.parseColor("#231F20"))
                tvAchievements?.setTextColor(Color.parseColor("#231F20"))
                tvDayLeft?.setTextColor(Color.parseColor("#231F20"))
                tvReward?.setTextColor(Color.parseColor("#231F20"))
            }

        }

    }
}
