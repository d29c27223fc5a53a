/*
 * Shows a list of SalesRoutePerformance records in a RecyclerView, one
 * sales_route_performance_item row per record, comparing the route figure with the user's own
 * figure as text and as progress bars. The adapter only reports the list size and passes each
 * position to its inner view holder. The holder looks up its views once when inflated and fills
 * them in bind. The list is fixed at construction, with no method here to change it.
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
import bd.com.banglalink.retailerapp.data.SalesRoutePerformance

class SalesRoutePerformanceAdapter(
    private val context: Context,
    val items: List<SalesRoutePerformance>,
) : RecyclerView.Adapter<SalesRoutePerformanceAdapter.SalesRoutePerformanceAdapterVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesRoutePerformanceAdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        return SalesRoutePerformanceAdapterVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SalesRoutePerformanceAdapterVH, position: Int) {
        holder.bind(items[position])
    }

    inner class SalesRoutePerformanceAdapterVH(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.sales_route_performance_item, parent, false)){

        /**
         * Each lookup uses a safe call, so a row layout missing one of these ids leaves that field
         * null and bind skips it instead of crashing.
         */
        private val tvKpiName: TextView? = itemView?.findViewById(R.id.tvKpiName)
        private val tvSameRouteAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvSameRouteAmount)
        private val tvMyPerformanceAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvMyPerformanceAmount)
        private val pbSameRoute: ProgressBar? = itemView?.findViewById(R.id.pbSameRoute)
        private val pbMyPerformance: ProgressBar? = itemView?.findViewById(R.id.pbMyPerformance)

        fun bind(item: SalesRoutePerformance) {
            tvKpiName?.text = item.kpiName
            // Amounts are formatted through the amount_with_sign string resource rather than shown
            // raw.
            tvSameRouteAmount?.text = context.getString(R.string.amount_with_sign, item.routePerformance)
            tvMyPerformanceAmount?.text = context.getString(R.string.amount_with_sign, item.myPerformance)
            pbSameRoute?.setProgress(item.routePerformancePer.toDouble().toInt())
            pbMyPerformance?.setProgress(item.myPerformancePer.toDouble().toInt())
        }
    }
}
