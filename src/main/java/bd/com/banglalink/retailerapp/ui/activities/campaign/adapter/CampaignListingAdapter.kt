/*
 * Shows campaigns as a scrolling list of cards and hands the tapped campaign back to the caller
 * through onClick. onCreateViewHolder inflates item_campaign_list into a CampaignListingVH, whose
 * constructor looks up the row's views once. onBindViewHolder then passes items[position] to bind,
 * which fills those views for that campaign and wires its clicks. The adapter reads items only by
 * position and never changes them.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignListResponse
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.loadURL

class CampaignListingAdapter (
        val context : Context,
        val items : List<CampaignListResponse>,
        private val onClick : (CampaignListResponse) -> Unit
) : RecyclerView.Adapter<CampaignListingAdapter.CampaignListingVH>(){

    /**
     * Holds one inflated row; the findViewById lookups below run once per holder, and the holder
     * is reused for other campaigns as the list scrolls.
     */
    inner class CampaignListingVH(inflater: LayoutInflater, parent : ViewGroup) : ViewHolder(inflater.inflate(
            R.layout.item_campaign_list, parent,false)){

        val mTheme = PreferenceManager.currentThemePosition == 0
        private val imvNotifications : ImageView = itemView.findViewById(R.id.imvNotifications)
        private val tvTitle  : TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescriptions  : TextView = itemView.findViewById(R.id.tvDescriptions)
        private val tvDateTime  : TextView = itemView.findViewById(R.id.tvDateTime)
        private val btnDetails  : Button = itemView.findViewById(R.id.btnDetails)
        private val tvCampaignType  : TextView = itemView.findViewById(R.id.tvCampaignType)
        private val tvCampaignStatus  : TextView = itemView.findViewById(R.id.tvCampaignStatus)
        private val layFullItem : ConstraintLayout = itemView.findViewById(R.id.layFullItem)

        /**
         * Runs each time the holder shows a campaign, so it overwrites every text and listener.
         * Each lambda captures this call's item, so a recycled row reports the campaign it now
         * shows.
         */
        fun bind(item : CampaignListResponse){

            // The status label depends only on isEnrolled: true shows the cmp_enrolled string and
            // false shows cmp_not_enrolled.
            if (item.isEnrolled) {
                tvCampaignStatus.text = "${context.getString(R.string.cmp_enrolled)}"
            } else {
                tvCampaignStatus.text = "${context.getString(R.string.cmp_not_enrolled)}"
            }

            tvTitle.text = item.campaignTitle
            tvDescriptions.text = item.campaignDescription
            tvDateTime.text = item.createdDateStr
            // The details button, the image and the whole row each pass the same item to onClick.
            btnDetails.setOnClickListener {
                onClick.invoke(item)
            }

            imvNotifications.loadURL(item.imagePath)
            imvNotifications.setOnClickListener {
                onClick.invoke(item)
            }

            // View.transitionName exists only from API 21, so older devices skip this step; the
            // image path serves as the name, so rows with different paths get different names.
            if (Build.VERSION.SDK_INT >= 21) {
                imvNotifications.transitionName = item.imagePath
            }
            tvCampaignType.text = item.campaignType
            itemView.setOnClickListener {
                onClick.invoke(item)
            }



        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignListingVH(inflater, parent)
    }

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) {
        holder.bind(items[position])
    }
}
