/*
 * Builds the campaign history list, where each row shows a campaign's name, days left and reward
 * above a nested RecyclerView of its KPIs, which CampaignKpiItemAdapter fills. The outer adapter
 * only creates holders and passes each one its item, and all drawing happens in MyCampaignVH.bind.
 * Row colours come from two inputs: whether the campaign type equals "Admin", and whether the
 * theme position stored in PreferenceManager is 0. bind picks the background and text colours from
 * these two inputs.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignHistoryResponse
import bd.com.banglalink.retailerapp.data.CampaignItemHistoryResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import bd.com.banglalink.retailerapp.utils.VariousTask

class CampaignHistoryAdapter(
    val context: Context,
    val items: List<CampaignHistoryResponse>
) : RecyclerView.Adapter<CampaignHistoryAdapter.MyCampaignVH>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCampaignVH {
        val inflater = LayoutInflater.from(parent.context)
        return MyCampaignVH(inflater, parent)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: MyCampaignVH, position: Int) {
        holder.bind(items[position])
    }
    
    /**
     * The holder is a nested class, not an inner one, so it cannot reach the adapter's context and
     * takes contexts from its own views instead.
     */
    class MyCampaignVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_campaign_history, parent, false)) {

        /**
         * This is true when the stored theme position is 0. It is read once when the holder is
         * built, so a recycled holder keeps the theme it was created under across later binds.
         */
        val mTheme = PreferenceManager.currentThemePosition==0
        private var tvCampaignName: TextView? = itemView.findViewById(R.id.tvCampaignName)
        private var rvKpisCampaignItem: RecyclerView? = itemView.findViewById(R.id.rvKpisCampaignItem)
        private var tvDayLeft: TextView? = itemView.findViewById(R.id.tvDayLeft)
        private var tvReward: TextView? = itemView.findViewById(R.id.tvReward)
        private var layCamTop: ConstraintLayout? = itemView.findViewById(R.id.layCamTop)

        fun bind(item: CampaignHistoryResponse){
            tvCampaignName?.text = item.campaignName
            tvDayLeft?.text = item.dayLeft
            tvReward?.text = VariousTask.replaceWithTakaSymble(item.reward)

            // Each bind creates a new layout manager and KPI adapter, since a recycled holder may
            // have shown another campaign's KPIs. The row's position and campaign type are passed
            // along with the list.
            if (item.kpiList.isNotEmpty()) {
                rvKpisCampaignItem?.layoutManager = LinearLayoutManager(rvKpisCampaignItem?.context)
                rvKpisCampaignItem?.adapter = CampaignKpiItemAdapter(
                    rvKpisCampaignItem?.context!!,
                    item.kpiList,
                    absoluteAdapterPosition,
                    item.campaignType
                )
            } else {
                // With no KPIs, the nested list gets the list from setDummyKpiList, so it still
                // lays out exactly one blank row instead of staying empty.
                rvKpisCampaignItem?.layoutManager = LinearLayoutManager(rvKpisCampaignItem?.context)
                rvKpisCampaignItem?.adapter = CampaignKpiItemAdapter(
                    rvKpisCampaignItem?.context!!,
                    setDummyKpiList(),
                    absoluteAdapterPosition,
                    item.campaignType
                )
            }
            // Admin campaigns get the campaign_history background colours. Only when mTheme is
            // false are the day and reward texts also set to a fixed colour.
            if(item.campaignType == "Admin"){
                if(mTheme) {
                    layCamTop?.setBackgroundResource(R.color.campaign_history)
                }else{
                    layCamTop?.setBackgroundResource(R.color.campaign_history_dark)
                }
                if(!mTheme){
                    tvDayLeft?.setTextColor(Color.parseColor("#231F20"))
                    tvReward?.setTextColor(Color.parseColor("#231F20"))
                }
            }else{
                // Other campaign types use a white or dark card background and take both text
                // colours from the theme's menuTextColor attribute, resolved through the campaign
                // name view's context.
                if(mTheme) {
                    layCamTop?.setBackgroundResource(R.color.colorWhite)
                }else{
                    layCamTop?.setBackgroundResource(R.color.card_bg_dark)
                }
                tvDayLeft?.setTextColor(tvCampaignName?.context?.getColorFromAttr(R.attr.menuTextColor)!!)
                tvReward?.setTextColor(tvCampaignName?.context?.getColorFromAttr(R.attr.menuTextColor)!!)
            }
        }

        // Single empty row shown when a campaign has no KPIs
        private fun setDummyKpiList(): MutableList<CampaignItemHistoryResponse>{
            val itemList = mutableListOf<CampaignItemHistoryResponse>()
            // All seven fields are empty strings. A new list is built on each call, so no two rows
            // share the same list.
            itemList.add(CampaignItemHistoryResponse(
                "", "", "","","","",""))
            return itemList
        }
    }
}
