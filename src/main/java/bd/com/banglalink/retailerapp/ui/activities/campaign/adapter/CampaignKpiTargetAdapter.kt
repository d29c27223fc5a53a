/*
 * Renders one row per KPI target with a SeekBar limited to the item's minTarget..maxTarget, using
 * a step size taken from the width of that range. bind seeds an unset amount with the minimum. It
 * then passes the SeekBar, the value label, the item and onClickChanged to CustomIntervalSeekbar,
 * and onClickChanged forwards the row's current item to the adapter's onClick. minTarget and
 * maxTarget must be non-null integer strings, or the !! or toInt calls throw.
 */
package bd.com.banglalink.retailerapp.ui.activities.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.CampaignKpiTarget
import bd.com.banglalink.retailerapp.data.PreferenceManager
import bd.com.banglalink.retailerapp.ui.activities.campaign.CustomIntervalSeekbar

class CampaignKpiTargetAdapter(val context: Context, val items: List<CampaignKpiTarget>, private val onClick:(item:CampaignKpiTarget)->Unit) :
    RecyclerView.Adapter<CampaignKpiTargetAdapter.CampaignListingVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignListingVH {
        val inflater = LayoutInflater.from(parent.context)
        return CampaignListingVH(inflater, parent)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CampaignListingVH, position: Int) = holder.bind(items[position])

    inner class CampaignListingVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_kpi_target, parent, false)) {
        private var progress = 100
        private var stepSize = 10
        private var seekBar = itemView.findViewById<SeekBar>(R.id.seekBar)
        private var tvTargetSet = itemView.findViewById<TextView>(R.id.tvTargetSet)
        private var tvTargetRange = itemView.findViewById<TextView>(R.id.tvTargetRange)
        private var tvKpiName = itemView.findViewById<TextView>(R.id.tvKpiName)
        fun bind(item: CampaignKpiTarget) {
            // Built from the raw strings as given, e.g. "[100-5000]".
            tvTargetRange.text = "[${item.minTarget}-${item.maxTarget}]"
            val targetName = if (PreferenceManager.currentLanguagePosition == 0) {
                item.targetName
            } else {
                item.targetNameBN?:item.targetName
            }
            tvKpiName.text = context.getString(R.string.kpi_target_title,targetName)
            // A value of 0 counts as unset and is replaced by minTarget, for example "100" becomes
            // 100 and is shown at once. A nonzero amount is kept, so a value chosen earlier
            // survives rebinding.
            if (item.setAmount == 0) {
                item.setAmount = item.minTarget?.toInt()!!
                tvTargetSet.text = item.setAmount.toString()

            }
            val customIntervalSeekbar = CustomIntervalSeekbar()
            // currentValue and the item are read from the backing list at the holder's position,
            // which is the same list the click callback later reads from.
            customIntervalSeekbar.createStepValueSeekbar(
                seekBar = seekBar,
                min = item.minTarget?.toInt()!!,
                max = item.maxTarget?.toInt()!!,
                step = calculateInterval(item.minTarget,item.maxTarget),
                currentValue =items[absoluteAdapterPosition].setAmount,
                tvTargetSet,
                items[absoluteAdapterPosition],this::onClickChanged
            )
        }

        // amountSelected is not used; the adapter's callback receives the whole item instead.
        fun onClickChanged(amountSelected:Int) {
            onClick(items[absoluteAdapterPosition])
        }

        // Step size grows with the number of digits in the target range
        private fun calculateInterval(minTarget: String?, maxTarget: String?): Int {
            val diff = maxTarget!!.toInt().minus(minTarget!!.toInt())
            val numberOfDigits = diff.toString().length
            // Digit count of the difference picks the interval. For min 100 and max 5000, diff =
            // 4900 has 4 digits, giving 100. A diff of 0 gives "0", length 1, interval 1. A
            // negative diff counts its minus sign, so -5 has length 2 and gives 5. A diff of
            // 100000 or more falls to else and gives 1.
            val interval = when (numberOfDigits) {
               1 -> 1
               2 -> 5
               3 -> 50
               4 -> 100
               5 -> 1000
               else -> 1
            }
            val numberOfSteps = maxTarget.toInt() / interval
            return interval
        }


    }
}
