/*
 * Lists the KPI targets of a campaign enrollment, one row per CmpEnrollTargetReqBody showing the
 * target's name and amount. onCreateViewHolder inflates item_cmp_target_show, and onBindViewHolder
 * passes items[position] to bind. bind formats the amount from targetUnit and picks the title from
 * the current language setting.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CmpEnrollTargetReqBody
import bd.com.banglalink.retailerapp.data.PreferenceManager

class CmpgnKpiTargetShowAdapter(
        val context: Context,
        val items: List<CmpEnrollTargetReqBody>,
        private val onClick: (CmpEnrollTargetReqBody) -> Unit
) : RecyclerView.Adapter<CmpgnKpiTargetShowAdapter.CampaignTargetListingVH>() {

    /**
     * Row holder; its two text views are looked up once and refilled on each bind.
     */
    inner class CampaignTargetListingVH(inflater: LayoutInflater, parent : ViewGroup) : ViewHolder(inflater.inflate(
            R.layout.item_cmp_target_show, parent,false)){

        private  var progress = 100
        private var stepSize = 10
        private val tvTargetName : TextView = itemView.findViewById(R.id.tvTargetName)
        private val tvTargetAmount : TextView = itemView.findViewById(R.id.tvTargetAmount)
        var mUnit = ""


        fun bind( item : CmpEnrollTargetReqBody){

            // The unit check ignores case, so targetUnit "PCS" with kpiTarget 50 shows "50 Piece".
            // Any other unit, such as "tk", shows "৳50".
            if(item.targetUnit.lowercase() == "pcs"){
                tvTargetAmount.text = "${item.kpiTarget}" + " Piece"
            }
            else {
                tvTargetAmount.text = "৳${item.kpiTarget}"
            }

            // Language position 0 always uses kpiTitle. Any other position uses kpiTitleBN and
            // falls back to kpiTitle when kpiTitleBN is null.
            var kpiTitle  = if (PreferenceManager.currentLanguagePosition == 0){
                item.kpiTitle
            }else{
                if (item.kpiTitleBN != null){
                    item.kpiTitleBN
                }else{
                    item.kpiTitle
                }
            }

            tvTargetName.text = kpiTitle



        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignTargetListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignTargetListingVH(inflater, parent)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: CampaignTargetListingVH, position: Int) {
        holder.bind(items[position])
    }
}
