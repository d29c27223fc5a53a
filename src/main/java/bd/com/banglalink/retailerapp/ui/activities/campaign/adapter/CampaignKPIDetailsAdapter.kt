/*
 * Lists a campaign's KPI targets, and each row shows the KPI name in the chosen language, an
 * achievement/target fraction, a progress bar, and current and required rates. The holder is an
 * inner class so that bind can use the adapter's context for the rate label strings. Failures
 * during rate formatting and progress conversion are caught and ignored, so a field whose update
 * throws keeps whatever the recycled view last showed.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.KpiTargetList
import bd.com.banglalink.retailerapp.data.PreferenceManager

import java.util.Locale

class CampaignKPIDetailsAdapter(
    val context: Context,
    val items: List<KpiTargetList>
) : RecyclerView.Adapter<CampaignKPIDetailsAdapter.CampaignKPIVH>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignKPIVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignKPIVH(inflater, parent)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: CampaignKPIVH, position: Int) {
        holder.bind(items[position])
    }
    
    inner class CampaignKPIVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_campaign_kpi_details, parent, false)) {

        private var tvKpiName: TextView = itemView.findViewById(R.id.tvKpiName)
        private val tvProgAchieved: TextView = itemView.findViewById(R.id.tvProgAchieved)
        private val pbAchieved: ProgressBar = itemView.findViewById(R.id.pbAchieved)
        private var kpiCurrentRate: TextView = itemView.findViewById(R.id.kpiCurrentRate)
        private val kpiRequiredRate: TextView = itemView.findViewById(R.id.kpiRequiredRate)

        fun bind(item: KpiTargetList) {
            // Language position 0 uses kpiName. Any other position prefers kpiNameBN and falls
            // back to kpiName when it is null.
            tvKpiName.text = if(PreferenceManager.currentLanguagePosition==0) item.kpiName else
                if(item.kpiNameBN !=null) item.kpiNameBN else item.kpiName
            // For example, achievement 30 and target 50 show as "30/50".
            tvProgAchieved.text = "${item.achievement}/${item.target}"
            // The unit is lowercased with Locale.ROOT, so "pcs" matches in any letter case
            // regardless of the device locale. In that case the stored unit text follows the
            // number. Every other unit puts a taka sign before the number, with a space after the
            // label.
            if(item.targetUnit !=null){
                try {
                    if(!item.targetUnit.lowercase(Locale.ROOT).equals("pcs")){
                        kpiCurrentRate.text = "${context.getString(R.string.current_rate)} ৳${item.currentRate}"
                        kpiRequiredRate.text = "${context.getString(R.string.required_rate)} ৳${item.requiredRate}"
                    }else{
                        kpiCurrentRate.text = "${context.getString(R.string.current_rate)}${item.currentRate} ${item.targetUnit}"
                        kpiRequiredRate.text = "${context.getString(R.string.required_rate)}${item.requiredRate} ${item.targetUnit}"
                    }
                }catch (e: java.lang.Exception){}
            }else {
                // Without a unit, each rate is appended directly to its label, with no sign or
                // unit.
                kpiCurrentRate.text = "${context.getString(R.string.current_rate)}${item.currentRate}"
                kpiRequiredRate.text = "${context.getString(R.string.required_rate)}${item.requiredRate}"
            }
            // The target becomes the bar's max and the achievement its progress. If either
            // conversion throws, any value not yet set keeps what it had from the previous bind.
            try {
                pbAchieved.max = item.target.toInt()
                pbAchieved.progress = item.achievement.toInt()
            } catch (ex: Exception) {
            }
        }
    }
}
