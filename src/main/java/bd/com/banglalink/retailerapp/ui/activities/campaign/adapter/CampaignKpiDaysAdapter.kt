/*
 * Shows campaign durations as selectable chips and reports each tap to the onClick callback.
 * Selection is kept in the isSelected flag of the model items themselves, so it also shows in the
 * caller's list. previousSelectedPos records which item to clear on the next tap. After each tap
 * the whole list is redrawn, and bind repaints every chip from its flag.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignDurationModel
import bd.com.banglalink.retailerapp.utils.getColorFromAttr

class CampaignKpiDaysAdapter(
    val context: Context,
    val items: List<CampaignDurationModel>,
    private val onClick: (campaignDuration: CampaignDurationModel) -> Unit
) : RecyclerView.Adapter<CampaignKpiDaysAdapter.CampaignListingVH>() {

    // Position of the last selected duration, -1 when nothing was selected yet
    private var previousSelectedPos: Int = -1
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignListingVH(inflater, parent)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) {
        holder.bind(items[position])
    }
    
    inner class CampaignListingVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_kpi_days, parent, false)) {

        private var layKpiDay: ConstraintLayout = itemView.findViewById(R.id.layKpiDay)
        private var tvDays: TextView = itemView.findViewById(R.id.tvDays)

        fun bind(item: CampaignDurationModel){
            tvDays.text = item.duration
            
            // The listener reads absoluteAdapterPosition at tap time, not at bind time, so it uses
            // the row's position at the moment of the tap.
            itemView.setOnClickListener {
                // Trace: with chip 2 selected, a tap on chip 5 clears chip 2, sets
                // previousSelectedPos to 5 and toggles chip 5 to true. Tapping the selected chip 2
                // again first clears it, then toggles it back to true, so it stays selected.
                if (previousSelectedPos > -1) {
                    items[previousSelectedPos].isSelected = false
                    previousSelectedPos = absoluteAdapterPosition
                }else{
                    previousSelectedPos = absoluteAdapterPosition
                }
                items[absoluteAdapterPosition].isSelected = !items[absoluteAdapterPosition].isSelected
                onClick(items[absoluteAdapterPosition])
                // A full refresh is used because the previously selected row must also be
                // repainted unselected.
                notifyDataSetChanged()
            }

            // Selected chips get the selected background and a fixed black text colour, and
            // unselected ones use the theme's secondaryTextColor.
            if(item.isSelected){
                layKpiDay.setBackgroundResource(R.drawable.bg_kpi_selected)
                tvDays.setTextColor(context.resources.getColor(R.color.color_black_2))
            }else{
                layKpiDay.setBackgroundResource(R.drawable.bg_kpi_unselected)
                tvDays.setTextColor(context.getColorFromAttr(R.attr.secondaryTextColor))
            }
        }
    }
}
