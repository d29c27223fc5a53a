/*
 * Shows a campaign's rewards as a selectable list and reports each tap to the caller. bind loads
 * the reward image and title, then styles the icon as selected or unselected from the item's
 * isSelected flag. A tap clears the flag on the item at previousSelectedPos and remembers the
 * tapped position. It then flips the tapped item's flag, calls onClick with it and redraws the
 * whole list.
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
import bd.com.banglalink.retailerapp.data.CampaignRewardModel
import bd.com.banglalink.retailerapp.utils.loadURL

class CampaignRewardSelectAdapter(
        val context: Context,
        val items: List<CampaignRewardModel>,
        private val onClick: (CampaignRewardModel) -> Unit
) : RecyclerView.Adapter<CampaignRewardSelectAdapter.CampaignListingVH>() {

    /**
     * Adapter position of the last tapped reward; -1 means nothing has been tapped yet, so no
     * earlier item is cleared.
     */
    private var previousSelectedPos  = -1

    inner class CampaignListingVH(inflater: LayoutInflater, parent : ViewGroup) : ViewHolder(inflater.inflate(
            R.layout.item_reward_select, parent,false)){

        private val imvIcon : ImageView = itemView.findViewById(R.id.imvIcon)
        private val tvTitle  : TextView = itemView.findViewById(R.id.tvTitle)

        fun bind(item : CampaignRewardModel){

            imvIcon.loadURL(item.rewardImageLocation)


            if (Build.VERSION.SDK_INT >= 21) {
                imvIcon.transitionName = item.rewardImageLocation
            }

           tvTitle.text = item.reward

            // Example: with previousSelectedPos 2, a tap on row 5 sets item 2 false, stores 5 and
            // flips item 5. A second tap on row 5 first sets item 5 false and then flips it back
            // to true, so a repeated tap leaves it selected.
            itemView.setOnClickListener {

                try{
                    if(previousSelectedPos > -1){
                        items[previousSelectedPos].isSelected = false
                        previousSelectedPos = absoluteAdapterPosition
                    }else{
                        previousSelectedPos = absoluteAdapterPosition
                    }
                }catch (e:Exception){
                    // an invalid previous position is ignored
                }
                items[absoluteAdapterPosition].isSelected = !items[absoluteAdapterPosition].isSelected

                onClick.invoke(items[absoluteAdapterPosition])
                // Every row is rebound so that both the cleared row and the tapped row pick up
                // their new backgrounds.
                notifyDataSetChanged()
            }

            // Both branches set the background and the tint, because a recycled view may still
            // carry the other state.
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
