/*
 * Shows one row per target-versus-achievement record, with the KPI name, the target and
 * achievement values, two progress bars, and the required and current rates. Each holder sets its
 * progress drawables once when it is created, and bind fills the texts and bars for the record at
 * its position. A tap passes that record to onClick.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.TargetVsAchievement
import bd.com.banglalink.retailerapp.utils.VectorUtils

/**
 * items is only read here; the adapter offers no way to replace it.
 */
class TargetVsAchievementAdapter(
    private val context: Context,
    val items: List<TargetVsAchievement>,
    private val onClick: (TargetVsAchievement) -> Unit
) : RecyclerView.Adapter<TargetVsAchievementAdapter.TargetVsAchievementVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetVsAchievementVH {
        val inflater = LayoutInflater.from(parent.context)
        return TargetVsAchievementVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TargetVsAchievementVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    inner class TargetVsAchievementVH(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.target_vs_achievement_item, parent, false)) {

        private val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tvTitle)
        private val tvTargetAmount = itemView.findViewById<AppCompatTextView>(R.id.tvTargetAmount)
        private val tvAchievementAmount = itemView.findViewById<AppCompatTextView>(R.id.tvAchievementAmount)
        private val targetProgressbar = itemView.findViewById<ProgressBar>(R.id.pbTarget)
        private val achievementProgressbar = itemView.findViewById<ProgressBar>(R.id.pbAchievement)
        private val tvRR = itemView.findViewById<AppCompatTextView>(R.id.tvRequiredRate)
        private val tvCR = itemView.findViewById<AppCompatTextView>(R.id.tvCurrentRate)

        /**
         * These drawables are set once per holder, so a recycled holder keeps them when it is
         * bound again.
         */
        init {
            targetProgressbar?.progressDrawable = VectorUtils.getVectorForPreLollipop(R.drawable.custom_progressbar,context)
            achievementProgressbar?.progressDrawable = VectorUtils.getVectorForPreLollipop(R.drawable.custom_progressbar_ach,context)
        }

        fun bind(item: TargetVsAchievement) {
            tvTitle?.text = item.kpiName
            // isAmount chooses the format for both target and achievement: amount_with_sign when
            // true, quantity_with_sign otherwise.
            tvTargetAmount?.text = when(item.isAmount) {
                true -> context.getString(R.string.amount_with_sign, item.target)
                else -> context.getString(R.string.quantity_with_sign, item.target)
            }

            tvAchievementAmount?.text = when(item.isAmount) {
                true -> context.getString(R.string.amount_with_sign, item.achievement)
                else -> context.getString(R.string.quantity_with_sign, item.achievement)
            }

            achievementProgressbar?.progress = item.achievementPer.toInt()
            // The target bar is always set to 85, whatever the record holds.
            targetProgressbar?.progress = 85

            // rr and cr are passed to the string resources as they are, so how they look depends
            // on the format specifiers in those resources.
            tvRR?.text = context.getString(R.string.required_rate_with_sign, item.rr)
            tvCR?.text = context.getString(R.string.current_rate_with_sign, item.cr)

            // The listener is replaced on every bind, so a recycled row reports the record it was
            // last bound to.
            itemView.setOnClickListener {
                onClick(item)
            }
        }
    }
}
