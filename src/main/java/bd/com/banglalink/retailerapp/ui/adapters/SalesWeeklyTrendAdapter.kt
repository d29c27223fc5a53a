/*
 * Shows a three-week sales trend per KPI in a RecyclerView, one sales_weekly_trend_item row per
 * SalesWeeklyTrend record. Each row has a formatted amount and a progress bar for each of the
 * three weeks. The adapter passes each position to its inner view holder, which finds its views
 * once at inflation and fills them in bind. The list is fixed at construction.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.SalesWeeklyTrend

class SalesWeeklyTrendAdapter(
    private val context: Context,
    val items: List<SalesWeeklyTrend>,
) : RecyclerView.Adapter<SalesWeeklyTrendAdapter.SalesWeeklyTrendAdapterVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesWeeklyTrendAdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        return SalesWeeklyTrendAdapterVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SalesWeeklyTrendAdapterVH, position: Int) {
        holder.bind(items[position])
    }

    inner class SalesWeeklyTrendAdapterVH(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.sales_weekly_trend_item, parent, false)){

        /**
         * Every lookup is a safe call, so a view id missing from the layout leaves that field null
         * and its update in bind is skipped.
         */
        private val tvKpiName: TextView? = itemView?.findViewById(R.id.tvKpiName)
        private val tvWeekOneAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvWeekOneAmount)
        private val tvWeekTwoAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvWeekTwoAmount)
        private val tvWeekThreeAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvWeekThreeAmount)
        private val pbWeekOne: ProgressBar? = itemView?.findViewById(R.id.pbWeekOne)
        private val pbWeekTwo: ProgressBar? = itemView?.findViewById(R.id.pbWeekTwo)
        private val pbWeekThree: ProgressBar? = itemView?.findViewById(R.id.pbWeekThree)

        fun bind(item: SalesWeeklyTrend) {
            tvKpiName?.text = item.kpiName
            // Each week's amount is formatted through the amount_with_sign string resource, in the
            // same way as the route performance rows.
            tvWeekOneAmount?.text = context.getString(R.string.amount_with_sign, item.week1)
            tvWeekTwoAmount?.text = context.getString(R.string.amount_with_sign, item.week2)
            tvWeekThreeAmount?.text = context.getString(R.string.amount_with_sign, item.week3)
            // Each bar takes its week's percentage through toInt(); ProgressBar clamps a value
            // outside its range to the nearest bound, so 130 shows as a full bar when the maximum
            // is 100.
            pbWeekOne?.setProgress(item.week1Per.toInt())
            pbWeekTwo?.setProgress(item.week2Per.toInt())
            pbWeekThree?.setProgress(item.week3Per.toInt())
        }
    }
}
