/*
 * Shows RewardList entries as a selectable list during enrollment and passes each tapped reward to
 * onClick. bind loads imagePath and the reward title, then draws the icon in the selected or
 * unselected style from isSelected. A tap marks the reward at previousSelectedPos unselected and
 * stores the tapped position. It then flips the tapped reward's flag, calls onClick with it and
 * rebinds every row.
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.RewardList
import bd.com.banglalink.retailerapp.utils.logE
import bd.com.banglalink.retailerapp.utils.loadURL

class CampaignRewardSelectAdapterForEnroll(
        val context: Context,
        val items: List<RewardList>,
        private val onClick: (RewardList) -> Unit
) : RecyclerView.Adapter<CampaignRewardSelectAdapterForEnroll.CampaignListingVH>() {

    /**
     * Stays -1 until the first tap; after that it holds the adapter position of the last tapped
     * reward.
     */
    private var previousSelectedPos  = -1

    inner class CampaignListingVH(inflater: LayoutInflater, parent : ViewGroup) : ViewHolder(inflater.inflate(
            R.layout.item_reward_select, parent,false)){

        private val imvIcon : ImageView = itemView.findViewById(R.id.imvIcon)
        private val tvTitle  : TextView = itemView.findViewById(R.id.tvTitle)

        fun bind(item : RewardList){

            imvIcon.loadURL(item.imagePath)

            if (Build.VERSION.SDK_INT >= 21) {
                imvIcon.transitionName = item.imagePath
            }

           tvTitle.text = item.reward

            // previousSelectedPos is used as an index without a guard, so it must still lie inside
            // items when a later tap arrives. A repeated tap on the same row sets that row false
            // and then flips it back to true.
            itemView.setOnClickListener {
                if(previousSelectedPos > -1){
                    items[previousSelectedPos].isSelected = false
                    previousSelectedPos = absoluteAdapterPosition
                }else{
                    previousSelectedPos = absoluteAdapterPosition
                }
                items[absoluteAdapterPosition].isSelected = !items[absoluteAdapterPosition].isSelected

                onClick.invoke(items[absoluteAdapterPosition])
                notifyDataSetChanged()
            }
            logE("isSlected ----"+item.isSelected,"Campain")
            // The background and the tint are set in both branches because a recycled view keeps
            // the styling of the row it showed before.
            if (item.isSelected) {
                imvIcon.setBackgroundResource(R.drawable.bg_kpi_selected)
                imvIcon.setColorFilter( ContextCompat.getColor(context, R.color.iv_tint))
            } else {
                imvIcon.setBackgroundResource(R.drawable.bg_kpi_unselected)
                imvIcon.colorFilter = null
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
