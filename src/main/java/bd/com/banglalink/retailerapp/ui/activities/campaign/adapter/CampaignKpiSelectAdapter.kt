/*
 * Lists selectable KPIs as an icon plus a localized title. Tapping a row flips isSelected on the
 * backing item, reports that item through onClick, then redraws every row. Selection lives in the
 * items list rather than in the holders, so it survives view recycling and bind derives the
 * background and tint purely from the flag.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignKpiResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.loadV2

class CampaignKpiSelectAdapter(val context:Context, val items: List<CampaignKpiResponse>,private val onClick:(item:CampaignKpiResponse)->Unit) :
    RecyclerView.Adapter<CampaignKpiSelectAdapter.CampaignListingVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignListingVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) = holder.bind(items[position])

    /**
     * Declared inner so the holder can reach the adapter's items, context, onClick and
     * notifyDataSetChanged.
     */
    inner class CampaignListingVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_campaign_kpi_select, parent, false)) {
        private var imvIcon = itemView.findViewById<ImageView>(R.id.imvIcon)
        private var tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

        fun bind(item: CampaignKpiResponse) {
            imvIcon.loadV2("${item.iconBase64}")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // transitionName only exists from API 21, hence the version check; it reuses the
                // same icon string that was loaded.
                imvIcon.transitionName = "${item.iconBase64}"
            }
            val targetName = if(PreferenceManager.currentLanguagePosition == 0){
                item.targetName
            }else{
                item.targetNameBN?:item.targetName
            }
            tvTitle.text = targetName

            // The item is looked up by absoluteAdapterPosition when the click happens, not taken
            // from the bound parameter, so the toggle hits whatever item the row shows at that
            // moment. notifyDataSetChanged then rebinds all rows to refresh their selected look.
            itemView.setOnClickListener {
                items[absoluteAdapterPosition].isSelected = !items[absoluteAdapterPosition].isSelected
                onClick(items[absoluteAdapterPosition])
                notifyDataSetChanged()
            }

            // Both branches set the background and the colour filter, so a recycled view never
            // carries over the look of a previously bound item.
            if(item.isSelected) {
                imvIcon.setBackgroundResource(R.drawable.bg_kpi_selected)
                imvIcon.setColorFilter(ContextCompat.getColor(context,R.color.iv_tint))
            }else{
                imvIcon.setBackgroundResource(R.drawable.bg_kpi_unselected)
                imvIcon.colorFilter = null
            }

        }

    }

}
