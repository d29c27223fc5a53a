/*
 * Lists campaigns, each with a checkbox, so the user can pick at most two. The adapter keeps the
 * caller's list and writes each row's isSelected flag straight into it, so that list holds the
 * current picks. A shared counter, numberOfSelection, caps checks at two. Each change calls
 * notifyDataSetChanged, which rebinds every row so that each checkbox shows its item's flag. Row
 * backgrounds depend on whether the campaign type is admin and on the theme read at construction.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.GetCampaignCompareList
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.utils.alert_messages.RetailerToast

class CampaignCompareListingAdapter(val context: Context, var getCampaignCompareList : ArrayList<GetCampaignCompareList>,onClick: (ArrayList<GetCampaignCompareList>) -> Unit): RecyclerView.Adapter<CampaignCompareListingAdapter.CampaignListingVH>()  {
    /**
     * Starts at 0 no matter which isSelected values the list already holds, and only the click
     * listener changes it.
     */
    private var numberOfSelection : Int = 0
    /**
     * Together with secondSelect, holds list positions for setSelection, with -1 meaning the slot
     * is empty.
     */
    private var firstSelect : Int = -1
    private var secondSelect : Int = -1
    val mTheme = PreferenceManager.currentThemePosition == 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignListingVH(
            inflater,
            parent
        )
    }

    override fun getItemCount(): Int {
        return getCampaignCompareList.size
    }

    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) {
        val post = getCampaignCompareList[position]
        holder.bind(post)
    }

    inner class CampaignListingVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_cmpre_list,
                parent,
                false
            )
        ) {
        private var cbCmpre: CheckBox = itemView.findViewById(R.id.cbCmpre)
        private var tvCmpTitle: TextView = itemView.findViewById(R.id.tvCmpTitle)
        private var layCmpreItem: ConstraintLayout? = itemView.findViewById(R.id.layCmpreItem)

        fun bind(item: GetCampaignCompareList) {
            try {
                cbCmpre.text = item.campaignTitle
                // When isSelected is null, the !! throws and the catch swallows the exception. The
                // checkbox then keeps whatever state the recycled view last had, while the title
                // has already been set.
                cbCmpre.isChecked = item.isSelected!!
            }catch (exc : java.lang.Exception){}
            // Each bind sets a new listener, replacing the old one. The listener reads
            // absoluteAdapterPosition at click time rather than capturing the bound position.
            cbCmpre.setOnClickListener {
                // numberOfSelection is shared by all rows and counts checks minus unchecks. With 2
                // checked, a third check only shows the toast and is undone; unchecks still count.
                if (cbCmpre.isChecked && numberOfSelection >= 2){
                    cbCmpre.isChecked = false
                    showErrorToast("You can select two Campaign")
                }else if (cbCmpre.isChecked){

                    // Writes into the caller's list, so the flag survives when the row is rebound
                    // or scrolled back into view.
                    getCampaignCompareList.get(absoluteAdapterPosition).isSelected = true
                    numberOfSelection++
                    notifyDataSetChanged()
                }else if (!cbCmpre.isChecked){

                    getCampaignCompareList.get(absoluteAdapterPosition).isSelected = false
                    numberOfSelection--
                    notifyDataSetChanged()
                }
            }
            // Admin campaigns get campaign_history in both themes. Others get colorWhite at theme
            // position 0 and card_bg_dark otherwise. lowercase() here uses the root locale.
            if (item.campaignType.lowercase() == "admin") {
                if (mTheme){
                    layCmpreItem?.setBackgroundResource(R.color.campaign_history)
                }else{
                    layCmpreItem?.setBackgroundResource(R.color.campaign_history)
                }

            }else{
                if (mTheme){
                    layCmpreItem?.setBackgroundResource(R.color.colorWhite)
                }else{
                    layCmpreItem?.setBackgroundResource(R.color.card_bg_dark)
                }

            }

        }

        /**
         * Any exception from showing the toast is caught and dropped, so a failed toast does not
         * break the click handling.
         */
        private fun showErrorToast(msg : String){
            try {
                RetailerToast.showErrorToast(context, msg)
            }catch (exc : java.lang.Exception){}
        }

        /**
         * The first call fills firstSelect and the second fills secondSelect. For example,
         * setSelection(3) followed by setSelection(5) leaves firstSelect at 3 and secondSelect at
         * 5.
         */
        fun setSelection(pos: Int) {
            if (firstSelect < 0) {
                firstSelect = pos
            } else if (secondSelect < 0) {
                secondSelect = pos
            } else {
                firstSelect = secondSelect
                secondSelect = pos
                getCampaignCompareList.get(firstSelect).isSelected = false
            }
        }
    }
}
