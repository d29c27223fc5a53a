/*
 * Shows campaign comparison entries as cards, each with a title, duration, date range, end date,
 * first reward and a nested list of KPI targets. onBindViewHolder hands each item to the holder's
 * bind, which fills the texts, picks colours from the campaign type and the theme flag, then
 * attaches a fresh inner adapter for that item's kpiTargetList. The theme flag is read once when
 * the adapter is built, so later theme changes only show through a new adapter. Holders are
 * recycled, so bind resets icon and colour state on every call rather than only when it differs.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignCompareInnerList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.getColorFromAttr
import bd.com.banglalink.retailerapp.utils.loadV2

class CampaignCompareAdapter(val context: Context, val items: List<CampaignCompareInnerList>): RecyclerView.Adapter<CampaignCompareAdapter.CampaignListingVH>() {
    /**
     * Holds only the inner adapter made by the latest bind; each bind overwrites it, whichever row
     * it belongs to.
     */
    private var campainCompareInnerAdapter: CampaignCompareInnerAdapter? = null
    private var previousSelectedPos: Int = -1
    /**
     * True when the stored theme position is 0; read once at construction, so all rows use the
     * same value.
     */
    val mTheme: Boolean = (PreferenceManager.currentThemePosition == 0)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        return CampaignListingVH(LayoutInflater.from(parent.context), parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) {
        holder.bind(items[position])
    }

    inner class CampaignListingVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_campaign_compare, parent, false)) {
        private var tvCmpTitle: TextView = itemView.findViewById(R.id.tvCmpTitle)
        private var rewardR: TextView = itemView.findViewById(R.id.rewardR)
        private var durationDay: TextView = itemView.findViewById(R.id.durationDay)
        private var tvDurationSelected: TextView = itemView.findViewById(R.id.tvDurationSelected)
        private var tvDateFromTo: TextView = itemView.findViewById(R.id.tvDateFromTo)
        private var tvSubSubDate: TextView = itemView.findViewById(R.id.tvSubSubDate)
        private var imvRewardIcon: ImageView = itemView.findViewById(R.id.imvRewardIcon)
        /**
         * The icon's background and colour filter are captured at holder creation, before any bind
         * changes them, so the non-admin branch can undo the admin styling on a recycled holder.
         */
        private val defaultRewardIconBg = imvRewardIcon.background
        private val defaultRewardIconFilter = imvRewardIcon.colorFilter
        private var tvRewardTitle: TextView = itemView.findViewById(R.id.tvRewardTitle)
        private var layCmpCompare: LinearLayout = itemView.findViewById(R.id.layCmpCompare)
        private var rvCmpCompareInner: RecyclerView = itemView.findViewById(R.id.rvCmpCompareInner)
        private var layCardCmpCompare: CardView = itemView.findViewById(R.id.layCardCmpCompare)

        @SuppressLint("SetTextI18n")
        fun bind(item: CampaignCompareInnerList) {
            // Only the first reward is shown. An empty rewardList clears the icon.
            if (item.rewardList.isNotEmpty()) {
                // String concatenation always yields a non-null String, so a null imageBase64
                // reaches loadV2 as the text "null".
                imvRewardIcon.loadV2(""+item.rewardList[0].imageBase64)
                // transitionName only exists from API 21, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 21) {
                    imvRewardIcon.transitionName = "" + item.rewardList[0].imageBase64
                }
            } else {
                // Clearing the drawable stops a recycled holder from still showing the previous
                // row's reward icon.
                imvRewardIcon.setImageDrawable(null)
            }
            tvCmpTitle.text = (item.campaignTitle)
            tvDurationSelected.text = item.campaignDuration
            tvDateFromTo.text = "${item.startDate} to ${item.endDate}"
            tvSubSubDate.text = "${context.getString(R.string.cmp_end_on)}${item.endDate}"
            // Both branches only assign text; any exception here is swallowed, leaving the reward
            // title unchanged.
            try {
                if (item.rewardList.isNotEmpty()) {
                    tvRewardTitle.text = item.rewardList[0].rewardTitle
                } else {
                    tvRewardTitle.text = ""
                }
            }catch (e: Exception){
                
            }

            // Lowercasing makes "Admin" or "ADMIN" match; every other type, including empty, takes
            // the else branch.
            when (item.campaignType.lowercase()) {
                "admin" -> {
                    if (mTheme) {
                        layCardCmpCompare.setBackgroundResource(R.color.campaign_history)
                    } else {
                        layCardCmpCompare.setBackgroundResource(R.color.campaign_history_dark)
                    }
                    // All seven texts are first set dark; in the theme where mTheme is true, the
                    // four lines below then switch four of them to white, while title, duration
                    // and date range stay dark.
                    tvCmpTitle.setTextColor(Color.parseColor("#231F20"))
                    tvDurationSelected.setTextColor(Color.parseColor("#231F20"))
                    tvDateFromTo.setTextColor(Color.parseColor("#231F20"))
                    tvSubSubDate.setTextColor(Color.parseColor("#231F20"))
                    tvRewardTitle.setTextColor(Color.parseColor("#231F20"))
                    rewardR.setTextColor(Color.parseColor("#231F20"))
                    durationDay.setTextColor(Color.parseColor("#231F20"))
                    if (mTheme){
                        tvSubSubDate.setTextColor(Color.parseColor("#ffffff"))
                        durationDay.setTextColor(Color.parseColor("#ffffff"))
                        rewardR.setTextColor(Color.parseColor("#ffffff"))
                        tvRewardTitle.setTextColor(Color.parseColor("#ffffff"))
                        // Tint and background are set only here; the else branch restores the
                        // captured defaults, so the icon is not left white on a later non-admin
                        // row.
                        imvRewardIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
                        imvRewardIcon.setBackgroundResource(R.drawable.bg_kpi_unselected_v2)

                    }
                }
                else -> {
                    // Colours come from theme attributes of the card's context; if
                    // getColorFromAttr returns null, the !! throws a NullPointerException and the
                    // bind fails.
                    layCardCmpCompare.setBackgroundColor(layCmpCompare.context.getColorFromAttr(R.attr.cardBgColor)!!)
                    imvRewardIcon.colorFilter = defaultRewardIconFilter
                    imvRewardIcon.background = defaultRewardIconBg
                    tvCmpTitle.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                    tvDurationSelected.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                    tvDateFromTo.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                    tvSubSubDate.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                    tvRewardTitle.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                    rewardR.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                    durationDay.setTextColor(layCmpCompare.context.getColorFromAttr(R.attr.menuTextColor)!!)
                }
            }
            // The KPI list is read through absoluteAdapterPosition while the other fields use
            // item; the campaign type is passed along unchanged.
            campainCompareInnerAdapter = CampaignCompareInnerAdapter(context,items[absoluteAdapterPosition].kpiTargetList,item.campaignType)
            rvCmpCompareInner.adapter = campainCompareInnerAdapter
            // A new vertical LinearLayoutManager is set on each bind, replacing the previous one.
            rvCmpCompareInner.layoutManager = LinearLayoutManager(rvCmpCompareInner.context)
        }
    }
}
