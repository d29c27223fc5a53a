/*
 * Shows one row per campaign comparison target, with target and achievement bars, their raw
 * values, a KPI name chosen by language, and current and required rates. onCreateViewHolder
 * inflates a CampaignListingVH, and onBindViewHolder hands it the item at that position along with
 * the adapter-wide isAdmin flag. bind then fills the views and, for admin campaigns only, recolors
 * text according to the theme read when the adapter was built.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignCmpTarget
import bd.com.banglalink.retailerapp.data.PreferenceManager

import java.util.Locale

/**
 * isAdmin applies to every row alike, and bind compares its lowercased form with "admin", so
 * "Admin" or "ADMIN" match too.
 */
class CampaignCompareInnerAdapter(val context: Context, val items : List<CampaignCmpTarget>, val isAdmin: String): RecyclerView.Adapter<CampaignCompareInnerAdapter.CampaignListingVH>()  {
    /**
     * True when the stored theme position is 0. It is read once at construction, so a later theme
     * change shows up only in a new adapter.
     */
    val mTheme = PreferenceManager.currentThemePosition == 0

    private var previousSelectedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignListingVH(
            inflater,
            parent
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) {
        // RecyclerView passes positions below items.size, because getItemCount reports that size.
        val post = items[position]
        holder.bind(post,isAdmin)

    }

    inner class CampaignListingVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.inner_item_campaign_compare,
                parent,
                false
            )
        ) {
        private var pbTarget: ProgressBar = itemView.findViewById(R.id.pbTarget)
        private var pbAchievement: ProgressBar = itemView.findViewById(R.id.pbAchievement)
        private var tvTargetAmount: TextView = itemView.findViewById(R.id.tvTargetAmount)
        private var tvAchievementAmount: TextView = itemView.findViewById(R.id.tvAchievementAmount)
        private var tvCurrentRate: TextView = itemView.findViewById(R.id.tvCurrentRate)
        private var tvRequiredRate: TextView = itemView.findViewById(R.id.tvRequiredRate)
        private var tvKpiName: TextView = itemView.findViewById(R.id.tvKpiName)
        private var tvTarget: TextView = itemView.findViewById(R.id.tvTarget)
        private var tvAchievement: TextView = itemView.findViewById(R.id.tvAchievement)

        fun bind(item: CampaignCmpTarget, isAdmin: String) {
            // target and achievement are read as numbers with any fraction dropped. A null or
            // non-numeric value shows an empty bar. ProgressBar clamps the value to
            // its range, so "150" on a bar of max 100 shows full.
            pbTarget.progress = item.target?.toDoubleOrNull()?.toInt() ?: 0
            pbAchievement.progress = item.achievement?.toDoubleOrNull()?.toInt() ?: 0

            tvTargetAmount.text = item.target
            tvAchievementAmount.text = item.achievement
            // Language position 0 always uses kpiName. Any other position uses kpiNameBN and falls
            // back to kpiName only when kpiNameBN is null, so an empty Bangla name is still shown
            // as empty.
            val getKpiName = if (PreferenceManager.currentLanguagePosition == 0) item.kpiName else if (item.kpiNameBN !== null) item.kpiNameBN else item.kpiName
            tvKpiName.text = getKpiName
            tvRequiredRate?.text = context.getString(R.string.required_rate_with_sign_cmp, item.requiredRate)
            // The rate values are passed as format arguments to string resources, and the
            // surrounding text comes from those resources.
            tvCurrentRate?.text = context.getString(R.string.current_rate_with_sign, item.currentRate)

            // With an admin flag and a theme position other than 0, all seven text views get one
            // fixed color. With an admin flag and theme position 0, only the Target and
            // Achievement labels change, to another fixed color. Any other isAdmin value keeps the
            // layout's colors. isAdmin is the same for every row, so a recycled holder never
            // carries a color set for a differently flagged row.
            if(!mTheme && isAdmin.lowercase(Locale.getDefault()) == "admin"){
                tvTargetAmount?.setTextColor(Color.parseColor("#231F20"))
                tvAchievementAmount?.setTextColor(Color.parseColor("#231F20"))
                tvCurrentRate?.setTextColor(Color.parseColor("#231F20"))
                tvRequiredRate?.setTextColor(Color.parseColor("#231F20"))
                tvKpiName?.setTextColor(Color.parseColor("#231F20"))
                tvTarget?.setTextColor(Color.parseColor("#231F20"))
                tvAchievement?.setTextColor(Color.parseColor("#231F20"))
            }
            else if(isAdmin.lowercase(Locale.getDefault()) == "admin" && mTheme){
                tvTarget?.setTextColor(Color.parseColor("#ffffff"))
                tvAchievement?.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

}
