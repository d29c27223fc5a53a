/*
 * Lists SalesUpdate records in a RecyclerView, one sales_update_item row per record. Each row puts
 * projected sales against actual sales as text and as two progress bars. The adapter passes each
 * position to its inner view holder, which finds its views once and fills them in bind. The list
 * is fixed when the adapter is constructed.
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
import bd.com.banglalink.retailerapp.data.SalesUpdate

class SalesUpdateAdapter(
    private val context: Context,
    val items: List<SalesUpdate>,
) : RecyclerView.Adapter<SalesUpdateAdapter.SalesUpdateAdapterVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesUpdateAdapterVH {
        val inflater = LayoutInflater.from(parent.context)
        return SalesUpdateAdapterVH(inflater, parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SalesUpdateAdapterVH, position: Int) {
        holder.bind(items[position])
    }

    inner class SalesUpdateAdapterVH(inflater: LayoutInflater, parent: ViewGroup)
        : RecyclerView.ViewHolder(inflater.inflate(R.layout.sales_update_item, parent, false)){

        /**
         * Lookups use safe calls, so a view missing from the layout leaves its field null and bind
         * skips it.
         */
        private val tvKpiName: TextView? = itemView?.findViewById(R.id.tvKpiName)
        private val tvSameRouteAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvSameRouteAmount)
        private val tvMyPerformanceAmount: AppCompatTextView? = itemView?.findViewById(R.id.tvMyPerformanceAmount)
        private val pbSameRoute: ProgressBar? = itemView?.findViewById(R.id.pbSameRoute)
        private val pbMyPerformance: ProgressBar? = itemView?.findViewById(R.id.pbMyPerformance)

        fun bind(item: SalesUpdate) {
            tvKpiName?.text = item.kpiName
            // Projected and actual sales are shown as given, without the amount_with_sign
            // formatting the other adapters use, and they go into the views whose ids say same
            // route and my performance.
            tvSameRouteAmount?.text = item.projectedSales
            tvMyPerformanceAmount?.text = item.actualSales
            // The percentages are text here, so toInt() needs a whole-number string; "12.5" or an
            // empty string throws NumberFormatException. ProgressBar clamps anything outside its
            // range.
            pbSameRoute?.setProgress(item.projectedSalesPer.toInt())
            pbMyPerformance?.setProgress(item.actualSalesPer.toInt())
        }
    }
}
